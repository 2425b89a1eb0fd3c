/*
 * Backs one RecyclerView list whose items can be followed users (FollowBean.ListBean) or fans
 * (FansBean.ListBean). addData swaps in the whole list. onBindViewHolder tests each item's class
 * and fills the avatar, nickname, badge and follow button from that bean's getters. It then
 * attaches click listeners that receive this adapter and the bean. setFollowTv is public and
 * static, so a caller can use it to turn a followed flag into button text, colour and background
 * without an adapter.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.model.FansBean;
import com.velvenia.neets.model.FollowBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowHolder> {
    /**
     * Items of any other class are still counted by getItemCount, but their rows keep whatever the
     * recycled views last showed.
     */
    private List<Object> items;
    /**
     * The activity passed in; rows load their avatars with it.
     */
    Activity activity;
    /**
     * Not read in this class; it is only set through setAdapterClickListener.
     */
    public AdapterClickListener adapterClickListener;
    /**
     * Static, so every FollowAdapter instance shares one value. Each bind overwrites it, which
     * leaves the relation of the most recently bound row.
     */
    static int relationType;
    /**
     * Replaces the list reference instead of appending, and redraws all rows. Passing null gives
     * zero rows, because getItemCount treats null as empty.
     */
    public void addData(List<Object> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public FollowAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public FollowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_list, parent, false);
        FollowHolder holder = new FollowHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowHolder viewHolder, int i) {
        // Both item kinds use the item_follow_list layout. They are told apart by bean class here,
        // not by view type.
        if (items.get(i) instanceof FollowBean.ListBean) {
            FollowBean.ListBean listBean = (FollowBean.ListBean) items.get(i);
            String followingAvatar = listBean.getFollowingAvatar();
            String followingNickname = listBean.getFollowingNickname();
            GlideCacheUtil.getInstance().loadAvter(activity, followingAvatar, viewHolder.iv_vatar);
            viewHolder.tv_name.setText(followingNickname);
            // "0" hides the badge, and "1" or "2" show one of two badge images. Any other tag,
            // including null, leaves the badge as the recycled row had it.
            if ("0".equals(listBean.getFollowingTag())) {
                viewHolder.iv_mark.setVisibility(View.GONE);
            } else if ("1".equals(listBean.getFollowingTag())) {
                viewHolder.iv_mark.setBackgroundResource(R.mipmap.mark_vip);
                viewHolder.iv_mark.setVisibility(View.VISIBLE);
            } else if ("2".equals(listBean.getFollowingTag())) {
                viewHolder.iv_mark.setBackgroundResource(R.mipmap.mark_vip_official);
                viewHolder.iv_mark.setVisibility(View.VISIBLE);
            }

            // Relation values 1 and 3 show the followed state, and -1, 0 and 2 show the follow
            // state. Any other value leaves the button text from the row's previous item.
            relationType = listBean.getRelationTypeForMe();
            if (relationType == -1) {
                setFollowTv(false, viewHolder.tv_follow);
            } else if (relationType == 0) {
                setFollowTv(false, viewHolder.tv_follow);
            } else if (relationType == 1) {
                setFollowTv(true, viewHolder.tv_follow);
            } else if (relationType == 2) {
                setFollowTv(false, viewHolder.tv_follow);
            } else if (relationType == 3) {
                setFollowTv(true, viewHolder.tv_follow);
            }
            // New listeners are made on each bind and replace those of the previous item, so a tap
            // acts on the bean the row now shows.
            viewHolder.tv_follow.setOnClickListener(new FollowClickListener(this, listBean, viewHolder));
            viewHolder.relativeLayout.setOnClickListener(new FollowItemClick(this, listBean));
        } else if (items.get(i) instanceof FansBean.ListBean) {
            // Same steps as the following branch, but it reads the follower getters and attaches
            // FollowFansClick and FansItemClick.
            FansBean.ListBean listBean = (FansBean.ListBean) items.get(i);
            String followerAvatar = listBean.getFollowerAvatar();
            String followerNickname = listBean.getFollowerNickname();
            GlideCacheUtil.getInstance().loadAvter(activity, followerAvatar, viewHolder.iv_vatar);
            viewHolder.tv_name.setText(followerNickname);
            if ("0".equals(listBean.getFollowerTag())) {
                viewHolder.iv_mark.setVisibility(View.GONE);
            } else if ("1".equals(listBean.getFollowerTag())) {
                viewHolder.iv_mark.setBackgroundResource(R.mipmap.mark_vip);
                viewHolder.iv_mark.setVisibility(View.VISIBLE);
            } else if ("2".equals(listBean.getFollowerTag())) {
                viewHolder.iv_mark.setBackgroundResource(R.mipmap.mark_vip_official);
                viewHolder.iv_mark.setVisibility(View.VISIBLE);
            }
            relationType = listBean.getRelationTypeForMe();
            if (relationType == -1) {
                setFollowTv(false, viewHolder.tv_follow);
            } else if (relationType == 0) {
                setFollowTv(false, viewHolder.tv_follow);
            } else if (relationType == 1) {
                setFollowTv(true, viewHolder.tv_follow);
            } else if (relationType == 2) {
                setFollowTv(false, viewHolder.tv_follow);
            } else if (relationType == 3) {
                setFollowTv(true, viewHolder.tv_follow);
            }

            viewHolder.tv_follow.setOnClickListener(new FollowFansClick(this, listBean, viewHolder));
            viewHolder.relativeLayout.setOnClickListener(new FansItemClick(this, listBean));
        }

    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter sit in a RecyclerView before addData is first called.
        return items == null ? 0 : items.size();
    }

    public void setAdapterClickListener(AdapterClickListener listener) {
        adapterClickListener = listener;
    }

    /**
     * Takes the colours from the text view's own resources.
     */
    public static void setFollowTv(boolean isFollowed, TextView textView) {
        // Text, colour and background are all set in both branches, so a recycled button never
        // keeps part of the other state.
        if (isFollowed) {
            textView.setText("已关注");
            textView.setTextColor(textView.getResources().getColor(R.color.userinfo_edit_tip_normal));
            textView.setBackgroundResource(R.drawable.rectangle_follow_selector_bg);
        } else {
            textView.setText("关注");
            textView.setTextColor(textView.getResources().getColor(R.color.umeng_black));
            textView.setBackgroundResource(R.drawable.rectangle_follow_normal_bg);
        }
    }


    /**
     * ButterKnife.bind fills these fields through FollowAdapter$FollowHolder_ViewBinding. They are
     * package-private so that class can assign them.
     */
    static class FollowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.iv_vatar)
        CircleImageView iv_vatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_follow)
        TextView tv_follow;
        @BindView(R.id.iv_mark)
        ImageView iv_mark;


        public FollowHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor so the fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
