/*
 * AdapterClickListener for one TopicHomeAdapter module. The clicked object is cast to TopicsBean
 * and sent as the Parcelable extra "topicsBean", to TopicDetailsActivity when the module's
 * resourceType is 0 and to NoteActivity for any other value. Activities are started from the
 * adapter's context, and no event is recorded.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicItemClickListener3 implements AdapterClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.TopicModules modules;

    TopicItemClickListener3(TopicHomeAdapter adapter, TopicHomeBean.TopicModules modules) {
        this.adapter = adapter;
        this.modules = modules;
    }

    @Override
    public void ClickItem(View view, Object object) {
       if (modules.resourceType==0){//跳转到话题精选页
           // The object must be a TopicsBean or null; any other type throws ClassCastException.
           CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean= (CommunityHomeBean.TopicModulesBean.TopicsBean) object;
           // A context that is not an Activity would need FLAG_ACTIVITY_NEW_TASK for
           // startActivity.
           Intent toTopic=new Intent(adapter.context, TopicDetailsActivity.class);
           Bundle bundle=new Bundle();
           bundle.putParcelable("topicsBean",topicsBean);
           toTopic.putExtras(bundle);
           adapter.context.startActivity(toTopic);
       }else {//跳转到片段精选页
          CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean= (CommunityHomeBean.TopicModulesBean.TopicsBean) object;
          Intent toNote=new Intent(adapter.context, NoteActivity.class);
           Bundle bundle=new Bundle();
           bundle.putParcelable("topicsBean",topicsBean);
           toNote.putExtras(bundle);
           adapter.context.startActivity(toNote);
       }
    }
}
