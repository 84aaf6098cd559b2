/*
 * Runs the real launch path under Robolectric. The application's onCreate must already have set
 * configReady. The test builds the launcher intent's activity, drains the main looper so the work
 * the splash posted runs, then builds whichever activity the splash started. It passes when the
 * splash is finishing and that activity is the start screen.
 */
package zalnotix.livetvstreming.apkpurefree02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalnotix.livetvstreming.apkpurefree02.adutils.UtsavGuide_AppClass;

/** The app started as Android starts it; the README's start command runs this and prints the open screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentEndsOnStartScreen() throws Exception {
        UtsavGuide_AppClass app = (UtsavGuide_AppClass) RuntimeEnvironment.getApplication();
        assertTrue(UtsavGuide_AppClass.configReady);
        // The launcher is looked up through the package manager rather than named in the test, so
        // the test follows whichever activity is declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs the Runnable the splash posted in onCreate; until then nothing has been started.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Printed before the asserts, so the start command shows the open screen even when an
        // assert fails.
        System.out.println("Open screen: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        assertTrue(splash.isFinishing());
        assertEquals(AmongGuide_StartActivity.class, screen.getClass());
    }
}
