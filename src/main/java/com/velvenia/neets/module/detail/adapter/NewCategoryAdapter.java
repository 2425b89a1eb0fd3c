/*
 * Feeds a RecyclerView from one mixed List<Object> that holds SearchBean.ListBean show rows and
 * three kinds of ad object. getItemViewType maps each position by its runtime class to 1 (show
 * row), 3 (NativeExpressADView), 4 (TTFeedAd) or 5 (NativeAdModel), or to 2 for a trailing footer.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry back and
 * fills that holder. Show rows hand their clicks to separate listener classes, each given this
 * adapter, the bound position and the bean. The list is shared state: refresh, add and
 * removeADItem notify the RecyclerView, while the ad-insert methods do not, so callers must notify
 * after inserting.
 */
package com.velvenia.neets.module.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Show rows and ad objects sit side by side, so every position is checked by type before
     * casting; setmData swaps this reference, while refresh, add and the insert methods change it
     * in place.
     */
    private List<Object> data;
    Context context;
    Activity activity;
    /**
     * Starts from the stored CategoryGVShow flag; onBindViewHolder clears it the first time row 0
     * is bound, so the swipe guide runs at most once per adapter.
     */
    private boolean categoryGvShown;
    /**
     * When false, getItemCount adds one trailing position that getItemViewType reports as footer
     * type 2; when true there is no footer row.
     */
    private boolean hasMore = true;//默认还有更多
    /**
     * Index into data that setOpstate updates; nothing in this class writes it, so it stays 0
     * unless set from elsewhere in the package.
     */
    int opPosition = 0;//保存当前的在第几个item操作了按钮。

    /**
     * Maps each bound NativeExpressADView to the position it was last bound at; a rebind
     * overwrites the entry.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<>();
    public NewCategoryAdapter(Context context) {
        this.context = context;
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        data=new ArrayList<>();
        // The guide flag is read only once, here; later changes come from onBindViewHolder.
        categoryGvShown = SPUtils.readBoolean(context, "CategoryGVShow");//用以判断是否第一次使用分类功能
    }

    public void setMore(boolean more) {
        this.hasMore = more;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case matches a value getItemViewType can return; any other type reaches the null
        // return.
        switch (viewType) {
            case 1://item的正常显示
                return new NewCategoryAdapter.CategoryViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_test_swipe_item, parent, false));
            case 2://“正在加载更多”
                return new NewCategoryAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_foot_view, parent, false));
            case 3://广点通广告
                return new NewCategoryAdapter.AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_ad_view,parent,false));
            case 4://穿山甲广告
                return new NewCategoryAdapter.AdCsjViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_csj_ad_view,parent,false));
            case 5://自有广告
                return new NewCategoryAdapter.AdNeetsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_neets_ad_view,parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Branches on the view type rather than on the holder class, so the holder casts below
        // rely on onCreateViewHolder having built the holder for this same type.
        int viewType = getItemViewType(position);
        if(viewType == 1) {
            final SearchBean.ListBean bean = (SearchBean.ListBean) data.get(position);
            final ImageView itemImageView;
            String photo;
            final TextView titleTextView;
            final TextView describeTextView;
            final double rawScore;
            final TextView ratTextView;
            final TextView hotTextView;
            final TextView seriesTextView;
            final ImageView gradeOneImageView;
            final ImageView gradeTwoImageView;
            final ImageView gradeThreeImageView;
            final ImageView gradeFourImageView;
            final ImageView gradeFiveImageView;
            final TextView tagTextView;
            final ImageView tagImageView;
            final CardView subscribeCardView;
            final TextView subscribeTextView;
            final ImageView subscribeImageView;

            // An empty photo or title leaves the view's previous content in place, which on a
            // recycled holder is whatever the last row bound to it showed.
            photo = bean.getPhoto();
            if (!TextUtils.isEmpty(photo)) {
                itemImageView = ((CategoryViewHolder) holder).itemImage;
                GlideCacheUtil.getInstance().loadImageView(context, photo, itemImageView);
            }
            String title = bean.getTitle();
            if (!TextUtils.isEmpty(title)) {//title的获取
                titleTextView = ((CategoryViewHolder) holder).titleText;
                titleTextView.setText(title);
            }

            // Joins pubYear/subtypeTxt/countries and appends /genres only when genres is present:
            // 2019, TV, US and Drama give 2019/TV/US/Drama, and without genres 2019/TV/US.
            if (StringUtil.isNotEmpty(bean.getGenres())) {
                //有genres时拼在末尾
                describeTextView = ((CategoryViewHolder) holder).describeText;
                describeTextView.setText(bean.getPubYear() + "/" + bean.getSubtypeTxt() + "/" + bean.getCountries() + "/" + bean.getGenres());
            } else {
                describeTextView = ((CategoryViewHolder) holder).describeText;
                describeTextView.setText(bean.getPubYear() + "/" + bean.getSubtypeTxt() + "/" + bean.getCountries());
            }
            // Movies show no episode count, and every other subtype, a missing one included,
            // shows "共N集".
            if ("movie".equals(bean.getSubtype())) {
                seriesTextView = ((CategoryViewHolder) holder).seriesText;
                seriesTextView.setText("");
            } else {
                seriesTextView = ((CategoryViewHolder) holder).seriesText;
                seriesTextView.setText(String.valueOf("共" + bean.getEpisodesCount() + "集"));
            }
            //热度还有评分监测
            rawScore = bean.getRating();
            // The rating is printed raw through String.valueOf(double), so a rating of 7 shows as
            // 7.0.
            ratTextView = ((CategoryViewHolder) holder).ratText;
            ratTextView.setText(String.valueOf(rawScore));
            hotTextView = ((CategoryViewHolder) holder).hotText;
            hotTextView.setText(String.valueOf(bean.getHot()));
            gradeOneImageView = ((CategoryViewHolder) holder).gradeOne;
            gradeTwoImageView = ((CategoryViewHolder) holder).gradeTwo;
            gradeThreeImageView = ((CategoryViewHolder) holder).gradeThree;
            gradeFourImageView = ((CategoryViewHolder) holder).gradeFour;
            gradeFiveImageView = ((CategoryViewHolder) holder).gradeFive;
            // Maps the 0 to 10 rating onto five stars at two points per full star, with a half
            // star for any value strictly between two even numbers. For example, 7.3 falls in 6 <
            // r < 8 and shows three full, one half and one empty, while exactly 6 shows three full
            // and two empty. A rating below 0 or above 10 matches no branch and leaves the icons
            // as they were last bound.
            if (rawScore == 0) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (0 < rawScore && rawScore < 2) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_half);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (rawScore == 2) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (2 < rawScore && rawScore < 4) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_half);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (rawScore == 4) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (4 < rawScore && rawScore < 6) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_half);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (rawScore == 6) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_empty);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (6 < rawScore && rawScore < 8) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_half);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (rawScore == 8) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_empty);
            } else if (8 < rawScore && rawScore < 10) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_half);
            } else if (rawScore == 10) {
                gradeOneImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeTwoImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeThreeImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFourImageView.setImageResource(R.mipmap.icon_grade_all);
                gradeFiveImageView.setImageResource(R.mipmap.icon_grade_all);
            }
            // A null or empty tag hides the text with GONE, so it takes no space in the row.
            String tag = bean.getStateTagTxt();
            if (!TextUtils.isEmpty(tag)) {
                tagTextView = ((CategoryViewHolder) holder).tagText;
                tagTextView.setText(tag);
                tagTextView.setVisibility(View.VISIBLE);
            } else {
                tagTextView = ((CategoryViewHolder) holder).tagText;
                tagTextView.setVisibility(View.GONE);
            }
            Integer opState = bean.getOpState();//判断追剧状态， 已追还是未追。。有个为null的情况，判断是否看过的状态
            // Null and 1 both show the unsubscribed button and differ only in the tag image: it is
            // hidden for null and shows the watched icon for 1. 0 shows the subscribed state. Any
            // other value leaves the tag and button as they were last bound.
            if (opState == null) {
                tagImageView = ((CategoryViewHolder) holder).tagImage;
                tagImageView.setVisibility(View.GONE);
                subscribeCardView = ((CategoryViewHolder) holder).subscribeCard;
                subscribeCardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                subscribeTextView = ((CategoryViewHolder) holder).subscribeText;
                subscribeTextView.setText("追剧");
                subscribeTextView.setTextColor(context.getResources().getColor(R.color.umeng_black));
                subscribeImageView = ((CategoryViewHolder) holder).subscribeImage;
                subscribeImageView.setImageResource(R.mipmap.icon_item_describe);
            } else if (opState == 0) {
                tagImageView = ((CategoryViewHolder) holder).tagImage;
                tagImageView.setVisibility(View.VISIBLE);
                tagImageView.setImageResource(R.mipmap.label_follow);//已追过
                subscribeCardView = ((CategoryViewHolder) holder).subscribeCard;
                subscribeCardView.setCardBackgroundColor(context.getResources().getColor(R.color.item_subscribe_bg));
                subscribeTextView = ((CategoryViewHolder) holder).subscribeText;
                subscribeTextView.setText("已追");
                subscribeTextView.setTextColor(context.getResources().getColor(R.color.footprint_timecolor));
                subscribeImageView = ((CategoryViewHolder) holder).subscribeImage;
                subscribeImageView.setImageResource(R.mipmap.icon_has_subscribe);
            } else if (opState == 1) {
                tagImageView = ((CategoryViewHolder) holder).tagImage;
                tagImageView.setVisibility(View.VISIBLE);
                tagImageView.setImageResource(R.mipmap.icon_category_watched);//已看过未追
                subscribeCardView = ((CategoryViewHolder) holder).subscribeCard;
                subscribeCardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                subscribeTextView = ((CategoryViewHolder) holder).subscribeText;
                subscribeTextView.setText("追剧");
                subscribeTextView.setTextColor(context.getResources().getColor(R.color.umeng_black));
                subscribeImageView = ((CategoryViewHolder) holder).subscribeImage;
                subscribeImageView.setImageResource(R.mipmap.icon_item_describe);
            }
            //这个是初始化滑动view和监听，与列表相联系了记得
            CardView contentCardView, collectCardView;
            // Each listener gets this adapter, the position as bound and the bean; that position
            // stays fixed until the row is bound again.
            contentCardView = ((CategoryViewHolder) holder).contentCard;
            contentCardView.setOnClickListener(new VideoDetailClickListener(this, position, bean));
            collectCardView = ((CategoryViewHolder) holder).collectCard;
            collectCardView.setOnClickListener(new CollectClickListener(this, bean, position));
            ((CategoryViewHolder) holder).subscribeCard.setOnClickListener(new SubscribeClickListener(this, bean, position));

            //出现引导遮罩
            if (position == 0 && categoryGvShown) {
                categoryGvShown = false;
                SPUtils.saveBoolean(context, "CategoryGVShow", false);
                SwipeMenuLayout swipeMenuLayout = ((CategoryViewHolder) holder).swipeMenuLayout;
                cutDown(swipeMenuLayout);//显示引导

            }
        }else if(viewType == 3){
            // The position is recorded before the early return below, so the map stays current
            // even when the view is already attached.
            NativeExpressADView nativeExpressADView0 = (NativeExpressADView) data.get(position);
            adPositions.put(nativeExpressADView0, position);
            RelativeLayout adContainerLayout = ((AdViewHolder) holder).adContainer;
            // If this holder already shows this exact ad view, it is neither re-added nor rendered
            // again.
            if (adContainerLayout.getChildCount() > 0
                    && adContainerLayout.getChildAt(0) == nativeExpressADView0) {
                return;
            }


            if (adContainerLayout.getChildCount() > 0) {
                adContainerLayout.removeAllViews();
            }

            // An Android View can have only one parent, so an ad view still attached to another
            // container must be detached first, or addView throws IllegalStateException.
            if (nativeExpressADView0.getParent() != null) {
                ((ViewGroup) nativeExpressADView0.getParent()).removeView(nativeExpressADView0);
            }


            adContainerLayout.addView(nativeExpressADView0);
            // render runs after the view is attached, on every bind where the ad view was not
            // already in this container.
            nativeExpressADView0.render();
        }else if(viewType == 4){
            RelativeLayout adCsjContainerLayout = ((AdCsjViewHolder) holder).adContainer;
            ImageView logoImageView = ((AdCsjViewHolder) holder).logoImage;
            TextView titleTextView = ((AdCsjViewHolder) holder).titleText;
            TextView descTextView = ((AdCsjViewHolder) holder).descText;
            ImageView closeImageView = ((AdCsjViewHolder) holder).closeImage;
            // Image, title, description and the close listener are bound only when the ad has a
            // non-null first image; otherwise the holder keeps what it showed before.
            TTFeedAd csjAdModel = (TTFeedAd) data.get(position);
            String csjTitle = csjAdModel.getTitle();
            String csjDesc = csjAdModel.getDescription();
            List<TTImage> imageList = csjAdModel.getImageList();
            if(imageList!=null && !imageList.isEmpty()){
                TTImage csjImage = imageList.get(0);
                if(csjImage!=null){
                    String csjItemImgUrl = csjImage.getImageUrl();
                    if(!TextUtils.isEmpty(csjItemImgUrl)){
                        Glide.with(context).load(csjItemImgUrl).into(logoImageView);
                    }
                    if(!TextUtils.isEmpty(csjTitle)){
                        titleTextView.setText(csjTitle);
                    }
                    if(!TextUtils.isEmpty(csjDesc)){
                        descTextView.setText(csjDesc);
                    }
                    closeImageView.setOnClickListener(new RemoveAdClickListener(this, position));


                }
            }
            List<View> clickViews = new ArrayList<>();
            clickViews.add(((AdCsjViewHolder) holder).logoImage);
            clickViews.add(((AdCsjViewHolder) holder).titleText);
            clickViews.add(((AdCsjViewHolder) holder).descText);
            clickViews.add(((AdCsjViewHolder) holder).adContainer);
            //此处可接入CTA按钮
            List<View> creativeViews = new ArrayList<>();
        }else if (viewType == 5) {
            RelativeLayout adNeetsContainerLayout = ((AdNeetsViewHolder) holder).adContainer;
            ImageView logoImageView = ((AdNeetsViewHolder) holder).logoImage;
            TextView titleTextView = ((AdNeetsViewHolder) holder).titleText;
            TextView descTextView = ((AdNeetsViewHolder) holder).descText;
            ImageView closeImageView = ((AdNeetsViewHolder) holder).closeImage;
            NativeAdModel neetsAdModel = (NativeAdModel) data.get(position);
            neetsAdModel.getAdDetailId().intValue();
            String imageUrl = neetsAdModel.getImageUrl();
            String itemTitle = neetsAdModel.getTitle();
            String itemDesc = neetsAdModel.getDesc();
            String linkUrl = neetsAdModel.getAdLinkUrl();
            // Each field is applied only when non-empty; the container's click listener receives
            // linkUrl and the title, and the close image receives this adapter and the bound
            // position.
            if(!TextUtils.isEmpty(imageUrl)){
                Glide.with(context).load(imageUrl).into(logoImageView);
            }
            if(!TextUtils.isEmpty(itemTitle)){
                titleTextView.setText(itemTitle);
            }
            if(!TextUtils.isEmpty(itemDesc)){
                descTextView.setText(itemDesc);
            }
            //item点击
            adNeetsContainerLayout.setOnClickListener(new ProblemWebviewClickListener(this, linkUrl, itemTitle));
            //页面移除按钮点击
            closeImageView.setOnClickListener(new NewCategoryRemoveClickListener(this, position));

        }
    }
    /**
     * Writes opState into the bean at opPosition and redraws only that row; a null state or an
     * out-of-range index does nothing. The entry at opPosition must be a SearchBean.ListBean,
     * because an ad object there fails the cast.
     */
    public void setOpstate(Integer opState) {
        if (opState != null && opPosition < data.size()) {
            SearchBean.ListBean bean = (SearchBean.ListBean) data.get(opPosition);
            bean.setOpState(opState);
            notifyItemChanged(opPosition);

        }
    }
    @Override
    public int getItemCount() {
        // With 10 entries and hasMore false the count is 11 and position 10 is the footer; with
        // hasMore true the count is 10.
        return hasMore ? data.size():data.size() + 1;//控制+1表示还有无更多的footerView
    }

    @Override
    public int getItemViewType(int position) {

        // Both branches test the same three ad classes in the same order, and a null entry or any
        // other object counts as a show row (type 1). Only the hasMore=false branch checks for the
        // footer first, which keeps data.get from being called at index data.size().
        if (hasMore){
            if (data!=null&&data.size()>0&&data.get(position)!=null&&data.get(position) instanceof NativeExpressADView) {
                return 3;
            }else if(data!=null&&data.size()>0&&data.get(position)!=null&&data.get(position) instanceof TTFeedAd){
                return 4;
            }else if(data!=null&&data.size()>0&&data.get(position)!=null&&data.get(position) instanceof NativeAdModel){
                return 5;
            }
            return 1;
        }
        else {
            if ((position + 1) == getItemCount()) {
                return 2;//footerView
            } else {
                if (data!=null&&data.size()>0&&data.get(position)!=null&&data.get(position) instanceof NativeExpressADView) {
                    return 3;
                }else if(data!=null&&data.size()>0&&data.get(position)!=null&&data.get(position) instanceof TTFeedAd){
                    return 4;
                }else if(data!=null&&data.size()>0&&data.get(position)!=null&&data.get(position) instanceof NativeAdModel){
                    return 5;
                }
                return 1;
            }
        }
    }


    public List<Object> getmData() {
        return data;
    }

    /**
     * Replaces the list reference without notifying, so the caller must notify; the list passed in
     * becomes the adapter's working list and is changed by refresh, add and the insert methods.
     */
    public void setmData(List<Object> mData) {
        this.data = mData;
    }

    /**
     * Package-visible and not invoked in this class; set through setItemSubscribeListener.
     */
    NewCategoryAdapter.itemSubscribeListener subscribeListener;

    public interface itemSubscribeListener {
        void itemSubscribe(SearchBean.ListBean bean,int pos);
    }

    public void setItemSubscribeListener(NewCategoryAdapter.itemSubscribeListener listener) {
        this.subscribeListener = listener;
    }

    /**
     * Returns a new list holding only the show rows in their current order, skipping ad objects
     * and nulls; the beans themselves are the same instances held in data.
     */
    public List<SearchBean.ListBean> getDataList() {
        List<SearchBean.ListBean> mList = new ArrayList<>();
        if (data != null) {
            for (int position=0;position< data.size();position++){
                Object object = data.get(position);
                if(object instanceof SearchBean.ListBean){
                    SearchBean.ListBean bean = (SearchBean.ListBean) object;
                    mList.add(bean);
                }
            }
        }

        return mList;
    }

    /**
     * Package-visible and not invoked in this class; set through setCollectListener.
     */
    NewCategoryAdapter.itemCollectListener collectListener;//弄个收藏的监听器。

    public interface itemCollectListener {
        void itemCollect(SearchBean.ListBean bean, int pos);
    }

    public void setCollectListener(NewCategoryAdapter.itemCollectListener listener) {
        this.collectListener = listener;
    }

    public void refresh(List<SearchBean.ListBean> newData) {
        refresh(newData, true);
    }

    /**
     * @param isLoadMore true,替换全部数据；false,结果集拼到列表前面
     */
    public void refresh(List<SearchBean.ListBean> newData, boolean isLoadMore) {
        // Replacing also drops every ad entry, while prepending shifts every existing entry, ads
        // included, down by newData.size().
        if (isLoadMore) {
            data.clear();
            data.addAll(newData);
        } else {
            data.addAll(0, newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after any existing ads and redraws the whole list.
     */
    public void add(List<SearchBean.ListBean> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }
    /**
     * The three insert methods shift later entries but do not notify, so the caller must notify
     * before the RecyclerView sees the change; i must lie within 0..data.size(), or List.add
     * throws.
     */
    public void addAdItemAtPosition(int i, NativeExpressADView nativeExpressADView) {
        data.add(i, nativeExpressADView);
    }
    public void addTTADFeed(int i, TTFeedAd ttFeedAd) {
        data.add(i, ttFeedAd);
    }
    public void addNativeAD(int i,NativeAdModel nativeAdModel){
        data.add(i,nativeAdModel);
    }

    /**
     * Removes the entry at i, shifts later entries up by one and redraws everything.
     */
    public void removeADItem(int i) {
        data.remove(i);
        notifyDataSetChanged();
    }

    /**
     * Looks up every view once, at creation; onBindViewHolder reads these private fields directly,
     * which Java allows from the enclosing class.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemImage;
        private TextView titleText;
        private TextView describeText;
        private TextView seriesText;
        private TextView ratText;
        private TextView hotText;
        private ImageView gradeOne;
        private ImageView gradeTwo;
        private ImageView gradeThree;
        private ImageView gradeFour;
        private ImageView gradeFive;
        private TextView tagText;
        private ImageView tagImage;
        private CardView subscribeCard;
        private TextView subscribeText;
        private ImageView subscribeImage;
        private CardView contentCard;
        private CardView collectCard;
        private SwipeMenuLayout swipeMenuLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
            titleText = itemView.findViewById(R.id.tv_item_title);
            describeText = itemView.findViewById(R.id.tv_item_deacribe);
            seriesText = itemView.findViewById(R.id.tv_item_series);
            ratText = itemView.findViewById(R.id.tv_rat);
            hotText = itemView.findViewById(R.id.tv_hot_point);
            gradeOne = itemView.findViewById(R.id.grade_one);
            gradeTwo = itemView.findViewById(R.id.grade_two);
            gradeThree = itemView.findViewById(R.id.grade_three);
            gradeFour = itemView.findViewById(R.id.grade_four);
            gradeFive = itemView.findViewById(R.id.grade_five);
            tagText = itemView.findViewById(R.id.tv_tag);
            tagImage = itemView.findViewById(R.id.image_tag);
            subscribeCard = itemView.findViewById(R.id.card_subscribe);
            subscribeText = itemView.findViewById(R.id.tv_describe);
            subscribeImage = itemView.findViewById(R.id.image_subscribe);

            contentCard = itemView.findViewById(R.id.card_content);
            collectCard = itemView.findViewById(R.id.card_collect);
            swipeMenuLayout = itemView.findViewById(R.id.swipe_menu_layout);
        }
    }
    /**
     * Holds only the container that onBindViewHolder fills with the ad SDK's own view.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainerLayout);
        }
    }
    /**
     * Uses the same child ids as AdNeetsViewHolder; only the container and close-button ids differ
     * between the two ad layouts.
     */
    public static class AdCsjViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout adContainer;
        private ImageView logoImage;
        private TextView titleText;
        private TextView tagText;
        private TextView descText;
        private ImageView closeImage;
        public AdCsjViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adCsjContainerLayout);
            logoImage = itemView.findViewById(R.id.itemLogoImageView);
            titleText = itemView.findViewById(R.id.titleTextView);
            tagText = itemView.findViewById(R.id.tagTextView);
            descText = itemView.findViewById(R.id.descTextView);
            closeImage = itemView.findViewById(R.id.closeCsjAdImageView);
        }
    }

    public static class AdNeetsViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout adContainer;
        private ImageView logoImage;
        private TextView titleText;
        private TextView tagText;
        private TextView descText;
        private ImageView closeImage;
        public AdNeetsViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adNeetsLayout);
            logoImage = itemView.findViewById(R.id.itemLogoImageView);
            titleText = itemView.findViewById(R.id.titleTextView);
            tagText = itemView.findViewById(R.id.tagTextView);
            descText = itemView.findViewById(R.id.descTextView);
            closeImage = itemView.findViewById(R.id.closeNativeAdImageView);
        }
    }

    /**
     * The footer layout takes no bound data, so the holder keeps no view references.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds a new NewCategorySwipeCountDownTimer from this adapter, 2000L, 1000L and the row's
     * swipe layout, then starts it; onBindViewHolder calls this only for the one-time guide on row
     * 0.
     */
    public void cutDown(SwipeMenuLayout swipeMenuLayout) {
        NewCategorySwipeCountDownTimer mNewCategorySwipeCountDownTimer = new NewCategorySwipeCountDownTimer(this, 2000L, 1000L, swipeMenuLayout);
        mNewCategorySwipeCountDownTimer.start();

    }
}
