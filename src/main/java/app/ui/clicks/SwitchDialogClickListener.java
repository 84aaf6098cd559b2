/*
 * Swaps dialogs on tap: the rate dialog is dismissed and then the exit dialog is shown, both held
 * by the start activity.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_StartActivity;

import android.view.View;

public class SwitchDialogClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public SwitchDialogClickListener(AmongGuide_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rateDialog.dismiss();
        activity.exitDialog.show();
    }
}
