/*
 * Connects the fragment's view fields to an inflated layout: the constructor finds each of the
 * eleven views by id under the given root and casts it to its field type, and unbind() sets every
 * one of those fields back to null.
 */
package com.velvenia.neets.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.menu.SectorMenuButton;

public class CommunityHomeFragment_ViewBinding implements Unbinder {
  private CommunityHomeFragment target;

  @UiThread
  public CommunityHomeFragment_ViewBinding(CommunityHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type, so the layout must contain all eleven ids.
    target.mLLRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLLRecommend'", LinearLayout.class);
    target.mTVRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommand, "field 'mTVRecommend'", TextView.class);
    target.mLLMxr = Utils.findRequiredViewAsType(source, R.id.ll_maoxingren, "field 'mLLMxr'", LinearLayout.class);
    target.mTVMxr = Utils.findRequiredViewAsType(source, R.id.tv_maoxingren, "field 'mTVMxr'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mToolBar'", RelativeLayout.class);
    target.tv_num_msg = Utils.findRequiredViewAsType(source, R.id.tv_num_msg, "field 'tv_num_msg'", RelativeLayout.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.messageBtn, "field 'messageBtn'", ImageView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.sectorMenuButton = Utils.findRequiredViewAsType(source, R.id.bottom_sector_menu, "field 'sectorMenuButton'", SectorMenuButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHomeFragment target = this.target;
    // A second unbind throws; clearing target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed views be collected while the fragment object lives on.
    target.mLLRecommend = null;
    target.mTVRecommend = null;
    target.mLLMxr = null;
    target.mTVMxr = null;
    target.mViewPager = null;
    target.mToolBar = null;
    target.tv_num_msg = null;
    target.messageBtn = null;
    target.searchBtn = null;
    target.img = null;
    target.sectorMenuButton = null;
  }
}
