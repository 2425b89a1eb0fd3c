/*
 * Shows a mixed list of topic keywords, playlist entries and subscription entries in one
 * RecyclerView. Each row is bound according to the runtime type of its element. addData swaps in a
 * new list and redraws everything, and getItemCount treats a missing list as empty. Each row gets
 * its own click listener object, built from the adapter and that row's bean. The public
 * adapterClickListener field, set through setAdapterClickListener, is stored on the adapter next
 * to the own flag that setOwn changes.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.QingDanBean;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Random;

public class AttentionTopicAdapter extends RecyclerView.Adapter<AttentionTopicAdapter.AttentionTopicHolder> {

    /**
     * Eight local drawables serve as fallback covers for topics with no image URL. The random
     * index in onBindViewHolder relies on this length.
     */
    private int[] placeholderImages;
    private List<Object> topics;
    private Activity activity;
    private boolean own = false;
    public AdapterClickListener adapterClickListener;


    public AttentionTopicAdapter(Activity activity) {
        // nextInt(8) below picks among exactly these eight entries, so the count here and that
        // bound must stay equal.
        placeholderImages = new int[]{
                R.mipmap.one,
                R.mipmap.two,
                R.mipmap.three,
                R.mipmap.four,
                R.mipmap.five,
                R.mipmap.six,
                R.mipmap.seven,
                R.mipmap.nice
        };
        this.activity = activity;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up on the next
     * bind. notifyDataSetChanged redraws every row because no diff is computed.
     */
    public void addData(List<Object> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AttentionTopicHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attention_topic, viewGroup, false);
        AttentionTopicHolder attentionTopicHolder = new AttentionTopicHolder(view);
        return attentionTopicHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttentionTopicHolder holder, int i) {


        // Elements of any other type match none of the three branches and keep whatever the
        // recycled holder showed before.
        if (topics.get(i) instanceof SearchKeyWord) {
            SearchKeyWord searchKeyWord = (SearchKeyWord) topics.get(i);
            String imageUrl = searchKeyWord.getImageUrl();
            // Line breaks in CR, LF or mixed form are stripped so the name stays on one line. The
            // topic name must be non-null for replaceAll.
            String topicName = searchKeyWord.getTopicName().replaceAll("(\\r\\n|\\r|\\n|\\n\\r)", "");

            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(activity).load(imageUrl).into(holder.image);
            } else {
                // With no image URL, a placeholder is picked at random, so the same topic can show
                // a different cover each time it is rebound. nextInt(8) yields 0 to 7, which
                // covers the array.
                Random r = new Random();
                int t = r.nextInt(8);
                holder.image.setImageResource(placeholderImages[t]);
            }
            holder.title.setText(topicName);
            // Concatenating with "" turns the count into text: for example, 12 becomes "12", and
            // the label reads "12人参与".
            String joinCount = searchKeyWord.getJoinCount() + "";
            if (joinCount != null && !joinCount.equals("创建新话题")) {
                holder.count.setText(joinCount + "人参与");
            } else if (searchKeyWord.getId() != 0) {
                holder.count.setText("0人参与");
            } else {
                holder.count.setText("创建新话题");
            }

            // Topic rows hide the collection icon and playlist rows show it, because holders are
            // recycled across both kinds.
            holder.collectionIcon.setVisibility(View.GONE);

            // Taps are handled by a listener holding this adapter and this topic.
            holder.layout.setOnClickListener(new AttentionTopicItemClickListener(this,searchKeyWord));
        } else if (topics.get(i) instanceof QingDanBean.PageResultBean.ListBean) {
            QingDanBean.PageResultBean.ListBean listBean = (QingDanBean.PageResultBean.ListBean) topics.get(i);
            String imageUrl = listBean.getImageUrl();
            // Playlist covers go through the shared helper's no-cache loader instead of the direct
            // Glide call used for topics.
            GlideCacheUtil.getInstance().loadImageNoPicNoCache(activity, imageUrl, holder.image);
            holder.title.setText(listBean.getTitle());
            // Combines the item count and the creator's name. For example, 5 items read as "5部剧集
            // 来自" followed by the name.
            holder.count.setText(listBean.getItemCount() + "部剧集 来自" + listBean.getInsertUserName());
            holder.collectionIcon.setVisibility(View.VISIBLE);

            holder.layout.setOnClickListener(new AttentionTopicBeanClickListener(this,listBean));
        } else if (topics.get(i) instanceof QingDanBean.SubscribeVoBean) {
            QingDanBean.SubscribeVoBean subscribeVoBean = (QingDanBean.SubscribeVoBean) topics.get(i);
            String imageUrl = subscribeVoBean.getImageUrl();

            if (own) {
                // The subscription icon is both the placeholder while loading and the image on
                // failure. DiskCacheStrategy.ALL keeps both source and transformed images on disk.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.icon_subscribe_new)
                        .error(R.mipmap.icon_subscribe_new)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(activity).load(imageUrl).apply(options).into(holder.image);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.icon_subscribe_new)
                        .error(R.mipmap.icon_subscribe_new)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(activity).load(imageUrl).apply(options).into(holder.image);
            }

            holder.title.setText(subscribeVoBean.getTitle());
            // Subscription rows do not set the collection icon, so it keeps the visibility from
            // the holder's previous bind.
            holder.count.setText(subscribeVoBean.getSubscribeNum() + "个追剧");
            holder.layout.setOnClickListener(new AttentionTopicSubscribeClickListener(this,subscribeVoBean));

        }

    }




    @Override
    public int getItemCount() {
        // Until addData is first called the list is null, so the adapter reports no rows instead
        // of failing.
        if (topics == null){
            return 0;
        }
        return topics.size();
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }


    /**
     * Holds the five views of one row, looked up once when the holder is created, so binding does
     * not search the layout again.
     */
    static class AttentionTopicHolder extends RecyclerView.ViewHolder {

        private RoundedImageView image;
        private TextView title;
        private TextView count;
        private RelativeLayout layout;
        private ImageView collectionIcon;


        public AttentionTopicHolder(View itemView) {
            super(itemView);
            image =  itemView.findViewById(R.id.rd_img);
            title =  itemView.findViewById(R.id.tv_title);
            count =  itemView.findViewById(R.id.tv_content);
            layout =  itemView.findViewById(R.id.rl_layout);
            collectionIcon =  itemView.findViewById(R.id.iv_collection);

        }
    }


}
