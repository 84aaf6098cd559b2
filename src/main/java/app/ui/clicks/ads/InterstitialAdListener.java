package app.ui.clicks.ads;

import f.b.b.a.a.c;
import f.b.b.a.a.n;
import f.b.b.a.a.o;

/**
 * Shows the interstitial once it loads, and reports to InterstitialState.callback when it closes
 * or fails to load.
 */
public class InterstitialAdListener extends c {
    public final n interstitialAd;

    public InterstitialAdListener(n interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void d() {
        InterstitialState.loadingDialog.dismiss();
        interstitialAd.d();
    }

    @Override
    public void a() {
        complete(true);
    }

    @Override
    public void b(o error) {
        complete(false);
    }

    private void complete(boolean shown) {
        InterstitialState.loadingDialog.dismiss();
        InterstitialState.callback.onComplete(shown);
    }
}
