/*
 * Looks up the article screen's views by resource id, stores them into the activity's fields, and
 * sends clicks from five of them to the activity's single onViewClicked handler. The constructors
 * do every lookup at once. A missing id, or a view of the wrong class, throws at that point, and
 * the quoted field name appears in the message. unbind reverses the work: it nulls every field it
 * set and removes the five click listeners, and it may be called only once for each binding.
 */
package com.velvenia.neets.module.Discovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.X5WebView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind call detects that.
   */
  private ArticleDetailActivity target;

  /**
   * Only the clickable views are saved as plain Views, so that unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View backView;

  private View shareView;

  private View itemCardView;

  private View itemInventoryView;

  private View topicView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * window; the activity's content must already be set or the required lookups throw.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used with castView here, rather than findRequiredViewAsType, because the
    // same view is also kept as a plain View to hold the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each debounced listener drops rapid repeat clicks and then passes the clicked view on. All
    // five listeners call the same onViewClicked, so that method has to tell them apart by the
    // view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step; they get no listener and so need no saved
    // View field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.srcUrl = Utils.findRequiredViewAsType(source, R.id.srcUrl, "field 'srcUrl'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.srcFrom = Utils.findRequiredViewAsType(source, R.id.src_from, "field 'srcFrom'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.gradeOne = Utils.findRequiredViewAsType(source, R.id.grade_one, "field 'gradeOne'", ImageView.class);
    target.gradeTwo = Utils.findRequiredViewAsType(source, R.id.grade_two, "field 'gradeTwo'", ImageView.class);
    target.gradeThree = Utils.findRequiredViewAsType(source, R.id.grade_three, "field 'gradeThree'", ImageView.class);
    target.gradeFour = Utils.findRequiredViewAsType(source, R.id.grade_four, "field 'gradeFour'", ImageView.class);
    target.gradeFive = Utils.findRequiredViewAsType(source, R.id.grade_five, "field 'gradeFive'", ImageView.class);
    target.tvRat = Utils.findRequiredViewAsType(source, R.id.tv_rat, "field 'tvRat'", TextView.class);
    target.tvHotPoint = Utils.findRequiredViewAsType(source, R.id.tv_hot_point, "field 'tvHotPoint'", TextView.class);
    // itemCard, itemInventory and topic follow the same pattern as back and share: each is cast as
    // a CardView, saved for unbind, and has its clicks forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.item_card, "field 'itemCard' and method 'onViewClicked'");
    target.itemCard = Utils.castView(view, R.id.item_card, "field 'itemCard'", CardView.class);
    itemCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inventoryFrom = Utils.findRequiredViewAsType(source, R.id.inventory_from, "field 'inventoryFrom'", TextView.class);
    target.inventoryIamge = Utils.findRequiredViewAsType(source, R.id.inventory_iamge, "field 'inventoryIamge'", RoundedImageView.class);
    target.inventoryTitle = Utils.findRequiredViewAsType(source, R.id.inventory_title, "field 'inventoryTitle'", TextView.class);
    target.includeSrc = Utils.findRequiredViewAsType(source, R.id.include_src, "field 'includeSrc'", TextView.class);
    target.collectNum = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_inventory, "field 'itemInventory' and method 'onViewClicked'");
    target.itemInventory = Utils.castView(view, R.id.item_inventory, "field 'itemInventory'", CardView.class);
    itemInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicFrom = Utils.findRequiredViewAsType(source, R.id.topic_from, "field 'topicFrom'", TextView.class);
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'topicImage'", RoundedImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic, "field 'topic' and method 'onViewClicked'");
    target.topic = Utils.castView(view, R.id.topic, "field 'topic'", CardView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second call finds target already null and throws, instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to every view bound in the constructor.
    target.back = null;
    target.share = null;
    target.title = null;
    target.srcUrl = null;
    target.webview = null;
    target.srcFrom = null;
    target.image = null;
    target.itemTitle = null;
    target.gradeOne = null;
    target.gradeTwo = null;
    target.gradeThree = null;
    target.gradeFour = null;
    target.gradeFive = null;
    target.tvRat = null;
    target.tvHotPoint = null;
    target.itemCard = null;
    target.inventoryFrom = null;
    target.inventoryIamge = null;
    target.inventoryTitle = null;
    target.includeSrc = null;
    target.collectNum = null;
    target.itemInventory = null;
    target.topicFrom = null;
    target.topicImage = null;
    target.topicTitle = null;
    target.peopleNumber = null;
    target.topic = null;

    // The listeners are removed before the saved views are dropped, since each listener holds the
    // activity through its captured target. None of these five fields can be null here, because
    // the constructor either sets all of them or throws.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    itemCardView.setOnClickListener(null);
    itemCardView = null;
    itemInventoryView.setOnClickListener(null);
    itemInventoryView = null;
    topicView.setOnClickListener(null);
    topicView = null;
  }
}
