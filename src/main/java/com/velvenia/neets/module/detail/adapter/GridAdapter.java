/*
 * Shows up to six entries of an information-flow module in a RecyclerView. Each cover is sized to
 * a third of the screen width less padding, with a 1.4 height ratio. Each row shows a cover, a
 * bold title and the update history. Entries whose audit status is not 3 are covered by an
 * overlay, and video info and the hot count are shown only for module types 2 and 3. The module
 * fields and sort are kept on the adapter, which each GridItemClickListener receives along with
 * the entry and position.
 */
package com.velvenia.neets.module.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<InformationFlowBean.ItemsBean.ListBean> items = new ArrayList<>();
    private int itemWidth;
    Context context;
    String moduleId;
    String moduleType;
    String moduleDesc;
    String moduleTitle;
    int sort;


    /**
     * The context must be an Activity for the screen-width call. itemWidth is the screen width
     * minus four 12 dp paddings, divided by three: e.g. 1080 px at 3x density gives 1080 − 144 =
     * 936, so 312 px. The int module id and type are stored as strings for the comparisons in
     * onBindViewHolder.
     */
    public GridAdapter(Context context, List<InformationFlowBean.ItemsBean.ListBean> items, int moduleId, int moduleType, String moduleDesc, String modultTitle, int sort) {
        this.context = context;
        this.items = items;
        int windowWidth = DimenUtil.getScreeWidth((Activity) context);
        int padding = DimenUtil.dip2px(context, 12);
        int width = windowWidth - 4 * padding;
        itemWidth = width / 3;
        this.moduleId = String.valueOf(moduleId);
        this.moduleType = String.valueOf(moduleType);
        this.moduleDesc = moduleDesc;
        this.moduleTitle = modultTitle;
        this.sort = sort;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_recoment_view, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InformationFlowBean.ItemsBean.ListBean listBean = items.get(position);
        ViewGroup.LayoutParams params = ((GridViewHolder) holder).cover.getLayoutParams();
        // The height is 1.4 × itemWidth truncated to int, e.g. 312 gives 436.8 and so 436.
        Double height = new Double(itemWidth * 1.4);
        params.height = height.intValue();
        params.width = itemWidth;
        ((GridViewHolder) holder).cover.setLayoutParams(params);
        GlideCacheUtil.getInstance().loadGlideBitmap(context, listBean.getPhoto(), ((GridViewHolder) holder).cover);
        ((GridViewHolder) holder).title.setText(listBean.getTitle());
        ((GridViewHolder) holder).title.getPaint().setFakeBoldText(true);
        ((GridViewHolder) holder).describe.setText(listBean.getUpdateHistory());
        // The overlay is given the cover's own params object, so it takes the same width and
        // height; both branches set visibility because holders are recycled.
        if (listBean.getAuditStatus() != 3) {
            ((GridViewHolder) holder).unclickLayout.setVisibility(View.VISIBLE);
            ((GridViewHolder) holder).unclickLayout.setLayoutParams(params);
        } else {
            ((GridViewHolder) holder).unclickLayout.setVisibility(View.GONE);
        }


        // moduleType is compared as a string, so only "2" and "3" show the video strip, stretched
        // to itemWidth, and the hot count.
        if (moduleType.equals("2") || moduleType.equals("3")) {
            ((GridViewHolder) holder).videoInfo.setVisibility(View.VISIBLE);
            ((GridViewHolder) holder).hotText.setVisibility(View.VISIBLE);
            ((GridViewHolder) holder).hotIcon.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams imageParam = ((GridViewHolder) holder).videoInfo.getLayoutParams();
            imageParam.width = itemWidth;
            ((GridViewHolder) holder).videoInfo.setLayoutParams(imageParam);
            ((GridViewHolder) holder).hotText.setText(String.valueOf(listBean.getHot()));
        } else {
            ((GridViewHolder) holder).videoInfo.setVisibility(View.GONE);
            ((GridViewHolder) holder).hotText.setVisibility(View.GONE);
            ((GridViewHolder) holder).hotIcon.setVisibility(View.GONE);

        }


        ((GridViewHolder) holder).rootView.setOnClickListener(new GridItemClickListener(this, listBean, position));
    }

    @Override
    public int getItemCount() {
        // Caps the count at six; e.g. 9 entries show 6, 4 show 4, and an empty list shows 0.
        if (items.size() > 0) {
            if (items.size() >= 6) {
                return 6;
            } else {
                return items.size();
            }

        } else {
            return 0;
        }

    }

    /**
     * Holds the row views, looked up once per inflated layout.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView cover;
        TextView title;
        TextView describe;
        RelativeLayout unclickLayout;
        ImageView videoInfo;
        ImageView hotIcon;
        TextView hotText;
        View rootView;

        public GridViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.item_iamge);
            title = itemView.findViewById(R.id.item_title);
            describe = itemView.findViewById(R.id.tv_describe);
            unclickLayout = itemView.findViewById(R.id.un_click);
            videoInfo = itemView.findViewById(R.id.tv_video_info);
            hotIcon = itemView.findViewById(R.id.image_hot);
            hotText = itemView.findViewById(R.id.tv_hot);
            rootView = itemView;

        }
    }


}
