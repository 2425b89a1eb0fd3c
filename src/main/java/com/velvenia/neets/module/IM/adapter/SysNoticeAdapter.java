/*
 * Shows a fixed menu of three system notice rows, likes, comments/replies and subscriptions, each
 * with its icon and title; the item count comes from the icon array, not the data list. The first
 * two rows show an unread dot from counters stored through SPUtils, and each tap is routed by row
 * position through SysNoticeClickListener.
 */
package com.velvenia.neets.module.IM.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.SPUtils;

public class SysNoticeAdapter extends BaseRvAdapter<BaseRvHolder,String> {

    /**
     * icons and titles are parallel arrays indexed by row position and must stay the same length,
     * since only icons sets the count.
     */
    private int[] icons = new int[]{R.mipmap.informationcenter_icon_like,
            R.mipmap.informationcenter_icon_reply, R.mipmap.informationcenter_collect};

    private String[] titles = new String[]{"点赞","评论/回复","订阅"};

    public SysNoticeAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_sys_notice, parent, false);
        return new BaseRvHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        holder.getImageViewById(R.id.avatar).setImageDrawable(mContext.getResources().getDrawable(icons[position]));
        holder.setText(R.id.name,titles[position]);

        ImageView imageView =  holder.getImageViewById(R.id.unRead);
        if (position==0){
            // A missing key reads as the default 0, so the dot stays hidden until a nonzero count
            // is stored.
            int msgTypeNum = (Integer) SPUtils.get(mContext,  "msgTypeNum", 0);
            if (msgTypeNum!=0){
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.GONE);
            }
        }else if (position==1){
            int msgTypeNum = (Integer) SPUtils.get(mContext,  "msgTypeMsg", 0);
            if (msgTypeNum!=0){
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.GONE);
            }
        }else{
            // The subscriptions row never shows a dot.
            imageView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new SysNoticeClickListener(this,position));
    }
}
