/*
 * Drives the splash through the branches that config values choose. In one, an app-open ad fails
 * and logs once. In another, an interstitial shows a LoadingDialog and still reaches the start
 * screen. A link dialog counts down from 04 to 00 before its close frame works, and the splash
 * waits until configReady is true. The last test calls AdHelper.showInterstitial directly and
 * checks its callback results.
 */
package zalnotix.livetvstreming.apkpurefree02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalnotix.livetvstreming.apkpurefree02.Screens.assertCustomTab;
import static zalnotix.livetvstreming.apkpurefree02.Screens.assertOpens;
import static zalnotix.livetvstreming.apkpurefree02.Screens.idle;
import static zalnotix.livetvstreming.apkpurefree02.Screens.nextStarted;
import static zalnotix.livetvstreming.apkpurefree02.Screens.store;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.ads.AdHelper;
import app.ui.clicks.ads.LoadingDialog;
import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void adsOn() {
        AdHelper.adsEnabled = true;
    }

    private AmongGuide_SplashActivity startSplash() {
        return Robolectric.buildActivity(AmongGuide_SplashActivity.class).setup().get();
    }

    @Test
    public void appOpenAdThatFailsToLoadIsLoggedAndStartScreenOpens() {
        // An empty app-open unit must still lead to the start screen, with exactly one log line
        // under the AdmobBeta tag.
        store("admob_appopen", "");
        AmongGuide_SplashActivity splash = startSplash();
        assertOpens(AmongGuide_StartActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("AdmobBeta").size());
    }

    @Test
    public void interstitialShowsLoadingDialogThenStartScreenWhetherAdLoadsOrNot() {
        // The value false for isSplash selects the interstitial path. Both a set unit and an empty
        // one must end on the start screen with the loading dialog dismissed.
        store("isSplash", "false");
        for (String unitId : new String[] {"interstitial-unit", ""}) {
            store("admob_inter", unitId);
            startSplash();
            assertOpens(AmongGuide_StartActivity.class);
            // The latest dialog is the LoadingDialog that showInterstitial created. It must
            // already be dismissed when the start screen opens.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog);
            assertFalse(loading.isShowing());
        }
    }

    @Test
    public void linkDialogCountsDownThenCloseFrameOpensStartScreen() {
        // The string "null", not a missing key, selects the link dialog.
        store("isSplash", "null");
        startSplash();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.txt);
        View close = dialog.findViewById(R.id.foutclose);
        List<String> shown = new ArrayList<>();
        // Samples the count once per second and taps close each time. The text must read 04 down
        // to 00, and close must do nothing while the count runs.
        for (int second = 0; second < 5; second++) {
            shown.add(count.getText().toString());
            close.performClick();
            idle(1000);
        }
        assertEquals(List.of("04", "03", "02", "01", "00"), shown);
        assertNull(nextStarted());
        // After five seconds the count hides and the image shows in its place.
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img).getVisibility());

        dialog.findViewById(R.id.routbg).performClick();
        assertCustomTab("qurekalink");
        // Without Chrome the tap opens nothing, and the dialog stays up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no Chrome to resolve the intent, the tap must neither crash nor start anything, and
        // the dialog stays up.
        dialog.findViewById(R.id.routbg).performClick();
        assertNull(nextStarted());
        // Once the count has ended, close dismisses the dialog and opens the start screen.
        close.performClick();
        assertFalse(dialog.isShowing());
        assertOpens(AmongGuide_StartActivity.class);
    }

    @Test
    public void splashWaitsForConfig() {
        // configReady is static, so the test can clear it after the application has set it. The
        // splash must then keep waiting through a full second of looper time.
        UtsavGuide_AppClass.configReady = false;
        startSplash();
        idle(1000);
        assertNull(nextStarted());
        UtsavGuide_AppClass.configReady = true;
        // The start screen must open within 100 ms of looper time after configReady turns true.
        idle(100);
        assertOpens(AmongGuide_StartActivity.class);
    }

    @Test
    public void showInterstitialCallsBackWhetherAdShowed() {
        AmongGuide_StartActivity activity = Robolectric.buildActivity(AmongGuide_StartActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        AdHelper.AdCallback callback = new AdHelper.AdCallback() {
            @Override
            public void onComplete(boolean shown) {
                results.add(shown);
            }
        };
        // The callback must not run synchronously. After the looper runs, the first result must be
        // true.
        AdHelper.showInterstitial(activity, callback);
        assertTrue(results.isEmpty());
        idle(0);
        // An empty unit id must give false once the looper runs.
        store("admob_inter", "");
        AdHelper.showInterstitial(activity, callback);
        idle(0);
        // With ads off, the callback runs at once with false, without any looper idle. The full
        // run therefore records true, false, false.
        AdHelper.adsEnabled = false;
        AdHelper.showInterstitial(activity, callback);
        assertEquals(List.of(true, false, false), results);
    }
}
