/*
 * Supplies search-result video entries to a RecyclerView. It caps the number of rows and may add a
 * trailing row whose kind depends on how many videos there are. getItemCount sets the row count
 * from the list size, getItemViewType turns each position into a row kind using that count,
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder fills it. The static
 * drag_weight is written by setDragViewWeight and read when a drag row is bound. Clicks on entries
 * go to a SearchEntryClickListener built from the adapter, the video and its position.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.detail.adapter.SeriesListAdapter;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SearchHolder;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.TopicHomeHolder;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

public class SearchEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list passed to addData itself, with no copy, and may become null. getItemCount and
     * getItemViewType treat null as empty.
     */
    private List<Video> videos = new ArrayList<>();
    /**
     * Static, so one value is shared by every SearchEntryAdapter instance. It is the pixel width
     * given to the drag view when its row is bound.
     */
    public static int drag_weight = 0;
    ItemClickListener itemClickListener;
    Context context;
    long timestamp;
    String keyWord;
    public SearchEntryAdapter(Context context) {
        this.context = context;
    }
    /**
     * Replaces the whole list and redraws every row, so row kinds and counts are worked out again
     * from the new size.
     */
    public void addData(List<Video> beans) {
        this.videos = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases match the kinds from getItemViewType: 1 is a video entry, 2 a drag view, 3 a
        // "no more" footer and 99 an empty placeholder.
        switch (viewType) {
            case 1:
                View view_entry = LayoutInflater.from(context).inflate(R.layout.item_search_entry_sub, parent, false);
                return new SearchHolder.EntrySubViewHolder(view_entry);
            case 2:
                return new SeriesListAdapter.DragViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_view_entry, parent, false));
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
        if (holder instanceof SearchHolder.EntrySubViewHolder) {
            SearchHolder.EntrySubViewHolder entrySubViewHolder = (SearchHolder.EntrySubViewHolder) holder;
            // Only the first entry gets a 12dp left margin. Every other position resets its margin
            // to zero, because a recycled holder may still carry the first entry's margin.
            if (position == 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DisplayUtil.dp2px(context, 12.0f), 0, 0, 0);
                entrySubViewHolder.itemView.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                entrySubViewHolder.itemView.setLayoutParams(layoutParams);
            }
            Video drama = videos.get(position);
            // An image load starts only when there is a photo URL.
            if (!TextUtils.isEmpty(drama.getPhoto())) {
                GlideCacheUtil.getInstance().loadImageNoCorner(context, drama.getPhoto(), entrySubViewHolder.videoimage);
            }
            entrySubViewHolder.videoname.setText(drama.getTitle());
            // Shows the countries and publication year joined by a slash, for example "US/2019".
            entrySubViewHolder.videopubinfo.setText(drama.getCountries() + "/" + drama.getPubYear());
            // The hot block is shown only for a non-empty value other than "0". The else branch
            // hides it and resets the text, because a recycled holder could otherwise keep an
            // earlier entry's number.
            if (StringUtil.isNotEmpty(drama.getHot()) && !TextUtils.equals(drama.getHot(), "0")) {
                entrySubViewHolder.ll_hot.setVisibility(View.VISIBLE);
                entrySubViewHolder.videosubscribeNum.setText(drama.getHot());
            } else {
                entrySubViewHolder.ll_hot.setVisibility(View.GONE);
                entrySubViewHolder.videosubscribeNum.setText("0");
            }
            entrySubViewHolder.tv_type.setText(drama.getSubTypeTxt());
            // A new listener is built on each bind, so the click reports this bind's video and
            // position.
            entrySubViewHolder.itemView.setOnClickListener(new SearchEntryClickListener(this, drama, position));
        } else if (holder instanceof SearchHolder.NoMoreViewHolder) {
            SearchHolder.NoMoreViewHolder noMoreViewHolder = (SearchHolder.NoMoreViewHolder) holder;
            noMoreViewHolder.tv_nodata.setText("没有更多条目~");
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Fixes the footer height at 212dp.
            layoutParams.height = DisplayUtils.dp2px(context, 212);
            noMoreViewHolder.rl_nodata.setLayoutParams(layoutParams);
        } else if (holder instanceof SeriesListAdapter.DragViewHolder) {
            SeriesListAdapter.DragViewHolder dragViewHolder = (SeriesListAdapter.DragViewHolder) holder;
            // Only a full strip of 7 rows resizes the drag view, to drag_weight pixels wide and
            // 100dp high.
            if (getItemCount() == 7) {
                ViewGroup.LayoutParams layoutParams = dragViewHolder.customview.getLayoutParams();
                layoutParams.width = drag_weight;
                layoutParams.height = DisplayUtils.dp2px(context, 100);
                dragViewHolder.customview.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (videos == null) return 0;
        if (videos.size() == 0) return 0;
        // One or two videos get one extra row for the footer: 1 video gives 2 rows, 2 videos give
        // 3.
        if (videos.size() > 0 && videos.size() <= 2) return videos.size() + 1;
        // More than 6 videos are capped at 7 rows, so 10 videos give 7. From 3 to 6 videos there
        // is one row per video and no extra row.
        return videos.size() > 6 ? 7 : videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Everything below branches on the row count, so this must agree with getItemCount.
        int count = getItemCount();
        if (videos == null) return 99;
        if (count == 0)  return 99;
        // A count of 2 means one video: position 0 is an entry and position 1 the footer.
        if (count == 2) {
            if (position == 0) {
                return 1;
            } else if (position == 1) {
                return 3;
            }
        } else if (count == 3 && videos.size() != 3) {
            if (position == 0) {
                return 1;
            } else if (position == 1) {
                return 1;
            } else if (position == 2) {
                return 3;
            }
        } else {
            // For the capped count of 7, position 6 becomes a placeholder row and positions 0 to 5
            // show videos. With 3 to 6 videos every position is an entry.
            if (position == 6) {
                return 99;
            } else {
                return 1;
            }
        }
        return 99;
    }

    /**
     * Updates the shared static width and redraws only the last row.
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
     * Starts an AnimationRunnable on a new background thread with this adapter and the given
     * RecyclerView.
     */
    public void resetEmptyView(RecyclerView recyclerView) {
        int weight = drag_weight;
        Thread thread = new Thread(new AnimationRunnable(this, recyclerView));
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
