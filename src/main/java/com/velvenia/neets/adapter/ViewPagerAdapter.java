package com.velvenia.neets.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a list of fragments, one page each; the tabs take their titles elsewhere.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept, not copied; FragmentPagerAdapter calls getItem only for pages it has not
     * yet made, so replacing an entry does not swap a shown page.
     */
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
