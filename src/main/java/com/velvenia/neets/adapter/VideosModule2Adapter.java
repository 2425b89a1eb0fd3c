/*
 * Lists note videos from the inherited mList as simple rows. Each row shows a title, a preview
 * image whose URL TimeUtil.formatUrl builds from the video URL, width, height, length and snapshot
 * URL, and a duration label from formatHms. Tapping a row hands this adapter, the bean and its
 * width and height to VideoNoteClickListener.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteVideo;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.TimeUtil;

public class VideosModule2Adapter extends BaseRvAdapter<BaseRvHolder, NoteVideosModuleBean.ListBean> {
    public VideosModule2Adapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_videos_module2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        NoteVideosModuleBean.ListBean bean = mList.get(position);
        holder.setText(R.id.tv_title, bean.getTitle());
        // Every item needs a non-null NoteVideo, because its width, height, length and URLs are
        // read directly below.
        NoteVideo noteVideo = bean.getNoteVideo();
        int width = noteVideo.getWidth();
        int height = noteVideo.getHeight();
        int length = noteVideo.getLength();
        GlideCacheUtil.getInstance().loadVideoPic(mContext, TimeUtil.formatUrl(noteVideo.getVideoUrl(), width,
                height, length, noteVideo.getSnapshotUrl()), holder.getImageViewById(R.id.img));
        // The same length value feeds both the preview URL above and this duration label.
        holder.setText(R.id.time, TimeUtil.formatHms(length));
        holder.itemView.setOnClickListener(new VideoNoteClickListener(this, bean, width, height));
    }
}
