/*
 * Click handler for one row of the TV list. Once AdHelper's interstitial step completes, it
 * records a number for the row in the static ResultState.code and opens
 * AmongGuide_DiscriptionActivity. Every branch starts the same intent, so the code alone tells the
 * description screen's reader which row was picked.
 */
package app.ui.clicks;

import zalnotix.livetvstreming.apkpurefree02.AmongGuide_DiscriptionActivity;
import zalnotix.livetvstreming.apkpurefree02.AmongGuide_ListOfTvActivity;

import android.content.Intent;
import android.view.View;

import app.ui.clicks.ads.AdHelper;

public class TvItemClickListener implements View.OnClickListener {
    /**
     * The adapter's activity hosts the ad step and starts the next screen.
     */
    public final AmongGuide_ListOfTvActivity.TvAdapter holder;
    /**
     * Row position captured when the listener is built and never changed.
     */
    public final int index;

    public TvItemClickListener(AmongGuide_ListOfTvActivity.TvAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        // Nothing is started until AdHelper invokes onComplete on this callback.
        AdHelper.showInterstitial(holder.activity, new AdHelper.AdCallback() {
            @Override
            public void onComplete(boolean adLoaded) {
                // Codes here are index + 21, for example index 5 gives 26, so they begin just
                // after the highlight list's range of 10 to 20. Indexes above 7 match no branch
                // and open nothing.
                if (index == 0) {
                    ResultState.code = 21;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 1) {
                    ResultState.code = 22;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 2) {
                    ResultState.code = 23;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 3) {
                    ResultState.code = 24;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 4) {
                    ResultState.code = 25;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 5) {
                    ResultState.code = 26;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 6) {
                    ResultState.code = 27;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                } else if (index == 7) {
                    ResultState.code = 28;
                    holder.activity.startActivity(new Intent(holder.activity, AmongGuide_DiscriptionActivity.class));
                }
            }});
    }}
