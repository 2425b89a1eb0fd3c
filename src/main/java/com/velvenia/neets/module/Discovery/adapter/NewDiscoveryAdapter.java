/*
 * Feeds a vertical RecyclerView with a discovery page made of up to three optional header rows,
 * then a flowing list of content modules, then an optional footer. The recently-watched,
 * subscription and recommendation lists each add a header row only while they are non-empty.
 * getItemCount works out how many headers are shown, stores that in headerCount, and adds one
 * footer row when noMore is set. getItemViewType turns a position into a type code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row, building a
 * fresh nested horizontal or grid adapter for the list-like rows. Each setter replaces its data
 * and calls notifyDataSetChanged.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;
import com.velvenia.neets.module.detail.adapter.GridAdapter;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The mixed header, module and footer rows share one adapter, so the holder type is the
 * RecyclerView.ViewHolder base class and onBindViewHolder picks its branch with instanceof checks.
 */
public class NewDiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shown as header type 1 only while it holds at least one entry. onBindViewHolder reads index
     * 0 always and index 1 only when there is one. It must never be null, because getItemCount
     * calls size() on it.
     */
    private List<RecentlyWatchedBean.ListBean> recentlyList = new ArrayList<>();
    /**
     * Shown as header type 2 while non-empty; its entries are handed in full to a nested
     * SubscribeAdapter on each bind.
     */
    private List<SubScribeBean.ListBean> subscribeList = new ArrayList<>();
    /**
     * Shown as header type 3 while non-empty; it is refreshed into a nested NewGuessVideoAdapter
     * and is also returned by getGuessList.
     */
    List<RecommendItem.ListBean> guessList = new ArrayList<>();
    /**
     * Passed unchanged to the SubscribeAdapter constructor each time the subscription row is
     * bound.
     */
    private int subscribeTotal;
    /**
     * Holds the body rows after the headers. An InformationFlowBean.ItemsBean entry becomes type
     * 5; any other entry becomes type 6 and is cast to InformationFlowBean.ColsBean when bound, so
     * only those two kinds should be added.
     */
    List<Object> dataList  = new ArrayList<>();
    /**
     * When true, one extra row is counted at the very end and typed 7, which inflates the footer
     * layout.
     */
    private boolean noMore = false;
    /**
     * Count shown in the subscription header text; when zero or negative, a fixed label replaces
     * the count.
     */
    private int referNum;
    Context context;
    /**
     * Number of header rows currently shown, from 0 to 3. It is written only inside getItemCount
     * and read by onBindViewHolder to turn an adapter position into a dataList index, so it
     * follows the latest lists once RecyclerView has asked for the count.
     */
    int headerCount = 0;
    /**
     * Set through setItemSubscribeListener; the click wiring in onBindViewHolder passes this
     * adapter, not these callbacks, to the listener objects it creates.
     */
    itemSubscribeListener subscribeListener;
    feedBackListener feedBackCallback;
    changeItemListener changeItemCallback;
    int defaultSpanCount = 1;


    /**
     * Keeps the context for image loading, login checks and building nested layout managers and
     * adapters during binding.
     */
    public NewDiscoveryAdapter(Context context) {
        this.context = context;

    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up on the next bind or count.
     */
    public void setRecentlyList(List<RecentlyWatchedBean.ListBean> list) {
        this.recentlyList = list;
        notifyDataSetChanged();
    }

    /**
     * Sets the subscription entries, the updated-entry count shown in the header text, and the
     * total handed to SubscribeAdapter, then redraws everything at once.
     */
    public void setSubData(List<SubScribeBean.ListBean> list, int referNum,int subscribeTotal) {
        this.subscribeList = list;
        this.referNum = referNum;
        this.subscribeTotal = subscribeTotal;
        notifyDataSetChanged();
    }

    /**
     * Replaces the recommendation list. Passing an empty list removes header type 3 and shifts
     * every body row up by one position.
     */
    public void setRecommendList(List<RecommendItem.ListBean> list) {
        this.guessList = list;
        notifyDataSetChanged();
    }
    /**
     * Appends a page of body rows after the existing ones, with the same ItemsBean-or-ColsBean
     * rule as dataList.
     */
    public void addData(List<Object> list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Replaces all body rows by clearing and refilling the same list object; the headers and the
     * noMore footer flag are left as they are.
     */
    public void referData(List<Object> list){
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Toggles the footer row; with 10 body rows and two headers, true makes the count 13 instead
     * of 12.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        notifyDataSetChanged();
    }
    /**
     * Returns the live list object, so changes made through it alter what the guess row binds next
     * time.
     */
    public List<RecommendItem.ListBean> getGuessList(){
        return guessList;
    }
    //获取itemCount
    @Override
    public int getItemCount() {

        // Each of the eight combinations of empty and non-empty header lists sets headerCount to
        // the number of non-empty lists and returns dataList.size() + headerCount, plus 1 when
        // noMore is set. For example, two recently-watched entries, no subscriptions, three
        // recommendations, four body rows and noMore true give headerCount 2 and a count of 4 + 2
        // + 1 = 7.
        if (recentlyList.size()>0){
            if (subscribeList.size()>0){
                if (guessList.size()>0){
                    headerCount =3;
                    if (noMore){
                        return dataList.size()+3+1;
                    }else {
                        return dataList.size()+3;
                    }
                }else {
                    headerCount = 2;
                    if (noMore){
                        return dataList.size()+2+1;
                    }else {
                        return dataList.size()+2;
                    }
                }

            }else {
                if (guessList.size()>0){
                    headerCount =2;
                    if (noMore){
                        return dataList.size()+2+1;
                    }else {
                        return dataList.size()+2;
                    }

                }else {
                    headerCount =1;
                    if (noMore){
                        return dataList.size()+1+1;
                    }else {
                        return dataList.size()+1;
                    }

                }
            }
        }else {
            if (subscribeList.size()>0){
                if (guessList.size()>0){
                    headerCount =2;
                    if (noMore){
                        return dataList.size()+2+1;
                    }else {
                        return dataList.size()+2;
                    }
                }else {
                    headerCount =1;
                    if (noMore){
                        return dataList.size()+1+1;
                    }else {
                        return dataList.size()+1;
                    }
                }

            }else {
                if (guessList.size()>0){
                    headerCount =1;
                    if (noMore){
                        return dataList.size()+1+1;
                    }else {
                        return dataList.size()+1;
                    }
                }else {
                    // With no headers and no footer the count is just the body size, so an empty
                    // dataList makes the whole list empty.
                    headerCount =0;
                    if (noMore){
                        return dataList.size()+1;
                    }else {
                        return dataList.size();
                    }
                }
            }

        }
    }
    //获取ViewType
    @Override
    public int getItemViewType(int position) {
        // The headers always keep the order recently watched (1), subscriptions (2),
        // recommendations (3), taking only those that are non-empty. The first body row sits right
        // after them. Body rows map to 5 or 6 from the class of dataList.get(position -
        // headerCount). When noMore is set, the last position is 7. This method calls
        // getItemCount, which also refreshes headerCount.
        if (recentlyList.size()>0){
            if (subscribeList.size()>0){
                if (guessList.size()>0){
                    // All three headers are present, so positions 0, 1 and 2 are fixed and body
                    // rows start at dataList index position - 3.
                    if (position==0) {
                        return 1;
                    }else if (position==1){
                        return 2;
                    }else if (position==2){
                        return 3;
                    }else {
                        // The footer check comes before the dataList lookup. The last position is
                        // one past the body, so reading dataList there would run past its end; for
                        // example, with 4 body rows the count is 8 and position 7 must return 7.
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                // Position 3 maps to dataList index 0. The type 0 result is for
                                // the case where no body entry can be read.
                                if (dataList.size()>0&&position-3>=0){
                                    Object data = dataList.get(position-3);
                                    if (data instanceof InformationFlowBean.ItemsBean){
                                        return 5;
                                    }else {
                                        return 6;
                                    }
                                }else {
                                    return 0;
                                }

                            }
                        }else {
                            if (dataList.size()>0&&position-3>=0){
                                Object data = dataList.get(position-3);
                                if (data instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0;
                            }
                        }
                    }
                }else {
                    // Recommendations are empty, so only types 1 and 2 come first and the body
                    // offset becomes 2.
                    if (position==0) {
                        return 1;
                    }else if (position==1){
                        return 2;
                    }else {
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                if (dataList.size()>0&&position-2>=0){
                                    Object object = dataList.get(position-2);
                                    if (object instanceof InformationFlowBean.ItemsBean){
                                        return 5;
                                    }else {
                                        return 6;
                                    }
                                }else {
                                    return 0;
                                }
                            }
                        }else {
                            if (dataList.size()>0&&position-2>=0){
                                Object object = dataList.get(position-2);
                                if (object instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0 ;
                            }
                        }
                    }
                }

            }else {
                if (guessList.size()>0){
                    // Subscriptions are empty, so the recommendation header moves up to position 1
                    // and body rows start at index position - 2.
                    if (position==0) {
                        return 1;
                    }else if (position==1){
                        return 3;
                    }else {
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                Object object = dataList.get(position-2);
                                if (object instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }

                            }
                        }else {
                            Object object = dataList.get(position-2);
                            if (object instanceof InformationFlowBean.ItemsBean){
                                return 5;
                            }else {
                                return 6;
                            }

                        }
                    }
                }else {
                    // Only the recently-watched header is present, so every position after 0 maps
                    // to dataList index position - 1.
                    if (position==0) {
                        return 1;
                    }else {
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                if (dataList.size()>0&&position-1>=0){
                                    Object object = dataList.get(position-1);
                                    if (object instanceof InformationFlowBean.ItemsBean){
                                        return 5;
                                    }else {
                                        return 6;
                                    }
                                }else {
                                    return 0;
                                }
                            }
                        }else {
                            if (dataList.size()>0&&position-1>=0){
                                Object object = dataList.get(position-1);
                                if (object instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0;
                            }

                        }
                    }
                }
            }
        }else {
            if (subscribeList.size()>0){
                if (guessList.size()>0){
                    // No recently-watched header, so the subscription header takes position 0 and
                    // the recommendation header position 1.
                    if (position==0) {
                        return 2;
                    }else if (position==1){
                        return 3;
                    }else {
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                if (dataList.size()>0&&position-2>=0){
                                    Object data = dataList.get(position-2);
                                    if (data instanceof InformationFlowBean.ItemsBean){
                                        return 5;
                                    }else {
                                        return 6;
                                    }
                                }else {
                                    return 0;
                                }
                            }
                        }else {
                            if (dataList.size()>0&&position-2>=0){
                                Object data = dataList.get(position-2);
                                if (data instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0;
                            }

                        }
                    }

                }else {
                    if (position==0) {
                        return 2;
                    }else {
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                if (dataList.size()>0&&position-1>=0){
                                    Object object = dataList.get(position-1);
                                    if (object instanceof InformationFlowBean.ItemsBean){
                                        return 5;
                                    }else {
                                        return 6;
                                    }
                                }else {
                                    return 0;
                                }
                            }
                        }else {
                            if (dataList.size()>0&&position-1>=0){
                                Object object = dataList.get(position-1);
                                if (object instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0;
                            }

                        }
                    }
                }

            }else {
                // Only the recommendation header is shown, so it is type 3 at position 0 and the
                // body offset is 1.
                if (guessList.size()>0){
                    if (position==0) {
                        return 3;
                    }else {
                        if (noMore){
                            if (position==getItemCount()-1){
                                return 7;
                            }else {
                                if (dataList.size()>0&&position-1>=0){
                                    Object object = dataList.get(position-1);
                                    if (object instanceof InformationFlowBean.ItemsBean){
                                        return 5;
                                    }else {
                                        return 6;
                                    }
                                }else {
                                    return 0;
                                }
                            }
                        }else {
                            if (dataList.size()>0&&position-1>=0){
                                Object object = dataList.get(position-1);
                                if (object instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0;
                            }
                        }
                    }
                }else {
                    // With no headers at all, positions index dataList directly, and only the
                    // final footer position is checked first.
                    if (noMore){
                        if (position==getItemCount()-1){
                            return 7;
                        }else {
                            if (dataList.size()>0){
                                Object object = dataList.get(position);
                                if (object instanceof InformationFlowBean.ItemsBean){
                                    return 5;
                                }else {
                                    return 6;
                                }
                            }else {
                                return 0;
                            }
                        }
                    }else {
                        if (dataList.size()>0){
                            Object object = dataList.get(position);
                            if (object instanceof InformationFlowBean.ItemsBean){
                                return 5;
                            }else {
                                return 6;
                            }
                        }else {
                            return 0;
                        }

                    }
                }

            }
        }
    }
    /**
     * Inflates the layout for each type code produced by getItemViewType, passing the parent with
     * attachToRoot false so RecyclerView can attach the view itself. Types 1, 2 and 3 are headers,
     * 5 and 6 are body modules, 7 is the footer.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        switch (viewtype) {
            case 1:
                return new RecentlyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recently_watched_item, viewGroup, false));
            case 2:
                return new SubscribeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discovery_subscribe_item, viewGroup, false));
            case 3:
                return new GussItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_guess_view_item,viewGroup,false));
            case 5:
                return new CustomViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discovery_costum_paihang_item,viewGroup,false));
            case 6:
                return new InventoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_horizontal_item,viewGroup,false));

            case 7:
                return new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_foot_view, viewGroup, false));

        }
        return null;
    }

    /**
     * Chooses the branch from the holder's class, not the type code. Header rows read the
     * adapter's own lists, and body rows read dataList at i - headerCount. With headerCount 2,
     * position 5 binds dataList index 3.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof  RecentlyViewHolder){
                // Index 0 is always present here, because a RecentlyViewHolder is only created
                // when recentlyList is non-empty.
                RecentlyWatchedBean.ListBean data0 = recentlyList.get(0);
                GlideCacheUtil.getInstance().loadImage4Corner(context, data0.getPhoto(),  ((RecentlyViewHolder) holder).image1);
                ((RecentlyViewHolder) holder).tv1Title.setText(data0.getTitle());
                ((RecentlyViewHolder) holder).tv1Title.getPaint().setFakeBoldText(true);
                ((RecentlyViewHolder) holder).tv1Series.setText(data0.getWatchHistory());
                // The second card is filled only when a second entry exists. Otherwise its views
                // are set INVISIBLE, which keeps their space in the layout, and the no-more text
                // is shown instead. Both branches set every view's visibility, so a recycled
                // holder never keeps a stale second card.
                if (recentlyList.size()>1){
                    ((RecentlyViewHolder) holder).imageTag2.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).image2.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).tv2Title.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).tv2Series.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).imageBlur2.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).line2Continue.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).line2Episode.setVisibility(View.VISIBLE);
                    ((RecentlyViewHolder) holder).tvNoMore.setVisibility(View.INVISIBLE);
                    // The second card's two click areas each get a listener built from this
                    // adapter and this entry.
                    RecentlyWatchedBean.ListBean data1 = recentlyList.get(1);
                    GlideCacheUtil.getInstance().loadImage4Corner(context, data1.getPhoto(),  ((RecentlyViewHolder) holder).image2);
                    ((RecentlyViewHolder) holder).tv2Title.setText(data1.getTitle());
                    ((RecentlyViewHolder) holder).tv2Title.getPaint().setFakeBoldText(true);
                    ((RecentlyViewHolder) holder).tv2Series.setText(data1.getWatchHistory());
                    ((RecentlyViewHolder) holder).line2Continue.setOnClickListener(new RecentlyWatchedPlaySecondaryClickListener(this,data1));
                    ((RecentlyViewHolder) holder).line2Episode.setOnClickListener(new RecentlyWatchedDetailClickListener(this,data1));
                }else {
                    ((RecentlyViewHolder) holder).imageTag2.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).image2.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).tv2Title.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).tv2Series.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).imageBlur2.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).line2Continue.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).line2Episode.setVisibility(View.INVISIBLE);
                    ((RecentlyViewHolder) holder).tvNoMore.setVisibility(View.VISIBLE);

                }


                ((RecentlyViewHolder) holder).line1Continue.setOnClickListener(new RecentlyWatchedPlayPrimaryClickListener(this,data0));
                ((RecentlyViewHolder) holder).line1Episode.setOnClickListener(new RecentlyWatchedFirstRowClickListener(this,data0));
        }else if (holder instanceof SubscribeViewHolder){
            // A positive referNum is spliced into the header text; otherwise a fixed label is
            // shown.
            if (referNum>0){
                ((SubscribeViewHolder) holder).referTag.setText("又有"+referNum+"个条目更新了");
            }else {
                ((SubscribeViewHolder) holder).referTag.setText("查看更多");
            }

            // Each bind builds a new horizontal layout manager and a new SubscribeAdapter filled
            // from the current subscribeList, so after setSubData and the resulting rebind the row
            // shows the new entries.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            SubscribeAdapter adapter = new SubscribeAdapter(context,subscribeTotal);
            adapter.refresh(subscribeList);
            ((SubscribeViewHolder) holder).recyclerView.setLayoutManager(layoutManager);
            ((SubscribeViewHolder) holder).recyclerView.setAdapter(adapter);
            ((SubscribeViewHolder) holder).recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((SubscribeViewHolder) holder).recyclerView.setHasFixedSize(true);
            ((SubscribeViewHolder) holder).recyclerView.setNestedScrollingEnabled(false);
            ((SubscribeViewHolder) holder).intentLayout.setOnClickListener(new AllSubscribeClickListener(this));
        }else if (holder instanceof GussItemViewHolder){
            // Like the subscription row, the recommendation row gets a fresh horizontal adapter on
            // every bind, filled from the current guessList.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            NewGuessVideoAdapter adapter = new NewGuessVideoAdapter(context);
            adapter.refresh(guessList);
            ((GussItemViewHolder) holder).recyclerView.setAdapter(adapter);
            ((GussItemViewHolder) holder).recyclerView.setLayoutManager(layoutManager);
            ((GussItemViewHolder) holder).recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((GussItemViewHolder) holder).recyclerView.setHasFixedSize(true);
            ((GussItemViewHolder) holder).recyclerView.setNestedScrollingEnabled(false);
            // The close button is shown only to a logged-in user; GONE removes its space from the
            // layout.
            if (CacheManagerUtil.getinstance().isLogin()){
                ((GussItemViewHolder) holder).iamgeClose.setVisibility(View.VISIBLE);
            }else {
                ((GussItemViewHolder) holder).iamgeClose.setVisibility(View.GONE);
            }
            ((GussItemViewHolder) holder).iamgeClose.setOnClickListener(new ClearGuessClickListener(this));
            ((GussItemViewHolder) holder).tvChange.setOnClickListener(new GuessChangeClickListener(this));
            // Subscribe actions from inside the nested recommendation list reach an object built
            // around this adapter.
            adapter.setItemSubscribe(new ItemSubscribeForwarder(this));
        }else if (holder instanceof ArticleViewHolder){
            Object data =  dataList.get(i-headerCount);
            ArticleBean articleBean = (ArticleBean) data;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ArticleAdapter articleAdapter = new ArticleAdapter(context);
            articleAdapter.refresh(articleBean.getList());
            ((ArticleViewHolder) holder).horizontalList.setAdapter(articleAdapter);
            ((ArticleViewHolder) holder).horizontalList.setLayoutManager(layoutManager);
            ((ArticleViewHolder) holder).horizontalList.setItemAnimator(new DefaultItemAnimator());
            ((ArticleViewHolder) holder).horizontalList.setHasFixedSize(true);
            ((ArticleViewHolder) holder).horizontalList.setNestedScrollingEnabled(false);
        }else if (holder instanceof CustomViewHolder){
            // A holder of this type is only created for positions whose dataList entry is an
            // ItemsBean; the instanceof check still guards the cast.
            Object data =  dataList.get(i-headerCount);
            if (data instanceof InformationFlowBean.ItemsBean){
                InformationFlowBean.ItemsBean itemsBean = (InformationFlowBean.ItemsBean) data;
                // The module's items are laid out in a vertical grid three columns wide. Nested
                // scrolling is turned off so the grid scrolls with the outer list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false);
                ((CustomViewHolder) holder).recomentList.setLayoutManager(gridLayoutManager);
                ((CustomViewHolder) holder).recomentList.setNestedScrollingEnabled(false);
                ((CustomViewHolder) holder).tvTitle.setText(itemsBean.getModuleTitle());
                ((CustomViewHolder) holder).tvDescribe.setText(itemsBean.getSubTitle());
                // The grid adapter gets the module's items and metadata plus the adapter position
                // i + 1. With two headers, the first body module is at i = 2 and receives 3.
                GridAdapter adapter = new GridAdapter(context, itemsBean.getList(),itemsBean.getModuleId(),itemsBean.getModuleType(),itemsBean.getModuleDesc(),itemsBean.getModuleTitle(),i+1);
                ((CustomViewHolder) holder).recomentList.setAdapter(adapter);
                ((CustomViewHolder) holder).iamgeClose.setOnClickListener(new ModuleCloseClickListener(this,i,itemsBean));
                // As in the recommendation row, the close button is only shown to a logged-in
                // user.
                if (CacheManagerUtil.getinstance().isLogin()){
                    ((CustomViewHolder) holder).iamgeClose.setVisibility(View.VISIBLE);
                }else {
                    ((CustomViewHolder) holder).iamgeClose.setVisibility(View.GONE);
                }
            }
        }else if (holder instanceof  InventoryViewHolder){
            // Every body entry that is not an ItemsBean is typed 6, so this cast assumes those
            // entries are ColsBean.
            Object data =  dataList.get(i-headerCount);
            InformationFlowBean.ColsBean  colsBean =(InformationFlowBean.ColsBean) data;
            ((InventoryViewHolder) holder).tvTitle.setText(colsBean.getTitle());
            // The count line names the list's creator only when insertUserName is non-empty;
            // otherwise it shows just the item count.
            if (StringUtil.isNotEmpty(colsBean.getInsertUserName())){
                ((InventoryViewHolder) holder).tvConentTotal.setText(colsBean.getItemCount()+"条内容  |  "+"来自「"+colsBean.getInsertUserName()+"」创建的清单");
            }else {
                ((InventoryViewHolder) holder).tvConentTotal.setText(colsBean.getItemCount()+"条内容");
            }
            // The nested horizontal adapter receives the list's series entries, item count, id,
            // title, remark and the adapter position i + 1.
            DiscoveryColsAdapter adapter = new DiscoveryColsAdapter(context,colsBean.getSeries().getList(),colsBean.getItemCount(),colsBean.getId(),colsBean.getTitle(),colsBean.getRemark(),i+1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((InventoryViewHolder) holder).recyclerView.setLayoutManager(layoutManager);
            ((InventoryViewHolder) holder).recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((InventoryViewHolder) holder).recyclerView.setAdapter(adapter);
            ((InventoryViewHolder) holder).recyclerView.setHasFixedSize(true);
            ((InventoryViewHolder) holder).recyclerView.setNestedScrollingEnabled(false);
            // Visibility of the close button is set here from the login state and then set again
            // by the feedback check that follows.
            if (CacheManagerUtil.getinstance().isLogin()){
                ((InventoryViewHolder) holder).iamgeClose.setVisibility(View.VISIBLE);
            }else {
                ((InventoryViewHolder) holder).iamgeClose.setVisibility(View.GONE);
            }
            if (colsBean.isHasFeedBack()){
                ((InventoryViewHolder) holder).iamgeClose.setVisibility(View.INVISIBLE);
            }else {
                ((InventoryViewHolder) holder).iamgeClose.setVisibility(View.INVISIBLE);
            }
            ((InventoryViewHolder) holder).iamgeClose.setOnClickListener(new CloseFeedClickListener(this,i,colsBean));
            ((InventoryViewHolder) holder).moreItem.setOnClickListener(new InventoryDetailClickListener(this,colsBean));

        }
    }
    /**
     * Holder for the recently-watched header. It has two card slots, and each slot has an image,
     * title, series text and two clickable areas.
     */
    class RecentlyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image1)
        RoundedImageView image1;
        @BindView(R.id.imageTag1)
        ImageView imageTag1;
        @BindView(R.id.tv1_title)
        TextView tv1Title;
        @BindView(R.id.tv1_series)
        TextView tv1Series;
        @BindView(R.id.line1_continue)
        LinearLayout line1Continue;
        @BindView(R.id.line1_episode)
        LinearLayout line1Episode;
        @BindView(R.id.image2_blur)
        ImageView imageBlur2;
        @BindView(R.id.image2)
        RoundedImageView image2;
        @BindView(R.id.imageTag2)
        ImageView imageTag2;
        @BindView(R.id.tv2_title)
        TextView tv2Title;
        @BindView(R.id.tv2_series)
        TextView tv2Series;
        @BindView(R.id.line2_continue)
        LinearLayout line2Continue;
        @BindView(R.id.line2_episode)
        LinearLayout line2Episode;
        @BindView(R.id.tv_no_more)
        TextView tvNoMore;
        public RecentlyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);       }
    }
    /**
     * Holder for the subscription header: a nested horizontal list, the update-count label and the
     * area that opens all subscriptions.
     */
    class SubscribeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.refer_tag)
        TextView referTag;
        @BindView(R.id.intent_layout)
        LinearLayout intentLayout;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Holder for the recommendation header: the change control, the nested list and the close
     * button, which is shown only when logged in.
     */
    class  GussItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.iamge_close)
        ImageView iamgeClose;


        GussItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class  ArticleViewHolder extends RecyclerView.ViewHolder{

        HorizontalRecyclerView horizontalList;
        protected ArticleViewHolder() {
            super(null);
        }
    }

    /**
     * Holder for a type 5 module row: title, description, close button and a three-column grid of
     * the module's items.
     */
    class  CustomViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iamge_close)
        ImageView iamgeClose;
        @BindView(R.id.recoment_list)
        RecyclerView recomentList;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for a type 6 list row: title, content-count line, close button, a "more" area and a
     * nested horizontal list of the list's series.
     */
    class InventoryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_conent_total)
        TextView tvConentTotal;
        @BindView(R.id.iamge_close)
        ImageView iamgeClose;
        @BindView(R.id.more_item)
        LinearLayout moreItem;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public  InventoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * The footer layout is inflated as is; onBindViewHolder has no branch for this holder, so
     * nothing is bound into it.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives a recommendation entry together with an int position when a subscribe action is
     * reported.
     */
    public interface itemSubscribeListener {
        void itemSubscribe(RecommendItem.ListBean listBean, int position);
    }
    /**
     * Receives the position of the item to be changed.
     */
    public interface  changeItemListener{
        void changeItem(int position);
    }

     /**
      * Receives a type string and a position for a feedback action.
      */
     public interface  feedBackListener{
        void feedBack(String type, int position);
     }


    /**
     * Replaces any earlier callback; only one subscribe listener is held at a time.
     */
    public void setItemSubscribeListener(itemSubscribeListener listener) {
        this.subscribeListener = listener;
    }
    /**
     * Replaces any earlier feedback callback; only the latest one is kept.
     */
    public void setFeedBackListener(feedBackListener listener) {
        this.feedBackCallback = listener;
    }
    /**
     * Replaces any earlier change callback; only the latest one is kept.
     */
    public void setChangeItemLsitener(changeItemListener listener) {
        this.changeItemCallback = listener;
    }
}
