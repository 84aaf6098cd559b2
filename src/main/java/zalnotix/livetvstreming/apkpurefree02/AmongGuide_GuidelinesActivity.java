/*
 * Builds a guide menu screen where every tap first goes through AdHelper.showInterstitial and does
 * its real work only inside the callback's onComplete. Eight guide rows set the shared static
 * ResultState.code to their own number and then open AmongGuide_DiscriptionActivity. Five link
 * views and two cards open a URL in Chrome, taken from one of three keys in
 * UtsavGuide_AppClass.sharedPreferences. The "isNative" preference decides in onCreate whether the
 * two cards or the two native ad slots are visible. Back also passes through an interstitial
 * before the activity finishes.
 */
package zalnotix.livetvstreming.apkpurefree02;

import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.ui.clicks.ResultState;
import app.ui.clicks.ads.AdHelper;

import com.facebook.ads.NativeAdLayout;

import shared.util.common.helpers.ShareHelper;

import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is itself a click listener, but onCreate registers it only on the two cards. So the
 * two-second guard in onClick covers the cards alone; the GIFs, link images and guide rows call
 * their own listeners with no guard.
 */
public class AmongGuide_GuidelinesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The cards are visible when "isNative" is "False" and hidden when it is "True". Taps on them
     * are routed by id in pressedOnClick.
     */
    public CardView cardView1, cardView2;
    public GifImageView gifImageView1, gifImageView2;

    public ImageView imgQuereka1;
    public ImageView imgQuereka2;
    public ImageView imgQuereka3;

    /**
     * guide1 to guide8 in the layout. The row with suffix n sets ResultState.code to n before it
     * opens the description screen.
     */
    public RelativeLayout layoutcode1, layoutcode2, layoutcode3, layoutcode4, layoutcode5, layoutcode6, layoutcode7, layoutcode8;

    /**
     * Holds the elapsedRealtime value of the last accepted card tap. It starts at 0, so the first
     * tap passes as soon as the device has been up for two seconds.
     */
    public long lastClickTime = 0L;
    /**
     * There are two native ad slots. lnr_ads, ll_nativeadfullview, ll_ads and fb_fl_adplaceholder
     * serve the first. The fields ending in 1 serve the second, and each set is passed as a group
     * to AdHelper.showNativeAd.
     */
    public LinearLayout lnr_ads, ll_nativeadfullview, ll_ads, lnr_ads1, ll_nativeadfullview1, ll_ads1;
    public NativeAdLayout fb_fl_adplaceholder, fb_fl_adplaceholder1;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity closes only through finish() once
        // onComplete runs, and the shown flag is ignored, so it closes whether or not an ad
        // appeared.
        AdHelper.showInterstitial(this, new AdHelper.AdCallback() {
            @Override
            public void onComplete(boolean shown) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ignore clicks within two seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
            return;
        }
        // The time is stored only after the check passes, so taps that are ignored do not extend
        // the window. With taps at 10,000, 11,500 and 12,100 ms, the first is accepted, the second
        // is dropped because 1,500 is under 2,000, and the third is accepted because 2,100 is not.
        lastClickTime = SystemClock.elapsedRealtime();
        // Dispatch by view id. Ids other than the two cards fall through the switch and do
        // nothing.
        pressedOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null and the following setOnClickListener calls would throw.
        setContentView(R.layout.amongguide_activity_guidelines);

        cardView1 = findViewById(R.id.cardNative);
        cardView1.setOnClickListener(this);

        cardView2 = findViewById(R.id.cardNative1);
        cardView2.setOnClickListener(this);

        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

        lnr_ads1 = findViewById(R.id.lnr_ads1);
        ll_nativeadfullview1 = findViewById(R.id.ll_nativeadfullview1);
        ll_ads1 = findViewById(R.id.ll_ads1);
        fb_fl_adplaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);

        // The preference is read with "" as its default and compared ignoring case. A missing
        // value, or anything other than "True" or "False", matches neither branch, so the cards
        // and ad rows keep the visibility the layout gives them.
        if (UtsavGuide_AppClass.sharedPreferences.getString("isNative", "").equalsIgnoreCase("True")) {
            cardView1.setVisibility(View.GONE);
            cardView2.setVisibility(View.GONE);

            fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

            // Each slot checks AdHelper.adsEnabled on its own. When the flag is false, the cards
            // are still hidden and both ad rows are hidden too, so neither links nor ads are
            // shown.
            if (AdHelper.adsEnabled) {
                ll_ads.setVisibility(View.VISIBLE);
                // Both slots are requested with the same trailing argument 0, and each uses its
                // own set of containers.
                AdHelper.showNativeAd(this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder, 0);
            } else {
                ll_ads.setVisibility(View.GONE);
            }

            if (AdHelper.adsEnabled) {
                ll_ads1.setVisibility(View.VISIBLE);
                AdHelper.showNativeAd(this, ll_nativeadfullview1, lnr_ads1, fb_fl_adplaceholder1, 0);
            } else {
                ll_ads1.setVisibility(View.GONE);
            }
        } else if (UtsavGuide_AppClass.sharedPreferences.getString("isNative", "").equalsIgnoreCase("False")) {
            cardView1.setVisibility(View.VISIBLE);
            cardView2.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            ll_ads1.setVisibility(View.GONE);
        }

        gifImageView1 = findViewById(R.id.gifImageView1);
        // Each link listener repeats the same pattern, differing only in the preference key. The
        // interstitial is shown first, and the view intent is built only inside onComplete,
        // whatever the value of shown.
        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        // The intent is rebuilt on every completion, so no extras or data carry
                        // over from an earlier tap.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        // The string keys are the support-library Custom Tabs extra names. The
                        // toolbar color is resolved from R.color.colorPrimary against this
                        // activity each time.
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // The intent is pinned to Chrome. On devices where that package is not
                        // installed, startActivity throws ActivityNotFoundException and the tap
                        // opens nothing.
                        intent.setPackage("com.android.chrome");

                        // Each link button reads its own preference key. gifImageView1, imgQuereka1
                        // and cardNative1 use qurekalink2; gifImageView2, imgQuereka2 and
                        // cardNative use qurekalink; imgQuereka3 uses qurekalink1.
                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink2", "", intent);

                        // Only ActivityNotFoundException is caught; it is printed and the tap then
                        // has no visible effect. Any other exception thrown by startActivity
                        // propagates.
                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        gifImageView2 = findViewById(R.id.gifImageView2);
        gifImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");

                        // "qurekalink" with an empty default, the same key used by imgQuereka2 and
                        // cardNative.
                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink", "", intent);

                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // The key each link image uses is set in its listener below.
        imgQuereka1 = findViewById(R.id.imgQuereka1);
        imgQuereka2 = findViewById(R.id.imgQuereka2);
        imgQuereka3 = findViewById(R.id.imgQuereka3);

        imgQuereka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");

                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink2", "", intent);

                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        imgQuereka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");

                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink", "", intent);

                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        imgQuereka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");

                        // imgQuereka3 is the only view that reads "qurekalink1".
                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink1", "", intent);

                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // All eight rows are looked up before any listener is attached. An id absent from the
        // layout would leave its field null and make the matching setOnClickListener throw.
        layoutcode1 = findViewById(R.id.guide1);
        layoutcode2 = findViewById(R.id.guide2);
        layoutcode3 = findViewById(R.id.guide3);
        layoutcode4 = findViewById(R.id.guide4);
        layoutcode5 = findViewById(R.id.guide5);
        layoutcode6 = findViewById(R.id.guide6);
        layoutcode7 = findViewById(R.id.guide7);
        layoutcode8 = findViewById(R.id.guide8);

        layoutcode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        // ResultState.code is static and lives outside this activity. It is
                        // assigned before startActivity, so the value is already in place when the
                        // description screen is launched. A later row tap overwrites it.
                        ResultState.code = 1;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 2;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 3;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 4;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 5;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 6;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 7;
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });

        layoutcode8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        ResultState.code = 8;
                        // Same pattern as the other rows with the value 8. The codes run 1 to 8
                        // with no gaps and no duplicates across the eight listeners.
                        startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Reached only from onClick after the two-second guard, so a card can launch at most one
     * interstitial per accepted tap. It is public and can also be called directly, which skips the
     * guard.
     */
    public void pressedOnClick(View view) {
        switch (view.getId()) {
            case R.id.cardNative:
                // cardNative opens the same preference link as gifImageView2 and imgQuereka2.
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");

                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink", "", intent);

                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Without this break, a tap on cardNative would fall into the cardNative1 case and
                // queue a second interstitial with the "qurekalink2" link.
                break;

            case R.id.cardNative1:
                // cardNative1 opens the same preference link as gifImageView1 and imgQuereka1.
                AdHelper.showInterstitial(AmongGuide_GuidelinesActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onComplete(boolean shown) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(AmongGuide_GuidelinesActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");

                        ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink2", "", intent);

                        try {
                            startActivity(intent, null);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The last case; any other view id leaves the method without action.
                break;
        }
    }
}
