/*
 * Opens the post detail screen for the tapped involved-post row. The row is found from the
 * holder's layout position at click time, and the matching NotesBean from the adapter's notes list
 * goes along as a Serializable extra under "IInvolvedBean".
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.IInvolvedBean;
import com.velvenia.neets.module.community.NoteActivity;

/** {@link IInvolvedTextAdapter} 的 item 点击监听，跳转到帖子详情 */
class InvolvedNoteClickListener implements View.OnClickListener {
    final IInvolvedTextAdapter involvedAdapter;
    final IInvolvedTextAdapter.IInvolvedTextViewHolder holder;

    InvolvedNoteClickListener(IInvolvedTextAdapter involvedAdapter, IInvolvedTextAdapter.IInvolvedTextViewHolder holder) {
        this.involvedAdapter = involvedAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than captured at bind time, so the lookup follows rows that
        // moved after binding.
        int position = holder.getLayoutPosition();
        IInvolvedBean.NotesBean notesBeaninfo = involvedAdapter.notes.get(position);
        Intent intent = new Intent(involvedAdapter.activity, NoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IInvolvedBean", notesBeaninfo);
        intent.putExtras(bundle);
        involvedAdapter.activity.startActivity(intent);
    }
}
