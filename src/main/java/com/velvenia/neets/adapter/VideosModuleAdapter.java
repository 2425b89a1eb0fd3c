/*
 * Lists note videos with title, preview, duration and like, share and more actions. Binding picks
 * the like icon from the bean's liked flag and attaches listeners for the three actions and the
 * whole row, each given this adapter and the bean. clickLike and cancelLike set the liked flag of
 * one item and refresh only that row with a payload.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteVideo;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.TimeUtil;

public class VideosModuleAdapter extends BaseRvAdapter<BaseRvHolder, NoteVideosModuleBean.ListBean> {
    /**
     * Starts as null until setClickListener is called, and is stored as a raw type.
     */
    ClickListener clickListener;
    public VideosModuleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_videos_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        NoteVideosModuleBean.ListBean bean = mList.get(position);
        holder.setText(R.id.tv_title, bean.getTitle());
        NoteVideo noteVideo = bean.getNoteVideo();
        int width = noteVideo.getWidth();
        int height = noteVideo.getHeight();
        int length = noteVideo.getLength();
        GlideCacheUtil.getInstance().loadVideoPic(mContext, TimeUtil.formatUrl(noteVideo.getVideoUrl(), width,
                height, length, noteVideo.getSnapshotUrl()), holder.getImageViewById(R.id.img));
        holder.setText(R.id.time, TimeUtil.formatHms(length));
        ImageView img_like = holder.getImageViewById(R.id.like);
        // Only 0 shows the white not-liked icon; any other value shows the liked icon.
        int liked =  bean.getLiked();//0：未like 1：已like
        if (liked == 0) {
            img_like.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_white));
        } else {
            img_like.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_liked_new));
        }
        // The liked value captured here stays fixed for this listener until the row is bound again
        // and gets a new one.
        img_like.setOnClickListener(new VideoLikeClickListener(this, liked, bean, position, img_like));
            
        ImageView img_share = holder.getImageViewById(R.id.share);
        img_share.setOnClickListener(new VideoShareClickListener(this, bean));

        ImageView img_more = holder.getImageViewById(R.id.more);
        img_more.setOnClickListener(new VideoMoreClickListener(this, bean, img_more));

        holder.itemView.setOnClickListener(new VideoClickListener(this, bean, position, width, height));
    }
    /**
     * Sets liked to 1 on the item at position, then calls notifyItemChanged with payload 1 to
     * request a partial rebind of that row only. The position must be within mList or get throws.
     */
    public void clickLike(int position){
        NoteVideosModuleBean.ListBean curBean= mList.get(position);
        int likeCount = curBean.getLikeCount();
        curBean.setLiked(1);
        notifyItemChanged(position,1);
    }
    /**
     * Mirrors clickLike, setting liked to 0 on the item at position and refreshing that row with
     * the same payload.
     */
    public void cancelLike(int position){
        NoteVideosModuleBean.ListBean curBean= mList.get(position);
        int likeCount = curBean.getLikeCount();
        curBean.setLiked(0);
        notifyItemChanged(position,1 );
    }
    /**
     * Callback for the three row actions, typed by bean. The field above holds it raw, so calls
     * through it are unchecked.
     */
    public interface ClickListener<T> {
        void clickMore(T bean, View view);

        void clickLike(boolean liked, T bean, int position);

        void clickShare(T bean) ;
    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
