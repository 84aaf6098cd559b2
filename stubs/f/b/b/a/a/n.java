// Stand-in for the Google Mobile Ads SDK (shrunk names): an interstitial ad. It loads when its unit
// id is not empty; the result reaches the listener on the main looper, so a listener set after the
// load call still hears it. A shown ad reports closed.
package f.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    private String unitId = "";
    private c listener;

    public n(Context context) {
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void b(c listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId.isEmpty()) {
                    listener.b(new o(1, "No ad unit id"));
                } else {
                    listener.d();
                }
            }
        });
    }

    /** Shows the loaded ad. */
    public void d() {
        listener.a();
    }
}
