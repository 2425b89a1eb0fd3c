/*
 * Adapter for the video tiles of one inventory card on the discovery page. Each series item shows
 * a cover and a bold title, plus a lock overlay when its audit status is not 3. When count, the
 * total passed in by the caller, is above 5, a trailing "more" tile is added; it shows that total
 * and opens the inventory through DiscoveryInventoryMoreClickListener. A tap on a tile goes to
 * DiscoveryVideoClickListener, which is given this adapter and the item, so it can read context,
 * title and cosId from the adapter.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页 清单卡片 视频item
 */
public class DiscoveryColsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference.
     */
    private List<InformationFlowBean.ColsBean.SeriesBean.ListBeanX> items = new ArrayList<>();
    Context context;
    /**
     * Total content count supplied by the caller. It only decides and labels the trailing tile and
     * is independent of items.size().
     */
    private int count;
    String title;
    String cosId;
    private String moduleDesc;
    private int sort;

    public DiscoveryColsAdapter(Context context, List<InformationFlowBean.ColsBean.SeriesBean.ListBeanX> items, int itemCount, String cosId, String title, String moduleDesc, int sort) {
        this.items = items;
        this.context = context;
        this.count = itemCount;
        this.cosId = cosId;
        this.title = title;
        this.moduleDesc = moduleDesc;
        this.sort = sort;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //对应把viewHolder和view对应起来
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discovery_drama_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Positions past the item list belong to the trailing "more" tile.
        if (position < items.size()) {
            final InformationFlowBean.ColsBean.SeriesBean.ListBeanX sereiesBean = items.get(position);
            // With no photo, the default image is set, so a recycled tile does not keep another
            // item's cover.
            if (StringUtil.isNotEmpty(sereiesBean.getPhoto())) {
                GlideCacheUtil.getInstance().loadGlideBitmap(context, sereiesBean.getPhoto(), ((ItemViewHolder) viewHolder).cover);
            } else {
                ((ItemViewHolder) viewHolder).cover.setImageResource(R.mipmap.bg_default);
            }
            ((ItemViewHolder) viewHolder).titleView.setText(sereiesBean.getTitle());
            ((ItemViewHolder) viewHolder).descView.setText("");
            ((ItemViewHolder) viewHolder).titleView.getPaint().setFakeBoldText(true);
            ((ItemViewHolder) viewHolder).infoView.setVisibility(View.GONE);
            ((ItemViewHolder) viewHolder).deleteView.setVisibility(View.GONE);
            ((ItemViewHolder) viewHolder).rootView.setOnClickListener(new DiscoveryVideoClickListener(this, sereiesBean));
            // Any audit status other than 3 shows the overlay and its hint. Status 3 hides both,
            // which also resets recycled tiles.
            if (sereiesBean.getAuditStatus() != 3) {
                ((ItemViewHolder) viewHolder).unClickView.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).unClickHintView.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) viewHolder).unClickView.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).unClickHintView.setVisibility(View.GONE);
            }
        } else {
            // getItemCount uses the same test to add the tile. For example, count 12 with 5 items
            // gives 6 positions, and position 5 reads "12条内容".
            if (count > 5) {
                ((ItemViewHolder) viewHolder).cover.setImageResource(R.mipmap.icon_drama_item_more);
                ((ItemViewHolder) viewHolder).descView.setText(count + "条内容");
                ((ItemViewHolder) viewHolder).titleView.setText("");
                ((ItemViewHolder) viewHolder).unClickView.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).unClickHintView.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).infoView.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).deleteView.setVisibility(View.GONE);
                ((ItemViewHolder) viewHolder).rootView.setOnClickListener(new DiscoveryInventoryMoreClickListener(this));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A count of 5 or less gives exactly items.size(); above 5, one extra tile is added.
        if (count > 5) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    /**
     * Holds the views of discovery_drama_item, looked up once per holder. rootView is the whole
     * item and receives the click.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView cover;
        TextView titleView;
        TextView descView;
        TextView infoView;
        View rootView;
        ImageView unClickView;
        ImageView deleteView;
        TextView unClickHintView;

        public ItemViewHolder(View v) {
            super(v);
            cover = (RoundedImageView) v.findViewById(R.id.videoImageView);
            titleView = (TextView) v.findViewById(R.id.drama_title);
            descView = (TextView) v.findViewById(R.id.tv_discribe);
            infoView = (TextView) v.findViewById(R.id.tv_video_info);
            deleteView = (ImageView) v.findViewById(R.id.image_delete);
            unClickView = (ImageView) v.findViewById(R.id.un_click);
            unClickHintView = (TextView) v.findViewById(R.id.tv_unClick_hint);
            rootView = v;
        }
    }

}
