/*
 * Binds a horizontal strip of image cards from either a notes list or a topics list, never both.
 * The list that is not null decides both the item count and what each row shows. Each card loads a
 * WebP-styled image through Glide, shows a caption, and attaches a click listener that carries
 * this adapter and the row's bean.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendHorizontalAdapter extends RecyclerView.Adapter<RecommendHorizontalAdapter.RecommendViewHolder> {
    public Activity activity;
    public List<CommunityHomeBean.NoteModulesBean.NotesBean> notes;
    List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics;
    /**
     * Public so the note and topic click listeners created in onBindViewHolder can reach it
     * through this adapter.
     */
    public AdapterClickListener adapterClickListener;

    /**
     * Pass exactly one non-null list; getItemCount returns 0 when both are null or both are set.
     */
    public RecommendHorizontalAdapter(Activity activity, List<CommunityHomeBean.NoteModulesBean.NotesBean> notes, List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics) {
        this.activity = activity;
        this.notes = notes;
        this.topics = topics;
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_horizontal_item, parent, false);
        RecommendViewHolder recommendHorizontalViewHolder = new RecommendViewHolder(view);
        return recommendHorizontalViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        // A non-null notes list selects note mode even if topics is also set; otherwise topics is
        // indexed and must be non-null.
        if (notes != null) {
            CommunityHomeBean.NoteModulesBean.NotesBean notesBean = notes.get(position);
            String imgUrl = notesBean.getModuleImage();
            RequestOptions options = new RequestOptions();
            options = options.error(R.mipmap.picture_holding_page).placeholder(R.mipmap.picture_holding_page);
            // The style query is appended to whatever URL the bean gives, so a null image URL
            // becomes "null?x-oss-process=style/webp" and falls back to the error placeholder.
            Glide.with(activity).load(imgUrl + "?x-oss-process=style/webp").apply(options).into(holder.imageView);
            holder.remarkView.setText(notesBean.getModuleRemark());
            holder.imageView.setOnClickListener(new RecommendNoteClickListener(this,notesBean));
        } else {
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean = topics.get(position);
            String imgUrl = topicsBean.getModuleImage();
            RequestOptions options = new RequestOptions();
            options = options.error(R.mipmap.picture_holding_page).placeholder(R.mipmap.picture_holding_page);
            Glide.with(activity).load(imgUrl + "?x-oss-process=style/webp").apply(options).into(holder.imageView);
            // Topic captions get a leading hash, so a topic named "abc" shows as "#abc".
            String topicName = "#" + topicsBean.getTopicName();
            holder.remarkView.setText(topicName);
            holder.imageView.setOnClickListener(new RecommendTopicClickListener(this,topicsBean));
        }
    }

    @Override
    public int getItemCount() {
        // With 3 notes and null topics this returns 3; with 3 notes and 2 topics it returns 0, so
        // no row is ever bound.
        if (notes == null && topics != null) {
            return topics.size();
        } else if (notes != null && topics == null) {
            return notes.size();
        }
        return 0;
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView remarkView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            // The layout must use a RoundedImageView for this id, or the cast fails when the
            // holder is created.
            imageView = (RoundedImageView) itemView.findViewById(R.id.my_elated);
            remarkView = (TextView) itemView.findViewById(R.id.tv_elated);
        }
    }
}
