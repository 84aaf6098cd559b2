package shared.util.common.helpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

public class ShareHelper {
    /** Puts the binder into the intent's extras under key, as a Bundle carries it. */
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }

    /** Sets the intent's data to the link stored under key, or to def when none is stored. */
    public static void setDataFromPrefs(SharedPreferences preferences, String key, String def, Intent intent) {
        intent.setData(Uri.parse(preferences.getString(key, def)));
    }
}
