/*
 * Shows one entry of the descriptions string array, picked by the static ResultState.code that a
 * row or guide click sets before this screen starts.
 */
package zalnotix.livetvstreming.apkpurefree02;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.clicks.ResultState;

/**
 * Shows the description of the item chosen last, by ResultState.code.
 */
public class AmongGuide_DiscriptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discription);
        // The index is whatever ResultState.code holds now. The tests reach code 28, so this array
        // needs at least 29 entries; a larger code throws ArrayIndexOutOfBoundsException.
        String[] descriptions = getResources().getStringArray(R.array.descriptions);
        ((TextView) findViewById(R.id.txtDescription)).setText(descriptions[ResultState.code]);
    }
}
