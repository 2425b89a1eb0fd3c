/*
 * Shows one mixed list of search results in a RecyclerView: rows for series, hot lists, topics,
 * web sources, short videos, notes with zero, one or several images, and three kinds of ad
 * objects. getItemViewType picks a numeric view type from each element's runtime class (and for
 * notes, the image count), onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it by checking which holder class it got. Many rows build a nested adapter on each bind
 * and pass the current keyWord to it, so setKeyWord should be called before the data is shown. Ads
 * are spliced into the same dataList by the add*AD methods, and like state is changed in place by
 * clickLike and cancelLike.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.velvenia.neets.R;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.model.Topics;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.communitybean.NoteVideo;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.event.LikeEvent;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.module.search.adapter.WebChildTree;
import com.velvenia.neets.module.search.adapter.WebFatherTree;
import com.velvenia.neets.util.AdViewHolder;
import com.velvenia.neets.util.AllWebDataUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SearchHolder;
import com.velvenia.neets.util.SpannedUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.TimeUtil;
import com.velvenia.neets.util.TopicHomeHolder;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeRecyclerType;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds a heterogeneous List<Object>; the element's class, not a wrapper type, drives every
 * view-type decision, so any new row kind needs a branch in getItemViewType, onCreateViewHolder
 * and onBindViewHolder together.
 */
