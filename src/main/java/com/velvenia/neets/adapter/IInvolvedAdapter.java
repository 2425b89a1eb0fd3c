/*
 * Lists topics the user took part in. Each row shows the topic image and, below it, a nested
 * vertical list of that topic's notes driven by its own IInvolvedTextAdapter. Data arrives only
 * through addData, which replaces the list and refreshes every row. onBindViewHolder rebuilds the
 * nested list on each bind.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.IInvolvedBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class IInvolvedAdapter extends RecyclerView.Adapter<IInvolvedAdapter.IInvolvedViewHolder> {

    private Activity activity;
    /**
     * Kept as the caller's reference. It is null until addData runs, and getItemCount reports 0
     * meanwhile.
     */
    private ArrayList<IInvolvedBean> list;

    public IInvolvedAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public IInvolvedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iinvo_lveda_item, parent, false);
        IInvolvedViewHolder iInvolvedViewHolder = new IInvolvedViewHolder(view);
        return iInvolvedViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IInvolvedViewHolder holder, int position) {

        IInvolvedBean iInvolvedBean = list.get(position);

        IInvolvedBean.TopicBean topicBean = iInvolvedBean.getTopic();

        String imageUrl = topicBean.getImageUrl();

        // Image loading goes through the shared GlideCacheUtil instance, with the activity as
        // context.
        GlideCacheUtil.getInstance().loadImageView(activity, imageUrl, holder.image);

        // The nested list is only set up when there are notes. A recycled holder for a row without
        // notes has its nested adapter cleared.
        if (iInvolvedBean.getNotes() != null && iInvolvedBean.getNotes().size() > 0) {

            // A new layout manager and child adapter are created on every bind, so the notes shown
            // always belong to the row being bound.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            IInvolvedTextAdapter iInvolvedTextAdapter = new IInvolvedTextAdapter(activity);

            holder.recyclerView.setAdapter(iInvolvedTextAdapter);

            List<IInvolvedBean.NotesBean> notes = iInvolvedBean.getNotes();

            // The child adapter stores the notes list by reference and refreshes itself.
            iInvolvedTextAdapter.addData(notes);
        } else {
            holder.recyclerView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void addData(ArrayList<IInvolvedBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Caches the image view and the nested RecyclerView from the iinvo_lveda_item layout.
     */
    static class IInvolvedViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView image;
        private RecyclerView recyclerView;

        public IInvolvedViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.my_note_imgview);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
        }
    }
}
