/*
 * Supplies a view pager with one page per channel, taking each page's fragment from the fragment
 * list and its title from the channel list at the same index, so the two lists must line up.
 */
package com.velvenia.neets.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.velvenia.neets.model.Channel;

import java.util.List;

/**
 * 频道导航适配器
 */

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<Channel> channels;

    public ChannelPagerAdapter(FragmentManager fm, List<Fragment> list, List<Channel> channelsList) {
        super(fm);
        this.fragments = list;
        this.channels = channelsList;
    }

    //返回当前页面所需要的fragment
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //返回所需要的总页面的数目
    @Override
    public int getCount() {
        // The page count follows the channel list, so a fragment list shorter than the channel
        // list makes getItem fail for the extra positions.
        return channels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels == null ? "" : channels.get(position).title;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
        // fragments swapped into the list are shown.
        return PagerAdapter.POSITION_NONE;
    }
}
