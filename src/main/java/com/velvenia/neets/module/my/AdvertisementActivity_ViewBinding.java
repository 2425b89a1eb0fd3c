/*
 * Connects AdvertisementActivity to its layout. The constructor looks up eleven views under the
 * given root, stores them in the activity's fields and sends clicks on the ad image and the time
 * label to onViewClicked. unbind undoes this once by clearing every field and both click
 * listeners; a second call throws.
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

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  /**
   * Kept so unbind can still reach the image view to detach its listener after the activity's
   * field has been set to null.
   */
  private View adImageView;

  private View timeView;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent, so a layout that
    // lacks any of these ids fails here and not on first use.
    view = Utils.findRequiredView(source, R.id.ad_image, "field 'adImage' and method 'onViewClicked'");
    target.adImage = Utils.castView(view, R.id.ad_image, "field 'adImage'", ImageView.class);
    adImageView = view;
    // The debouncing listener ignores a click that follows another before the main thread resets
    // it, so a quick double tap reaches onViewClicked once.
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
    // These views get no listener; findRequiredViewAsType checks both that the view exists and
    // that it has the expected class.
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
    AdvertisementActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity even though the fields are reset
    // below.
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

    // The saved view references are needed here because target.adImage and target.tvTime were just
    // set to null.
    adImageView.setOnClickListener(null);
    adImageView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
