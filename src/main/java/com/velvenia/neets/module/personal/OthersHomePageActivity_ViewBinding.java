/*
 * Binds each view field of OthersHomePageActivity to the view with the matching id, and clears
 * them all again on unbind. ButterKnife.bind(this) in the activity's initComponent leads here
 * through the one-argument constructor, which searches the whole window. unbind sets every bound
 * field back to null and may run only once per binding.
 */
package com.velvenia.neets.module.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gcssloop.widget.RCRelativeLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.CircleImageView;

public class OthersHomePageActivity_ViewBinding implements Unbinder {
  private OthersHomePageActivity target;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's layout are found.
   */
  @UiThread
  public OthersHomePageActivity_ViewBinding(OthersHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersHomePageActivity_ViewBinding(OthersHomePageActivity target, View source) {
    // Kept so unbind can later clear the same activity's fields.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type. A layout change that drops one of these ids therefore breaks at bind
    // time, before any field is used.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.layout_uv = Utils.findRequiredViewAsType(source, R.id.layout_uv, "field 'layout_uv'", RCRelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tv_follow_count = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.iv_mark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'iv_mark'", ImageView.class);
    target.iv_mark_tool = Utils.findRequiredViewAsType(source, R.id.iv_mark_tool, "field 'iv_mark_tool'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_nickname_tool = Utils.findRequiredViewAsType(source, R.id.tv_nickname_tool, "field 'tv_nickname_tool'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_vatar = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'iv_vatar'", CircleImageView.class);
    target.iv_vatar_tool = Utils.findRequiredViewAsType(source, R.id.iv_vatar_tool, "field 'iv_vatar_tool'", CircleImageView.class);
    target.ll_follow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    target.ll_fans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    target.ll_zan_note = Utils.findRequiredViewAsType(source, R.id.ll_zan_note, "field 'll_zan_note'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.iv_follow_icon = Utils.findRequiredViewAsType(source, R.id.iv_follow_icon, "field 'iv_follow_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersHomePageActivity target = this.target;
    // A second call throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; afterwards
    // updateFollowButton returns early because tv_follow and iv_follow_icon are null.
    target.iv_back = null;
    target.iv_edit = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.layout_uv = null;
    target.toolbarLayout = null;
    target.tv_follow_count = null;
    target.tv_fans_count = null;
    target.tv_zan_count = null;
    target.iv_mark = null;
    target.iv_mark_tool = null;
    target.tv_nickname = null;
    target.tv_nickname_tool = null;
    target.tv_content = null;
    target.iv_vatar = null;
    target.iv_vatar_tool = null;
    target.ll_follow = null;
    target.ll_fans = null;
    target.ll_zan_note = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_message = null;
    target.tv_follow = null;
    target.iv_follow_icon = null;
  }
}
