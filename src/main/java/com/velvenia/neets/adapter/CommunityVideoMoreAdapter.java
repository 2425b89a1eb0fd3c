/*
 * Shows community video notes as rows with a cover image, duration and title. getItemViewType
 * returns 1 for every position, so onCreateViewHolder always inflates the video row and binds its
 * views through ButterKnife, and the footer type 2 is never requested. onBindViewHolder reads the
 * note at the same index, formats its length as a duration, and builds the cover address from the
 * note's video fields before handing it to the image cache helper.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.TimeUtil;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommunityVideoMoreAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference; getItemCount and binding read it directly, and a null list shows no rows.
     */
    private List<CommunityHomeBean.NoteModulesBean.NotesBean> notes;
    private int itemWidth;
    private int itemHeight;

    public  CommunityVideoMoreAdapter(Context context, List<CommunityHomeBean.NoteModulesBean.NotesBean> notes){
        this.context = context;
        this.notes = notes;
        itemWidth = DisplayUtils.dp2px(context, (DimenUtil.getScreenWidth(context) - 24) / 2);
        itemHeight = DisplayUtils.dp2px(context, 96);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 is the video row and type 2 a footer; any other type returns null.
        switch (viewType) {
            case 1:
                View view_video_more = LayoutInflater.from(context).inflate(R.layout.item_community_video_more_list, viewGroup, false);
                // The row gets fresh RecyclerView params that fill the width and wrap the height,
                // replacing the params from the inflated layout.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view_video_more.setLayoutParams(lp);
                return new VideoMoreViewHolder(view_video_more);
            case 2:
                View view_footer = LayoutInflater.from(context).inflate(R.layout.item_more, viewGroup, false);
                return new FooterViewHolder(view_footer);
            default:
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof VideoMoreViewHolder) {
            VideoMoreViewHolder videoMoreViewHolder = (VideoMoreViewHolder) viewHolder;

            // The title view is hidden when the title is only whitespace (for example "  " trims
            // to empty) and is shown otherwise.
            if (TextUtils.isEmpty(notes.get(i).getTitle().trim())) {
                videoMoreViewHolder.tv_title.setVisibility(View.GONE);
            } else {
                videoMoreViewHolder.tv_title.setVisibility(View.VISIBLE);
                videoMoreViewHolder.tv_title.setText(notes.get(i).getTitle());
            }

            videoMoreViewHolder.tv_title.setText(notes.get(i).getTitle());
            // The length is multiplied by 1000 before timeParse, so a length of 65 is passed as
            // 65000.
            videoMoreViewHolder.tv_duration.setText(DateUtils.timeParse(notes.get(i).getLength() * 1000));
            // The cover is stretched to fill its parent in both directions on every bind.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoMoreViewHolder.iv_video_image.getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            videoMoreViewHolder.iv_video_image.setLayoutParams(lp);
            // The cover address is derived from the video URL together with the note's width,
            // height, length and module image, then passed to loadVideoPic2.
            String videoUrl = TimeUtil.formatUrl(
                    notes.get(i).getVideoUrl(),
                    notes.get(i).getWidth(),
                    notes.get(i).getHeight(),
                    notes.get(i).getLength(),
                    notes.get(i).getModuleImage());
            GlideCacheUtil.getInstance().loadVideoPic2(context, videoUrl, videoMoreViewHolder.iv_video_image);


        } else if (viewHolder instanceof FooterViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a video row, so no footer is ever created.
        return 1;
    }

    static class VideoMoreViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_video_image)
        RoundedImageView iv_video_image;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.frame_layout)
        RelativeLayout frame_layout;

        public VideoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer view; it has no bound fields, and nothing is filled in when it is bound.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
