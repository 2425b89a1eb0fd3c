/*
 * On click, takes the note bean at the stored position from the list and opens
 * TopicDetailsActivity with that bean under the personTopic key. The list is read at click time,
 * so the element at that position must still be a MyNoteBean.NotesBean, and a list that has shrunk
 * below it throws IndexOutOfBoundsException.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

import java.util.List;

class PersonTopicClickListener implements View.OnClickListener {
    final MyNoteAdapter adapter;
    final List list;
    final int position;

    PersonTopicClickListener(MyNoteAdapter adapter, List list, int i) {
        this.adapter = adapter;
        this.list = list;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        MyNoteBean.NotesBean bean = (MyNoteBean.NotesBean) this.list.get(this.position);
        Intent intent = new Intent(this.adapter.activity, TopicDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("personTopic", bean);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
