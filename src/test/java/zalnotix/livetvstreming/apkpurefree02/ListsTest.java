/*
 * Checks both list screens the same way. The adapter must have the expected row count, a tap on
 * the last row must open the description screen with the expected ResultState.code, and the
 * description text must begin with that row's title.
 */
package zalnotix.livetvstreming.apkpurefree02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zalnotix.livetvstreming.apkpurefree02.Screens.assertOpens;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.clicks.ResultState;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Taps the last row of the list screen; the description that opens names that row. */
    private void lastRowOpensItsDescription(Class<? extends Activity> screen, int rows, int lastCode) {
        ListView list = Robolectric.setupActivity(screen).findViewById(R.id.list);
        assertEquals(rows, list.getAdapter().getCount());
        // getView with a null convertView builds the row and attaches its listener through the
        // adapter, the same path the ListView itself takes.
        TextView row = (TextView) list.getAdapter().getView(rows - 1, null, list);
        row.performClick();
        assertOpens(AmongGuide_DiscriptionActivity.class);
        assertEquals(lastCode, ResultState.code);
        TextView text = Robolectric.setupActivity(AmongGuide_DiscriptionActivity.class).findViewById(R.id.txtDescription);
        assertTrue(text.getText().toString().startsWith(row.getText().toString()));
    }

    @Test
    public void highlightRowOpensItsDescription() {
        // The last of 11 highlight rows sits at position 10 but must give code 20, so highlight
        // codes are offset from row positions.
        lastRowOpensItsDescription(AmongGuide_ListOfHighlightActivity.class, 11, 20);
    }

    @Test
    public void tvRowOpensItsDescription() {
        // The last of 8 TV rows, at position 7, must give code 28.
        lastRowOpensItsDescription(AmongGuide_ListOfTvActivity.class, 8, 28);
    }
}
