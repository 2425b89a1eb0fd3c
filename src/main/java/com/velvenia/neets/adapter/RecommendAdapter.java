/*
 * Feeds a RecyclerView from either a list of community notes or a list of topics, depending on
 * which constructor is used. The compact flag and topic mode together set both the row count and
 * the view type. Only compact topic mode produces a single type-0 row that tiles five topics in
 * one layout. Every other combination produces one type-1 row per list entry. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder fills it according to the holder class,
 * loading each image through GlideCacheUtil and attaching click listener objects that are handed
 * this adapter.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stores the callback in the package-private listener field. The click listener classes built
     * in onBindViewHolder sit in this package and receive this adapter, so they can read the field
     * from there.
     */
    public void setAdapterCllick(AdapterCllick adapterCllick) {
        this.listener = adapterCllick;
    }

    /**
     * Package-private so that same-package classes given this adapter can reach the callback; it
     * stays null until setAdapterCllick is called.
     */
    AdapterCllick listener;

    /**
     * Serves as the context for every Glide load and as the source of resources for the fixed
     * fifth-tile drawable.
     */
    private Activity activity;
    /**
     * Only the topic constructor changes this flag. Calling that constructor with false leaves
     * notes null and topicMode false, so getItemCount returns 0 and no rows appear.
     */
    private boolean topicMode = false;
    List<CommunityHomeBean.NoteModulesBean.NotesBean> notes;
    List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics;
    public RecommendAdapter(Activity activity, List<CommunityHomeBean.NoteModulesBean.NotesBean> notes) {
        this.activity = activity;
        this.notes = notes;
    }
    /**
     * Stores topics without copying them, so later changes to the caller's list show up on the
     * next bind. A change notification is still needed for the row count to refresh.
     */
    public RecommendAdapter(Activity activity, boolean isTopics,List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics) {
        this.activity = activity;
        topicMode = isTopics;
        this.topics = topics;
    }

    private String title = "";

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Read and written through isSize and setSize. setSize sends no change notification, so it
     * should be set before the list is shown or followed by a notify call.
     */
    private boolean compact = false;

    public boolean isSize() {
        return compact;
    }

    public void setSize(boolean size) {
        this.compact = size;
    }

    /**
     * getItemViewType returns only 0 or 1, so one of these two cases always matches. Type 0 builds
     * the five-tile holder and type 1 builds the single image-and-title holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommend_layout_item, parent, false);
                RecommendLayoutViheHolder recommendLayoutViheHolder = new RecommendLayoutViheHolder(inflate);
                return recommendLayoutViheHolder;
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_item, parent, false);
                RecommendItemHolder recommendViewHolder = new RecommendItemHolder(view);
                return recommendViewHolder;
        }
        return null;
    }


    /**
     * Thin wrapper over findViewById, used by the tile holder. It returns null when the id is
     * missing from the inflated layout. The casts in the holder constructors pass null through, so
     * a missing view fails only where its field is first used.
     */
    public static View bindView(View p, int id){
        return p.findViewById(id);
    }

    /**
     * Dispatches on the holder class rather than the position. The tile holder reads fixed list
     * indexes whatever the position is, while the item holder reads the entry at the bound
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecommendLayoutViheHolder) {
            // The note tiles read notes 0 through 3, so this branch needs at least four notes. The
            // fifth slot gets a bundled image and a listener but no caption.
            if(!topicMode) {
                String moduleImage = notes.get(0).getModuleImage();
                RoundedImageView roundedImageView = ((RecommendLayoutViheHolder) holder).roundedImageView;
                roundedImageView.setOnClickListener(new RecommendNote1ClickListener(this));
                TextView tv_elated = ((RecommendLayoutViheHolder) holder).tv_elated;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText("#" + notes.get(0).getTopicName());

                String moduleImage1 = notes.get(1).getModuleImage();
                RoundedImageView roundedImageView1 = ((RecommendLayoutViheHolder) holder).roundedImageViewtwo;

                roundedImageView1.setOnClickListener(new RecommendNote2ClickListener(this));

                TextView tv_elated1 = ((RecommendLayoutViheHolder) holder).tv_elated_two;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage1, roundedImageView1, 2);
                tv_elated1.setText("#" + notes.get(1).getTopicName());

                String moduleImage2 = notes.get(2).getModuleImage();
                RoundedImageView roundedImageView2 = ((RecommendLayoutViheHolder) holder).roundedImageViewthree;

                roundedImageView2.setOnClickListener(new RecommendNote3ClickListener(this));

                TextView tv_elated2 = ((RecommendLayoutViheHolder) holder).tv_elated_three;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage2, roundedImageView2, 2);
                tv_elated2.setText("#" + notes.get(2).getTopicName());

                String moduleImage3 = notes.get(3).getModuleImage();
                RoundedImageView roundedImageView3 = ((RecommendLayoutViheHolder) holder).roundedImageViewtfour;

                roundedImageView3.setOnClickListener(new RecommendNote4ClickListener(this));

                TextView tv_elated3 = ((RecommendLayoutViheHolder) holder).tv_elated_four;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage3, roundedImageView3, 2);
                tv_elated3.setText("#" + notes.get(3).getTopicName());
                // The fifth tile shows a bundled drawable instead of a loaded image.
                RoundedImageView roundedImageView4 = ((RecommendLayoutViheHolder) holder).roundedImageViewfive;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.a);
                roundedImageView4.setImageDrawable(drawable);
                roundedImageView4.setOnClickListener(new RecommendAdapterClickListener(this));
            }else{
                // Reads topics 0 through 4. getItemCount reports this row only when at least five
                // topics exist, so every index is in range. With seven topics, for example,
                // entries 5 and 6 are never shown here.
                String moduleImage = topics.get(0).getModuleImage();
                RoundedImageView roundedImageView = ((RecommendLayoutViheHolder) holder).roundedImageView;
                roundedImageView.setOnClickListener(new RecommendTopic1ClickListener(this));
                TextView tv_elated = ((RecommendLayoutViheHolder) holder).tv_elated;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText("#" + topics.get(0).getTopicName());
                String moduleImage1 = topics.get(1).getModuleImage();
                RoundedImageView roundedImageView1 = ((RecommendLayoutViheHolder) holder).roundedImageViewtwo;
                roundedImageView1.setOnClickListener(new RecommendTopic2ClickListener(this));
                TextView tv_elated1 = ((RecommendLayoutViheHolder) holder).tv_elated_two;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage1, roundedImageView1, 2);
                tv_elated1.setText("#" + topics.get(1).getTopicName());
                String moduleImage2 = topics.get(2).getModuleImage();
                RoundedImageView roundedImageView2 = ((RecommendLayoutViheHolder) holder).roundedImageViewthree;
                roundedImageView2.setOnClickListener(new RecommendTopic3ClickListener(this));
                TextView tv_elated2 = ((RecommendLayoutViheHolder) holder).tv_elated_three;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage2, roundedImageView2, 2);
                tv_elated2.setText("#" + topics.get(2).getTopicName());
                String moduleImage3 = topics.get(3).getModuleImage();
                RoundedImageView roundedImageView3 = ((RecommendLayoutViheHolder) holder).roundedImageViewtfour;
                TextView tv_elated3 = ((RecommendLayoutViheHolder) holder).tv_elated_four;
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage3, roundedImageView3, 2);
                tv_elated3.setText("#" + topics.get(3).getTopicName());
                roundedImageView3.setOnClickListener(new RecommendTopic4ClickListener(this));
                // The fifth topic keeps the bundled image, while its caption comes from
                // topics.get(4).
                RoundedImageView roundedImageView4 = ((RecommendLayoutViheHolder) holder).roundedImageViewfive;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.a);
                roundedImageView4.setImageDrawable(drawable);
                roundedImageView4.setOnClickListener(new RecommendTopic5ClickListener(this));
                TextView tv_elated4 = ((RecommendLayoutViheHolder) holder).tv_elated_five;
                tv_elated4.setText("#" + topics.get(4).getTopicName());
            }

        } else if (holder instanceof RecommendItemHolder) {
            // Both holder fields are filled on every bind, so a recycled row never shows text or
            // an image left over from a different entry.
            RoundedImageView roundedImageView = ((RecommendItemHolder) holder).image;
            TextView tv_elated = ((RecommendItemHolder) holder).title;
            // Note rows show the note title unchanged, while topic rows show the topic name with a
            // leading #.
            if(!topicMode) {
                String moduleImage = notes.get(position).getModuleImage();
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText(notes.get(position).getTitle());
            }else{
                // The listener captures this bean and the position at bind time, so a click
                // reports the entry that was bound to this row.
                final CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean = topics.get(position);
                String moduleImage = topics.get(position).getModuleImage();
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, moduleImage, roundedImageView, 2);
                tv_elated.setText("#" + topics.get(position).getTopicName());
                roundedImageView.setOnClickListener(new RecommendItemClickListener(this, topicsBean, position));
            }
        }
    }

    /**
     * Worked cases: compact topic mode with 4 topics gives 0 and with 6 gives 1; non-compact topic
     * mode with 6 gives 6; notes mode gives notes.size() whatever the compact flag is.
     */
    @Override
    public int getItemCount() {
        // The compact topic case returns 1 because one row tiles several topics; it returns 0
        // when fewer than five topics are present, since that row reads five of them.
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
     * Ignores the position, so every row of one adapter instance has the same type. The type is 0
     * only in compact topic mode and 1 otherwise, including compact notes mode.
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
     * Public and static so that RecommendHomeAdapter can build it over its own layout. It looks up
     * all five image and caption pairs plus tv_groom and linear_layout, so any layout it wraps
     * must define those ids.
     */
    public static class RecommendLayoutViheHolder extends RecyclerView.ViewHolder {
        public TextView tv_groom;
        public LinearLayout linearLayout;

        public RoundedImageView roundedImageViewtwo;
        public TextView tv_elated_two;

        public RoundedImageView roundedImageViewthree;
        public TextView tv_elated_three;

        public RoundedImageView roundedImageViewtfour;
        public TextView tv_elated_four;

        public RoundedImageView roundedImageViewfive;
        public TextView tv_elated_five;

        public RoundedImageView roundedImageView;
        public TextView tv_elated;

        public RecommendLayoutViheHolder(View itemView) {
            super(itemView);
            tv_groom = (TextView) bindView(itemView, R.id.tv_groom);

            roundedImageView = (RoundedImageView) bindView(itemView,R.id.my_elated);
            tv_elated = (TextView) bindView(itemView, R.id.tv_elated);

            roundedImageViewtwo = (RoundedImageView) bindView(itemView, R.id.my_elated_two);
            tv_elated_two = (TextView) bindView(itemView, R.id.tv_elated_two);

            roundedImageViewthree = (RoundedImageView) bindView(itemView, R.id.my_elated_three);
            tv_elated_three = (TextView) bindView(itemView, R.id.tv_elated_three);

            roundedImageViewtfour = (RoundedImageView) bindView(itemView, R.id.my_elated_four);
            tv_elated_four = (TextView) bindView(itemView, R.id.tv_elated_four);

            roundedImageViewfive = (RoundedImageView) bindView(itemView, R.id.my_elated_five);
            tv_elated_five = (TextView) bindView(itemView, R.id.tv_elated_five);

            linearLayout = (LinearLayout) bindView(itemView, R.id.linear_layout);
        }
    }

    /**
     * Uses the same ids as the first tile slot, my_elated and tv_elated, so every single-item
     * layout must define both.
     */
    static class RecommendItemHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public RecommendItemHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView)itemView.findViewById(R.id.my_elated);
            title =(TextView) itemView.findViewById(R.id.tv_elated);
        }
    }

    /**
     * Click callback that receives the clicked object and its position. RecommendHomeAdapter's
     * setter also takes this type.
     */
    public interface AdapterCllick
    {
        void ItemClick(Object object,int position);
    }
}
