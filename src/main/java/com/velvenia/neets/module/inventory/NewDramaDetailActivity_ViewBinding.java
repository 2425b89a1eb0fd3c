/*
 * Looks up the views of the drama detail screen inside a root view, stores them in
 * NewDramaDetailActivity's fields, and attaches debounced click listeners to eight of them, all of
 * which forward to onViewClicked. Those eight clickable views are also kept here so that unbind
 * can detach their listeners later. Construct it once the layout is in place, then call unbind
 * exactly once; a second unbind throws. Every lookup is required, so a missing id or a view of the
 * wrong type throws during construction instead of leaving a null field.
 */
package com.velvenia.neets.module.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewDramaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private NewDramaDetailActivity target;

  /**
   * Clickable views are held here as plain View references, separate from the activity's typed
   * fields, because unbind nulls the activity's fields first and still needs these to remove the
   * listeners.
   */
  private View viewImageBack;

  private View viewImageSetting;

  private View viewImageShare;

  private View viewIamgeAdd;

  private View viewImageCollect;

  private View viewBtnCollect;

  private View viewBtnAdd;

  private View viewHintView;

  @UiThread
  public NewDramaDetailActivity_ViewBinding(NewDramaDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; each required lookup searches source by id and throws
   * with the quoted field description when the view is absent.
   */
  @UiThread
  public NewDramaDetailActivity_ViewBinding(final NewDramaDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast to the activity field's type,
    // remembered for unbind, then given its listener.
    View view;
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.iamgeLine = Utils.findRequiredViewAsType(source, R.id.iamge_line, "field 'iamgeLine'", ImageView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RelativeLayout.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", LinearLayout.class);
    // The description names both the field and onViewClicked, so an error for a missing view
    // points at both uses of the id.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // Each listener receives this binding and the activity; a click reaches onViewClicked together
    // with the clicked view.
    view.setOnClickListener(new ImageBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_setting, "field 'imageSetting' and method 'onViewClicked'");
    target.imageSetting = Utils.castView(view, R.id.image_setting, "field 'imageSetting'", ImageView.class);
    viewImageSetting = view;
    view.setOnClickListener(new ImageSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    viewImageShare = view;
    view.setOnClickListener(new ImageShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iamge_add, "field 'iamgeAdd' and method 'onViewClicked'");
    target.iamgeAdd = Utils.castView(view, R.id.iamge_add, "field 'iamgeAdd'", ImageView.class);
    viewIamgeAdd = view;
    view.setOnClickListener(new ImageAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_collect, "field 'imageCollect' and method 'onViewClicked'");
    target.imageCollect = Utils.castView(view, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    viewImageCollect = view;
    view.setOnClickListener(new ImageCollectClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'tvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
    viewBtnCollect = view;
    view.setOnClickListener(new CollectButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new AddButtonClickListener(this, target));
    target.userAddImage = Utils.findRequiredViewAsType(source, R.id.user_add_image, "field 'userAddImage'", RoundedImageView.class);
    target.userAddName = Utils.findRequiredViewAsType(source, R.id.user_add_name, "field 'userAddName'", TextView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hint_view, "field 'hintView' and method 'onViewClicked'");
    // hint_view is cast to Toolbar, so the layout must declare a Toolbar at that id or castView
    // throws.
    target.hintView = Utils.castView(view, R.id.hint_view, "field 'hintView'", Toolbar.class);
    viewHintView = view;
    view.setOnClickListener(new HintViewClickListener(this, target));
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.linearEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'linearEmpty'", LinearLayout.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  /**
   * After this returns, the activity's view fields are null, so any later code that touches them
   * throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewDramaDetailActivity target = this.target;
    // Guard against a second unbind: target is cleared just below, so a repeat call fails here
    // instead of failing on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.shadow = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.iamgeLine = null;
    target.imageList = null;
    target.userList = null;
    target.imageBack = null;
    target.imageSetting = null;
    target.imageShare = null;
    target.iamgeAdd = null;
    target.imageCollect = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.toolbarTitle = null;
    target.tvCollectNum = null;
    target.btnCollect = null;
    target.btnAdd = null;
    target.userAddImage = null;
    target.userAddName = null;
    target.userInfoLayout = null;
    target.hintView = null;
    target.tvHint = null;
    target.linearEmpty = null;
    target.tvEmptyHint = null;

    // Removing each listener drops the view's reference to it, and with it the listener's
    // reference to the activity, so a view that outlives the screen does not keep the activity
    // reachable.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageSetting.setOnClickListener(null);
    viewImageSetting = null;
    viewImageShare.setOnClickListener(null);
    viewImageShare = null;
    viewIamgeAdd.setOnClickListener(null);
    viewIamgeAdd = null;
    viewImageCollect.setOnClickListener(null);
    viewImageCollect = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewHintView.setOnClickListener(null);
    viewHintView = null;
  }
}
