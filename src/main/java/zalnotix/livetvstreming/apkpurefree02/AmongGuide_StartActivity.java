/*
 * Wires the start screen's buttons and its two dialogs in onCreate. The three navigation buttons
 * share this activity's onClick, which picks a target class by view id and starts it only from the
 * interstitial callback. Back never closes the screen directly: it shows the rate dialog, and that
 * dialog's exit button leads on to the exit dialog.
 */
package zalnotix.livetvstreming.apkpurefree02;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.clicks.CustomTabAltClickListener;
import app.ui.clicks.CustomTabClickListener;
import app.ui.clicks.DismissDialogClickListener;
import app.ui.clicks.ExitDialogClickListener;
import app.ui.clicks.RateAppClickListener;
import app.ui.clicks.SwitchDialogClickListener;
import app.ui.clicks.ads.AdHelper;

/**
 * Start screen: opens the guide screen and the two lists after the interstitial step, opens the
 * stored link, and asks for a rating on back.
 */
public class AmongGuide_StartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both dialogs are built once in onCreate and reused on every back press. onBackPressed relies
     * on rateDialog already being set.
     */
    public Dialog rateDialog, exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnGuide).setOnClickListener(this);
        findViewById(R.id.btnHighlight).setOnClickListener(this);
        findViewById(R.id.btnTv).setOnClickListener(this);
        findViewById(R.id.btnPlay).setOnClickListener(new CustomTabClickListener(this));
        findViewById(R.id.btnPlayMore).setOnClickListener(new CustomTabAltClickListener(this));

        rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.dialog_rate);
        rateDialog.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(this));
        rateDialog.findViewById(R.id.btnNotNow).setOnClickListener(new DismissDialogClickListener(this));
        rateDialog.findViewById(R.id.btnExit).setOnClickListener(new SwitchDialogClickListener(this));

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.btnYes).setOnClickListener(new ExitDialogClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not finish this activity. It
        // finishes only through the exit dialog's yes button.
        rateDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Declared final so that the anonymous callback below can still read it after onClick has
        // returned.
        final Class<?> screen;
        switch (view.getId()) {
            case R.id.btnGuide:
                screen = AmongGuide_GuidelinesActivity.class;
                break;
            case R.id.btnHighlight:
                screen = AmongGuide_ListOfHighlightActivity.class;
                break;
            // Every id other than the first two lands here. If another view is given this
            // listener, a tap on it opens the TV list.
            default:
                screen = AmongGuide_ListOfTvActivity.class;
                break;
        }
        // Navigation waits for the ad step. With ads off the callback runs at once; otherwise it
        // runs when the interstitial closes or fails to load. The shown flag is ignored, so the
        // screen opens either way.
        AdHelper.showInterstitial(this, new AdHelper.AdCallback() {
            @Override
            public void onComplete(boolean shown) {
                startActivity(new Intent(AmongGuide_StartActivity.this, screen));
            }
        });
    }
}
