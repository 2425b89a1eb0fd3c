/*
 * Butter Knife binding for the episode screen. It finds the eight annotated views under the source
 * view and stores them on the activity. The four clickable ones (back, both tabs and the watched
 * toggle) get a listener object, and those four views are kept for unbind. unbind clears the
 * activity's view fields and then removes the listeners.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class NewVideoSeriesSubActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private NewVideoSeriesSubActivity target;

  /**
   * Clickable views are kept here so unbind can clear their listeners after the activity fields
   * are gone.
   */
  private View viewImageBack;

  private View viewRecomentTextView;

  private View viewAllTextView;

  private View viewLayoutWatched;

  @UiThread
  public NewVideoSeriesSubActivity_ViewBinding(NewVideoSeriesSubActivity target) {
    // Uses the decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVideoSeriesSubActivity_ViewBinding(final NewVideoSeriesSubActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped, then cast for the field and given a listener on the same
    // instance.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // The listener is built from this binding and the activity; unbind removes it through
    // viewImageBack.
    view.setOnClickListener(new BackClickListener(this,target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recomentTextView, "field 'recomentTextView'");
    target.recomentTextView = Utils.castView(view, R.id.recomentTextView, "field 'recomentTextView'", TextView.class);
    viewRecomentTextView = view;
    view.setOnClickListener(new RecommendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.allTextView, "field 'allTextView'");
    target.allTextView = Utils.castView(view, R.id.allTextView, "field 'allTextView'", TextView.class);
    viewAllTextView = view;
    view.setOnClickListener(new AllClickListener(this,target));
    target.seriesViewPager = Utils.findRequiredViewAsType(source, R.id.seriesViewPager, "field 'seriesViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_watched, "field 'layoutWatched'");
    target.layoutWatched = Utils.castView(view, R.id.layout_watched, "field 'layoutWatched'", LinearLayout.class);
    viewLayoutWatched = view;
    // Every id bound here must exist in the layout, because each lookup is required and throws
    // when the view is missing.
    view.setOnClickListener(new WatchStateClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoSeriesSubActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageState = null;
    target.tvState = null;
    target.recomentTextView = null;
    target.allTextView = null;
    target.seriesViewPager = null;
    target.layoutWatched = null;

    // Listeners come off through the saved views, because the activity's fields were nulled just
    // above.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewRecomentTextView.setOnClickListener(null);
    viewRecomentTextView = null;
    viewAllTextView.setOnClickListener(null);
    viewAllTextView = null;
    viewLayoutWatched.setOnClickListener(null);
    viewLayoutWatched = null;
  }
}
