/*
 * On a tap, runs the interstitial step from AdHelper. Then, in its completion callback, it builds
 * a VIEW intent with custom-tab extras, aims it at the URL stored under "qurekalink2" in the app's
 * shared preferences, and starts it from the held start activity.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_StartActivity;
import zalnotix.livetvstreming.apkpurefree02.R;
import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.clicks.ads.AdHelper;
import shared.util.common.helpers.ShareHelper;

public class CustomTabAltClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public CustomTabAltClickListener(AmongGuide_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All of the link-opening work sits inside onComplete, so nothing is launched until
        // AdHelper calls back.
        AdHelper.showInterstitial(activity, new AdHelper.AdCallback() {
            @Override
            public void onComplete(boolean adLoaded) {


                Intent intent = new Intent("android.intent.action.VIEW");

                // The session key gets a null binder through ShareHelper; custom-tab handlers look
                // for the key being present, not for its value.
                ShareHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                // The toolbar colour is resolved from the app's colorPrimary resource each time
                // the link is opened.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pinned to one browser package, so the intent resolves only to that browser. Where
                // it is missing, the tap opens nothing.
                intent.setPackage("com.android.chrome");

                // The destination is read from preferences at tap time, so changing the stored
                // "qurekalink2" value changes where the tap goes without touching this class.
                ShareHelper.setDataFromPrefs(UtsavGuide_AppClass.sharedPreferences, "qurekalink2", "", intent);

                // If no activity accepts the intent, the exception is only printed and the tap
                // ends quietly.
                try {
                    activity.startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
