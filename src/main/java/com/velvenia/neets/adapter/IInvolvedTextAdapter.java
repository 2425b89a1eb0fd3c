/*
 * Child adapter used inside each IInvolvedAdapter row. It shows each note's showContent in a
 * single TextView and gives that view an InvolvedNoteClickListener built from this adapter and the
 * holder. Notes arrive only through addData, which stores the list and refreshes all rows.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.IInvolvedBean;

import java.util.List;

public class IInvolvedTextAdapter extends RecyclerView.Adapter<IInvolvedTextAdapter.IInvolvedTextViewHolder> {
    Activity activity;
    /**
     * Package-visible, so other classes in this package can read it. Null means no rows.
     */
    List<IInvolvedBean.NotesBean> notes;

    public IInvolvedTextAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public IInvolvedTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iinvo_lved_text_item, parent, false);
        IInvolvedTextViewHolder iInvolvedTextViewHolder = new IInvolvedTextViewHolder(view);
        return iInvolvedTextViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IInvolvedTextViewHolder holder, int position) {
        IInvolvedBean.NotesBean notesBean = notes.get(position);
        String showContent = notesBean.getShowContent();
        holder.title.setText(showContent);
        // A new listener is attached on every bind and receives the holder itself rather than the
        // position value.
        holder.title.setOnClickListener(new InvolvedNoteClickListener(this,holder));
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    public void addData(List<IInvolvedBean.NotesBean> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }


    /**
     * Holds the single title TextView from the iinvo_lved_text_item layout.
     */
    static class IInvolvedTextViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public IInvolvedTextViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
