/*
 * Shows the fragment's navigation bar only while the app bar is fully collapsed, and hides it when
 * the bar is expanded or in between.
 */
package com.velvenia.neets.module.detail;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.other.AppBarStateChangeListener;

class AppBarExpandListener extends AppBarStateChangeListener {

    final NewCategoryFragment fragment;
    AppBarExpandListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if(state == State.EXPANDED) {
            //展开状态
            fragment.navigationBar.setVisibility(View.GONE);
        }else if(state == State.COLLAPSED){
            //折叠状态
            fragment.navigationBar.setVisibility(View.VISIBLE);
            // The animation is loaded and attached on every switch to COLLAPSED, so alpha_anim is
            // applied each time the bar reappears.
            Animation animation=AnimationUtils.loadAnimation(fragment.getActivity(),R.anim.alpha_anim);
            fragment.navigationBar.setAnimation(animation);
        }else{
            //中间状态
            fragment.navigationBar.setVisibility(View.GONE);

        }
    }
}
