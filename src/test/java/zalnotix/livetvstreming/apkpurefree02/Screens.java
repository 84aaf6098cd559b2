/*
 * Static helpers shared by the screen tests. Each check first drains the main looper with idle(0),
 * so posted work such as interstitial callbacks has run, and then pops the next intent the
 * application started. Because each check pops an intent, two checks in a row see two different
 * intents. store writes config values straight into the preferences the app reads.
 */
package zalnotix.livetvstreming.apkpurefree02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

/** What the screen tests share: the looper, the intents started, the stored config. */
final class Screens {
    private Screens() {
    }

    static void idle(long millis) {
        // Runs every task due within millis of looper time and moves the fake clock forward. The
        // tests use this to cross the two-second card window and the one-second countdown steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        idle(0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen) {
        Intent intent = nextStarted();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void store(String key, String value) {
        // commit writes synchronously, so the value is in place before the next activity is built
        // or the next tap reads it.
        UtsavGuide_AppClass.sharedPreferences.edit().putString(key, value).commit();
    }

    /** The next started intent is a Custom Tabs VIEW of the link stored under key, pinned to Chrome. */
    static void assertCustomTab(String key) {
        Intent intent = nextStarted();
        assertNotNull("no link was opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Because the default is null, a key that is not stored expects an intent with no data at
        // all.
        assertEquals(UtsavGuide_AppClass.sharedPreferences.getString(key, null), intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        // The Custom Tabs session and toolbar color extras are what set this apart from a plain
        // VIEW intent; the color must be the app's colorPrimary.
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary),
                intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }
}
