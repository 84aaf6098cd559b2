/*
 * Fills a ListView from the highlight_titles string array, one row per title. Each row view the
 * adapter returns gets a HighlightItemClickListener that holds the adapter and the row's position,
 * and a tap on the row opens that highlight's description.
 */
package zalnotix.livetvstreming.apkpurefree02;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.clicks.HighlightItemClickListener;

/**
 * List of highlights; each row opens its description.
 */
public class AmongGuide_ListOfHighlightActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((ListView) findViewById(R.id.list)).setAdapter(new HighlightAdapter(this));
    }

    /**
     * An ArrayAdapter over highlight_titles that uses the platform's one-line row layout and
     * attaches the click listener to each row view it returns.
     */
    public static class HighlightAdapter extends ArrayAdapter<String> {
        public final AmongGuide_ListOfHighlightActivity activity;

        public HighlightAdapter(AmongGuide_ListOfHighlightActivity activity) {
            super(activity, android.R.layout.simple_list_item_1, activity.getResources().getStringArray(R.array.highlight_titles));
            this.activity = activity;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            View row = super.getView(i, convertView, parent);
            // The ListView recycles row views, so a reused convertView may still hold a listener
            // for an older position. setOnClickListener replaces that listener on every call, so
            // the listener always carries the position of the row now shown.
            row.setOnClickListener(new HighlightItemClickListener(this, i));
            return row;
        }
    }
}
