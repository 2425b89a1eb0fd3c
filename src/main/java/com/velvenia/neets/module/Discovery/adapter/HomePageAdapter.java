/*
 * Binds the home feed's mixed list, where each MultDiscoveryInfo's itemType chooses one of six
 * registered layouts. These are recently watched, subscriptions, guess-you-like, a three-column
 * module grid, a creator list, and topics. convert switches on that type and fills the views from
 * the matching fields. For the list-style cards it builds a new nested RecyclerView adapter on
 * every bind. Taps go to IntentJump navigation and BuriedPointEventUtils tracking. Subscribe,
 * module-close feedback and guess-change events go out to the host through three listener fields
 * that are set by setters and read when the tap happens. Close actions check the login state when
 * tapped and open the login screen if the user is logged out.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.detail.adapter.GridAdapter;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SpanUtils;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<MultDiscoveryInfo, BaseViewHolder> {

    private itemSubscribeListener subscribeListener;//订阅监听
    private feedBackListener feedBackCallback;//反馈监听
    private changeItemListener changeItemCallback;//猜你喜欢换一换监听
    /**
     * Starts at 1 and only grows. Each change tap sends the new value, so the first tap sends 2.
     * Nothing in this class resets it, even when rows rebind.
     */
    private int guessChangeCount = 1;


    public HomePageAdapter(List<MultDiscoveryInfo> data) {
        super(data);
        // These type numbers must match the itemType values on the data. convert uses the same
        // numbers in its switch.
        addItemType(1, R.layout.recently_watched_item);
        addItemType(2, R.layout.discovery_subscribe_item);
        addItemType(3, R.layout.new_guess_view_item);
        addItemType(4, R.layout.discovery_costum_paihang_item);
        addItemType(5, R.layout.common_horizontal_item);//专栏
        addItemType(6, R.layout.discovery_homepage_item_view);//话题
    }

    @Override
    protected void convert(BaseViewHolder helper, MultDiscoveryInfo item) {
        // There is no default case. An itemType outside 1 to 6 leaves the inflated view unbound.
        switch (item.itemType) {
            case 1:
                List<RecentlyWatchedBean.ListBean> recentlyList = item.recentlyList;
                // A null or empty list skips all binding. A recycled holder then keeps its earlier
                // texts and listeners.
                if (recentlyList != null && recentlyList.size() > 0) {
                    RecentlyWatchedBean.ListBean listBean = recentlyList.get(0);
                    GlideCacheUtil.getInstance().loadImage4Corner(mContext, listBean.getPhoto(), (RoundedImageView) helper.getView(R.id.image1));
                    helper.setText(R.id.tv1_title, new SpanUtils().append(listBean.getTitle()).setBold().create())
                            .setText(R.id.tv1_series, listBean.getWatchHistory());
                    if (recentlyList.size() > 1) {
                        RecentlyWatchedBean.ListBean listBean1 = recentlyList.get(1);
                        // Every second-slot view is made visible again here, because a recycled
                        // holder may have been hidden by an earlier bind with only one entry.
                        helper.setVisible(R.id.imageTag2, true)
                                .setVisible(R.id.image2, true)
                                .setVisible(R.id.tv2_title, true)
                                .setVisible(R.id.tv2_series, true)
                                .setVisible(R.id.image2_blur, true)
                                .setVisible(R.id.line2_continue, true)
                                .setVisible(R.id.line2_episode, true)
                                .setVisible(R.id.tv_no_more, false)
                                .setText(R.id.tv2_title, new SpanUtils().append(listBean1.getTitle()).setBold().create())
                                .setText(R.id.tv2_series, listBean1.getWatchHistory());
                        GlideCacheUtil.getInstance().loadImage4Corner(mContext, listBean1.getPhoto(), (RoundedImageView) helper.getView(R.id.image2));
                        // The lambdas capture listBean1 from this bind. "continue" plays the video
                        // and tracks slot "2". The episode control tracks first and then opens the
                        // detail screen.
                        helper.getView(R.id.line2_continue).setOnClickListener(v -> {
                            IntentJump.goVideoPlay(mContext, listBean1.getUrl(), listBean1.getId(), listBean1.getCurrentSeriesTxt(), listBean1.getTitle());
                            BuriedPointEventUtils.recentlyWatchClick(listBean1.getId(), listBean1.getTitle(), "continue", "2");
                        });
                        helper.getView(R.id.line2_episode).setOnClickListener(v -> {
                            BuriedPointEventUtils.recentlyWatchGotoClick(listBean1.getId(), listBean1.getTitle(), 2);
                            IntentJump.goVideoDetailActivity(mContext, listBean1.getId(), listBean1.getTitle());
                        });
                    } else {
                        // INVISIBLE rather than GONE keeps the second slot's space, so the card
                        // keeps its height. The no-more label is shown in that space.
                        helper.getView(R.id.imageTag2).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.image2).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv2_title).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv2_series).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.image2_blur).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.line2_continue).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.line2_episode).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv_no_more).setVisibility(View.VISIBLE);
                    }
                    // Slot 1 listeners are set whenever the list is non-empty. They use the same
                    // flow as slot 2 but report slot "1" or 1.
                    helper.getView(R.id.line1_continue).setOnClickListener(v -> {
                        IntentJump.goVideoPlay(mContext, listBean.getUrl(), listBean.getId(), listBean.getCurrentSeriesTxt(), listBean.getTitle());
                        BuriedPointEventUtils.recentlyWatchClick(listBean.getId(), listBean.getTitle(), "continue", "1");
                    });
                    helper.getView(R.id.line1_episode).setOnClickListener(v -> {
                        BuriedPointEventUtils.recentlyWatchGotoClick(listBean.getId(), listBean.getTitle(), 1);
                        IntentJump.goVideoDetailActivity(mContext, listBean.getId(), listBean.getTitle());
                    });
                }
                break;
            case 2:
                // With a count of 3 the label reads "又有3个条目更新了". A count of zero or less falls
                // back to the fixed "查看更多" text.
                if (item.recentlyUpdateCount > 0) {
                    helper.setText(R.id.refer_tag, new SpanUtils()
                            .append("又有").append(String.valueOf(item.recentlyUpdateCount)).append("个条目更新了").create());
                } else {
                    helper.setText(R.id.refer_tag, "查看更多");
                }
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // A new SubscribeAdapter and layout manager are made on every bind. item.total
                // goes to the constructor and the list is passed in through refresh.
                SubscribeAdapter mSubscribeAdapter = new SubscribeAdapter(mContext, item.total);
                mSubscribeAdapter.refresh(item.subsceibelist);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mSubscribeAdapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(true);
                // Turning off nested scrolling stops the horizontal list from taking part in the
                // parent's nested scroll handling.
                recyclerView.setNestedScrollingEnabled(false);
                // The header area tracks a "rightOfTitle" click before it opens the full
                // subscription list.
                helper.getView(R.id.intent_layout).setOnClickListener(v -> {
                    BuriedPointEventUtils.myRssModuleClickEvent("rightOfTitle");
                    IntentJump.goAllSubscribeActiviry(mContext);
                });
                break;
            case 3:
                RecyclerView guessRecyclerView = helper.getView(R.id.recyclerView);
                LinearLayoutManager manger = new LinearLayoutManager(mContext);
                manger.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Like the subscription row, the guess list gets a new adapter filled with
                // item.guesslist each time the row binds.
                NewGuessVideoAdapter guessVideoAdapter = new NewGuessVideoAdapter(mContext);
                guessVideoAdapter.refresh(item.guesslist);
                guessRecyclerView.setAdapter(guessVideoAdapter);
                guessRecyclerView.setLayoutManager(manger);
                guessRecyclerView.setItemAnimator(new DefaultItemAnimator());
                guessRecyclerView.setHasFixedSize(true);
                guessRecyclerView.setNestedScrollingEnabled(false);
                // The close button shows only for a logged-in user. The click handler checks login
                // again, because the state can change between bind and tap.
                if (CacheManagerUtil.getinstance().isLogin()) {
                    helper.setVisible(R.id.iamge_close, true);
                } else {
                    helper.setVisible(R.id.iamge_close, false);
                }
                helper.getView(R.id.iamge_close).setOnClickListener(v -> {
                    BuriedPointEventUtils.sendEventHomeGuessFavModule("close");
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        // The layout position is used straight as the index into getData(). Then
                        // the whole list is refreshed. Feedback for this card always carries an
                        // empty id and module type 1.
                        getData().remove(helper.getLayoutPosition());
                        notifyDataSetChanged();
                        if (feedBackCallback != null) {
                            feedBackCallback.feedBack("", 1);
                        }
                    } else {
                        IntentJump.goLoginActivity(mContext);
                    }
                });
                helper.getView(R.id.tv_change).setOnClickListener(v -> {
                    // The shared counter goes up before tracking and the callback. Two taps send 2
                    // and then 3 to changeItem.
                    guessChangeCount++;
                    BuriedPointEventUtils.sendEventHomeGuessFavModule("change");
                    if (changeItemCallback != null) {
                        changeItemCallback.changeItem(guessChangeCount);
                    }
                });
                // The inner adapter's subscribe events are sent on to subscribeListener. The field
                // is read at tap time, so a listener set after binding still receives them.
                guessVideoAdapter.setItemSubscribe((bean, position) -> {
                    if (subscribeListener != null) {
                        subscribeListener.itemSubscribe(bean, position);
                    }
                });
                break;

            case 4://综合模块
                RecyclerView item_recyclerView = helper.getView(R.id.recoment_list);
                // A three-column vertical grid. Each module item fills one cell.
                item_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                item_recyclerView.setNestedScrollingEnabled(false);
                helper.setText(R.id.tv_title, item.itemsBean.getModuleTitle())
                        .setText(R.id.tv_describe, item.itemsBean.getModuleDesc());
                // GridAdapter gets the module's list, id, type, description and title, plus this
                // row's 1-based position. Position 0 becomes 1.
                item_recyclerView.setAdapter(new GridAdapter(mContext,
                        item.itemsBean.getList(),
                        item.itemsBean.getModuleId(),
                        item.itemsBean.getModuleType(),
                        item.itemsBean.getModuleDesc(),
                        item.itemsBean.getModuleTitle(),
                        helper.getLayoutPosition() + 1));
                helper.getView(R.id.iamge_close).setOnClickListener(v -> {
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        // Removes the row by layout position. notifyItemRangeChanged then rebinds
                        // every later row, because their bound adapters captured 1-based positions
                        // that are now out of date. Example: with 8 rows left after removing
                        // position 3, 8 - 3 = 5 rows are refreshed, rows 3 through 7.
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                        notifyItemRangeChanged(helper.getLayoutPosition(), getItemCount() - helper.getLayoutPosition());
                        if (feedBackCallback != null) {
                            // Feedback carries the module id as a string and the module's own
                            // type. Tracking labels the action "close" from "rightOfTitle".
                            feedBackCallback.feedBack(String.valueOf(item.itemsBean.getModuleId()), item.itemsBean.getModuleType());
                        }
                        BuriedPointEventUtils.sendEventHomeModuleFeed(String.valueOf(item.itemsBean.getModuleId()), String.valueOf(item.itemsBean.getModuleType()), item.itemsBean.getModuleDesc(), item.itemsBean.getModuleTitle(), "close", "rightOfTitle");
                    } else {
                        IntentJump.goLoginActivity(mContext);
                    }
                });
                // Here logged-out users get GONE, which takes no space, while the guess card above
                // uses setVisible.
                if (CacheManagerUtil.getinstance().isLogin()) {
                    helper.getView(R.id.iamge_close).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iamge_close).setVisibility(View.GONE);
                }
                break;
            case 5://清单
                RecyclerView colRecyclerView = helper.getView(R.id.recyclerView);
                helper.setText(R.id.tv_title, item.colsBean.getTitle());
                // With a creator name, an item count of 12 gives "12条内容  |  来自「<name>」创建的清单".
                // Without one it gives just "12条内容".
                if (StringUtil.isNotEmpty(item.colsBean.getInsertUserName())) {
                    helper.setText(R.id.tv_conent_total, item.colsBean.getItemCount() + "条内容  |  来自「" + item.colsBean.getInsertUserName() + "」创建的清单");
                } else {
                    helper.setText(R.id.tv_conent_total, item.colsBean.getItemCount() + "条内容");
                }
                colRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                colRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // The adapter gets the series list, item count, id, title, remark and this row's
                // 1-based position.
                DiscoveryColsAdapter discoveryColsAdapter = new DiscoveryColsAdapter(mContext, item.colsBean.getSeries().getList(),
                        item.colsBean.getItemCount(), item.colsBean.getId(), item.colsBean.getTitle(), item.colsBean.getRemark(),helper.getLayoutPosition()+1);
                colRecyclerView.setAdapter(discoveryColsAdapter);
                colRecyclerView.setHasFixedSize(true);
                colRecyclerView.setNestedScrollingEnabled(false);
                // The close button is always hidden for this type. The listener below is still
                // attached, and it reports feedback with a fixed type 4 and the list's id.
                helper.setVisible(R.id.iamge_close, false);
                helper.getView(R.id.iamge_close).setOnClickListener(v -> {
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                        notifyItemRangeChanged(helper.getLayoutPosition(), getItemCount() - helper.getLayoutPosition());
                        if (feedBackCallback != null) {
                            feedBackCallback.feedBack(item.colsBean.getId(), 4);
                        }
                        BuriedPointEventUtils.sendEventHomeModuleFeed(String.valueOf(item.colsBean.getId()), "4", "清单", item.colsBean.getTitle(), "close", "rightOfTitle");
                    } else {
                        IntentJump.goLoginActivity(mContext);
                    }
                });
                // "More" opens the list's detail screen with the argument "1" and tracks a "more"
                // action under the same module type 4.
                helper.getView(R.id.more_item).setOnClickListener(v -> {
                    IntentJump.goInventoryDetail(mContext, item.colsBean.getId(), "1");
                    BuriedPointEventUtils.sendEventHomeModuleFeed(String.valueOf(item.colsBean.getId()), "4", "清单", item.colsBean.getTitle(), "more", "rightOfTitle");
                });
                break;
            case 6://话题
                List<InformationFlowBean.TopicBean> topicBeans = item.topicBean;
                // A null or empty topic list leaves the card unbound, as in the recently-watched
                // case.
                if (topicBeans != null && topicBeans.size() > 0) {
                    InformationFlowBean.TopicBean topicbean = topicBeans.get(0);
                    GlideCacheUtil.getInstance().loadImage4Corner(mContext, topicbean.getImageUrl(), (RoundedImageView) helper.getView(R.id.image_one));
                    helper.setText(R.id.tv_topic_one, new SpanUtils().append("#").append(topicbean.getTopicName()).create())
                            .setText(R.id.tv_number_one, new SpanUtils().append("" + topicbean.getJoinCount()).append("人参与").create());
                    helper.getView(R.id.image_one).setOnClickListener(v -> {
                                // Tracking sends the topic's id, name, join count, this row's
                                // 1-based position and slot number 1.
                                BuriedPointEventUtils.topicModuleFeedTopicClick(topicbean.getResourceId(), topicbean.getTopicName(), topicbean.getJoinCount(), helper.getLayoutPosition() + 1, 1);
                                IntentJump.goTopicDetailsActivity(mContext, topicbean.getResourceId());
                            }
                    );
                    if (topicBeans.size() > 1) {
                        InformationFlowBean.TopicBean topicBean1 = topicBeans.get(1);
                        // The second-slot views are made visible again in case a recycled holder
                        // hid them for a one-topic card.
                        helper.setVisible(R.id.image_two, true);
                        helper.setVisible(R.id.image_shadow_two, true);
                        helper.setVisible(R.id.linear_content_two, true);
                        GlideCacheUtil.getInstance().loadImage4Corner(mContext, topicBean1.getImageUrl(), (RoundedImageView) helper.getView(R.id.image_two));
                        helper.setText(R.id.tv_topic_two, new SpanUtils().append("#").append(topicBean1.getTopicName()).create())
                                .setText(R.id.tv_number_two, new SpanUtils().append("" + topicBean1.getJoinCount()).append("人参与").create());
                        helper.getView(R.id.image_two).setOnClickListener(v ->
                        {
                            BuriedPointEventUtils.topicModuleFeedTopicClick(topicBean1.getResourceId(), topicBean1.getTopicName(), topicBean1.getJoinCount(), helper.getLayoutPosition() + 1, 2);
                            IntentJump.goTopicDetailsActivity(mContext, topicBean1.getResourceId());
                        });
                    } else {
                        // INVISIBLE keeps the card's two-slot layout when there is only one topic.
                        helper.getView(R.id.image_two).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.image_shadow_two).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.linear_content_two).setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * 订阅监听
     */
    public void setItemSubscribeListener(itemSubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * Gets the tapped guess item and its position in the guess list.
     */
    public interface itemSubscribeListener {
        void itemSubscribe(RecommendItem.ListBean listBean, int position);
    }


    public void setFeedBackListener(feedBackListener feedBackCallback) {
        this.feedBackCallback = feedBackCallback;
    }

    /**
     * The id is empty with type 1 for the guess card. For module grid cards it is the module id
     * with the module's type. For creator lists it is the list id with type 4.
     */
    public interface feedBackListener {
        void feedBack(String id, int ModuleType);
    }


    /*** 猜你喜欢换一换 */
    public void setChangeItemLsitener(changeItemListener changeItemCallback) {
        this.changeItemCallback = changeItemCallback;
    }

    /**
     * Receives guessChangeCount after its increment.
     */
    public interface changeItemListener {
        void changeItem(int chagneCount);
    }
}
