/*
 * When ClickUtil.clickEable(500) returns true, stores this row's position in the adapter's
 * opPosition and then starts the video detail screen through IntentJump with the adapter's
 * activity, the bean's id and title, and 40; otherwise the click does nothing.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.ClickUtil;

class VideoDetailClickListener implements View.OnClickListener {
    final int  position;
    final SearchBean.ListBean bean;
    final NewCategoryAdapter  adapter;
VideoDetailClickListener( NewCategoryAdapter  adapter,int position, SearchBean.ListBean bean) {
    this.position = position;
    this.bean = bean;
    this.adapter = adapter;
}

@Override
public void onClick(View view) {
    if (ClickUtil.clickEable(500)) {
        adapter.opPosition = position;
        IntentJump.goToVideoDetailActivityForResult(adapter.activity,  bean.getId(),   bean.getTitle(),  40);
    }
}

}
