package app.ui.clicks;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorHelper {
    /** The colour that the resource id names, in the context's theme. */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
