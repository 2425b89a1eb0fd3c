/*
 * Lists the videos of one drama series and, when the series holds more than five entries, appends
 * a trailing tile showing the total. getItemCount and onBindViewHolder share that rule: a row past
 * the end of dramas exists only when count exceeds 5, and it gets the "more" cover, the total text
 * and a listener for the whole series. The series id, play state and callback are package-visible,
 * so classes in this package such as the click listeners built here can reach them.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryDramaItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list by reference, so later changes to it show on the
     * next bind.
     */
    private List<DiscoveryDramaBean.ListBean.SeriesVosBean> dramas = new ArrayList<>();

    private Context context;
    /**
     * Total number of entries in the series, which may exceed dramas.size(); it alone decides
     * whether the extra tile exists.
     */
    private int count;
    int state;//该系列播放状态
    String id;//该系列ID

    //展示数据
    public DiscoveryDramaItemAdapter(List<DiscoveryDramaBean.ListBean.SeriesVosBean> dramas, Context context,String id,int count,int state) {
        this.dramas = dramas;
        this.context = context;
        this.id = id;
        this.count = count;
        this.state = state;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView cover;
        TextView title;
        TextView description;
        TextView videoInfo;
        ImageView deleteIcon;
        /**
         * Refers to the same view handed to super, so clicks set on it land on the whole row.
         */
        View itemView;

        public ItemViewHolder(View item) {
            super(item);

            cover = (RoundedImageView) item.findViewById(R.id.videoImageView);
            title = (TextView) item.findViewById(R.id.drama_title);
            description = (TextView) item.findViewById(R.id.tv_discribe);
            videoInfo = (TextView) item.findViewById(R.id.tv_video_info);
            deleteIcon = (ImageView) item.findViewById(R.id.image_delete);
            itemView = item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row, the extra tile included, uses the same drama item layout.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_drama_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position < dramas.size()) {
            DiscoveryDramaBean.ListBean.SeriesVosBean drama = dramas.get(position);
            // An empty image URL shows the bundled default cover instead of loading one. The
            // description is cleared and the info and delete views are hidden on every bind,
            // because holders are recycled between video rows and the more tile.
            if (StringUtil.isNotEmpty(drama.getImageUrl())){
                GlideCacheUtil.getInstance().loadimage(context, drama.getImageUrl(), ((ItemViewHolder) holder).cover);
            } else {
                ((ItemViewHolder) holder).cover.setImageResource(R.mipmap.bg_default);
            }
            ((ItemViewHolder) holder).title.setText(drama.getVideoName());
            ((ItemViewHolder) holder).description.setText("");
            ((ItemViewHolder) holder).videoInfo.setVisibility(View.GONE);
            ((ItemViewHolder)holder).deleteIcon.setVisibility(View.GONE);
            ((ItemViewHolder) holder).itemView.setOnClickListener(new DiscoveryDramaItemClickListener(DiscoveryDramaItemAdapter.this,drama,position));
        } else {
            // Only reached for the index just past the list: with 5 videos and count 12, the sixth
            // row shows the more icon and "12条内容".
            if (count > 5) {
                ((ItemViewHolder) holder).cover.setImageResource(R.mipmap.icon_drama_item_more);
                ((ItemViewHolder) holder).title.setText("");
                ((ItemViewHolder) holder).description.setText(count+"条内容");
                ((ItemViewHolder) holder).videoInfo.setVisibility(View.GONE);
                ((ItemViewHolder)holder).deleteIcon.setVisibility(View.GONE);
                ((ItemViewHolder) holder).itemView.setOnClickListener(new DiscoveryDramaMoreClickListener(DiscoveryDramaItemAdapter.this));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The local count shadows the field, so this.count reads the series total. With count 12
        // and 5 videos this returns 6; with count 4 it returns just the list size, so the else
        // branch of onBindViewHolder is never reached.
        int count = 0;
        if (this.count > 5) {
            count = dramas.size() + 1;
        } else {
            count = dramas.size();
        }
        return count;
    }



    //点击事件回调接口
    public interface itemClickListener {
        //视频点击
        void videoItemClick(DiscoveryDramaBean.ListBean.SeriesVosBean data, int state, int position);

        //全部视频点击
        void videoMore(String id);

    }

    /**
     * Null until setItemClickListener is called; package-visible so classes in this package can
     * read it.
     */
    itemClickListener mClickListener;

    public void setItemClickListener(itemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }




}
