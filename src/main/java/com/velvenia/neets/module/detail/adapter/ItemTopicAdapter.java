/*
 * Shows topic notes in a RecyclerView. Each row gets the author's avatar, name and date, an
 * optional title and excerpt, a topic tag, like and comment counts, and a horizontal strip of
 * images with its own TopicImageAdapter. onBindViewHolder fills a row from the NotesBean at that
 * position and wires click handlers that pass the bean and position to the itemClickListener set
 * through setItemCLickListener. Avatar taps are the exception: they open login or profile screens
 * directly. Like taps update the row at once and leave the rest of the work to the listener.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.ItemTopicBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ItemTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so that getItemCount returns 0 before setDataList is called.
     */
    private List<ItemTopicBean.NotesBean> dataList=new ArrayList<>();
    private Context context;
    private  itemClickListener itemListener;

    /**
     * Keeps the caller's list itself and redraws every row. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setDataList(List<ItemTopicBean.NotesBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public ItemTopicAdapter(Context context){
        this.context=context;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.video_topic_item,parent,false) ;
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Made final so the click lambdas below keep this row's bean.
        final ItemTopicBean.NotesBean bean=dataList.get(position);
        // An empty title hides the view entirely rather than leaving a blank line, and the excerpt
        // below follows the same rule.
        if(StringUtil.isNotEmpty(bean.getTitle())){
            ((ItemViewHolder) holder).tvTopicName.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).tvTopicName.setText(bean.getTitle());
        }else{
            ((ItemViewHolder) holder).tvTopicName.setVisibility(View.GONE);
        }
        ((ItemViewHolder) holder).likeCount.setText(String.valueOf(bean.getLikeCount()));
        ((ItemViewHolder) holder).tvNum.setText(String.valueOf(bean.getCommentCount()));
        ((ItemViewHolder) holder).tvItemName.setText("#"+bean.getTopicName());
        GlideCacheUtil.getInstance().loadAvter(context, bean.getAvter(), ((ItemViewHolder) holder).imaeUser);

        ((ItemViewHolder) holder).imaeUser.setOnClickListener(view -> {
            // Avatar taps go to login when logged out, to the user's own page when the note's
            // author id equals the cached user id, and to the author's page otherwise.
            if (!CacheManagerUtil.getinstance().isLogin()) {
                IntentJump.goLoginActivity(context);
            } else if (StringUtil.isEquals(CacheManagerUtil.getinstance().getUserId(), bean.getUpdateUserId())) {
                IntentJump.goPersonalActivity(context);
            } else {
                IntentJump.goOthersInfoAcitviy(context, bean.getUpdateUserId(), bean.getAvter(), bean.getUpdateUserName());
            }
        });
        ((ItemViewHolder) holder).tvUserName.setText(bean.getUpdateUserName());
        ((ItemViewHolder) holder).tvDate.setText(bean.getNoteTime());
        if(StringUtil.isNotEmpty(bean.getBriefContent())){
            ((ItemViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).tvContent.setText(bean.getBriefContent());
        }else{
            ((ItemViewHolder) holder).tvContent.setVisibility(View.GONE);
        }

        // Only 0 counts as not liked; any other value shows the liked icon.
        if(bean.getLiked()==0){
            ((ItemViewHolder) holder).likeIame.setImageResource(R.mipmap.icon_like_new);

        }else{
            ((ItemViewHolder) holder).likeIame.setImageResource(R.mipmap.icon_liked_new);

        }
        // A fresh layout manager and image adapter are built on each bind, so a recycled row never
        // shows the previous note's images.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        //需要修改横向或纵向，在这里
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((ItemViewHolder) holder).imageRecyclerview.setLayoutManager(manager);
        ((ItemViewHolder) holder).imageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        TopicImageAdapter topicImageAdapter= new TopicImageAdapter(context,bean.getImageList());

        ((ItemViewHolder) holder).imageRecyclerview.setAdapter(topicImageAdapter);
        ((ItemViewHolder) holder).imageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ((ItemViewHolder) holder).imageRecyclerview.setHasFixedSize(true);
        ((ItemViewHolder) holder).imageRecyclerview.setNestedScrollingEnabled(false);


        // Taps on the image strip raise the same itemClick as taps on the row.
        topicImageAdapter.setItemClickListener(() -> {
            if (itemListener!=null) {
                itemListener.itemClick(bean,position);
            }
        });

        ((ItemViewHolder) holder).rootView.setOnClickListener(view -> {
            // itemListener is read when the tap happens, so a listener set after binding still
            // receives it.
            if (itemListener!=null) {
                itemListener.itemClick(bean,position);
            }
        });
        ((ItemViewHolder) holder).tvItemName.setOnClickListener(view -> {
            if(itemListener!=null){
                // The topic tag passes only the topic id, not the bean.
                itemListener.topicClick(bean.getTopicId());
            }
        });


        ((ItemViewHolder)holder). likeIame.setOnClickListener(view -> {

            // A logged-in user's tap within 500 ms of the last one is ignored; a logged-out user
            // is sent to login.
            if (CacheManagerUtil.getinstance().isLogin()) {
                boolean clickEable = ClickUtil.clickEable(500);
                if (!clickEable) {
                    return;
                }
            } else {
                IntentJump.goNewLoginActivity(context);
                return;
            }
            // The scale animation plays on every accepted tap, before the icon swaps.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale);
            ((ItemViewHolder) holder).likeIame.startAnimation(animation);
                // The icon and count change from the bean's current values without touching the
                // bean: with likeCount 7, liking shows 8. A later rebind shows the bean's own
                // values again unless the listener updates the bean.
                if(bean.getLiked()==0) {
                    ((ItemViewHolder) holder).likeIame.setImageResource(R.mipmap.icon_liked_new);
                    ((ItemViewHolder) holder).likeCount.setText(String.valueOf(bean.getLikeCount()+1));
                    if(itemListener!=null){
                        itemListener.LikeClick(bean,position);
                    }
            }else{
                    ((ItemViewHolder) holder).likeIame.setImageResource(R.mipmap.icon_like_new);
                    ((ItemViewHolder) holder).likeCount.setText(String.valueOf(bean.getLikeCount()-1));
                    if (itemListener!=null) {
                        itemListener.cancleLike(bean,position);
                    }
                }

    });

    }
    /**
     * Holds one row's views; rootView is the whole row and is kept for the row click.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_vatar)
        RoundedImageView imaeUser;
        @BindView(R.id.tv_abstract)
        TextView tvItemName;
        @BindView(R.id.tv_name)
        TextView tvUserName;
        @BindView(R.id.tv_title)
        TextView tvTopicName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_reply)
        TextView tvNum;
        @BindView(R.id.tv_like)
        TextView likeCount;
        @BindView(R.id.img_like)
        ImageView likeIame;
        @BindView(R.id.img_reply)
        ImageView imageNum;
        @BindView(R.id.image_recyclerview)
        RecyclerView imageRecyclerview;
       View rootView;



        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields; rootView has no annotation and is assigned by
            // hand.
            ButterKnife.bind(this, itemView);
            rootView=itemView;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Callbacks for row taps, topic-tag taps, and like and unlike taps; each receives the bean or
     * topic id from the row that was tapped.
     */
    public interface itemClickListener{
    public void itemClick(ItemTopicBean.NotesBean bean, int position);
    public void topicClick(int tipicId);
    public void LikeClick(ItemTopicBean.NotesBean bean, int position);
    public void cancleLike(ItemTopicBean.NotesBean bean, int position);
    }

    public void setItemCLickListener(itemClickListener cLickListener){
        this.itemListener=cLickListener;
    }
}