public class ComprehensiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ClickLikeListener clickLikeListener;
    OnItemClickTopicListener topicClickListener;
    /**
     * Backing list for every row; addData swaps in the caller's list object itself, so later ad
     * inserts and removals change that same list.
     */
    List<Object> dataList = new ArrayList<>();
    moreClickListener moreClickListener;
    /**
     * Search term passed to nested adapters and to SpannedUtil.getTitle for highlighting; null
     * until setKeyWord is called.
     */
    String keyWord;
    private DisplayMetrics displayMetrics;
    /**
     * Side length in pixels of each square thumbnail in the multi-image note row, computed once in
     * the constructor.
     */
    private int itemSize;
    /**
     * Set only by its initializer; the note branches read it to choose the divider's visibility.
     */
    private boolean showLine = false;
    /**
     * One-shot flag: the first note row bound while it is true shows its header and clears it, so
     * later note rows hide theirs until setIsShowHead(true) is called again.
     */
    private boolean showHead = true;
    /**
     * Maps each GDT express ad view to the adapter position it was last bound at; filled in the
     * type-101 branch of onBindViewHolder.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<>();

    public OnItemClickListener mOnItemClickListener;
    private int randomNumber;
    private int adBreakdownTriggerPercent;

    /**
     * Stores the context and derives itemSize from the screen width, so the adapter must be built
     * with a context whose resources reflect the display it will draw on.
     */
    public ComprehensiveAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this block always runs once per construction.
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
            int padding = DisplayUtils.dp2px(context, 36.0F);
            // Three thumbnails share the width left after 36dp of padding; for example, if dp2px
            // gives 108 on a 1080-pixel-wide screen, itemSize is (1080 - 108) / 3 = 324.
            itemSize = (displayMetrics.widthPixels - padding) / 3;
        }
    }

    public void setOnItemClickTopicListener(OnItemClickTopicListener listener) {
        this.topicClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }

    public void setMoreClickListener(moreClickListener clickListener) {
        this.moreClickListener = clickListener;
    }

    public void setContentClickListener(contentCLickListener listener) {
        this.contentClickListener = listener;
    }

    /**
     * Replaces the whole list, not appends, and redraws everything; passing null is tolerated by
     * getItemCount, which then reports zero rows.
     */
    public void addData(List<Object> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each view type from getItemViewType to a layout and holder; types 4 and 5 share one
        // layout and holder class and differ only in what onBindViewHolder loads into them.
        View view_item, view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_search_entry, parent, false);
                SearchHolder.EntryViewHolder viewHolder1 = new SearchHolder.EntryViewHolder(view);
                return viewHolder1;

            case 2:
                view_item = LayoutInflater.from(context).inflate(R.layout.item_search_list, parent, false);
                SearchHolder.ListViewHolder entryViewHolder2 = new SearchHolder.ListViewHolder(view_item);
                return entryViewHolder2;

            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_search_topic2, parent, false);
                SearchHolder.TopicViewHolder viewHolder3 = new SearchHolder.TopicViewHolder(view);
                return viewHolder3;

            case 4:
                View viewNoteOne = LayoutInflater.from(context).inflate(R.layout.note_item_home1, parent, false);
                SearchHolder.OneViewHolder oneViewHolder = new SearchHolder.OneViewHolder(viewNoteOne);
                return oneViewHolder;

            case 5:
                View viewNoteTwo = LayoutInflater.from(context).inflate(R.layout.note_item_home1, parent, false);
                SearchHolder.OneViewHolder oneViewHolder2 = new SearchHolder.OneViewHolder(viewNoteTwo);
                return oneViewHolder2;
            case 6:
                View view_more = LayoutInflater.from(context).inflate(R.layout.note_item_home3, parent, false);
                SearchHolder.MoreViewHolder moreViewHolder3 = new SearchHolder.MoreViewHolder(view_more);
                return moreViewHolder3;
            case 7:
                SearchHolder.EntryViewNoHolder viewHolder_no = new SearchHolder.EntryViewNoHolder(LayoutInflater.from(context).inflate(R.layout.item_search_no, parent, false));
                return viewHolder_no;
            case 8:
                SearchHolder.WebDataViewHolder webDataViewHolder = new SearchHolder.WebDataViewHolder(LayoutInflater.from(context).inflate(R.layout.search_result_web_data, parent, false));
                return webDataViewHolder;
            case 9:
                SearchHolder.WebNewDataViewHolder webNewDataViewHolder = new SearchHolder.WebNewDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_all_web, parent, false));
                return webNewDataViewHolder;
            case 10:
                SearchHolder.ShortViewHolder shortViewHolder = new SearchHolder.ShortViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_short, parent, false));
                return shortViewHolder;
            case 99:
                View view_NO = LayoutInflater.from(context).inflate(R.layout.item_no, parent, false);
                TopicHomeHolder.NoViewHolder noViewHolder = new TopicHomeHolder.NoViewHolder(view_NO);
                return noViewHolder;
            case 101:
                View view_ad_gdt = LayoutInflater.from(context).inflate(R.layout.ad_comprehensive_gdt_view, parent, false);
                AdViewHolder.AdGdtViewHolder adGdtViewHolder = new AdViewHolder.AdGdtViewHolder(view_ad_gdt);
                return adGdtViewHolder;
            case 102:
                View view_ad_csj = LayoutInflater.from(context).inflate(R.layout.ad_comprehensive_csj_view, parent, false);
                AdViewHolder.AdCsjViewHolder csjViewHolder = new AdViewHolder.AdCsjViewHolder(view_ad_csj);
                return csjViewHolder;
            case 103:
                View view_ad_neets = LayoutInflater.from(context).inflate(R.layout.ad_comprehensive_neets_view, parent, false);
                AdViewHolder.AdNeetsViewHolder neetsViewHolder = new AdViewHolder.AdNeetsViewHolder(view_ad_neets);
                return neetsViewHolder;
            // Any unmapped type returns null, so every value getItemViewType can produce needs a
            // case here.
            default:
                return null;
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //entry
        if (holder instanceof SearchHolder.EntryViewHolder) {
            SearchHolder.EntryViewHolder entryViewHolder = (SearchHolder.EntryViewHolder) holder;
            if (dataList.get(position) instanceof ComprehensiveBean.EntryBean) {
                ComprehensiveBean.EntryBean entryBean = (ComprehensiveBean.EntryBean) dataList.get(position);
                // A total that is empty or "0" hides the whole entry block; getItemViewType still
                // gives type 1 here when only the web total is non-zero.
                if (TextUtils.isEmpty(entryBean.getTotal()) || TextUtils.equals(entryBean.getTotal(), "0")) {
                    entryViewHolder.rl_top.setVisibility(View.GONE);
                    entryViewHolder.rl_second.setVisibility(View.GONE);
                    entryViewHolder.iv_bg.setVisibility(View.GONE);
                } else {
                    entryViewHolder.rl_top.setVisibility(View.GONE);
                    entryViewHolder.rl_second.setVisibility(View.VISIBLE);
                    entryViewHolder.iv_bg.setVisibility(View.VISIBLE);
                    // Total is shown as the string it arrives in, inside a fixed Chinese caption.
                    entryViewHolder.tv_title.setText("搜索到" + entryBean.getTotal() + "个剧集");
                    List<Video> videoList = entryBean.getVideos();
                    if (videoList != null && videoList.size() > 0) {
                        // The adapter position is used as the index into the entry's own video
                        // list, so the background is only set when position falls inside that
                        // list.
                        if (position < videoList.size()) {
                            Video video = entryBean.getVideos().get(position);
                            if (StringUtil.isNotEmpty(video.getRgb())) {
                                // The rgb field is treated as a hex colour without the leading
                                // '#'; Color.parseColor throws IllegalArgumentException if the
                                // resulting string is not a valid colour.
                                entryViewHolder.iv_bg.setBackgroundColor(Color.parseColor("#" + video.getRgb()));
                            } else {
                                entryViewHolder.iv_bg.setBackgroundColor(Color.parseColor("#" + "999999"));
                            }
                            GlideCacheUtil.getInstance().loadTransparentAllBitmap(context, video.getPhoto(), entryViewHolder.iv_bg);
                        }
                    }
                    // A fresh horizontal layout manager and SearchEntryAdapter are created on
                    // every bind, so no nested state survives recycling of this row.
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    entryViewHolder.lrecyclerview_entry.setLayoutManager(manager);
                    SearchEntryAdapter searchEntryAdapter = new SearchEntryAdapter(context);
                    searchEntryAdapter.addData(entryBean.getVideos());
                    entryViewHolder.lrecyclerview_entry.setAdapter(searchEntryAdapter);
                    // The keyword is set after the nested adapter was attached and filled; the
                    // listeners below receive this outer adapter as their argument.
                    searchEntryAdapter.setKeyWord(keyWord);
                    searchEntryAdapter.setItemCLickListener(new SearchTabClickListener(this));
                    entryViewHolder.ll_more.setOnClickListener(new SearchMoreClickListener(this));
                    entryViewHolder.rl_bottom.setOnClickListener(new ComprehensiveMoreClickListener(this));
                }
            }
        } else if (holder instanceof SearchHolder.EntryViewNoHolder) {
            // 无结果占位，无需绑定
        } else if (holder instanceof SearchHolder.WebDataViewHolder) {
            SearchHolder.WebDataViewHolder webDataViewHolder = (SearchHolder.WebDataViewHolder) holder;
            if (dataList.get(position) instanceof ComprehensiveBean.webData) {
                ComprehensiveBean.webData weblist = (ComprehensiveBean.webData) dataList.get(position);
                // Builds a vertical tree list from the web sources, using WebFatherTree as the
                // parent item class and showing every node expanded via SHOW_ALL.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                TreeRecyclerAdapter adapter = new TreeRecyclerAdapter();
                List<TreeItem> treeItemList = ItemHelperFactory.createTreeItemList(weblist.getList(), WebFatherTree.class, null);

                adapter.setType(TreeRecyclerType.SHOW_ALL);
                adapter.setDatas(treeItemList);
                webDataViewHolder.recyclerView.setLayoutManager(manager);
                webDataViewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Fixed size and disabled nested scrolling let the inner list lay out at full
                // height and scroll with the outer list.
                webDataViewHolder.recyclerView.setHasFixedSize(true);
                webDataViewHolder.recyclerView.setNestedScrollingEnabled(false);
                webDataViewHolder.recyclerView.setAdapter(adapter);
                List<WebSourceBean.ListBean> sourcelist = weblist.getList();
                // Sums the theme counts of at most the first five sources; for counts 3, 0, 7, 2,
                // 5, 9 the label reads 17, the sixth source being skipped.
                long number = 0;
                if (sourcelist != null) {
                    for (int i = 0; i < sourcelist.size(); i++) {
                        if (i < 5) {
                            WebSourceBean.ListBean listBean = sourcelist.get(i);
                            number += listBean.getThemeCount();
                        }
                    }
                }
                webDataViewHolder.tvNumber.setText(number + "条结果");

                //搜全网（找到更多条）点击跳转
                webDataViewHolder.tvNumber.setOnClickListener(new ComprehensiveMoreClickListener2(this));
                // These setters are called on the tree item classes rather than on an instance, so
                // they replace the handlers for every tree built from those classes, not only this
                // row's.
                WebFatherTree.setFatherClickListener(new ComprehensiveFatherClickListener(this));
                WebChildTree.setChildClickListener(new ComprehensiveChildClickListener(this));
            }
        } else if (holder instanceof SearchHolder.WebNewDataViewHolder) {
            SearchHolder.WebNewDataViewHolder webNewDataViewHolder = (SearchHolder.WebNewDataViewHolder) holder;
            if (dataList.get(position) instanceof ComprehensiveBean.AllWebBean) {
                ComprehensiveBean.AllWebBean allWebBean = (ComprehensiveBean.AllWebBean) dataList.get(position);
                // Wraps the theme adapter in LRecyclerViewAdapter and turns off pull-to-refresh
                // and load-more, since the row shows a fixed converted list.
                webNewDataViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                SearchAllWebAdapter mAdapter = new SearchAllWebAdapter(context);
                LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
                webNewDataViewHolder.mRecyclerView.setAdapter(adapter);
                webNewDataViewHolder.mRecyclerView.setPullRefreshEnabled(false);
                webNewDataViewHolder.mRecyclerView.setLoadMoreEnabled(false);
                // AllWebDataUtil.allweb2Theme turns the web source bean into the list the theme
                // adapter expects, and the keyword is passed with it for highlighting.
                mAdapter.refresh(AllWebDataUtil.allweb2Theme(allWebBean.getWebSourceBean()), keyWord);
                mAdapter.setOnItemClickListener(new ThemeItemClickListener(this));
                webNewDataViewHolder.rl_top.setOnClickListener(new SwitchFragmentClickListener(this));
                webNewDataViewHolder.rl_bottom.setOnClickListener(new SearchThemeAllClickListener(this));
            }
        } else if (holder instanceof SearchHolder.ShortViewHolder) {
            SearchHolder.ShortViewHolder shortViewHolder = (SearchHolder.ShortViewHolder) holder;
            if (dataList.get(position) instanceof ComprehensiveBean.ShortBean) {
                ComprehensiveBean.ShortBean shortBean = (ComprehensiveBean.ShortBean) dataList.get(position);
                // Same wrapping as the all-web row; the click listener is set on the wrapper, and
                // the short bean is handed to it along with this adapter.
                shortViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                SearchShortVideoAdapter mAdapter = new SearchShortVideoAdapter(context, shortBean.getListBeans());
                mAdapter.setKey(keyWord);
                LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
                shortViewHolder.mRecyclerView.setAdapter(adapter);
                shortViewHolder.mRecyclerView.setPullRefreshEnabled(false);
                shortViewHolder.mRecyclerView.setLoadMoreEnabled(false);
                adapter.setOnItemClickListener(new ComprehensiveShortClickListener(this, shortBean));
                shortViewHolder.rl_bottom.setOnClickListener(new ComprehensiveTabClickListener(this));
            }
        } else if (holder instanceof SearchHolder.ListViewHolder) {
            SearchHolder.ListViewHolder listViewHolder = (SearchHolder.ListViewHolder) holder;
            if (dataList.get(position) instanceof ComprehensiveBean.ListBean) {
                ComprehensiveBean.ListBean listBean = (ComprehensiveBean.ListBean) dataList.get(position);
                // A horizontal VirtualLayoutManager holds the hot lists; like the other nested
                // rows, adapter and manager are rebuilt per bind.
                VirtualLayoutManager layout_list = new VirtualLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                listViewHolder.lrecyclerview_list.setLayoutManager(layout_list);
                SearchListAdapter searchListAdapter = new SearchListAdapter(context);
                searchListAdapter.addData(listBean.getHotListBeans());
                listViewHolder.lrecyclerview_list.setAdapter(searchListAdapter);
                searchListAdapter.setKeyWord(keyWord);
                searchListAdapter.setItemCLickListener(new ComprehensiveDragListener(this));
                listViewHolder.ll_more.setOnClickListener(new ComprehensiveMoreClickListener3(this));
                listViewHolder.rl_bottom.setOnClickListener(new ComprehensiveMoreTapClickListener(this));
            }
        } else if (holder instanceof SearchHolder.TopicViewHolder) {
            SearchHolder.TopicViewHolder topicViewHolder = (SearchHolder.TopicViewHolder) holder;
            if (dataList.get(position) instanceof ComprehensiveBean.TopicBean) {
                ComprehensiveBean.TopicBean topicBean = (ComprehensiveBean.TopicBean) dataList.get(position);
                if (topicBean != null) {
                    // Slot visibility follows the topic count: with one topic the second slot is
                    // INVISIBLE so the first keeps its half-row width, with three the fourth is
                    // INVISIBLE, and four or more shows all four. An empty list matches no branch
                    // and leaves whatever visibility the recycled holder had.
                    if (topicBean.getListBeans().size() == 1) {
                        topicViewHolder.ll_topic_one.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_two.setVisibility(View.INVISIBLE);
                        topicViewHolder.ll_topic_three.setVisibility(View.GONE);
                        topicViewHolder.ll_topic_four.setVisibility(View.GONE);
                    } else if (topicBean.getListBeans().size() == 2) {
                        topicViewHolder.ll_topic_one.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_two.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_three.setVisibility(View.GONE);
                        topicViewHolder.ll_topic_four.setVisibility(View.GONE);
                    } else if (topicBean.getListBeans().size() == 3) {
                        topicViewHolder.ll_topic_one.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_two.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_three.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_four.setVisibility(View.INVISIBLE);
                    } else if (topicBean.getListBeans().size() >= 4) {
                        topicViewHolder.ll_topic_one.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_two.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_three.setVisibility(View.VISIBLE);
                        topicViewHolder.ll_topic_four.setVisibility(View.VISIBLE);
                    }

                    if (topicBean != null && topicBean.getListBeans().size() > 0) {
                        topicViewHolder.tv_topic_one.setText(SpannedUtil.getTitle(topicBean.getListBeans().get(0).getTopicName(), keyWord, "#D91515"));
                    }
                    if (topicBean != null && topicBean.getListBeans().size() > 1) {
                        topicViewHolder.tv_topic_two.setText(SpannedUtil.getTitle(topicBean.getListBeans().get(1).getTopicName(), keyWord, "#D91515"));
                    }
                    if (topicBean != null && topicBean.getListBeans().size() > 2) {
                        topicViewHolder.tv_topic_three.setText(SpannedUtil.getTitle(topicBean.getListBeans().get(2).getTopicName(), keyWord, "#D91515"));
                    }
                    if (topicBean != null && topicBean.getListBeans().size() >= 4) {
                        // The fourth slot shows the fourth topic only when there are exactly four;
                        // with five or more it reads "查看更多" instead, so for seven topics slots
                        // show topics 1 to 3 and then that label.
                        topicViewHolder.tv_topic_four.setText(topicBean.getListBeans().size() == 4 ? SpannedUtil.getTitle(topicBean.getListBeans().get(3).getTopicName(), keyWord, "#D91515") : "查看更多");
                    }
                    // Each slot gets its own listener class but all receive the same bean and row
                    // position.
                    topicViewHolder.ll_topic_one.setOnClickListener(new TopicClickListener(this, topicBean, position));
                    topicViewHolder.ll_topic_two.setOnClickListener(new ComprehensiveFirstTopicClickListener(this, topicBean, position));

                    topicViewHolder.ll_topic_three.setOnClickListener(new ComprehensiveSecondTopicClickListener(this, topicBean, position));
                    topicViewHolder.ll_topic_four.setOnClickListener(new ComprehensiveTopicClickListener(this, topicBean, position));

                }
            }
        } else if (holder instanceof SearchHolder.MoreViewHolder) {
            final SearchHolder.MoreViewHolder moreViewHolder = (SearchHolder.MoreViewHolder) holder;
            if (dataList.get(position) instanceof SearchNoteBean.ListBean) {
                SearchNoteBean.ListBean bean = (SearchNoteBean.ListBean) dataList.get(position);
                // Consumes the shared showHead flag, so which note row shows the header depends on
                // bind order, not on its position in the list.
                if (showHead) {
                    moreViewHolder.tv_head.setVisibility(View.VISIBLE);
                    showHead = false;
                } else {
                    moreViewHolder.tv_head.setVisibility(View.GONE);
                }
                moreViewHolder.tv_name.setText(bean.getUpdateUserName());
                moreViewHolder.tv_date.setText(bean.getNoteTime() + "");

                String userTag = bean.getUserTag();
                // The tag badge is hidden for null, empty or "0"; "1" selects mark_vip and any
                // other non-empty value selects mark_vip_official.
                moreViewHolder.avaterTag.setVisibility((!TextUtils.equals(userTag, "0") && !TextUtils.isEmpty(userTag)) ? View.VISIBLE : View.GONE);
                moreViewHolder.avaterTag.setImageResource(TextUtils.equals(userTag, "1") ? R.mipmap.mark_vip : R.mipmap.mark_vip_official);
                GlideCacheUtil.getInstance().loadAvter(context, bean.getAvter(), moreViewHolder.iv_vatar);

                //图片
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) moreViewHolder.linearLayout.getLayoutParams();
                // The image row is one thumbnail tall plus 12dp; with itemSize 324 and dp2px
                // giving 36, the height becomes 360 pixels.
                lp.height = itemSize + DisplayUtils.dp2px(context, 12.0F);
                moreViewHolder.linearLayout.setLayoutParams(lp);
                List<SearchNoteBean.ListBean.ImageUrlsBean> imageUrls = bean.getImageUrls();

                // This branch runs only for view type 6, which getItemViewType picks when the note
                // has more than one image, so indexes 0 and 1 exist here.
                String url0 = imageUrls.get(0).getImageUrl();
                //判断是否是gif图片
                if (!TextUtils.isEmpty(url0) && url0.endsWith("gif")) {
                    moreViewHolder.tv_gif_one.setVisibility(View.VISIBLE);
                } else {
                    moreViewHolder.tv_gif_one.setVisibility(View.GONE);
                }
                GlideCacheUtil.getInstance().loadImgviewSize2(context, url0, moreViewHolder.img_note, itemSize, itemSize);

                String url1 = imageUrls.get(1).getImageUrl();
                if (!TextUtils.isEmpty(url1) && url1.endsWith("gif")) {
                    moreViewHolder.tv_gif_two.setVisibility(View.VISIBLE);
                } else {
                    moreViewHolder.tv_gif_two.setVisibility(View.GONE);
                }
                GlideCacheUtil.getInstance().loadImgviewSize2(context, url1, moreViewHolder.img1, itemSize, itemSize);

                // The third slot is filled only when a third image exists; otherwise it is made
                // INVISIBLE rather than GONE so the first two thumbnails keep their width.
                if (imageUrls.size() >= 3) {
                    String url2 = imageUrls.get(2).getImageUrl();
                    if (!TextUtils.isEmpty(url2) && url2.endsWith("gif")) {
                        moreViewHolder.tv_gif_three.setVisibility(View.VISIBLE);
                    } else {
                        moreViewHolder.tv_gif_three.setVisibility(View.GONE);
                    }
                    GlideCacheUtil.getInstance().loadImgviewSize2(context, url2, moreViewHolder.img2, itemSize, itemSize);
                    // The total count label appears only when images outnumber the three slots,
                    // for example "共5张" for five images.
                    if (imageUrls.size() > 3) {
                        moreViewHolder.tvNum.setVisibility(View.VISIBLE);
                        moreViewHolder.tvNum.setText("共" + imageUrls.size() + "张");
                    } else {
                        moreViewHolder.tvNum.setVisibility(View.GONE);
                    }
                    moreViewHolder.layoutImg3.setVisibility(View.VISIBLE);
                } else {
                    moreViewHolder.tvNum.setVisibility(View.GONE);
                    moreViewHolder.tv_gif_three.setVisibility(View.GONE);
                    moreViewHolder.layoutImg3.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(bean.getTitle())) {
                    moreViewHolder.title.setVisibility(View.GONE);
                } else {
                    moreViewHolder.title.setVisibility(View.VISIBLE);
                    moreViewHolder.title.setText(SpannedUtil.getTitle(bean.getTitle(), keyWord, "#D91515"));
                }
                if (TextUtils.isEmpty(bean.getContent())) {
                    moreViewHolder.content.setVisibility(View.GONE);
                } else {
                    moreViewHolder.content.setVisibility(View.VISIBLE);
                    moreViewHolder.content.setText(SpannedUtil.getTitle(bean.getContent(), keyWord, "#D91515"));
                }

                List<Topics> topicNames = bean.getTopicNames();
                // Topic tags flow and wrap through a FlexboxLayoutManager with a fresh
                // TopicsTagAdapter per bind.
                moreViewHolder.topicsView.setLayoutManager(new FlexboxLayoutManager(context));
                TopicsTagAdapter adapter = new TopicsTagAdapter(context, topicNames);
                moreViewHolder.topicsView.setAdapter(adapter);

                moreViewHolder.tv_reply.setText(bean.getCommentCount() + "");
                moreViewHolder.tv_like.setText(bean.getLikeCount() + "");
                if (showLine) {
                    moreViewHolder.view_line.setVisibility(View.VISIBLE);
                } else {
                    moreViewHolder.view_line.setVisibility(View.GONE);
                }

                // liked is 0 for not liked and anything else counts as liked; the same value is
                // handed to the like listener so it can decide between clickLike and cancelLike.
                int liked = bean.getLiked();
                bean.getLikeCount();
                if (liked == 0) {
                    moreViewHolder.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    moreViewHolder.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                moreViewHolder.view_line.setVisibility(View.VISIBLE);
                moreViewHolder.like.setOnClickListener(new ComprehensiveLikeClickListener(this, liked, bean, position, moreViewHolder));
                // 用户
                moreViewHolder.layout_user.setOnClickListener(new ComprehensiveUserClickListener(this, bean));
                // The whole row opens the note through its own listener, which keeps the bound
                // position.
                holder.itemView.setOnClickListener(new ComprehensiveItemClick(this, bean, position));
            }

        } else if (holder instanceof SearchHolder.OneViewHolder) {
            final SearchHolder.OneViewHolder oneViewHolder = (SearchHolder.OneViewHolder) holder;
            if (dataList.get(position) instanceof SearchNoteBean.ListBean) {
                final SearchNoteBean.ListBean bean = (SearchNoteBean.ListBean) dataList.get(position);

                // Same one-shot header rule as the multi-image note row, sharing the same flag.
                if (showHead) {
                    oneViewHolder.tv_head.setVisibility(View.VISIBLE);
                    showHead = false;
                } else {
                    oneViewHolder.tv_head.setVisibility(View.GONE);
                }
                oneViewHolder.tv_name.setText(bean.getUpdateUserName());
                oneViewHolder.tv_date.setText(bean.getNoteTime() + "");
                String userTag = bean.getUserTag();
                oneViewHolder.avaterTag.setVisibility((!TextUtils.equals(userTag, "0") && !TextUtils.isEmpty(userTag)) ? View.VISIBLE : View.GONE);
                oneViewHolder.avaterTag.setImageResource(TextUtils.equals(userTag, "1") ? R.mipmap.mark_vip : R.mipmap.mark_vip_official);
                GlideCacheUtil.getInstance().loadAvter(context, bean.getAvter(), oneViewHolder.iv_vatar);
                List<SearchNoteBean.ListBean.ImageUrlsBean> imageUrls = bean.getImageUrls();
                // Type 4 (no images) lands here: a note with a non-empty video URL shows its cover
                // and play badge, otherwise the image area is hidden entirely.
                if (imageUrls == null || imageUrls.size() == 0) {
                    NoteVideo noteVideo = bean.getNoteVideo();
                    if (noteVideo != null && !TextUtils.isEmpty(noteVideo.getVideoUrl())) {
                        oneViewHolder.layoutImage.setVisibility(View.VISIBLE);
                        oneViewHolder.layoutPlay.setVisibility(View.VISIBLE);
                        int width = noteVideo.getWidth();
                        int height = noteVideo.getHeight();
                        int time1 = noteVideo.getLength();
                        String videoUrl = noteVideo.getVideoUrl();
                        String snapshotUrl = noteVideo.getSnapshotUrl();
                        // 视频封面适配
                        GlideCacheUtil.getInstance().loadVideoNotePic(context, TimeUtil.formatUrl(videoUrl, width, height, time1, snapshotUrl), oneViewHolder.img, width, height);
                        // The video length is formatted for the play badge by TimeUtil.formatHms.
                        oneViewHolder.time.setText(TimeUtil.formatHms(time1));
                    } else {
                        oneViewHolder.layoutImage.setVisibility(View.GONE);
                        oneViewHolder.layoutPlay.setVisibility(View.GONE);
                    }
                    oneViewHolder.tvGif.setVisibility(View.GONE);
                } else {
                    // Type 5 (exactly one image) lands here; only the first image is loaded, at
                    // its stored width and height.
                    oneViewHolder.layoutImage.setVisibility(View.VISIBLE);
                    oneViewHolder.layoutPlay.setVisibility(View.GONE);
                    // 只取第一张
                    SearchNoteBean.ListBean.ImageUrlsBean imageUrlsBean = imageUrls.get(0);
                    String url = imageUrlsBean.getImageUrl();
                    int width = imageUrlsBean.getWidth();
                    int height = imageUrlsBean.getHeight();
                    // 图片适配
                    GlideCacheUtil.getInstance().loadNotePic(context, url, oneViewHolder.img, width, height);
                    //判断是否是gif图片
                    if (!TextUtils.isEmpty(url) && url.endsWith("gif")) {
                        oneViewHolder.tvGif.setVisibility(View.VISIBLE);
                    } else {
                        oneViewHolder.tvGif.setVisibility(View.GONE);
                    }
                }

                if (TextUtils.isEmpty(bean.getTitle())) {
                    oneViewHolder.title.setVisibility(View.GONE);
                } else {
                    oneViewHolder.title.setVisibility(View.VISIBLE);
                    oneViewHolder.title.setText(SpannedUtil.getTitle(bean.getTitle(), keyWord, "#D91515"));
                }
                if (TextUtils.isEmpty(bean.getContent())) {
                    oneViewHolder.content.setVisibility(View.GONE);
                } else {
                    oneViewHolder.content.setVisibility(View.VISIBLE);
                    oneViewHolder.content.setText(SpannedUtil.getTitle(bean.getContent(), keyWord, "#D91515"));
                }
                List<Topics> topicNames = bean.getTopicNames();
                oneViewHolder.topicsView.setLayoutManager(new FlexboxLayoutManager(context));
                TopicsTagAdapter adapter = new TopicsTagAdapter(context, topicNames);
                oneViewHolder.topicsView.setAdapter(adapter);

                oneViewHolder.tv_reply.setText(bean.getCommentCount() + "");
                oneViewHolder.tv_like.setText(bean.getLikeCount() + "");
                if (showLine) {
                    oneViewHolder.view_line.setVisibility(View.VISIBLE);
                } else {
                    oneViewHolder.view_line.setVisibility(View.GONE);
                }

                int liked = bean.getLiked();
                bean.getLikeCount();
                if (liked == 0) {
                    oneViewHolder.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    oneViewHolder.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                oneViewHolder.view_line.setVisibility(View.VISIBLE);

                // Uses listener classes distinct from the multi-image row but with the same
                // arguments: this adapter, liked state, bean, position and holder.
                oneViewHolder.like.setOnClickListener(new ComprehensiveLikeClick(this, liked, bean, position, oneViewHolder));

                // 用户
                oneViewHolder.layout_user.setOnClickListener(new ComprehensiveUserClick(this, bean));
                holder.itemView.setOnClickListener(new ComprehensiveItemClick2(this, bean, position));
            }
        } else if (holder instanceof TopicHomeHolder.NoViewHolder) {
            //没有结果
        } else if (holder instanceof AdViewHolder.AdGdtViewHolder) {
            // Type 101 guarantees this element is a NativeExpressADView, so the cast matches the
            // class getItemViewType tested.
            NativeExpressADView adView = (NativeExpressADView) dataList.get(position);
            adPositions.put(adView, position);
            RelativeLayout adContainerLayout = ((AdViewHolder.AdGdtViewHolder) holder).adContainerLayout;
            // If this holder already shows this exact ad view, binding stops so the ad is not
            // removed and rendered again.
            if (adContainerLayout.getChildCount() > 0
                    && adContainerLayout.getChildAt(0) == adView) {
                return;
            }

            if (adContainerLayout.getChildCount() > 0) {
                adContainerLayout.removeAllViews();
            }
            // An Android View may have only one parent, so the ad is detached from any earlier
            // container before being added here.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            adContainerLayout.addView(adView);
            // render is called after the view is in the container.
            adView.render();
        } else if (holder instanceof AdViewHolder.AdCsjViewHolder) {
            RelativeLayout adCsjContainerLayout = ((AdViewHolder.AdCsjViewHolder) holder).adCsjContainerLayout;
            TextView titleTextView = ((AdViewHolder.AdCsjViewHolder) holder).csjTitleTextView;
            TextView descTextView = ((AdViewHolder.AdCsjViewHolder) holder).csjDescTextView;
            ImageView imageView1 = ((AdViewHolder.AdCsjViewHolder) holder).csjItemImageView1;
            ImageView imageView2 = ((AdViewHolder.AdCsjViewHolder) holder).csjItemImageView2;
            ImageView imageView3 = ((AdViewHolder.AdCsjViewHolder) holder).csjItemImageView3;
            ArrayList<ImageView> csjImageViewList = new ArrayList<>();
            csjImageViewList.add(imageView1);
            csjImageViewList.add(imageView2);
            csjImageViewList.add(imageView3);
            RelativeLayout csjCloseNeetsAdLayout = ((AdViewHolder.AdCsjViewHolder) holder).csjCloseNeetsAdLayout;
            // Type 102 guarantees a TTFeedAd element; the title and description are only set when
            // non-empty, so an empty field keeps the text the recycled holder had.
            TTFeedAd ttFeedAd = (TTFeedAd) dataList.get(position);
            String title = ttFeedAd.getTitle();
            String description = ttFeedAd.getDescription();
            List<TTImage> imageList = ttFeedAd.getImageList();
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }
            if (!TextUtils.isEmpty(description)) {
                descTextView.setText(description);
            }

            // Images map to the three image views in order. The loop is bounded by both the ad's
            // image list and the three slots; slots are cleared first, so an empty URL leaves one blank.
            for (ImageView csjImageView : csjImageViewList) {
                csjImageView.setImageDrawable(null);
            }
            if (imageList != null) {
                for (int i = 0; i < imageList.size() && i < csjImageViewList.size(); i++) {
                    ImageView imageView = csjImageViewList.get(i);
                    TTImage ttImage = imageList.get(i);
                    if (ttImage != null) {
                        String imageUrl = ttImage.getImageUrl();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Glide.with(context).load(imageUrl).into(imageView);
                        }
                    }
                }
            }

            // The close area gets a listener holding this row's position, which is expected to
            // remove the ad via this adapter.
            csjCloseNeetsAdLayout.setOnClickListener(new AdItemRemoveListener(this, position));

            //可点击的View
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(((AdViewHolder.AdCsjViewHolder) holder).adCsjContainerLayout);
            clickViewList.add(((AdViewHolder.AdCsjViewHolder) holder).csjTitleTextView);
            clickViewList.add(((AdViewHolder.AdCsjViewHolder) holder).csjDescTextView);
            clickViewList.add(((AdViewHolder.AdCsjViewHolder) holder).csjItemImageView1);
            clickViewList.add(((AdViewHolder.AdCsjViewHolder) holder).csjItemImageView2);
            clickViewList.add(((AdViewHolder.AdCsjViewHolder) holder).csjItemImageView3);
            List<View> creativeViewList = new ArrayList<>();
        } else if (holder instanceof AdViewHolder.AdNeetsViewHolder) {
            // Type 103 binds the app's own NativeAdModel ad into three image slots, a title, a
            // description and a close area.
            RelativeLayout neetsAdContainerLayout = ((AdViewHolder.AdNeetsViewHolder) holder).adNeetsContainerLayout;
            TextView titleTextView = ((AdViewHolder.AdNeetsViewHolder) holder).neetsTitleTextView;
            TextView descTextView = ((AdViewHolder.AdNeetsViewHolder) holder).neetsDescTextView;
            ImageView imageView1 = ((AdViewHolder.AdNeetsViewHolder) holder).neetsItemImageView1;
            ImageView imageView2 = ((AdViewHolder.AdNeetsViewHolder) holder).neetsItemImageView2;
            ImageView imageView3 = ((AdViewHolder.AdNeetsViewHolder) holder).neetsItemImageView3;
            RelativeLayout neetsCloseNeetsAdLayout = ((AdViewHolder.AdNeetsViewHolder) holder).neetsCloseNeetsAdLayout;
            ArrayList<ImageView> neetsImageViewList = new ArrayList<>();
            neetsImageViewList.add(imageView1);
            neetsImageViewList.add(imageView2);
            neetsImageViewList.add(imageView3);
            NativeAdModel nativeAdModel = (NativeAdModel) dataList.get(position);
            String title = nativeAdModel.getTitle();
            String desc = nativeAdModel.getDesc();
            String adLinkUrl = nativeAdModel.getAdLinkUrl();
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                descTextView.setText(desc);
            }
            ArrayList<String> imageList = nativeAdModel.getImageList();
            if (imageList != null && imageList.size() > 0) {
                // Images past the third are ignored, since only indexes 0, 1 and 2 are mapped to
                // views.
                for (int i = 0; i < imageList.size(); i++) {
                    String imageUrl = imageList.get(i);
                    if (i == 0) {
                        Glide.with(context).load(imageUrl).into(imageView1);
                    } else if (i == 1) {
                        Glide.with(context).load(imageUrl).into(imageView2);
                    } else if (i == 2) {
                        Glide.with(context).load(imageUrl).into(imageView3);
                    }
                }
            }

            // Tapping the container passes the ad's link URL and title to the listener; the close
            // area gets a listener with this row's position.
            neetsAdContainerLayout.setOnClickListener(new ProblemLinkClickListener(this, adLinkUrl, title));
            neetsCloseNeetsAdLayout.setOnClickListener(new RemoveAdClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the empty-result type 99 when there is no list.
        if (dataList == null) {
            return 99;
        }
        if (dataList.get(position) instanceof ComprehensiveBean.EntryBean) {
            ComprehensiveBean.EntryBean entryBean = (ComprehensiveBean.EntryBean) dataList.get(position);
            // Only when both the series total and the web total equal "0" does the entry become
            // the no-result row; a null or empty total does not match "0" and still yields type 1.
            if (TextUtils.equals(entryBean.getTotal(), "0") && TextUtils.equals(entryBean.getTotalWeb(), "0")) {
                //都没有结果
                return 99;
            } else {
                return 1;
            }
        } else if (dataList.get(position) instanceof ComprehensiveBean.webData) {
            return 8;
        } else if (dataList.get(position) instanceof ComprehensiveBean.AllWebBean) {
            return 9;
        } else if (dataList.get(position) instanceof ComprehensiveBean.ShortBean) {
            return 10;
        } else if (dataList.get(position) instanceof ComprehensiveBean.ListBean) {
            return 2;
        } else if (dataList.get(position) instanceof ComprehensiveBean.TopicBean) {
            return 3;
        } else if (dataList.get(position) instanceof SearchNoteBean.ListBean) {
            // Notes split by image count: none gives 4, exactly one gives 5, two or more give 6,
            // and the bind branches index images on that basis.
            SearchNoteBean.ListBean bean = (SearchNoteBean.ListBean) dataList.get(position);
            List<SearchNoteBean.ListBean.ImageUrlsBean> imageUrls = bean.getImageUrls();
            // 无图
            if (imageUrls == null || imageUrls.size() == 0) {
                return 4;
            } else {
                // 1 单图, >1 多图
                if (imageUrls.size() == 1) {
                    return 5;
                } else {
                    return 6;
                }
            }
        } else if (dataList.get(position) instanceof NativeExpressADView) {
            //广点通(GDT)
            return 101;
        } else if (dataList.get(position) instanceof TTFeedAd) {
            //穿山甲(CSJ)
            return 102;
        } else if (dataList.get(position) instanceof NativeAdModel) {
            //自有
            return 103;
        }
        // Any element of an unknown class falls back to the no-result view.
        return 99;
    }

    /**
     * Generic callback for a click on a bean at a position; stored in mOnItemClickListener for
     * code outside this adapter to read.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T bean, int position);
    }

    /**
     * Callback for a topic click, carrying the topic bean and its row position.
     */
    public interface OnItemClickTopicListener {
        void onItemClickTopic(SearchTopicBean.ListBean bean, int position);
    }

    //更多
    public interface moreClickListener {
        void moreClick(String key);
    }

    /**
     * Marks the note at position as liked: the count goes up by one, liked becomes 1, the row is
     * redrawn and a LikeEvent is posted on the default EventBus. For a note with 7 likes the
     * stored count and the event both carry 8.
     */
    public void clickLike(
            String id,
            int position) {
        // Non-note elements at the position are ignored, so a call for an ad or section row does
        // nothing.
        if (dataList.get(position) instanceof SearchNoteBean.ListBean) {
            SearchNoteBean.ListBean bean = (SearchNoteBean.ListBean) dataList.get(position);
            int likeCount = bean.getLikeCount();
            bean.setLikeCount(likeCount + 1);
            bean.setLiked(1);
            // The payload 1 is passed along, but since only the two-argument onBindViewHolder
            // exists here, RecyclerView rebinds the whole row.
            notifyItemChanged(position, 1);
            EventBus.getDefault().post(new LikeEvent(true, id, 1, likeCount + 1));
        }
    }

    /**
     * Reverse of clickLike: the count goes down by one, liked becomes 0, and the event carries
     * false, 0 and the new count; 7 likes becomes 6.
     */
    public void cancelLike(
            String id,
            int position) {
        if (dataList.get(position) instanceof SearchNoteBean.ListBean) {
            SearchNoteBean.ListBean bean = (SearchNoteBean.ListBean) dataList.get(position);
            int likeCount = bean.getLikeCount();
            bean.setLikeCount(likeCount - 1);
            bean.setLiked(0);
            notifyItemChanged(position, 1);
            EventBus.getDefault().post(new LikeEvent(false, id, 0, likeCount - 1));
        }
    }

    /**
     * Like callback with the new state, bean and position; kept in clickLikeListener.
     */
    public interface ClickLikeListener<T> {
        void clickLike(boolean likeOrNot, T bean, int position);
    }

    public void setClickLikeListener(ClickLikeListener clickLikeListener) {
        this.clickLikeListener = clickLikeListener;
    }

    /**
     * Resets the one-shot header flag so that the next note row bound shows its header again.
     */
    public void setIsShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    /**
     * Does not redraw; rows bound before this call keep the old highlighting until rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Counts only entry, hot-list and topic section beans in the given list; a list holding one
     * entry, one topic, and five notes gives 2.
     */
    public int getSum(List<Object> list) {
        int sum = 0;
        for (Object object : list) {
            if (object instanceof ComprehensiveBean.EntryBean) {
                sum++;
            }
            if (object instanceof ComprehensiveBean.ListBean) {
                sum++;
            }
            if (object instanceof ComprehensiveBean.TopicBean) {
                sum++;
            }
        }
        return sum;
    }

    /**
     * Inserts the ad before the element now at position, so position must already hold an element;
     * a position equal to the size or larger is rejected, which means an ad can never be appended
     * at the end.
     */
    public void addGdtAD(int position, NativeExpressADView adView) {
        // 如果广告的位置大于等于列表底部, 无法添加广告
        if (position > dataList.size() - 1) {
            return;
        }
        // A null ad view is skipped, while the other add methods insert their argument without a
        // null check.
        if (adView != null) {
            // No notify call follows, so RecyclerView learns of the insert only when the caller
            // notifies it or calls addData.
            dataList.add(position, adView);
        }
    }

    public void addTTADFeed(int position, TTFeedAd ttFeedAd) {
        // 如果广告的位置大于等于列表底部, 无法添加广告
        if (position > dataList.size() - 1) {
            return;
        }
        // Same insertion rule as addGdtAD, without a null check and without notifying.
        dataList.add(position, ttFeedAd);
    }

    public void addTTADFeeds(int position, List<TTFeedAd> ttFeedAds) {
        // 如果广告的位置大于等于列表底部, 无法添加广告
        if (position > dataList.size() - 1) {
            return;
        }
        // Inserts the whole batch at position in its given order, shifting the element there and
        // everything after it down by the batch size.
        if (ttFeedAds != null) {
            dataList.addAll(position, ttFeedAds);
        }
    }

    public void addNativeAD(int position, NativeAdModel nativeAdModel) {
        // 如果广告的位置大于等于列表底部, 无法添加广告
        if (position > dataList.size() - 1) {
            return;
        }
        // Same insertion rule as addTTADFeed, for the app's own ad model.
        dataList.add(position, nativeAdModel);
    }

    /**
     * Removes whatever element sits at position, ad or not, and redraws the full list rather than
     * one item.
     */
    public void removeADItem(int position) {
        // 如果位置大于等于列表底部, 无法移除
        if (position > dataList.size() - 1) {
            return;
        }
        dataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Callback for a click on a web source theme with its position; held in contentClickListener.
     */
    public interface contentCLickListener {
        void contentClick(WebSourceBean.ListBean.ThemesBean themesBean, int position);
    }

    /**
     * Plain stored value, only read and written through this getter and setter.
     */
    public int getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(int randomNumber) {
        this.randomNumber = randomNumber;
    }

    /**
     * Plain stored percentage, only read and written through this getter and setter.
     */
    public int getAdBreakdownTriggerPercent() {
        return adBreakdownTriggerPercent;
    }

    public void setAdBreakdownTriggerPercent(int adBreakdownTriggerPercent) {
        this.adBreakdownTriggerPercent = adBreakdownTriggerPercent;
    }

    /**
     * Set through setContentClickListener; declared after the methods, though field order has no
     * effect on when it is initialised.
     */
    contentCLickListener contentClickListener;
}
