/*
 * Click handler for one row of the highlight list. After the interstitial step from AdHelper
 * completes, it stores a number for the tapped row in the static ResultState.code and opens
 * AmongGuide_DiscriptionActivity. Rows 0 to 10 map to codes 10 to 20. That code is the only thing
 * telling rows apart, since every branch starts the same intent with no extras.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_DiscriptionActivity;
import zalnotix.livetvstreming.apkpurefree02.AmongGuide_ListOfHighlightActivity;

import android.content.Intent;
import android.view.View;

import app.ui.clicks.ads.AdHelper;

public class HighlightItemClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the activity, used both as the host for the ad step and as the context
     * that starts the next screen.
     */
    public final AmongGuide_ListOfHighlightActivity.HighlightAdapter holder;
    /**
     * Row position fixed when the listener is created, so each listener always reports the row it
     * was made for.
     */
    public final int index;

    public HighlightItemClickListener(AmongGuide_ListOfHighlightActivity.HighlightAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }
    @Override
    public void onClick(View v) {
        // Navigation runs in the callback handed to AdHelper, not directly in onClick, so the
        // description screen opens only after AdHelper calls onComplete.
        AdHelper.showInterstitial(holder.activity, new AdHelper.AdCallback() {
            @Override
            public void onComplete(boolean adLoaded) {
                // Each branch sets code to index + 10, for example index 4 gives 14. An index
                // outside 0 to 10 matches no branch, so the completed ad step then opens nothing.
                if (index == 0) {
                    // The code is written before startActivity, so whatever reads ResultState.code
                    // afterwards sees this row's number.
                    ResultState.code = 10;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 1) {
                    ResultState.code = 11;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 2) {
                    ResultState.code = 12;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 3) {
                    ResultState.code = 13;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 4) {
                    ResultState.code = 14;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 5) {
                    ResultState.code = 15;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 6) {
                    ResultState.code = 16;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 7) {
                    ResultState.code = 17;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 8) {
                    ResultState.code = 18;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 9) {
                    ResultState.code = 19;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 10) {
                    ResultState.code = 20;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                }
            }});
    }}
