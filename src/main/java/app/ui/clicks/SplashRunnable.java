/*
 * Decides how the splash screen moves on. Until UtsavGuide_AppClass.configReady is set it keeps
 * rescheduling itself; after that the "isSplash" preference picks one of three paths. The first
 * and third paths call activity.openNextScreen() themselves, while the second hands that call to
 * InterstitialState.callback: an f.b.b.a.a.v.a load with a stored callback, an n object wired to
 * InterstitialAdListener, or a full-screen link dialog whose close control appears after a
 * five-second countdown.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_SplashActivity;
import zalnotix.livetvstreming.apkpurefree02.R;
import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.clicks.ads.AdHelper;
import app.ui.clicks.ads.InterstitialAdListener;
import app.ui.clicks.ads.InterstitialState;
import app.ui.clicks.ads.LoadingDialog;

import f.b.b.a.a.m;
import f.b.b.a.a.n;
import f.b.b.a.a.o;

import shared.util.common.helpers.ShareHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SplashRunnable implements Runnable {
    public final AmongGuide_SplashActivity activity;

    public SplashRunnable(AmongGuide_SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // When configReady is false, the else branch posts a new SplashRunnable 100 ms later, so
        // this check repeats until the flag turns true.
        if (UtsavGuide_AppClass.configReady) {
            // "true": app-open ad, "false": interstitial, "null": link dialog with countdown
            if (UtsavGuide_AppClass.sharedPreferences.getString("isSplash", "").equalsIgnoreCase("true")) {
                try {
                    // The callback is kept in activity.appOpenCallback and passed to the load call
                    // below. Of the methods written here, c(o) and the m object's b and a call
                    // openNextScreen; the m object's c() is empty.
                    activity.appOpenCallback = new f.b.b.a.a.v.a.a_2() {
                        @Override
                        public void c(o error) {
                            Log.e("AdmobBeta", "Error- " + error.toString());
                            activity.openNextScreen();
                        }
                        @Override
                        public void d(f.b.b.a.a.v.a ad) {
                            ad.b(activity, new m() {
                                @Override
                                public void b(f.b.b.a.a.a error) {
                                    activity.openNextScreen();
                                }
                                @Override
                                public void c() {
                                }
                                @Override
                                public void a() {
                                    activity.openNextScreen();
                                }});
                        }};
                    f.b.b.a.a.v.a.a(activity, UtsavGuide_AppClass.sharedPreferences.getString("admob_appopen", ""), new f.b.b.a.a.f_2(new f.b.b.a.a.f_2.a()), 1, activity.appOpenCallback);
                } catch (Exception e) {
                    // If loading throws, the exception is printed and the splash moves on.
                    e.printStackTrace();
                    activity.openNextScreen();
                }
            } else if (UtsavGuide_AppClass.sharedPreferences.getString("isSplash", "").equalsIgnoreCase("false")) {
                // Whoever later invokes InterstitialState.callback sends the splash on to the next
                // screen; it is assigned before the n object is created.
                InterstitialState.callback = new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        activity.openNextScreen();
                    }
                };
                // The loading dialog is always created but shown only when getActiveNetworkInfo()
                // returns non-null, that is, when some network is active.
                InterstitialState.loadingDialog = new LoadingDialog(activity, InterstitialState.loadingMessage);
                if (((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                    InterstitialState.loadingDialog.show();
                }
                n interstitialAd = new n(activity);
                interstitialAd.c(UtsavGuide_AppClass.sharedPreferences.getString("admob_inter", ""));
                interstitialAd.a(new f.b.b.a.a.f_2(new f.b.b.a.a.f_2.a()));
                // The listener is attached last, after the static callback and dialog are in
                // place, and is given the same n instance that was just set up.
                interstitialAd.b(new InterstitialAdListener(interstitialAd));
            } else if (UtsavGuide_AppClass.sharedPreferences.getString("isSplash", "").equalsIgnoreCase("null")) {
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the back key cannot close it; the only way out is the close
                // area wired up in onFinish.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.activity_qureka1);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FrameLayout fout = dialog.findViewById(R.id.foutclose);
                TextView textView = dialog.findViewById(R.id.txt);
                ImageView imageView = dialog.findViewById(R.id.img);
                // Tapping the background at any time opens the "qurekalink" preference URL with
                // the same custom-tab extras and pinned browser package as the start-screen
                // listeners; the dialog stays open behind it.
                dialog.findViewById(R.id.routbg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink", "", intent);
                        try {
                            activity.startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The timer runs 5000 ms with a tick roughly every 1000 ms. The close click
                // listener on fout is attached only in onFinish, so tapping it does nothing until
                // the countdown ends.
                new CountDownTimer(5000, 1000) {
                    @Override
                    public void onFinish() {
                        // Swaps the countdown text for the close icon.
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                        fout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                activity.openNextScreen();
                            }
                        });
                    }
                    @Override
                    public void onTick(long l) {
                        // The "00" pattern pads the number to two digits.
                        NumberFormat f = new DecimalFormat("00");
                        // Milliseconds left become whole seconds, for example 3200 becomes 3 and
                        // is shown as "03".
                        l = l / 1000L % 60L;
                        // Visibility is reset on each tick, keeping the number shown and the close
                        // icon hidden until onFinish swaps them.
                        textView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        textView.setText(f.format(l));
                    }
                }.start();

                dialog.show();
            }

        } else {
            // Not ready yet; check again after a short delay
            new Handler().postDelayed(new SplashRunnable (activity), 100);
        }
    }
}
