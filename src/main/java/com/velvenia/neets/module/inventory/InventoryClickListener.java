/*
 * Handles clicks for InventoryFragment's two tab labels and its login button. A tab click moves
 * the ViewPager to page 0 or 1, colours the chosen label as selected and sets it fake-bold. The
 * login button opens NewLoginActivity. The colours depend on the fragment's appIconFlag.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.ui.NewLoginActivity;

class InventoryClickListener implements View.OnClickListener {
  final InventoryFragment fragment;

  InventoryClickListener(InventoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.linear_my:
        // An appIconFlag of 1 shows the selected tab in white and the other in
        // tv_community_christmas_normal. Any other value uses text_select and text_unselect.
        if (fragment.appIconFlag != 1) {
          fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.text_select));
          fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.text_unselect));
        } else {
          fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.white));
          fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.tv_community_christmas_normal));
        }
        // Fake bold is set on the selected label and cleared on the other, so only one tab ever
        // looks bold.
        fragment.myTab.getPaint().setFakeBoldText(true);
        fragment.recTab.getPaint().setFakeBoldText(false);
        fragment.viewPager.setCurrentItem(0);

        break;

      case R.id.linear_rec:
        if (fragment.appIconFlag != 1) {
          fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.text_unselect));
          fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.text_select));
        } else {
          fragment.myTab.setTextColor(fragment.getResources().getColor(R.color.tv_community_christmas_normal));
          fragment.recTab.setTextColor(fragment.getResources().getColor(R.color.white));
        }
        fragment.myTab.getPaint().setFakeBoldText(false);
        fragment.recTab.getPaint().setFakeBoldText(true);
        fragment.viewPager.setCurrentItem(1);

        break;
      case R.id.loginOnceBtn:
        // An explicit Intent starts NewLoginActivity from the fragment's host activity.
        Intent goIntent = new Intent();
        goIntent.setClass(fragment.getActivity(), NewLoginActivity.class);
        fragment.startActivity(goIntent);
        break;
    }
  }
}
