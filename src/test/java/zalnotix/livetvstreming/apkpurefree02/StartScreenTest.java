/*
 * Covers the start screen, which is built fresh before each test: the three navigation buttons,
 * the two link buttons, the back-press rate and exit dialogs, and the rate button's store intent
 * with its web fallback.
 */
package zalnotix.livetvstreming.apkpurefree02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalnotix.livetvstreming.apkpurefree02.Screens.assertCustomTab;
import static zalnotix.livetvstreming.apkpurefree02.Screens.assertOpens;
import static zalnotix.livetvstreming.apkpurefree02.Screens.nextStarted;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private AmongGuide_StartActivity activity;

    @Before
    public void openStartScreen() {
        activity = Robolectric.buildActivity(AmongGuide_StartActivity.class).setup().get();
    }

    @Test
    public void buttonsOpenTheirScreensAfterTheInterstitial() {
        int[] buttons = {R.id.btnGuide, R.id.btnHighlight, R.id.btnTv};
        // Paired with buttons by index: btnGuide opens the guidelines screen, btnHighlight the
        // highlight list and btnTv the TV list.
        Class<?>[] screens = {AmongGuide_GuidelinesActivity.class, AmongGuide_ListOfHighlightActivity.class,
                AmongGuide_ListOfTvActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Right after the click nothing has started, because navigation waits for the
            // interstitial callback. assertOpens then drains the looper and finds the screen.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertOpens(screens[i]);
        }
    }

    @Test
    public void linkButtonsOpenSecondLinkInCustomTab() {
        // btnPlay and btnPlayMore have different listener classes, yet both must open qurekalink2.
        activity.findViewById(R.id.btnPlay).performClick();
        assertCustomTab("qurekalink2");
        activity.findViewById(R.id.btnPlayMore).performClick();
        assertCustomTab("qurekalink2");

        // Without Chrome the taps open nothing, and the app stays up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on and no Chrome to resolve the intent, the taps must not throw and
        // must open nothing.
        activity.findViewById(R.id.btnPlay).performClick();
        activity.findViewById(R.id.btnPlayMore).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void backShowsRateDialogWhoseButtonsDismissOrSwitchToExit() {
        activity.onBackPressed();
        assertTrue(activity.rateDialog.isShowing());
        // Not now only dismisses the rate dialog; the exit dialog stays hidden.
        activity.rateDialog.findViewById(R.id.btnNotNow).performClick();
        assertFalse(activity.rateDialog.isShowing());
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        // btnExit swaps the rate dialog for the exit dialog. btnYes then dismisses that dialog and
        // finishes the activity.
        activity.rateDialog.findViewById(R.id.btnExit).performClick();
        assertFalse(activity.rateDialog.isShowing());
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.btnYes).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensStoreAndFallsBackToWebWhenNoStoreAnswers() {
        String id = activity.getPackageName();
        activity.onBackPressed();
        // Rate dismisses the dialog and first tries the market scheme with this package's id.
        activity.rateDialog.findViewById(R.id.btnRate).performClick();
        assertFalse(activity.rateDialog.isShowing());
        assertEquals("market://details?id=" + id, shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=" + id;
        // A browser is registered only for the web URL, and checkActivities makes the market
        // intent fail to resolve. The rate button must handle that failure and start the web URL
        // instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onBackPressed();
        activity.rateDialog.findViewById(R.id.btnRate).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
