package app.ui.clicks.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Shows its message while an ad loads; it cannot be cancelled, the ad's end dismisses it.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
        setCancelable(false);
    }
}
