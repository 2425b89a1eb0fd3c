/*
 * Handles a tap on a video's subscribe area. The user stored under the "user" key in SPUtils
 * decides the path: a missing or logged-out user gets NewLoginActivity. A logged-in user
 * unsubscribes when the op state is "0" and subscribes otherwise. Both requests are GETs through
 * HttpTask to a base URL plus "/" and the video id, each with a callback given this listener and
 * the id.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;

public class VideoItemClickListener implements View.OnClickListener {
    public Video mVideo;
    public Context mContext;
    public int postion;

    public VideoItemClickListener(Video video, Context context,int i) {
        this.mVideo = video;
        this.mContext = context;
        this.postion = i;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(mContext, "user", User.class);
        Boolean islogin;
        // Both the no-user branch and the logged-out branch open the same login screen without
        // extras.
        if (user != null) {
            islogin = user.isLogin();
            if (islogin) {//已登录
                if (StringUtil.isNotEmpty(mVideo.getOpState())  && mVideo.getOpState().equals("0")) {//如果已被追
                    cancelSubscribe(mVideo.getId());
                } else {//没有被追
                    subscribe(mVideo.getId());
                }
            } else {//未登录
                Intent intent = new Intent();
                intent.setClass(mContext, NewLoginActivity.class);
                mContext.startActivity(intent);
            }

        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, NewLoginActivity.class);
            mContext.startActivity(intent);
        }


    }


    private void subscribe(String id) {//追剧
        HttpTask task = new HttpTask(mContext);
        // For example, id 123 requests API_SUBSCRIBER_VIDEO followed by "/123", and
        // SubscribeCallBack receives the reply.
        String url = ResourceConstants.API_SUBSCRIBER_VIDEO + "/" + id;
        task.execute(url, "GET", new SubscribeCallBack(this,id));

    }

    private void cancelSubscribe(String id) {
        HttpTask task = new HttpTask(mContext);
        String url = ResourceConstants.AIP_CANCLE_SUBSCRIBER + "/" + id;
        // Uses the same URL scheme as subscribe, with the cancel base constant and
        // UnsubscribeCallBack.
        task.execute(url, "GET", new UnsubscribeCallBack(this,id));

    }

}
