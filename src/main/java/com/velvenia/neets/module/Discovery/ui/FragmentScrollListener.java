/*
 * Keeps a running sum of the list's vertical scroll distance on the fragment and passes it to the
 * host MainFrameActivity's changeIcon after each scroll event.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.v7.widget.RecyclerView;

import com.velvenia.neets.module.MainFrameActivity;

class FragmentScrollListener extends RecyclerView.OnScrollListener {


    final HomePageFragment2 fragment;

    FragmentScrollListener(HomePageFragment2 homePageFragment2) {
        this.fragment = homePageFragment2;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.tabIndex += dy;
        // getActivity() is null when the fragment is detached, so the call is skipped then.
        MainFrameActivity activity = (MainFrameActivity) fragment.getActivity();
        if (activity != null) {
            activity.changeIcon(fragment.tabIndex);

        }
    }

}
