/*
 * Attaches AdvertisementCenterActivity to its layout. The constructor finds eleven required views
 * under the given root, assigns them to the activity's fields and forwards clicks on the ad image
 * and the skip label to onViewClicked. unbind runs once to clear the fields and both listeners; a
 * second call throws.
 */
package com.velvenia.neets.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class AdvertisementCenterActivity_ViewBinding implements Unbinder {
  private AdvertisementCenterActivity target;

  /**
   * Held so the listener on the ad image can be removed in unbind after the activity's field is
   * already null.
   */
  private View adImageView;

  private View timeView;

  @UiThread
  public AdvertisementCenterActivity_ViewBinding(AdvertisementCenterActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementCenterActivity_ViewBinding(final AdvertisementCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method description when the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.ad_image, "field 'adImage' and method 'onViewClicked'");
    target.adImage = Utils.castView(view, R.id.ad_image, "field 'adImage'", ImageView.class);
    adImageView = view;
    // The debouncing listener drops a click that arrives before the previous one is reset, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no listener; findRequiredViewAsType throws if the view is missing or has
    // another class.
    target.companyAdLayout = Utils.findRequiredViewAsType(source, R.id.companyAdLayout, "field 'companyAdLayout'", RelativeLayout.class);
    target.thirdAdLayout = Utils.findRequiredViewAsType(source, R.id.thirdAdLayout, "field 'thirdAdLayout'", RelativeLayout.class);
    target.thirdAdContainerLayout = Utils.findRequiredViewAsType(source, R.id.thirdAdContainerLayout, "field 'thirdAdContainerLayout'", RelativeLayout.class);
    target.thirdSkipTextView = Utils.findRequiredViewAsType(source, R.id.thirdSkipTextView, "field 'thirdSkipTextView'", TextView.class);
    target.csjAdLayout = Utils.findRequiredViewAsType(source, R.id.csjAdLayout, "field 'csjAdLayout'", RelativeLayout.class);
    target.csjContainerLayout = Utils.findRequiredViewAsType(source, R.id.csjContainerLayout, "field 'csjContainerLayout'", RelativeLayout.class);
    target.gdtAdLayout = Utils.findRequiredViewAsType(source, R.id.gdtAdLayout, "field 'gdtAdLayout'", RelativeLayout.class);
    target.gdtContainerLayout = Utils.findRequiredViewAsType(source, R.id.gdtContainerLayout, "field 'gdtContainerLayout'", RelativeLayout.class);
    target.gdtSkipTextView = Utils.findRequiredViewAsType(source, R.id.gdtSkipTextView, "field 'gdtSkipTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementCenterActivity target = this.target;
    // Calling unbind again finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first so this binding drops its link to the activity before the fields are cleared.
    this.target = null;

    target.adImage = null;
    target.tvTime = null;
    target.companyAdLayout = null;
    target.thirdAdLayout = null;
    target.thirdAdContainerLayout = null;
    target.thirdSkipTextView = null;
    target.csjAdLayout = null;
    target.csjContainerLayout = null;
    target.gdtAdLayout = null;
    target.gdtContainerLayout = null;
    target.gdtSkipTextView = null;

    // Uses the saved view references, since target.adImage and target.tvTime were nulled just
    // above.
    adImageView.setOnClickListener(null);
    adImageView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
