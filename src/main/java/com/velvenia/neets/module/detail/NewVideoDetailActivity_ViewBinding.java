/*
 * Butter Knife binding for the video detail activity. The constructor looks up each annotated view
 * under the source view by id, casts it to the field's type and stores it on the activity. Six
 * clickable views also get a listener built from this binding and the activity, and those views
 * are kept in fields of their own. unbind reverses this: it clears every view field on the
 * activity, then detaches and drops the six listeners. Binding must happen after the layout is
 * set, because every lookup is required and throws on a missing id.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.ExpandTextView;
import com.velvenia.neets.widget.CustomView.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, so a second unbind is detected.
   */
  private NewVideoDetailActivity target;

  /**
   * Keeps the back view that carries a listener, so unbind can still detach it after the
   * activity's field has been nulled. The next five fields do the same for share, topic, describe,
   * watch and collect.
   */
  private View viewImageBack;

  private View viewImageShare;

  private View viewTvTopic;

  private View viewDescribe;

  private View viewWatch;

  private View viewCollect;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public NewVideoDetailActivity_ViewBinding(NewVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only within source, so every bound id must be source itself or one of its
   * descendants.
   */
  @UiThread
  public NewVideoDetailActivity_ViewBinding(final NewVideoDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view long enough to cast it, record it and
    // attach its listener.
    View view;
    // Each required lookup throws if the id is absent or the view is of another class. The quoted
    // text names the field in that error.
    target.arcIamge = Utils.findRequiredViewAsType(source, R.id.arc_iamge, "field 'arcIamge'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemDeacribe = Utils.findRequiredViewAsType(source, R.id.tv_item_deacribe, "field 'tvItemDeacribe'", TextView.class);
    target.gradeOne = Utils.findRequiredViewAsType(source, R.id.grade_one, "field 'gradeOne'", ImageView.class);
    target.gradeTwo = Utils.findRequiredViewAsType(source, R.id.grade_two, "field 'gradeTwo'", ImageView.class);
    target.gradeThree = Utils.findRequiredViewAsType(source, R.id.grade_three, "field 'gradeThree'", ImageView.class);
    target.gradeFour = Utils.findRequiredViewAsType(source, R.id.grade_four, "field 'gradeFour'", ImageView.class);
    target.gradeFive = Utils.findRequiredViewAsType(source, R.id.grade_five, "field 'gradeFive'", ImageView.class);
    target.tvHotPoint = Utils.findRequiredViewAsType(source, R.id.tv_hot_point, "field 'tvHotPoint'", TextView.class);
    target.lineGrade = Utils.findRequiredViewAsType(source, R.id.line_grade, "field 'lineGrade'", LinearLayout.class);
    target.itemActor = Utils.findRequiredViewAsType(source, R.id.item_actor, "field 'itemActor'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also get the click listener. The description adds the handler method name for the error
    // message.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // The listener is registered on the raw view, not on the typed field, and that view is
    // remembered in viewImageBack so unbind can remove the listener.
    view.setOnClickListener(new NewVideoDetailBackClickListener(this, target));
    target.imageContinue = Utils.findRequiredViewAsType(source, R.id.image_continue, "field 'imageContinue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    viewImageShare = view;
    view.setOnClickListener(new NewVideoDetailShareClickListener(this, target));
    target.iamgeItem = Utils.findRequiredViewAsType(source, R.id.iamge_item, "field 'iamgeItem'", RoundedImageView.class);
    target.imageItemLable = Utils.findRequiredViewAsType(source, R.id.image_item_lable, "field 'imageItemLable'", ImageView.class);
    target.tvItemLable = Utils.findRequiredViewAsType(source, R.id.tv_item_lable, "field 'tvItemLable'", TextView.class);
    // The field is tablayout but the id is stl_tabs. Only the id decides the lookup; the field
    // name plays no part.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stl_tabs, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onViewClicked'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    viewTvTopic = view;
    view.setOnClickListener(new NewVideoDetailTopicClickListener(this, target));
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.describe, "field 'describe' and method 'onViewClicked'");
    target.describe = Utils.castView(view, R.id.describe, "field 'describe'", LinearLayout.class);
    viewDescribe = view;
    view.setOnClickListener(new NewVideoDetailDescribeClickListener(this, target));
    target.imageWatch = Utils.findRequiredViewAsType(source, R.id.image_watch, "field 'imageWatch'", ImageView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch, "field 'watch' and method 'onViewClicked'");
    target.watch = Utils.castView(view, R.id.watch, "field 'watch'", LinearLayout.class);
    viewWatch = view;
    view.setOnClickListener(new NewVideoDetailWatchClickListener(this, target));
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new NewVideoDetailCollectClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // expandView binds to ExpandTextView and tvActor binds to ExpandableTextView. Swapping their
    // classes in the layout would fail the type check here.
    target.expandView = Utils.findRequiredViewAsType(source, R.id.tv_expandview, "field 'expandView'", ExpandTextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_actor, "field 'tvActor'", ExpandableTextView.class);
    target.recently = Utils.findRequiredViewAsType(source, R.id.recentlyWatch, "field 'recently'", RelativeLayout.class);
    target.tvRcently = Utils.findRequiredViewAsType(source, R.id.recently_title, "field 'tvRcently'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.tvRat = Utils.findRequiredViewAsType(source, R.id.tv_rat, "field 'tvRat'", TextView.class);
    target.imageSub = Utils.findRequiredViewAsType(source, R.id.image_subscribe, "field 'imageSub'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_main_view, "field 'rootView'", RelativeLayout.class);
    target.actor = Utils.findRequiredViewAsType(source, R.id.actor, "field 'actor'", TextView.class);
    target.briefIntroduction = Utils.findRequiredViewAsType(source, R.id.brief_introduction, "field 'briefIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoDetailActivity target = this.target;
    // A second call finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity.
    this.target = null;

    // Releases every view reference held by the activity, one for one with the assignments made in
    // the constructor.
    target.arcIamge = null;
    target.tvItemTitle = null;
    target.tvItemDeacribe = null;
    target.gradeOne = null;
    target.gradeTwo = null;
    target.gradeThree = null;
    target.gradeFour = null;
    target.gradeFive = null;
    target.tvHotPoint = null;
    target.lineGrade = null;
    target.itemActor = null;
    target.imageBack = null;
    target.imageContinue = null;
    target.imageShare = null;
    target.iamgeItem = null;
    target.imageItemLable = null;
    target.tvItemLable = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvTopic = null;
    target.tvDescribe = null;
    target.describe = null;
    target.imageWatch = null;
    target.tvWatch = null;
    target.watch = null;
    target.imageCollect = null;
    target.tvCollect = null;
    target.collect = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.toolbarLayout = null;
    target.expandView = null;
    target.tvActor = null;
    target.recently = null;
    target.tvRcently = null;
    target.itemTitle = null;
    target.tvRat = null;
    target.imageSub = null;
    target.rootView = null;
    target.actor = null;
    target.briefIntroduction = null;

    // Listeners are detached through the saved views, because the activity fields that point at
    // the same views were just cleared.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageShare.setOnClickListener(null);
    viewImageShare = null;
    viewTvTopic.setOnClickListener(null);
    viewTvTopic = null;
    viewDescribe.setOnClickListener(null);
    viewDescribe = null;
    viewWatch.setOnClickListener(null);
    viewWatch = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
