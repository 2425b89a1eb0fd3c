/*
 * Lists the users who liked something, with each row showing a name, a log time, a tag badge, a
 * round avatar and a divider. Rows are inflated from item_liked_users and bound from mList, the
 * list kept by BaseRvAdapter. Clicking a row hands the row's user bean to LikedUserClickListener.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

import java.util.List;

public class LikedUsersAdapter extends BaseRvAdapter<BaseRvHolder, LikedUsersBean.ListBean> {
    public LikedUsersAdapter(Context context) {
        super(context);
    }

    public LikedUsersAdapter(Context context, List<LikedUsersBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    @NonNull
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(this.mInflater.inflate(R.layout.item_liked_users, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        LikedUsersBean.ListBean listBean = this.mList.get(position);
        holder.setText(R.id.user_name, listBean.getUserName());
        holder.setText(R.id.time, listBean.getLogTime());
        String userTag = listBean.getUserTag();
        ImageView imageViewById = holder.getImageViewById(R.id.userTag);
        // The badge is hidden when the tag is null, empty or "0".
        imageViewById.setVisibility((TextUtils.equals(userTag, "0") || TextUtils.isEmpty(userTag)) ? View.GONE : View.VISIBLE);
        // Only tag "1" gets the plain VIP mark, and any other visible tag, such as "2", gets the
        // official mark. The image is set even when the badge is hidden.
        imageViewById.setImageResource(TextUtils.equals(userTag, "1") ? R.mipmap.mark_vip : R.mipmap.mark_vip_official);
        // The avatar is center-cropped and then clipped to a circle; the head placeholder shows
        // while it loads and again if loading fails.
        Glide.with(this.mContext).load(listBean.getAvter()).apply(RequestOptions.placeholderOf(R.mipmap.placeholder_head).error(R.mipmap.placeholder_head).transforms(new CenterCrop(), new CircleCrop())).into(holder.getImageViewById(R.id.user_pic));
        View viewById = holder.getViewById(R.id.line);
        // The last row has no divider below it: with three users, position 2 hides it and
        // positions 0 and 1 show it. Both branches set visibility because a recycled holder keeps
        // its previous state.
        if (position == this.mList.size() - 1) {
            viewById.setVisibility(View.GONE);
        } else {
            viewById.setVisibility(View.VISIBLE);
        }
        // A new listener is built on every bind, so it always carries the bean for the row's
        // current position.
        holder.itemView.setOnClickListener(new LikedUserClickListener(this, listBean));
    }
}
