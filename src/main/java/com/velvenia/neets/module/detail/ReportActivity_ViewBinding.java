/*
 * Binds the six views of a ReportActivity layout into the activity's fields and gives each view
 * its own click listener. unbind undoes both. The constructor looks up each id under the source
 * view and casts it to the field's widget type. It keeps the raw view in a field here and attaches
 * a listener made from this binding and the activity. unbind needs the constructor to have
 * finished and may run only once. It clears the activity's fields first, then the listeners
 * through the kept views.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binds the report screen's back button, its four reason rows and the submit button; all six go
 * to the activity's onViewClicked.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind is detected.
   */
  private ReportActivity target;

  /**
   * Each kept view is the one whose listener unbind clears. The activity's own field for it is
   * nulled before that, so this field is the only handle left.
   */
  private View viewImageBack;

  private View viewCantPlay;

  private View viewStutter;

  private View viewMismatch;

  private View viewBadContent;

  private View viewSubmit;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under source. The description text names the
    // field and the method for that error.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new ReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.report_cant_play, "field 'cantPlay' and method 'onViewClicked'");
    target.cantPlay = Utils.castView(view, R.id.report_cant_play, "field 'cantPlay'", TextView.class);
    viewCantPlay = view;
    view.setOnClickListener(new ReportCantPlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.report_stutter, "field 'stutter' and method 'onViewClicked'");
    target.stutter = Utils.castView(view, R.id.report_stutter, "field 'stutter'", TextView.class);
    viewStutter = view;
    view.setOnClickListener(new ReportStutterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.report_mismatch, "field 'mismatch' and method 'onViewClicked'");
    target.mismatch = Utils.castView(view, R.id.report_mismatch, "field 'mismatch'", TextView.class);
    viewMismatch = view;
    view.setOnClickListener(new ReportMismatchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.report_bad_content, "field 'badContent' and method 'onViewClicked'");
    target.badContent = Utils.castView(view, R.id.report_bad_content, "field 'badContent'", TextView.class);
    viewBadContent = view;
    view.setOnClickListener(new ReportBadContentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.report_submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.report_submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new ReportSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Throws on a second call, because target is cleared just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.cantPlay = null;
    target.stutter = null;
    target.mismatch = null;
    target.badContent = null;
    target.submit = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewCantPlay.setOnClickListener(null);
    viewCantPlay = null;
    viewStutter.setOnClickListener(null);
    viewStutter = null;
    viewMismatch.setOnClickListener(null);
    viewMismatch = null;
    viewBadContent.setOnClickListener(null);
    viewBadContent = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
