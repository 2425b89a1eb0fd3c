/*
 * Binds SettingActivity's fields to views in its layout and sends clicks on the back, clear-cache,
 * privacy and logout views to target.onViewClicked, matching that method's @OnClick ids. The other
 * seven views, the switches among them, are bound without click handlers, and SettingActivity
 * attaches switch listeners itself. unbind clears all eleven fields and the four listeners, and
 * may run only once.
 */
package com.velvenia.neets.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind() can detach the click listener from these four views.
   */
  private View backView;

  private View clearCacheView;

  private View privacyLayoutView;

  private View logoutBtnView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Clicks are debounced: after one is handled, further clicks are ignored until a re-enable
    // message posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one findRequiredViewAsType call.
    target.switchLike = Utils.findRequiredViewAsType(source, R.id.switch_like, "field 'switchLike'", SwitchButton.class);
    target.switchCommentNum = Utils.findRequiredViewAsType(source, R.id.switch_comment_num, "field 'switchCommentNum'", SwitchButton.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.netWork = Utils.findRequiredViewAsType(source, R.id.net_work, "field 'netWork'", SwitchButton.class);
    target.badgeIamge = Utils.findRequiredViewAsType(source, R.id.badge_iamge, "field 'badgeIamge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_layout, "field 'privacyLayout' and method 'onViewClicked'");
    target.privacyLayout = Utils.castView(view, R.id.privacy_layout, "field 'privacyLayout'", RelativeLayout.class);
    privacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchBurring = Utils.findRequiredViewAsType(source, R.id.switch_burring, "field 'switchBurring'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", Button.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // buryPoint is bound even though SettingActivity shows it only when logging is on.
    target.buryPoint = Utils.findRequiredViewAsType(source, R.id.burying_point, "field 'buryPoint'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.switchLike = null;
    target.switchCommentNum = null;
    target.tvCache = null;
    target.clearCache = null;
    target.netWork = null;
    target.badgeIamge = null;
    target.privacyLayout = null;
    target.switchBurring = null;
    target.logoutBtn = null;
    target.buryPoint = null;

    // The listeners are removed so later clicks no longer reach onViewClicked.
    backView.setOnClickListener(null);
    backView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    privacyLayoutView.setOnClickListener(null);
    privacyLayoutView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
