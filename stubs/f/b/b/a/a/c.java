// Stand-in for the Google Mobile Ads SDK (shrunk names): the listener of an interstitial ad.
package f.b.b.a.a;

public abstract class c {
    /** The ad was closed after it showed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void b(o error) {
    }

    /** The ad loaded and can be shown. */
    public void d() {
    }
}
