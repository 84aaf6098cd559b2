// Stand-in for the Google Mobile Ads SDK (shrunk names): an app-open ad. It loads when its unit id
// is not empty, answering on the main looper; a shown ad reports shown, then dismissed.
package f.b.b.a.a.v;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.b.b.a.a.f_2;
import f.b.b.a.a.m;
import f.b.b.a.a.o;

public class a {
    public static void a(Context context, final String unitId, f_2 request, int orientation, final a_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId.isEmpty()) {
                    callback.c(new o(1, "No ad unit id"));
                } else {
                    callback.d(new a());
                }
            }
        });
    }

    public void b(Activity activity, m callback) {
        callback.c();
        callback.a();
    }

    /** The load callback of an app-open ad. */
    public abstract static class a_2 {
        /** The ad failed to load. */
        public void c(o error) {
        }

        /** The ad loaded. */
        public void d(a ad) {
        }
    }
}
