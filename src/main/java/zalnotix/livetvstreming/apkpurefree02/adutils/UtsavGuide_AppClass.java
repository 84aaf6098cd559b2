/*
 * At process start, copies every key of res/raw/config.json into the private "config" shared
 * preferences as a string, then sets configReady. Screens read these values through the static
 * sharedPreferences field, and the splash waits for configReady.
 */
package zalnotix.livetvstreming.apkpurefree02.adutils;

import zalnotix.livetvstreming.apkpurefree02.R;

import android.app.Application;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Scanner;

/**
 * Loads the app's config, shipped as res/raw/config.json, into the shared preferences that every
 * screen reads, then marks it ready for the splash.
 */
public class UtsavGuide_AppClass extends Application {
    public static SharedPreferences sharedPreferences;
    public static boolean configReady;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as a single token. An empty file would make next() throw
        // NoSuchElementException.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.config), "UTF-8")) {
            JSONObject config = new JSONObject(scanner.useDelimiter("\\A").next());
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString also returns numbers and booleans as their text, so every stored value
                // is a string. Keys are overwritten on each start, but keys the file no longer has
                // stay in the preferences.
                editor.putString(key, config.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("res/raw/config.json is not valid", e);
        }
        // apply writes to disk in the background. The in-memory preferences already hold the new
        // values, so reads right after this line see them.
        editor.apply();
        // Set only after the loop, so an invalid config throws before configReady can turn true.
        configReady = true;
    }
}
