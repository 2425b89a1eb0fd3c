/*
 * Restyles the two tab labels when the community pager settles on a page: position 0 highlights
 * mTVMxr, any other position highlights mTVRecommend, and the selected label gets fake bold while
 * the other loses it. Colors come from one of two pairs, chosen by the fragment's appIconFlag.
 */
package com.velvenia.neets.module.community;

import android.support.v4.view.ViewPager;

import com.velvenia.neets.R;

class CommunityPageChangeListener implements ViewPager.OnPageChangeListener {
    final CommunityHomeFragment fragment;

    CommunityPageChangeListener(CommunityHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scroll progress is ignored; only the settled page changes the styling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // With appIconFlag 1 the selected label is white and the other uses the christmas
            // normal color; any other flag uses the select and unselect colors.
            if (fragment.appIconFlag == 1){
                fragment.mTVMxr.setTextColor(fragment.getResources().getColor(R.color.white));
                fragment.mTVRecommend.setTextColor(fragment.getResources().getColor(R.color.tv_community_christmas_normal));
            }else {
                //选中选项卡1
                fragment.mTVMxr.setTextColor(fragment.getResources().getColor(R.color.text_select));
                fragment.mTVRecommend.setTextColor(fragment.getResources().getColor(R.color.text_unselect));
            }
            //加粗
            fragment.mTVMxr.getPaint().setFakeBoldText(true);
            fragment.mTVRecommend.getPaint().setFakeBoldText(false);
        } else {

            // Every position but 0 lands here, so a third page would also select the second label.
            if (fragment.appIconFlag == 1){
                fragment.mTVMxr.setTextColor(fragment.getResources().getColor(R.color.tv_community_christmas_normal));
                fragment.mTVRecommend.setTextColor(fragment.getResources().getColor(R.color.white));
            }else {
                //选中选项卡2
                fragment.mTVMxr.setTextColor(fragment.getResources().getColor(R.color.text_unselect));
                fragment.mTVRecommend.setTextColor(fragment.getResources().getColor(R.color.text_select));
            }

            fragment.mTVMxr.getPaint().setFakeBoldText(false);
            fragment.mTVRecommend.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
