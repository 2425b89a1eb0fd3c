/*
 * Handles banner clicks in the topic home list. Only modules with resource type 1 react. Such a
 * click opens NoteActivity for the tapped note and reports a topic event.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class TopicBannerListener implements OnBannerListener {

    final  List notes;
    final TopicHomeBean.NoteModules modules;
    final   TopicHomeAdapter adapter;
    TopicBannerListener(TopicHomeAdapter adapter, TopicHomeBean.NoteModules modules, List notes) {
        this.adapter = adapter;
        this.modules = modules;
        this.notes = notes;
    }

    @Override
    public void OnBannerClick(int position) {
        // Other resource types ignore the click.
        if (modules.resourceType == 1) {
            // The raw notes list is cast, so entries must be CommunityHomeBean note beans and
            // indexed like the banner.
            CommunityHomeBean.NoteModulesBean.NotesBean notesBean  = (CommunityHomeBean.NoteModulesBean.NotesBean) notes.get(position);
            Intent intent = new Intent(adapter.context, NoteActivity.class);
            Bundle bundle = new Bundle();
            // The whole bean is passed as a Serializable extra under the key "notesBean".
            bundle.putSerializable("notesBean", notesBean);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
            // Reports topic name, note id, type 1 and a 1-based rank; for example, banner position
            // 2 is sent as 3.
            adapter.topicEvemt(notesBean.getTopicName(),notesBean.getId(),1,position+1);
        }
    }
}
