/*
 * Supplies search results for lists to a RecyclerView. There are at most five rows, and the fifth
 * becomes a placeholder when five or more lists exist. getItemCount caps the count,
 * getItemViewType turns positions into row kinds, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills each list row. It highlights the search keyword in the title and
 * loads a cover image through Glide. setKeyWord must run before binding for the highlight to use
 * the current keyword. The static drag_weight, set by setDragViewWeight, sizes the drag view when
 * that row is bound.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.module.detail.adapter.SeriesListAdapter;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SearchHolder;
import com.velvenia.neets.util.SpannedUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.TopicHomeHolder;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list passed to addData itself, with no copy.
     */
    private List<HotListBean> hotListBeans = new ArrayList<>();
    /**
     * Static, so one value is shared by all SearchListAdapter instances. It is separate from
     * SearchEntryAdapter's field of the same name.
     */
    public static int drag_weight = 0;
    ItemClickListener itemClickListener;
    Context context;
    long timestamp;
    /**
     * Read on every bind to choose which part of each title to highlight.
     */
    String keyWord;

    public SearchListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws all rows, so the count cap and the placeholder position are
     * worked out again.
     */
    public void addData(List<HotListBean> beans) {
        this.hotListBeans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases match the kinds used for row types: 1 is a list entry, 2 a drag view, 3 a "no
        // more" footer and 99 a placeholder.
        switch (viewType) {
            case 1:
                View view_list = LayoutInflater.from(context).inflate(R.layout.item_search_list_sub, parent, false);
                // At creation the entry view gets full width and wrap-content height as
                // RecyclerView layout params.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view_list.setLayoutParams(lp);
                return new SearchHolder.ListSubViewHolder(view_list);
            case 2:
                return new SeriesListAdapter.DragViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_view, parent, false));
            case 3:
                return new SearchHolder.NoMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_entry_no_more, parent, false));
            case 99:
                View view_NO = LayoutInflater.from(context).inflate(R.layout.item_no, parent, false);
                return new TopicHomeHolder.NoViewHolder(view_NO);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchHolder.ListSubViewHolder) {
            SearchHolder.ListSubViewHolder listSubViewHolder = (SearchHolder.ListSubViewHolder) holder;
            // Only the first row gets a 12dp left margin. Other rows reset it to zero so a
            // recycled holder does not keep it.
            if (position == 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DisplayUtil.dp2px(context, 12.0f), 0, 0, 0);
                listSubViewHolder.itemView.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                listSubViewHolder.itemView.setLayoutParams(layoutParams);
            }
            HotListBean hotListBean = hotListBeans.get(position);
            // A non-empty title goes through SpannedUtil.getTitle with the keyword and the colour
            // "#D91515". An empty title clears the text so a recycled row shows nothing stale.
            if (StringUtil.isNotEmpty(hotListBean.getTitle())) {
                listSubViewHolder.title.setText(SpannedUtil.getTitle(hotListBean.getTitle(), keyWord, "#D91515"));
            } else {
                listSubViewHolder.title.setText("");
            }
            // Shows the list's item count followed by a fixed suffix, for example 12 gives
            // "12条内容".
            listSubViewHolder.tvTotal.setText(hotListBean.getItemCount() + "条内容");
            listSubViewHolder.tvcreate.setText("@" + hotListBean.getInsertUserName());
            // Crops the cover to fill the view and shows bg_default while loading, on error and
            // when the URL is null. Glide caches both source and transformed images on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.bg_default)
                    .error(R.mipmap.bg_default)
                    .fallback(R.mipmap.bg_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(hotListBean.getImageUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(listSubViewHolder.drama_pic);
            // Built per bind, so the click reports this row's list and position.
            listSubViewHolder.itemView.setOnClickListener(new SearchListClickListener(this, hotListBean, position));
        } else if (holder instanceof SearchHolder.NoMoreViewHolder) {
            SearchHolder.NoMoreViewHolder noMoreViewHolder = (SearchHolder.NoMoreViewHolder) holder;
            // Sets fixed footer text and colour, and a height of 100dp.
            noMoreViewHolder.tv_nodata.setText("没有更多清单~");
            noMoreViewHolder.tv_nodata.setTextColor(context.getResources().getColor(R.color.umeng_black));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = DisplayUtils.dp2px(context, 100);
            noMoreViewHolder.rl_nodata.setLayoutParams(layoutParams);
        } else if (holder instanceof SeriesListAdapter.DragViewHolder) {
            SeriesListAdapter.DragViewHolder dragViewHolder = (SeriesListAdapter.DragViewHolder) holder;
            // Only when exactly five rows exist does the drag row have its frame margins zeroed
            // and its custom view set to drag_weight pixels by 100dp.
            if (getItemCount() == 5) {
                FrameLayout.LayoutParams margin = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                margin.setMargins(0, DisplayUtil.dp2px(context, 0), 0, 0);
                dragViewHolder.frame_layout.setLayoutParams(margin);
                ViewGroup.LayoutParams layoutParams = dragViewHolder.customview.getLayoutParams();
                layoutParams.width = drag_weight;
                layoutParams.height = DisplayUtils.dp2px(context, 100);
                dragViewHolder.customview.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Caps rows at 5: 3 lists give 3 rows and 8 lists give 5.
        return hotListBeans.size() > 4 ? 5 : hotListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 exists only when there are five or more lists, so 8 lists give four entries
        // at positions 0 to 3 and a placeholder at 4.
        if (hotListBeans == null) return 99;
        if (position == 4) {
            return 99;
        } else {
            return 1;
        }
    }

    /**
     * Writes the shared static width and redraws only the last row.
     */
    public void setDragViewWeight(int weight) {
        this.drag_weight = weight;
        notifyItemChanged(getItemCount() - 1);
        Logger.d("drag_weight", "drag_weight" + weight);
    }

    public void goToIntent() {
    }


    public void setItemCLickListener(ItemClickListener cLickListener) {
        this.itemClickListener = cLickListener;
    }

    /**
     * Starts a SearchTimerRunnable on a new background thread with this adapter and the given
     * RecyclerView.
     */
    public void resetEmptyView(RecyclerView recyclerView) {
        int weight = drag_weight;
        Thread thread = new Thread(new SearchTimerRunnable(this, recyclerView));
        thread.start();
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Callback that the host sets through setItemCLickListener.
     */
    public interface ItemClickListener {
        void dragIntent();
    }

}
