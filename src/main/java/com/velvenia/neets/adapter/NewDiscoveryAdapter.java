/*
 * Builds a vertical discovery feed. The first rows are fixed sections: a login or subscription
 * header, an article strip, an optional recommendation strip and a divider. Every remaining row
 * shows one inventory drama. Callers push data through the set, add and refer methods, and each of
 * these notifies the rows it touches. getItemCount, getItemViewType and onBindViewHolder all
 * branch on the same CacheManagerUtil login check and on whether recommendList is empty, which
 * keeps the header count (3 or 4) and each row's type in step. Section rows get a fresh horizontal
 * inner adapter on every bind, and user actions go out through the single onClickListener.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.module.Discovery.adapter.ArticleAdapter;
import com.velvenia.neets.module.Discovery.adapter.GuessItemAdapter;
import com.velvenia.neets.module.Discovery.adapter.SubscribeListAdapter;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.index.LoginView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row layout when logged in with recommendations: 0 header (type 1), 1 articles (type 2), 2
 * recommendations (type 3), 3 divider (type 4), 4 onward dramas (type 5). In every other case
 * position 2 is the divider and dramas start at position 3.
 */
public class NewDiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the inner layout managers, for colour and drawable lookups and for starting the
     * login activity; row layouts are inflated from the parent's context instead.
     */
    Context context;
    /**
     * Set only by addSubscribelist and handed unchanged to SubscribeListAdapter when the header
     * row is bound.
     */
    private int total;
    /**
     * Replaced by the caller's list reference rather than copied. Its size, together with
     * recentlyList's, decides whether a logged-in header shows the empty-state prompt.
     */
    private List<SubScribeBean.ListBean> subscribeList = new ArrayList<>();
    List<SubScribeBean.ListBean> recentlyList = new ArrayList<>();
    /**
     * Kept as the same instance for the adapter's life: referInventory and addInventory copy
     * elements into it, so the list returned by getInventory is the one rows are bound from.
     */
    private List<DiscoveryDramaBean.ListBean> inventory = new ArrayList<>();
    private List<ArticleBean.ListBeanX> articleList = new ArrayList<>();
    /**
     * When logged in, whether this list is empty decides if the recommendation row exists, which
     * shifts the divider and every drama row by one.
     */
    private List<RecommendItem.ListBean> recommendList = new ArrayList<>();
    /**
     * May stay null; every call site checks it before forwarding a click.
     */
    onClickListener listener;

    public NewDiscoveryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only row 0 is rebound, since the subscription data feeds nothing but the header.
     */
    public void addSubscribelist(List<SubScribeBean.ListBean> mlistBeans, int total) {
        this.total = total;
        subscribeList = mlistBeans;
        notifyItemChanged(0);
    }

    /**
     * Sends no notification, so the new list shows only when row 0 is next bound, for example
     * after a later addSubscribelist call.
     */
    public void addRecentlyList(List<SubScribeBean.ListBean> mlistBeans) {
        recentlyList = mlistBeans;
    }

    /**
     * A full refresh is needed because an empty or non-empty list changes the item count by one
     * and moves every row after position 1.
     */
    public void setRecommendList(List<RecommendItem.ListBean> list) {
        recommendList = list;
        notifyDataSetChanged();
    }

    /**
     * Rebinds only row 1, the article strip, which builds a new ArticleAdapter from this list.
     */
    public void setArticleList(List<ArticleBean.ListBeanX> articleList) {
        this.articleList = articleList;
        notifyItemChanged(1);
    }

    /**
     * Replaces the contents in place; an empty argument leaves only the header rows.
     */
    public void referInventory(List<DiscoveryDramaBean.ListBean> listBeans) {
        inventory.clear();
        inventory.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends for paging; the whole list is refreshed even though only the tail changed.
     */
    public void addInventory(List<DiscoveryDramaBean.ListBean> listBeans){
        inventory.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller that changes it alters what the next bind shows without
     * any notification.
     */
    public List<DiscoveryDramaBean.ListBean> getInventory(){
        return inventory;
    }

    public List<RecommendItem.ListBean> getRecomentList(){
        return recommendList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the view types from getItemViewType to layouts: 1 login header, 2 article strip, 3
        // recommendation strip, 4 divider, 5 drama row.
        switch (viewType) {
            case 0:
                return null;
            case 1:
                return new LoginViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.login_item, parent, false));
            case 2: {
                return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item_layout, parent, false));
            }
            case 3: {
                return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.first_page_recoment_view, parent, false));
            }
            case 4: {
                return new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.divider_item, parent, false));
            }
            case 5:
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_horizontal_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type. Divider holders match no
        // branch and get nothing bound.
        if (holder instanceof LoginViewHolder) {
            if (CacheManagerUtil.getinstance().isLogin()) {
                // Logged in with no subscriptions and no recent items, the login view is reused as
                // an empty-state prompt, and its button goes to videoMoreClick with an
                // empty id and zero total.
                if(subscribeList.size()<=0&&recentlyList.size()<=0) {
                    ((LoginViewHolder) holder).loginView.setVisibility(View.VISIBLE);
                    ((LoginViewHolder) holder).loginView.setImage(R.mipmap.icon_gengxin);
                    ((LoginViewHolder) holder).subscribeList.setVisibility(View.GONE);
                    ((LoginViewHolder) holder).loginView.setLoginListener(new LoginView.loginListener() {
                        @Override
                        public void Login() {
                            if(listener!=null){
                                listener.videoMoreClick("",0);
                            }
                        }
                    });
                }else{
                    ((LoginViewHolder) holder).loginView.setVisibility(View.GONE);
                    ((LoginViewHolder) holder).subscribeList.setVisibility(View.VISIBLE);
                    // A new layout manager and inner adapter are built on every bind, so the strip
                    // always reflects the current recentlyList, subscribeList and total.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                    SubscribeListAdapter listAdapter = new SubscribeListAdapter(context, recentlyList, subscribeList, total, 2);
                    ((LoginViewHolder) holder).subscribeList.setLayoutManager(layoutManager);
                    ((LoginViewHolder) holder).subscribeList.setAdapter(listAdapter);
                    ((LoginViewHolder) holder).subscribeList.setItemAnimator(new DefaultItemAnimator());
                    ((LoginViewHolder) holder).subscribeList.setHasFixedSize(true);
                    ((LoginViewHolder) holder).subscribeList.setNestedScrollingEnabled(false);
                    ((LoginViewHolder) holder).subscribeList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // getGlobalVisibleRect fills rect, and getLocalVisibleRect then
                            // overwrites it with typeImage's own visible area. The hint stays
                            // shown only while some part of typeImage is on screen after a scroll
                            // state change.
                            Rect rect = new Rect();
                            recyclerView.getGlobalVisibleRect(rect);

                            if (((LoginViewHolder) holder).typeImage.getLocalVisibleRect(rect)) {
                                ((LoginViewHolder) holder).hintView.setVisibility(View.VISIBLE);
                            } else {
                                ((LoginViewHolder) holder).hintView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                ((LoginViewHolder) holder).loginView.setVisibility(View.VISIBLE);
                ((LoginViewHolder) holder).loginView.setImage(R.mipmap.icon_unlogin);
                ((LoginViewHolder) holder).subscribeList.setVisibility(View.GONE);
                ((LoginViewHolder) holder).loginView.setLoginListener(new LoginView.loginListener() {
                    @Override
                    public void Login() {
                        // Shown only when logged out; tapping the login view opens
                        // NewLoginActivity with the FLAG extra set to "finishActivity".
                        Intent intent = new Intent(context, NewLoginActivity.class);
                        intent.putExtra("FLAG", "finishActivity");
                        context.startActivity((intent));
                    }
                });
            }
        } else if (holder instanceof DramaViewHolder) {
            DiscoveryDramaBean.ListBean listBean;
            // Removes the header rows, using the same rule as getItemCount: 4 when logged in with
            // recommendations, otherwise 3. For example, logged in with recommendations, position
            // 4 maps to inventory index 0 and position 7 to index 3.
            if (CacheManagerUtil.getinstance().isLogin()) {
                if(recommendList.size()>0){
                    listBean = inventory.get(position - 4);
                }else{
                    listBean = inventory.get(position - 3);
                }
            }else{
                listBean = inventory.get(position - 3);
            }

            ((DramaViewHolder) holder).titleView.setText(listBean.getTitle());
            // A non-empty remark takes priority; otherwise the series count plus the fixed suffix
            // is shown, e.g. 12 gives "12条内容".
            if(StringUtil.isNotEmpty(listBean.getRemark())){
                ((DramaViewHolder) holder).totalView.setText(listBean.getRemark());
            }
            else
                ((DramaViewHolder) holder).totalView.setText(listBean.getSeriesCount() + "条内容");
            // State 0 gives the uncollected text and style; every other value gives the collected
            // style. Both branches set text, colour and background, so a recycled holder keeps
            // none of the earlier item's look.
            if (listBean.getState() == 0) {
                ((DramaViewHolder) holder).collectButton.setText("收藏");
                ((DramaViewHolder) holder).collectButton.setTextColor(context.getResources().getColor(R.color.umeng_white));
                ((DramaViewHolder) holder).collectButton.setBackground(context.getResources().getDrawable(R.drawable.collect_drama_btn_shape));
            } else {
                ((DramaViewHolder) holder).collectButton.setText("已收藏");
                ((DramaViewHolder) holder).collectButton.setTextColor(context.getResources().getColor(R.color.select_text_color));
                ((DramaViewHolder) holder).collectButton.setBackground(context.getResources().getDrawable(R.drawable.collect_drama_select_btn));
            }

            List<DiscoveryDramaBean.ListBean.SeriesVosBean> seriesVos = listBean.getSeriesVos();
            // Without series the inner adapter is cleared, so a recycled holder shows no series from
            // an earlier bound item.
            if(seriesVos!=null&&seriesVos.size()>0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                DiscoveryDramaItemAdapter dramaItemAdapter = new DiscoveryDramaItemAdapter(seriesVos, context, listBean.getId(),listBean.getSeriesCount(),listBean.getState());
                ((DramaViewHolder) holder).seriesRecyclerView.setLayoutManager(layoutManager);
                ((DramaViewHolder) holder).seriesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                ((DramaViewHolder) holder).seriesRecyclerView.setAdapter(dramaItemAdapter);
                ((DramaViewHolder) holder).seriesRecyclerView.setHasFixedSize(true);
                ((DramaViewHolder) holder).seriesRecyclerView.setNestedScrollingEnabled(false);
                // Receives this adapter and the adapter position, not the inventory index.
                dramaItemAdapter.setItemClickListener(new DramaItemClickListener(this, position));
            } else {
                ((DramaViewHolder) holder).seriesRecyclerView.setAdapter(null);
            }
            ((DramaViewHolder) holder).collectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the adapter position; receivers must subtract the
                    // header count (3 or 4) to index inventory.
                    if (listener != null)
                        listener.inventoryCollect(listBean, position);
                }
            });

            ((DramaViewHolder) holder).titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title and the tag image forward the same callback with the same
                    // arguments.
                    if(listener!=null)
                        listener.inventoryTitleClick(listBean,position);
                }
            });

            ((DramaViewHolder) holder).tagImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.inventoryTitleClick(listBean, position);
                }
            });
        } else if(holder instanceof RecommendViewHolder){
            // Rebuilt on every bind from the current recommendList; this row exists only when that
            // list is non-empty and the user is logged in.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            GuessItemAdapter articleAdapter = new GuessItemAdapter(context,recommendList);
            ((RecommendViewHolder) holder).recommendRecyclerView.setAdapter(articleAdapter);
            ((RecommendViewHolder) holder).recommendRecyclerView.setLayoutManager(layoutManager);
            ((RecommendViewHolder) holder).recommendRecyclerView.setItemAnimator(new DefaultItemAnimator());
            ((RecommendViewHolder) holder).recommendRecyclerView.setHasFixedSize(true);
            ((RecommendViewHolder) holder).recommendRecyclerView.setNestedScrollingEnabled(false);
        } else if (holder instanceof ArticleViewHolder) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            // refresh hands the stored article list to the new inner adapter before it is
            // attached.
            ArticleAdapter articleAdapter = new ArticleAdapter(context);
            articleAdapter.refresh(articleList);
            ((ArticleViewHolder) holder).articleRecyclerView.setAdapter(articleAdapter);
            ((ArticleViewHolder) holder).articleRecyclerView.setLayoutManager(layoutManager);
            ((ArticleViewHolder) holder).articleRecyclerView.setItemAnimator(new DefaultItemAnimator());
            ((ArticleViewHolder) holder).articleRecyclerView.setHasFixedSize(true);
            ((ArticleViewHolder) holder).articleRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // Header rows plus one row per inventory item. For example, logged in with 2
        // recommendations and 5 inventory items gives 9, and logged out with 5 gives 8.
        if (CacheManagerUtil.getinstance().isLogin()) {
            if(recommendList.size()>0){
                return inventory.size() + 4;
            }else{
                return inventory.size() + 3;
            }
        } else
            return inventory.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount and the index offset in onBindViewHolder. Logged in without
        // recommendations, position 2 is the divider and position 3 is already the first drama
        // (type 5).
        if (CacheManagerUtil.getinstance().isLogin()) {
            if (position == 0)
                return 1;
            else if (position == 1) {
                return 2;
            } else if (position == 2&&recommendList.size()>0){
                return 3;
            } else if(position==2&&recommendList.size()==0){
                return 4;
            }
            else if (position == 3&&recommendList.size()>0){
                return 4;
            }else {
                return 5;
            }
        } else {
            if (position == 0)
                return 1;
            if (position == 1) {
                return 2;
            }
            if (position == 2) {
                return 4;
            }
            else {
                return 5;
            }
        }
    }

    /**
     * The inflated view is cast to HorizontalRecyclerView, so article_item_layout must hold that
     * widget under R.id.recyclerView.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        HorizontalRecyclerView articleRecyclerView;

        ArticleViewHolder(View itemView) {
            super(itemView);
            articleRecyclerView = (HorizontalRecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recommendRecyclerView;
        RecommendViewHolder(View itemView){
            super(itemView);
            recommendRecyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Caches every view of one drama row; the inner series list uses R.id.recyclerView within this
     * row's own layout.
     */
    public static class DramaViewHolder extends RecyclerView.ViewHolder {
        ImageView tagImage;
        TextView titleView, totalView;
        TextView collectButton;
        RecyclerView seriesRecyclerView;
        View deliverView;
        TextView describeView;

        public DramaViewHolder(View itemView) {
            super(itemView);
            tagImage = itemView.findViewById(R.id.image_tag);
            titleView = itemView.findViewById(R.id.tv_title);
            totalView = itemView.findViewById(R.id.tv_conent_total);
            collectButton = itemView.findViewById(R.id.tv_collect);
            seriesRecyclerView = itemView.findViewById(R.id.recyclerView);
            deliverView = itemView.findViewById(R.id.deliver_view);
            describeView = itemView.findViewById(R.id.tv_describe);
        }
    }

    /**
     * Holds both header states: loginView for the logged-out or empty prompt, and subscribeList
     * for the subscription strip. onBindViewHolder toggles their visibility.
     */
    public static class LoginViewHolder extends RecyclerView.ViewHolder {
        LoginView loginView;
        RecyclerView subscribeList;
        LinearLayout hintView;
        ImageView typeImage, tagImage;

        public LoginViewHolder(View itemView) {
            super(itemView);
            loginView = itemView.findViewById(R.id.custom_loginView);
            subscribeList = itemView.findViewById(R.id.subscribe_list);
            hintView = itemView.findViewById(R.id.hint_view);
            typeImage = itemView.findViewById(R.id.image_type);
            tagImage = itemView.findViewById(R.id.image_tag);
        }
    }

    /**
     * Carries no views of its own; the divider comes entirely from its layout.
     */
    public static class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the earlier one, and null turns the callbacks
     * off.
     */
    public void setOnClickListener(onClickListener collectListener) {
        listener = collectListener;
    }

    /**
     * Click callbacks from the drama rows and the empty-state header. Positions passed from this
     * adapter are adapter positions, which include the header rows.
     */
    public interface onClickListener {
        void inventoryCollect(DiscoveryDramaBean.ListBean listBean, int position);

        void inventoryTitleClick(DiscoveryDramaBean.ListBean listBean, int postion);

        void videoItemClick(DiscoveryDramaBean.ListBean.SeriesVosBean seriesVosBean, int id,int position);
        void videoMoreClick(String id,int totle);
    }
}
