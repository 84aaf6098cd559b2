/*
 * Closes the start activity's rate dialog on tap and does nothing else; the dialog object itself
 * belongs to the activity.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_StartActivity;

import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public DismissDialogClickListener(AmongGuide_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rateDialog.dismiss();
    }
}
