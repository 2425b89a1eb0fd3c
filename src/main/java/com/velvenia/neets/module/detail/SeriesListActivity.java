package com.velvenia.neets.module.detail;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The episode page under its former name. The app opens NewVideoSeriesSubActivity for an episode
 * (same extras: videoId, videoSeriesId, subType; same result code 2 with State and WatchState);
 * these are the views of the former list-only layout that SeriesListActivity_ViewBinding binds.
 */
public class SeriesListActivity extends NewVideoSeriesSubActivity {
    /**
     * None of these four views is assigned in this class; each stays null unless
     * SeriesListActivity_ViewBinding binds it.
     */
    LRecyclerView recyclerview;
    LinearLayout nodataLayout;
    RelativeLayout mBack;
    TextView mTitle;
}
