/*
 * Robolectric tests of the guide screen. Each guide row must open the description whose text
 * starts with that row's title. Image and card taps must open stored links as Chrome Custom Tabs,
 * and the cards ignore a second tap within two seconds. The isNative and fb_native config values
 * and AdHelper.adsEnabled decide whether the cards or the native ad slots show. The @After hook
 * turns ads back on, because adsEnabled is a static field shared across tests.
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

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.clicks.ResultState;
import app.ui.clicks.ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class GuideScreenTest {

    @After
    public void adsOn() {
        AdHelper.adsEnabled = true;
    }

    /**
     * Builds a fresh guide screen each time and drains the looper once, so work the activity
     * posted during setup has run before a test reads its views.
     */
    private AmongGuide_GuidelinesActivity open() {
        AmongGuide_GuidelinesActivity activity = Robolectric.buildActivity(AmongGuide_GuidelinesActivity.class).setup().get();
        idle(0);
        return activity;
    }

    @Test
    public void guideRowsOpenDescriptionOfTheirGuide() {
        AmongGuide_GuidelinesActivity activity = open();
        // The rows are taken in field order, and a tap on row i must set ResultState.code to i +
        // 1, so the codes run from 1 to 8.
        View[] rows = {activity.layoutcode1, activity.layoutcode2, activity.layoutcode3, activity.layoutcode4,
                activity.layoutcode5, activity.layoutcode6, activity.layoutcode7, activity.layoutcode8};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertOpens(AmongGuide_DiscriptionActivity.class);
            assertEquals(i + 1, ResultState.code);
            // The row's first child holds its title. The description opened after the tap must
            // begin with that same text.
            String title = ((TextView) ((ViewGroup) rows[i]).getChildAt(0)).getText().toString();
            // Built only after the click, so it reads the ResultState.code the click has just set.
            TextView text = Robolectric.setupActivity(AmongGuide_DiscriptionActivity.class).findViewById(R.id.txtDescription);
            assertTrue(text.getText().toString().startsWith(title));
        }
    }

    @Test
    public void linkViewsOpenTheirStoredLinks() {
        AmongGuide_GuidelinesActivity activity = open();
        // Views and keys pair by index. Both gif images and the first two Quereka images share
        // keys; for example, index 2 taps gifImageView2 and expects the qurekalink link.
        int[] views = {R.id.gifImageView1, R.id.imgQuereka1, R.id.gifImageView2, R.id.imgQuereka2, R.id.imgQuereka3};
        String[] keys = {"qurekalink2", "qurekalink2", "qurekalink", "qurekalink", "qurekalink1"};
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            assertCustomTab(keys[i]);
        }

        // Without Chrome the taps open nothing, and the app stays up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, startActivity throws for an intent that nothing resolves, and
        // no Chrome is installed. Each tap must therefore not let an exception escape.
        for (int view : views) {
            activity.findViewById(view).performClick();
        }
        // Two seconds of looper time pass before each card tap, so neither tap falls inside the
        // window in which cards ignore taps.
        idle(2000);
        activity.cardView1.performClick();
        idle(2000);
        activity.cardView2.performClick();
        // No link could be started, so the queue of started intents must be empty.
        assertNull(nextStarted());
    }

    @Test
    public void cardsOpenTheirLinksAndIgnoreTapsWithinTwoSeconds() {
        AmongGuide_GuidelinesActivity activity = open();
        // The first card tap comes only after two seconds of looper time have passed.
        idle(2000);
        activity.cardView1.performClick();
        assertCustomTab("qurekalink");
        // The window is shared by both cards. Right after cardView1 opens its link, a tap on
        // cardView2 must open nothing until two more seconds pass.
        activity.cardView2.performClick();
        assertNull(nextStarted());
        idle(2000);
        activity.cardView2.performClick();
        assertCustomTab("qurekalink2");
    }

    @Test
    public void isNativeSwitchesCardsAgainstNativeSlots() {
        AmongGuide_GuidelinesActivity activity = open();
        // With the default config the cards are hidden, and both native slots show, each holding
        // exactly one view from a loaded ad.
        assertEquals(View.GONE, activity.cardView1.getVisibility());
        assertEquals(View.GONE, activity.cardView2.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_nativeadfullview.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_nativeadfullview1.getVisibility());
        assertEquals(1, activity.fb_fl_adplaceholder.getChildCount());
        assertEquals(1, activity.fb_fl_adplaceholder1.getChildCount());

        // An empty fb_native placement must end with both lnr_ads slots hidden.
        store("fb_native", "");
        activity = open();
        assertEquals(View.GONE, activity.lnr_ads.getVisibility());
        assertEquals(View.GONE, activity.lnr_ads1.getVisibility());

        // With ads off, both whole ll_ads containers hide.
        AdHelper.adsEnabled = false;
        activity = open();
        assertEquals(View.GONE, activity.ll_ads.getVisibility());
        assertEquals(View.GONE, activity.ll_ads1.getVisibility());

        // With isNative set to False, the cards show in place of the ad containers, even though
        // ads are on.
        store("isNative", "False");
        AdHelper.adsEnabled = true;
        activity = open();
        assertEquals(View.VISIBLE, activity.cardView1.getVisibility());
        assertEquals(View.VISIBLE, activity.cardView2.getVisibility());
        assertEquals(View.GONE, activity.ll_ads.getVisibility());
        assertEquals(View.GONE, activity.ll_ads1.getVisibility());

        // An empty isNative is handled unlike False: the cards and ll_ads both show, but the
        // native full view stays hidden.
        store("isNative", "");
        activity = open();
        assertEquals(View.VISIBLE, activity.cardView1.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_ads.getVisibility());
        assertEquals(View.GONE, activity.ll_nativeadfullview.getVisibility());
    }

    @Test
    public void backClosesAfterTheInterstitial() {
        // Back must not finish the screen at once. The interstitial step comes first, and the
        // screen finishes only after the looper has run its callback.
        AmongGuide_GuidelinesActivity activity = open();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
