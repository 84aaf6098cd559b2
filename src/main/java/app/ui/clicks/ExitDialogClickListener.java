/*
 * Exit button handler: the exit dialog is dismissed first, then finishAffinity ends this activity
 * and those below it sharing its affinity.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_StartActivity;

import android.view.View;

public class ExitDialogClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ExitDialogClickListener(AmongGuide_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.finishAffinity();
    }
}
