/*
 * Shows a video's episodes split into pages of 25, one tab per page, after a leading "recently
 * added" tab. onCreate binds the views, then initview reads the intent extras and builds the tab
 * titles with getTitleList. It creates one MoreVideoSeriesFragment per title and hands them to a
 * ViewPager tied to the SlidingTabLayout. When a fragment reports an interaction, the activity
 * stores a result intent for its caller.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoSeriesActivity extends AppCompatActivity implements MoreVideoSeriesFragment.OnListFragmentInteractionListener {

    @BindView(R.id.image_back)
    LinearLayout imageBack;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.navigation_tab)
    SlidingTabLayout navigationTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.new_tab)
    TextView newTab;
    @BindView(R.id.relative_new_tab)
    RelativeLayout relativeLayout;
    /**
     * Filled in initview with one fragment per tab title, so list index, Titles index and pager
     * position all match.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_video_series);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Missing extras fall back to 0, null or false; with Total 0, getTitleList yields only the
        // recent tab, and no recent page is selected.
        int total = getIntent().getIntExtra("Total", 0);
        String videoId = getIntent().getStringExtra("VideoId");
        String videoname = getIntent().getStringExtra("VideoName");
        boolean isAudit = getIntent().getBooleanExtra("isAudit", false);
        double recentlyNum = getIntent().getDoubleExtra("recentlyNum", 0);
        String subType = getIntent().getStringExtra("subType");

        // String.valueOf on a null VideoName gives the text "null" as the title.
        detailTitle.setText(String.valueOf(videoname));
        List<String> mlist = getTitleList(total);
        String[] Titles = new String[mlist.size()];
        for (int i = 0; i < mlist.size(); i++) {
            Titles[i] = mlist.get(i);
            // Each fragment gets its tab index i, with 0 for the recent tab, plus the same video
            // id, audit flag and subType.
            fragments.add(MoreVideoSeriesFragment.newInstance(i, videoId, isAudit, subType));
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(viewPagerAdapter);
        navigationTab.setViewPager(viewpager, Titles);
        //获取tab的index
        if (recentlyNum != 0) {
            // recentlyNum is an episode number; floor((n-1)/25) is its zero-based 25-episode page,
            // and +1 skips the recent tab. For example, 51 gives floor(50/25)=2, so pager position
            // 3, titled 51-75.
            double ceil = Math.floor((recentlyNum - 1) / 25);
            int currentitem = new Double(ceil).intValue();
            viewpager.setCurrentItem(currentitem + 1);
        }
        // The recent tab text starts bold, matching the pager's initial position 0 unless
        // recentlyNum moved it.
        newTab.getPaint().setFakeBoldText(true);
        viewpager.setOnPageChangeListener(new SeriesPageChangeListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds one title per tab: index 0 is the recent tab, then j from 1 to the page count gives
     * the range j*25-24 to j*25, with the last one capped at total. For example, total 60 has 3
     * pages: 1-25, 26-50 and 51-60, so the list has 4 entries.
     */
    public List<String> getTitleList(int total) {
        List<String> mlist = new ArrayList<>();
        // total / 25 is already integer division, so floor leaves it unchanged; the remainder test
        // then adds one page for a partial last block.
        double ceil = Math.floor(total / 25);
        double b;
        if (total % 25 == 0) {
            b = ceil;
        } else {
            b = ceil + 1;
        }
        int i = new Double(b).intValue();
        // The bound includes i, so the list always has page count + 1 entries.
        for (int j = 0; j <= i; j++) {
            if (j == 0) {
                mlist.add("最近收录");
            } else if (j == i) {
                mlist.add(String.valueOf(j * 25 - 24) + "-" + total);
            } else {
                mlist.add(String.valueOf(j * 25 - 24) + "-" + String.valueOf(j * 25));
            }
        }
        return mlist;
    }

    /**
     * The back view closes the activity. The new tab, when not already shown, is restyled as
     * selected and the pager jumps to position 0.
     */
    @OnClick({R.id.image_back, R.id.new_tab})
    public void onViewClicked(View view) {
        int currentItem;
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.new_tab:
                currentItem = viewpager.getCurrentItem();
                // Already on the recent tab, so there is nothing to restyle or move.
                if (currentItem == 0) {
                    break;
                }
                newTab.setTextColor(getResources().getColor(R.color.footprint_textcolor));
                newTab.setBackground(getResources().getDrawable(R.drawable.new_tag_select_bg_shape));
                newTab.getPaint().setFakeBoldText(true);
                viewpager.setCurrentItem(0);
                break;
        }
    }

    /**
     * Each call replaces the pending result with result code 2 and the latest state and
     * watchState, so the caller receives whatever was set last before finish.
     */
    @Override
    public void onListFragmentInteraction(int state, boolean watchState) {
        Intent data = new Intent();
        data.putExtra("State", state);
        data.putExtra("WatchState", watchState);
        setResult(2, data);
    }
}
