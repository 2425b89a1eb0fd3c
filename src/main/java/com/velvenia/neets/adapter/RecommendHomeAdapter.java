/*
 * Mirrors RecommendAdapter over the home-screen layouts, reusing its two holder classes and its
 * two-argument click callback. The same compact and topic flags choose between one tiled type-0
 * row holding five topics and one type-1 row per note or topic. It adds a heading on the tiled
 * row, filled from the title field and hidden when that field is empty. List rows are forced to
 * the full list width, and note rows get a click listener as well as topic rows.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Takes RecommendAdapter's two-argument callback type, not the single-argument AdapterCllick
     * declared at the bottom of this class.
     */
    public void setAdapterCllick(RecommendAdapter.AdapterCllick adapterCllick) {
        this.listener = adapterCllick;
    }

    /**
     * Package-private so the same-package click listener classes, which are given this adapter,
     * can reach the callback. It stays null until the setter runs.
     */
    RecommendAdapter.AdapterCllick listener;

    private Activity activity;
    /**
     * Only the topic constructor changes this flag. Passing false there leaves notes null, so
     * getItemCount returns 0.
     */
    private boolean topicMode = false;
    List<CommunityHomeBean.NoteModulesBean.NotesBean> notes;
    List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics;
    public RecommendHomeAdapter(Activity activity, List<CommunityHomeBean.NoteModulesBean.NotesBean> notes) {
        this.activity = activity;
        this.notes = notes;
    }

    /**
     * Keeps the caller's list without copying it, so later edits to that list are seen on the next
     * bind.
     */
    public RecommendHomeAdapter(Activity activity, boolean isTopics, List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics) {
        this.activity = activity;
        topicMode = isTopics;
        this.topics = topics;
        notifyDataSetChanged();
    }

    /**
     * Heading text for the tiled row. setTitle sends no change notification, so a new value
     * appears only when that row is next bound. Null or empty hides the heading.
     */
    private String title = "";

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Exposed through isSize and setSize. Together with topicMode it sets the row count and the
     * view type.
     */
    private boolean compact = false;

    public boolean isSize() {
        return compact;
    }

    public void setSize(boolean size) {
        this.compact = size;
    }

    /**
     * Both cases use the home variants of the layouts but wrap them in RecommendAdapter's holders,
     * so those layouts must carry the ids the holders look up.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommend_layout_item_home, parent, false);

                RecommendAdapter.RecommendLayoutViheHolder recommendLayoutViheHolder = new RecommendAdapter.RecommendLayoutViheHolder(inflate);
                return recommendLayoutViheHolder;
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_item_home, parent, false);
                // Replaces whatever layout params inflate took from the item layout's root. Every
                // list row then spans the RecyclerView's width and sizes its height to its
                // content.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                RecommendAdapter.RecommendItemHolder recommendViewHolder = new RecommendAdapter.RecommendItemHolder(view);
                return recommendViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class. The tile holder reads fixed indexes, and the item holder
        // reads the entry at the bound position.
        if (holder instanceof RecommendAdapter.RecommendLayoutViheHolder) {
            if(!topicMode) {
                // The heading check runs on every bind, so a recycled tile row switches tv_groom
                // between GONE and VISIBLE to match the current title.
                if (TextUtils.isEmpty(title)) {
                    ((RecommendAdapter.RecommendLayoutViheHolder)holder).tv_groom.setVisibility(View.GONE);
                } else {
                    ((RecommendAdapter.RecommendLayoutViheHolder)holder).tv_groom.setVisibility(View.VISIBLE);
                    ((RecommendAdapter.RecommendLayoutViheHolder)holder).tv_groom.setText(title);
                }
                // The note tiles read notes 0 through 3, so this branch needs at least four notes.
                // The fifth slot gets only a bundled image and a listener.
                String moduleImage = notes.get(0).getModuleImage();
                RoundedImageView roundedImageView = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageView;
                roundedImageView.setOnClickListener(new RecommendItemClick0(this));
                TextView tv_elated = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText("#" + notes.get(0).getTopicName());

                String moduleImage1 = notes.get(1).getModuleImage();
                RoundedImageView roundedImageView1 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewtwo;

                roundedImageView1.setOnClickListener(new RecommendItemClick1(this));

                TextView tv_elated1 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_two;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage1, roundedImageView1, 2);
                tv_elated1.setText("#" + notes.get(1).getTopicName());

                String moduleImage2 = notes.get(2).getModuleImage();
                RoundedImageView roundedImageView2 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewthree;

                roundedImageView2.setOnClickListener(new RecommendItemClick2(this));

                TextView tv_elated2 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_three;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage2, roundedImageView2, 2);
                tv_elated2.setText("#" + notes.get(2).getTopicName());

                String moduleImage3 = notes.get(3).getModuleImage();
                RoundedImageView roundedImageView3 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewtfour;

                roundedImageView3.setOnClickListener(new RecommendItemClick3(this));

                TextView tv_elated3 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_four;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage3, roundedImageView3, 2);
                tv_elated3.setText("#" + notes.get(3).getTopicName());
                RoundedImageView roundedImageView4 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewfive;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.a);
                roundedImageView4.setImageDrawable(drawable);
                roundedImageView4.setOnClickListener(new RecommendAdapterClick(this));
            }else{
                if (TextUtils.isEmpty(title)) {
                    Log.i("TAG", "onBindViewHolder: title----" + title);
                    ((RecommendAdapter.RecommendLayoutViheHolder)holder).tv_groom.setVisibility(View.GONE);
                } else {
                    Log.i("TAG", "onBindViewHolder: title" + title);
                    ((RecommendAdapter.RecommendLayoutViheHolder)holder).tv_groom.setVisibility(View.VISIBLE);
                    ((RecommendAdapter.RecommendLayoutViheHolder)holder).tv_groom.setText(title);
                }
                // Reads topics 0 through 4. getItemCount shows this row only when there are at
                // least five topics, so each index is in range. With eight topics, entries 5 to 7
                // go unused here.
                String moduleImage = topics.get(0).getModuleImage();
                RoundedImageView roundedImageView = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageView;
                roundedImageView.setOnClickListener(new RecommendHomeItem1ClickListener(this));
                TextView tv_elated = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText("#" + topics.get(0).getTopicName());
                String moduleImage1 = topics.get(1).getModuleImage();
                RoundedImageView roundedImageView1 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewtwo;
                roundedImageView1.setOnClickListener(new RecommendHomeItem2ClickListener(this));
                TextView tv_elated1 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_two;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage1, roundedImageView1, 2);
                tv_elated1.setText("#" + topics.get(1).getTopicName());
                String moduleImage2 = topics.get(2).getModuleImage();
                RoundedImageView roundedImageView2 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewthree;
                roundedImageView2.setOnClickListener(new RecommendHomeItem3ClickListener(this));
                TextView tv_elated2 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_three;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage2, roundedImageView2, 2);
                tv_elated2.setText("#" + topics.get(2).getTopicName());
                String moduleImage3 = topics.get(3).getModuleImage();
                RoundedImageView roundedImageView3 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewtfour;
                TextView tv_elated3 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_four;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage3, roundedImageView3, 2);
                tv_elated3.setText("#" + topics.get(3).getTopicName());
                roundedImageView3.setOnClickListener(new RecommendHomeItem4ClickListener(this));
                // The fifth tile shows a bundled drawable, while its caption comes from
                // topics.get(4).
                RoundedImageView roundedImageView4 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).roundedImageViewfive;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.a);
                roundedImageView4.setImageDrawable(drawable);
                roundedImageView4.setOnClickListener(new RecommendHomeAdapterClickListener(this));
                TextView tv_elated4 = ((RecommendAdapter.RecommendLayoutViheHolder) holder).tv_elated_five;
                tv_elated4.setText("#" + topics.get(4).getTopicName());
            }


        } else if (holder instanceof RecommendAdapter.RecommendItemHolder) {
            // Both views are overwritten on every bind, so a recycled row never keeps data from an
            // earlier entry.
            RoundedImageView roundedImageView = ((RecommendAdapter.RecommendItemHolder) holder).image;
            TextView tv_elated = ((RecommendAdapter.RecommendItemHolder) holder).title;
            // Note rows use the note title unchanged and give their listener only the position.
            // Topic rows prefix the name with # and give their listener the bean as well.
            if(!topicMode) {
                String moduleImage = notes.get(position).getModuleImage();
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText(notes.get(position).getTitle());
                roundedImageView.setOnClickListener(new RecommendHomeItemClickListener(this, position));
            }else{
                // Captured at bind time so that a click reports exactly the topic that was shown
                // in this row.
                final CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean = topics.get(position);
                String moduleImage = topics.get(position).getModuleImage();
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText("#" + topics.get(position).getTopicName());
                roundedImageView.setOnClickListener(new RecommendHomeTopicClickListener(this, topicsBean, position));

            }
        }
    }

    /**
     * Worked cases: compact topic mode with 4 topics gives 0 and with 9 gives 1; non-compact topic
     * mode with 9 gives 9; notes mode gives notes.size() whatever the compact flag is.
     */
    @Override
    public int getItemCount() {
        // A compact topic list counts as a single row only when topics holds the five entries
        // the tile row reads.
        if (compact) {
            // in compact topic mode all topics go into a single tiled row
            if(topicMode){
                return topics != null && topics.size() >= 5 ? 1 : 0;
            }else {
                return notes != null ? notes.size() : 0;
            }

        } else {
            if(topicMode){
                return topics != null?topics.size():0;
            }else {
                return notes != null ? notes.size() : 0;
            }
        }
    }

    /**
     * Ignores the position, so every row in one instance has the same type: 0 only for compact
     * topic mode, 1 otherwise.
     */
    @Override
    public int getItemViewType(int position) {

        if (topicMode) {
            if(compact){
                return 0;
            }else{
                return 1;
            }
        } else {
            return 1;
        }
    }


    /**
     * Same findViewById wrapper as in RecommendAdapter. It returns null when the id is missing
     * from the given view.
     */
    public static View bindView(View p, int id){
        return p.findViewById(id);
    }
    /**
     * Callback that carries only the clicked object, with no position argument.
     */
    public interface AdapterCllick
    {
        void ItemClick(Object object);
    }
}
