/*
 * Rate button handler: closes the rate dialog, then opens this app's store listing, trying the
 * market: scheme first and the web address if no app accepts it.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_StartActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public RateAppClickListener(AmongGuide_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rateDialog.dismiss();

        try {
            String appPackageName = activity.getPackageName();
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
