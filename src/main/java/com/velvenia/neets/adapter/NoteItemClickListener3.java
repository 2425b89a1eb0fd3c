/*
 * AdapterClickListener for a community note module. The clicked object is cast to TopicsBean and
 * passed as the Parcelable extra "topicsBean", to TopicDetailsActivity when the module's resource
 * type is 0 and to NoteActivity for any other type. Unlike NoteClickListener, it uses the clicked
 * item rather than the first topic, and it records no event.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class NoteItemClickListener3 implements AdapterClickListener {
    final CommunityAdapter adapter;
    final CommunityHomeBean.NoteModulesBean bean;

    NoteItemClickListener3(CommunityAdapter adapter, CommunityHomeBean.NoteModulesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void ClickItem(View view, Object object) {
        if (bean.getResourceType()==0){//跳转到话题精选页
            // The object must be a TopicsBean or null; any other type throws ClassCastException.
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean= (CommunityHomeBean.TopicModulesBean.TopicsBean) object;
            Intent toTopic=new Intent(adapter.activity, TopicDetailsActivity.class);
            Bundle bundle=new Bundle();
            bundle.putParcelable("topicsBean",topicsBean);
            toTopic.putExtras(bundle);
            adapter.activity.startActivity(toTopic);
        }else {//跳转到片段精选页
            // Same cast as the type 0 branch; only the target activity differs.
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean= (CommunityHomeBean.TopicModulesBean.TopicsBean) object;
            Intent toNote=new Intent(adapter.activity, NoteActivity.class);
            Bundle bundle=new Bundle();
            bundle.putParcelable("topicsBean",topicsBean);
            toNote.putExtras(bundle);
            adapter.activity.startActivity(toNote);
        }
    }
}
