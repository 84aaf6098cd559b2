/*
 * Launcher screen. onCreate posts a SplashRunnable to the main looper, and openNextScreen starts
 * the start screen and then finishes this activity, so back never returns to the splash.
 */
package zalnotix.livetvstreming.apkpurefree02;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.clicks.SplashRunnable;

/**
 * Launcher screen: SplashRunnable decides from the config what shows before the start screen.
 */
public class AmongGuide_SplashActivity extends AppCompatActivity {
    public f.b.b.a.a.v.a.a_2 appOpenCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting rather than running inline lets onCreate return first. The runnable then runs on
        // a later pass of the main looper.
        new Handler().post(new SplashRunnable(this));
    }

    public void openNextScreen() {
        startActivity(new Intent(this, AmongGuide_StartActivity.class));
        finish();
    }
}
