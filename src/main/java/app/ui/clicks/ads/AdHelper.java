package app.ui.clicks.ads;

import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import f.b.b.a.a.f_2;
import f.b.b.a.a.n;

/**
 * The ad steps that the screens go through: an interstitial before each navigation, and native ads
 * in the guide screen's slots.
 */
public class AdHelper {
    public static boolean adsEnabled = true;

    public interface AdCallback {
        void onComplete(boolean shown);
    }

    /**
     * Loads and shows an interstitial with the "admob_inter" unit, then calls back whether it
     * showed. With ads off it calls back at once.
     */
    public static void showInterstitial(Activity activity, AdCallback callback) {
        if (!adsEnabled) {
            callback.onComplete(false);
            return;
        }
        InterstitialState.callback = callback;
        InterstitialState.loadingDialog = new LoadingDialog(activity, InterstitialState.loadingMessage);
        if (((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            InterstitialState.loadingDialog.show();
        }
        n interstitialAd = new n(activity);
        interstitialAd.c(UtsavGuide_AppClass.sharedPreferences.getString("admob_inter", ""));
        interstitialAd.a(new f_2(new f_2.a()));
        interstitialAd.b(new InterstitialAdListener(interstitialAd));
    }

    /**
     * Loads a native ad with the "fb_native" placement into the placeholder and shows its view; the
     * slot hides when the ad fails to load. The stand-in SDK has one native layout, whatever the type.
     */
    public static void showNativeAd(final Activity activity, final LinearLayout fullView, final LinearLayout slot,
                                    final NativeAdLayout placeholder, int type) {
        new NativeAd(activity, UtsavGuide_AppClass.sharedPreferences.getString("fb_native", "")).loadAd(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                TextView adView = new TextView(activity);
                adView.setText(ad.getAdHeadline());
                placeholder.addView(adView);
                fullView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(NativeAd ad, String message) {
                slot.setVisibility(View.GONE);
            }
        });
    }
}
