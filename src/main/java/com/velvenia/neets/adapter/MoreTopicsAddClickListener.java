/*
 * Starts the topic search screen from the more-topics add button and asks for a result with
 * request code 2.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.community.AddIsSearchTopicActivity;

/** {@link MoreTopicsAdapter} 的添加话题点击监听 */
class MoreTopicsAddClickListener implements View.OnClickListener {
    final MoreTopicsAdapter adapter;


    MoreTopicsAddClickListener(MoreTopicsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * mContext is cast to Activity to call startActivityForResult, so the adapter must hold an
     * Activity context.
     */
    @Override
    public void onClick(View v) {
        // 跳转到话题搜索页面
        Intent intent = new Intent(adapter.mContext, AddIsSearchTopicActivity.class);
        ((Activity) (adapter.mContext)).startActivityForResult(intent, 2);
    }
}
