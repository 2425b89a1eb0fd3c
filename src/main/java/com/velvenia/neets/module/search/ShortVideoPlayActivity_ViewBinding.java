/*
 * Binds ShortVideoPlayActivity's views for ButterKnife. The constructor looks up each required
 * view by id in the given source, casts it into the activity's field, and wires the left, finish
 * and refer buttons to onViewClicked through debouncing click listeners. The button views are also
 * kept here so that unbind can detach their listeners after clearing the activity's fields. unbind
 * works once, and a second call throws.
 */
package com.velvenia.neets.module.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.X5WebView;

public class ShortVideoPlayActivity_ViewBinding implements Unbinder {
  private ShortVideoPlayActivity target;

  private View leftButtonView;

  private View finishButtonView;

  private View referButtonView;

  @UiThread
  public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target) {
    // Without an explicit source, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoPlayActivity_ViewBinding(final ShortVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and goes into the error raised when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.button_left, "field 'buttonLeft' and method 'onViewClicked'");
    target.buttonLeft = Utils.castView(view, R.id.button_left, "field 'buttonLeft'", LinearLayout.class);
    leftButtonView = view;
    // Debouncing drops rapid repeat clicks; each button forwards the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onViewClicked'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", LinearLayout.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_refer, "field 'buttonRefer' and method 'onViewClicked'");
    target.buttonRefer = Utils.castView(view, R.id.button_refer, "field 'buttonRefer'", LinearLayout.class);
    referButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.videoWebView = Utils.findRequiredViewAsType(source, R.id.video_webView, "field 'videoWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoPlayActivity target = this.target;
    // target is nulled on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLeft = null;
    target.buttonFinish = null;
    target.title = null;
    target.tvUrl = null;
    target.buttonRefer = null;
    target.progressBar = null;
    target.videoWebView = null;

    // Listeners are removed through the views kept here because the activity's fields were already
    // cleared above.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
    referButtonView.setOnClickListener(null);
    referButtonView = null;
  }
}
