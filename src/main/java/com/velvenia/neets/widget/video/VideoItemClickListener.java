/*
 * Handles a tap on a card built by setVideoList: when the video's enable flag is the string "1" it
 * only shows a short toast, and any other value opens NewVideoDetailActivity.
 */
package com.velvenia.neets.widget.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.util.StringUtil;

class VideoItemClickListener implements View.OnClickListener {
    final    VideoScrollView owner;
    final   Video video;
    final   Context context;

    VideoItemClickListener(VideoScrollView videoScrollView, Video video1, Context context1) {
        owner = videoScrollView;
        video = video1;
        context = context1;
    }

    @Override
    public void onClick(View view) {
        // Only the exact value "1" blocks navigation; a flag that StringUtil.isNotEmpty rejects,
        // or any other value, takes the else branch.
        if (StringUtil.isNotEmpty(video.getEnable()) &&  video.getEnable().equals("1")){
            Toast.makeText(context,"该条目已下架",Toast.LENGTH_SHORT).show();
        }else {
            // The extras use the same VideoId and VideoName keys as SubscribeItemClickListener, so
            // the detail screen receives both kinds of tap the same way.
            Intent intent = new Intent();
            intent.setClass(context, NewVideoDetailActivity.class);
            intent.putExtra("VideoId", video.getId());
            intent.putExtra("VideoName", video.getTitle());
            context.startActivity(intent);
        }

    }
}
