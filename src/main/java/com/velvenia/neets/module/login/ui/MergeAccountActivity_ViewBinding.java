/*
 * Connects MergeAccountActivity's fields to views in its layout by id and routes clicks on six
 * views to onViewClicked. The constructor looks up each required view and casts it to the field's
 * type. Clickable views also get a debouncing listener that forwards the view, and they are kept
 * in fields of this binding. unbind reverses this: it nulls the activity's fields and detaches
 * those six listeners.
 */
package com.velvenia.neets.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class MergeAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to refuse a second call.
   */
  private MergeAccountActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners after the activity's
   * own fields are already null.
   */
  private View backView;

  private View iamgeAnimView;

  private View iamgeAnim2View;

  private View tvSelectView;

  private View tvSelect2View;

  private View tvCopyView;

  @UiThread
  public MergeAccountActivity_ViewBinding(MergeAccountActivity target) {
    // Searches from the window's decor view, so lookups succeed only after the activity's content
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MergeAccountActivity_ViewBinding(final MergeAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a lookup failure shows
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener swallows rapid repeat taps; each accepted tap passes the clicked
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; no reference is kept in this
    // binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iamge_anim, "field 'iamgeAnim' and method 'onViewClicked'");
    target.iamgeAnim = Utils.castView(view, R.id.iamge_anim, "field 'iamgeAnim'", ImageView.class);
    iamgeAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubscribeContent = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_content, "field 'tvSubscribeContent'", TextView.class);
    target.tvWatchedContent = Utils.findRequiredViewAsType(source, R.id.tv_watched_content, "field 'tvWatchedContent'", TextView.class);
    target.tvCollectContent = Utils.findRequiredViewAsType(source, R.id.tv_collect_content, "field 'tvCollectContent'", TextView.class);
    target.tvCreateContent = Utils.findRequiredViewAsType(source, R.id.tv_create_content, "field 'tvCreateContent'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.tvTimesContent = Utils.findRequiredViewAsType(source, R.id.tv_times_content, "field 'tvTimesContent'", TextView.class);
    target.tvFishContent = Utils.findRequiredViewAsType(source, R.id.tv_fish_content, "field 'tvFishContent'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iamge_anim2, "field 'iamgeAnim2' and method 'onViewClicked'");
    target.iamgeAnim2 = Utils.castView(view, R.id.iamge_anim2, "field 'iamgeAnim2'", ImageView.class);
    iamgeAnim2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2' and method 'onViewClicked'");
    target.tvSelect2 = Utils.castView(view, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
    tvSelect2View = view;
    // The second select button uses a named listener class, but the effect is the same: the click
    // goes to onViewClicked.
    view.setOnClickListener(new TvSelect2ClickListener(this, target));
    target.tvSubscribeContent2 = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_content2, "field 'tvSubscribeContent2'", TextView.class);
    target.tvWatchedContent2 = Utils.findRequiredViewAsType(source, R.id.tv_watched_content2, "field 'tvWatchedContent2'", TextView.class);
    target.tvCollectContent2 = Utils.findRequiredViewAsType(source, R.id.tv_collect_content2, "field 'tvCollectContent2'", TextView.class);
    target.tvCreateContent2 = Utils.findRequiredViewAsType(source, R.id.tv_create_content2, "field 'tvCreateContent2'", TextView.class);
    target.tvNoteContent2 = Utils.findRequiredViewAsType(source, R.id.tv_note_content2, "field 'tvNoteContent2'", TextView.class);
    target.tvTimesContent2 = Utils.findRequiredViewAsType(source, R.id.tv_times_content2, "field 'tvTimesContent2'", TextView.class);
    target.tvFishContent2 = Utils.findRequiredViewAsType(source, R.id.tv_fish_content2, "field 'tvFishContent2'", TextView.class);
    target.tvOrderContent2 = Utils.findRequiredViewAsType(source, R.id.tv_order_content2, "field 'tvOrderContent2'", TextView.class);
    target.alert = Utils.findRequiredViewAsType(source, R.id.alert, "field 'alert'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.alert2 = Utils.findRequiredViewAsType(source, R.id.alert2, "field 'alert2'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails at the guard instead of touching freed views.
   * After this, activity code that reaches these fields, such as a late presenter reply, finds
   * them null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MergeAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvPhone = null;
    target.iamgeAnim = null;
    target.tvSelect = null;
    target.tvSubscribeContent = null;
    target.tvWatchedContent = null;
    target.tvCollectContent = null;
    target.tvCreateContent = null;
    target.tvNoteContent = null;
    target.tvTimesContent = null;
    target.tvFishContent = null;
    target.tvOrderContent = null;
    target.tvPhone2 = null;
    target.iamgeAnim2 = null;
    target.tvSelect2 = null;
    target.tvSubscribeContent2 = null;
    target.tvWatchedContent2 = null;
    target.tvCollectContent2 = null;
    target.tvCreateContent2 = null;
    target.tvNoteContent2 = null;
    target.tvTimesContent2 = null;
    target.tvFishContent2 = null;
    target.tvOrderContent2 = null;
    target.alert = null;
    target.linearLayout = null;
    target.alert2 = null;
    target.linearLayout2 = null;
    target.tvCopy = null;

    // Listeners are detached through the saved references, since the activity's fields were nulled
    // just above.
    backView.setOnClickListener(null);
    backView = null;
    iamgeAnimView.setOnClickListener(null);
    iamgeAnimView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    iamgeAnim2View.setOnClickListener(null);
    iamgeAnim2View = null;
    tvSelect2View.setOnClickListener(null);
    tvSelect2View = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
