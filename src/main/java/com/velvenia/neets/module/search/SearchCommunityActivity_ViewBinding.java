/*
 * ButterKnife binding for the topic search screen. The constructor looks up each view by id in the
 * source view, which is the window's decor view by default. It stores the views in the activity's
 * fields and attaches debouncing click listeners to three of them; each listener forwards to
 * onViewClicked. unbind nulls those fields and detaches the listeners, and it can be called only
 * once.
 */
package com.velvenia.neets.module.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.WordWrapSearchView;

public class SearchCommunityActivity_ViewBinding implements Unbinder {
  private SearchCommunityActivity target;

  private View publicCancelBtnView;

  private View publicImageDeleteView;

  private View historyClearView;

  @UiThread
  public SearchCommunityActivity_ViewBinding(SearchCommunityActivity target) {
    // Uses the activity's decor view as the root, so every id below must exist somewhere in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommunityActivity_ViewBinding(final SearchCommunityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text is the description used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.public_cancelBtn, "field 'publicCancelBtn' and method 'onViewClicked'");
    target.publicCancelBtn = Utils.castView(view, R.id.public_cancelBtn, "field 'publicCancelBtn'", TextView.class);
    publicCancelBtnView = view;
    view.setOnClickListener(new SearchCommunityCancelClickListener(this, target));
    target.publicSearchEditText = Utils.findRequiredViewAsType(source, R.id.public_searchEditText, "field 'publicSearchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.public_image_delete, "field 'publicImageDelete' and method 'onViewClicked'");
    target.publicImageDelete = Utils.castView(view, R.id.public_image_delete, "field 'publicImageDelete'", ImageButton.class);
    publicImageDeleteView = view;
    view.setOnClickListener(new SearchCommunityClickListener(this, target));
    target.historyWordWrapView = Utils.findRequiredViewAsType(source, R.id.historyWordWrapView, "field 'historyWordWrapView'", WordWrapSearchView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", LinearLayout.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recyclerView, "field 'hotRecyclerView'", RecyclerView.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotLayout, "field 'hotLayout'", LinearLayout.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    // The clear icon has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iamge_clear, "method 'onViewClicked'");
    historyClearView = view;
    view.setOnClickListener(new HistoryClearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommunityActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicCancelBtn = null;
    target.publicSearchEditText = null;
    target.publicImageDelete = null;
    target.historyWordWrapView = null;
    target.historyLayout = null;
    target.hotRecyclerView = null;
    target.hotLayout = null;
    target.recommendRecyclerView = null;

    // Removing the listeners stops the kept views from calling back into an activity whose fields
    // are already null.
    publicCancelBtnView.setOnClickListener(null);
    publicCancelBtnView = null;
    publicImageDeleteView.setOnClickListener(null);
    publicImageDeleteView = null;
    historyClearView.setOnClickListener(null);
    historyClearView = null;
  }
}
