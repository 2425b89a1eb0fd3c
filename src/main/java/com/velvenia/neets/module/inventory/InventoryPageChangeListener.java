/*
 * Keeps InventoryFragment's two tab labels in step with the ViewPager when the page changes. It
 * uses the same colours and fake-bold rules as the tab click handler, chosen by appIconFlag. Only
 * onPageSelected does anything; the scroll callbacks are empty.
 */
package com.velvenia.neets.module.inventory;

import android.support.v4.view.ViewPager;

import com.velvenia.neets.R;

class InventoryPageChangeListener implements ViewPager.OnPageChangeListener {
  final InventoryFragment fragment;

  InventoryPageChangeListener(InventoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Position 0 styles the first tab as selected. Every other position styles the second tab as
    // selected, so a third page would look the same as page 1.
    if (position == 0) {
      if (fragment.appIconFlag != 1) {
        fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.text_select));
        fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.text_unselect));
      } else {
        fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.tv_community_christmas_normal));
      }
      fragment.myTab.getPaint().setFakeBoldText(true);
      fragment.recTab.getPaint().setFakeBoldText(false);
    } else {
      if (fragment.appIconFlag != 1) {
        fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.text_unselect));
        fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.text_select));
      } else {
        fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.tv_community_christmas_normal));
        fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.white));
      }
      fragment.myTab.getPaint().setFakeBoldText(false);
      fragment.recTab.getPaint().setFakeBoldText(true);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
