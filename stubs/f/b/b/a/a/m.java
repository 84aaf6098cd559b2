// Stand-in for the Google Mobile Ads SDK (shrunk names): the callback of an ad shown full screen.
package f.b.b.a.a;

public abstract class m {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
