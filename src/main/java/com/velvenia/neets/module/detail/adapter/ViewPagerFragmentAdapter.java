/*
 * Builds the detail page's tab fragments from a list of titles. getItem picks the fragment type by
 * the title at that position, and the count and page titles come straight from the same list.
 * Every non-comment tab gets the same video arguments, so two such titles give two resource
 * fragments with identical arguments.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvenia.neets.module.detail.ItemSourceCommentFragment;
import com.velvenia.neets.module.detail.ItemWebSourceFragment;

import java.util.List;

/**
 * The tabs of the video detail page, one page per title: "评论" is the notes posted for the video,
 * any other title the video's resources (episodes, collected sources and web sources).
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final String videoId;
    private final String videoName;
    private final String photo;
    private final String currentSeries;
    private final String subType;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<String> titles, String videoId, String videoName, String photo,
                                    Context context, String currentSeries, String subType) {
        super(fm);
        this.titles = titles;
        this.videoId = videoId;
        this.videoName = videoName;
        this.photo = photo;
        this.currentSeries = currentSeries;
        this.subType = subType;
    }

    @Override
    public Fragment getItem(int position) {
        // The match is on the exact title text, so the comment tab is found wherever it sits in
        // the list. Calling equals on the literal also copes with a null title.
        if ("评论".equals(titles.get(position))) {
            return ItemSourceCommentFragment.newInstance(videoName, videoId);
        }
        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for the
        // position, so arguments changed later do not reach an existing tab.
        return ItemWebSourceFragment.newInstance(videoId, videoName, photo, currentSeries, subType);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
