/*
 * Binds SearchCommunityResultActivity's views and click handlers for Butter Knife. The constructor
 * finds each required view in the source view, assigns it to the activity's fields and attaches a
 * click listener to the clear, new-note and cancel views. unbind reverses this. It may run only
 * once per binding; a second call throws IllegalStateException.
 */
package com.velvenia.neets.module.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class SearchCommunityResultActivity_ViewBinding implements Unbinder {
  private SearchCommunityResultActivity target;

  private View imageDeleteView;

  private View newNoteView;

  private View cancelBtnView;

  @UiThread
  public SearchCommunityResultActivity_ViewBinding(SearchCommunityResultActivity target) {
    // When no source view is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommunityResultActivity_ViewBinding(final SearchCommunityResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout or the
    // view is of another type, so a layout change that drops one of these ids fails here.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.public_searchEditText, "field 'searchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.public_image_delete, "field 'imageDelete' and method 'onViewClicked'");
    target.imageDelete = Utils.castView(view, R.id.public_image_delete, "field 'imageDelete'", ImageButton.class);
    // The clickable views are kept only so that unbind can remove their listeners.
    imageDeleteView = view;
    view.setOnClickListener(new SearchCommunityResultClearClickListener(this,target));
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_note, "field 'newNote' and method 'onViewClicked'");
    target.newNote = Utils.castView(view, R.id.new_note, "field 'newNote'", TextView.class);
    newNoteView = view;
    view.setOnClickListener(new SearchCommunityResultNewNoteClickListener(this,target));
    // The cancel button has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.public_cancelBtn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new SearchCommunityResultCancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommunityResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.searchEditText = null;
    target.imageDelete = null;
    target.mLRecyclerView = null;
    target.noResult = null;
    target.newNote = null;

    imageDeleteView.setOnClickListener(null);
    imageDeleteView = null;
    newNoteView.setOnClickListener(null);
    newNoteView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
