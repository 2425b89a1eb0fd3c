/*
 * Binds a TopicViewHolder to four topic slots, each a TextView paired with a LinearLayout, and
 * clears all eight fields on unbind. Slots are matched only by the id suffixes one to four, so a
 * fifth slot would need a layout id, a holder field and a lookup here, plus the matching null in
 * unbind.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SearchHolder$TopicViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.TopicViewHolder boundTopicHolder;

  @UiThread
  public SearchHolder$TopicViewHolder_ViewBinding(SearchHolder.TopicViewHolder holder,
      View source) {
    this.boundTopicHolder = holder;

    // The four TextViews are fetched before the four LinearLayouts; the order only decides which
    // missing id is reported first.
    holder.tv_topic_one = Utils.findRequiredViewAsType(source, R.id.tv_topic_one, "field 'tv_topic_one'", TextView.class);
    holder.tv_topic_two = Utils.findRequiredViewAsType(source, R.id.tv_topic_two, "field 'tv_topic_two'", TextView.class);
    holder.tv_topic_three = Utils.findRequiredViewAsType(source, R.id.tv_topic_three, "field 'tv_topic_three'", TextView.class);
    holder.tv_topic_four = Utils.findRequiredViewAsType(source, R.id.tv_topic_four, "field 'tv_topic_four'", TextView.class);
    holder.ll_topic_one = Utils.findRequiredViewAsType(source, R.id.ll_topic_one, "field 'll_topic_one'", LinearLayout.class);
    holder.ll_topic_two = Utils.findRequiredViewAsType(source, R.id.ll_topic_two, "field 'll_topic_two'", LinearLayout.class);
    holder.ll_topic_three = Utils.findRequiredViewAsType(source, R.id.ll_topic_three, "field 'll_topic_three'", LinearLayout.class);
    holder.ll_topic_four = Utils.findRequiredViewAsType(source, R.id.ll_topic_four, "field 'll_topic_four'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.TopicViewHolder holder = this.boundTopicHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields, so only the first unbind gets past the check.
    this.boundTopicHolder = null;

    holder.tv_topic_one = null;
    holder.tv_topic_two = null;
    holder.tv_topic_three = null;
    holder.tv_topic_four = null;
    holder.ll_topic_one = null;
    holder.ll_topic_two = null;
    holder.ll_topic_three = null;
    holder.ll_topic_four = null;
  }
}
