/*
 * Binds the views of VideoPlayActivity's layout into the activity's fields and attaches click
 * listeners, then undoes both in unbind. The one-argument constructor delegates to the
 * two-argument one with the window's decor view as the lookup root. Ten clickable views are also
 * held in private fields so unbind can detach their listeners, and each listener is built with
 * both this binding and the activity. A binding is single-use: after unbind, the cleared target
 * makes any further unbind throw.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.X5WebView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that it already ran.
   */
  private VideoPlayActivity target;

  /**
   * This and the nine View fields below keep each clicked view for unbind; the last four
   * (button_left, button_refer, button_finish, btn_bad_net) have no field in the activity and
   * exist only here.
   */
  private View llMoreView;

  private View openLinkView;

  private View feedbackGeneralView;

  private View feedbackGoodView;

  private View changeUrlView;

  private View cantPlayView;

  private View buttonLeftView;

  private View buttonReferView;

  private View buttonFinishView;

  private View badNetView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Looks up every id in the whole window hierarchy, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws, with the quoted field text in the message, if the id is
    // absent from source or the view is not of the given class, so dropping or retyping one of
    // these views in the layout fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.video_webView, "field 'webView'", X5WebView.class);
    target.neetsImageView = Utils.findRequiredViewAsType(source, R.id.neetsImageView, "field 'neetsImageView'", ImageView.class);
    target.closeNeetsAdTextView = Utils.findRequiredViewAsType(source, R.id.closeNeetsAdTextView, "field 'closeNeetsAdTextView'", TextView.class);
    // Bound as a plain View, so no type check is made for this one.
    target.closeNeetsAdSplitView = Utils.findRequiredView(source, R.id.closeNeetsAdSplitView, "field 'closeNeetsAdSplitView'");
    target.closeNeetsAdImageView = Utils.findRequiredViewAsType(source, R.id.closeNeetsAdImageView, "field 'closeNeetsAdImageView'", ImageView.class);
    target.closeNeetsAdLayout = Utils.findRequiredViewAsType(source, R.id.closeNeetsAdLayout, "field 'closeNeetsAdLayout'", RelativeLayout.class);
    target.neetsAdLayout = Utils.findRequiredViewAsType(source, R.id.neetsAdLayout, "field 'neetsAdLayout'", RelativeLayout.class);
    target.csjImageView = Utils.findRequiredViewAsType(source, R.id.csjImageView, "field 'csjImageView'", RoundedImageView.class);
    target.csjTitleTextView = Utils.findRequiredViewAsType(source, R.id.csjTitleTextView, "field 'csjTitleTextView'", TextView.class);
    target.csjDescTextView = Utils.findRequiredViewAsType(source, R.id.csjDescTextView, "field 'csjDescTextView'", TextView.class);
    target.csjTagTextView = Utils.findRequiredViewAsType(source, R.id.csjTagTextView, "field 'csjTagTextView'", TextView.class);
    target.csjAdTagTextView = Utils.findRequiredViewAsType(source, R.id.csjAdTagTextView, "field 'csjAdTagTextView'", TextView.class);
    target.closeCsjAdImageView = Utils.findRequiredViewAsType(source, R.id.closeCsjAdImageView, "field 'closeCsjAdImageView'", ImageView.class);
    target.csjAdLayout = Utils.findRequiredViewAsType(source, R.id.csjAdLayout, "field 'csjAdLayout'", RelativeLayout.class);
    target.gdtAdLayout = Utils.findRequiredViewAsType(source, R.id.gdtAdLayout, "field 'gdtAdLayout'", RelativeLayout.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", RelativeLayout.class);
    // For views that also get a listener, the view is fetched once, cast into the activity field,
    // kept in a private field for unbind, and then given its listener.
    View view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new VideoPlayMoreClickListener(this, target));
    target.bottmBar = Utils.findRequiredViewAsType(source, R.id.bottm_bar, "field 'bottmBar'", RelativeLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", RelativeLayout.class);
    target.interceptorImageView = Utils.findRequiredViewAsType(source, R.id.interceptorImageView, "field 'interceptorImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.openLinkTextView, "field 'openlinkTextView' and method 'onViewClicked'");
    target.openlinkTextView = Utils.castView(view, R.id.openLinkTextView, "field 'openlinkTextView'", TextView.class);
    openLinkView = view;
    view.setOnClickListener(new VideoPlayOpenLinkClickListener(this, target));
    target.interceptorLayout = Utils.findRequiredViewAsType(source, R.id.interceptorLayout, "field 'interceptorLayout'", RelativeLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.general_layout, "field 'feedbackGeneral' and method 'onViewClicked'");
    target.feedbackGeneral = Utils.castView(view, R.id.general_layout, "field 'feedbackGeneral'", LinearLayout.class);
    feedbackGeneralView = view;
    view.setOnClickListener(new VideoPlayGeneralClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.good_layout, "field 'feedbackGood' and method 'onViewClicked'");
    target.feedbackGood = Utils.castView(view, R.id.good_layout, "field 'feedbackGood'", LinearLayout.class);
    feedbackGoodView = view;
    view.setOnClickListener(new VideoPlayGoodClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_change_url, "field 'changeUrl' and method 'onViewClicked'");
    target.changeUrl = Utils.castView(view, R.id.button_change_url, "field 'changeUrl'", RelativeLayout.class);
    changeUrlView = view;
    view.setOnClickListener(new VideoPlayChangeUrlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cant_play, "field 'tvCantPlay' and method 'onViewClicked'");
    target.tvCantPlay = Utils.castView(view, R.id.btn_cant_play, "field 'tvCantPlay'", TextView.class);
    cantPlayView = view;
    view.setOnClickListener(new VideoPlayCantPlayClickListener(this, target));
    target.tvUrlNumber = Utils.findRequiredViewAsType(source, R.id.url_number, "field 'tvUrlNumber'", TextView.class);
    // These four ids get listeners only; a missing id still throws, with the method text as the
    // description.
    view = Utils.findRequiredView(source, R.id.button_left, "method 'onViewClicked'");
    buttonLeftView = view;
    view.setOnClickListener(new VideoPlayBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_refer, "method 'onViewClicked'");
    buttonReferView = view;
    view.setOnClickListener(new VideoPlayReloadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_finish, "method 'onViewClicked'");
    buttonFinishView = view;
    view.setOnClickListener(new VideoPlayFinishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_bad_net, "method 'onViewClicked'");
    badNetView = view;
    view.setOnClickListener(new VideoPlayBadNetClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws the binding already counts as
    // unbound.
    this.target = null;

    // Nulls every activity view field; activity code running after unbind must not use them.
    // Subclasses overriding unbind must call this one, as CallSuper requires.
    target.title = null;
    target.tvUrl = null;
    target.topBar = null;
    target.progressBar = null;
    target.webView = null;
    target.neetsImageView = null;
    target.closeNeetsAdTextView = null;
    target.closeNeetsAdSplitView = null;
    target.closeNeetsAdImageView = null;
    target.closeNeetsAdLayout = null;
    target.neetsAdLayout = null;
    target.csjImageView = null;
    target.csjTitleTextView = null;
    target.csjDescTextView = null;
    target.csjTagTextView = null;
    target.csjAdTagTextView = null;
    target.closeCsjAdImageView = null;
    target.csjAdLayout = null;
    target.gdtAdLayout = null;
    target.adLayout = null;
    target.llMore = null;
    target.bottmBar = null;
    target.tipLayout = null;
    target.interceptorImageView = null;
    target.openlinkTextView = null;
    target.interceptorLayout = null;
    target.constraintLayout = null;
    target.feedbackGeneral = null;
    target.feedbackGood = null;
    target.changeUrl = null;
    target.tvCantPlay = null;
    target.tvUrlNumber = null;

    // Each listener is removed before its view reference is dropped, since the listener keeps this
    // binding and the activity reachable from the view.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    openLinkView.setOnClickListener(null);
    openLinkView = null;
    feedbackGeneralView.setOnClickListener(null);
    feedbackGeneralView = null;
    feedbackGoodView.setOnClickListener(null);
    feedbackGoodView = null;
    changeUrlView.setOnClickListener(null);
    changeUrlView = null;
    cantPlayView.setOnClickListener(null);
    cantPlayView = null;
    buttonLeftView.setOnClickListener(null);
    buttonLeftView = null;
    buttonReferView.setOnClickListener(null);
    buttonReferView = null;
    buttonFinishView.setOnClickListener(null);
    buttonFinishView = null;
    badNetView.setOnClickListener(null);
    badNetView = null;
  }
}
