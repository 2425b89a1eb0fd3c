/*
 * Binds subscription entries from the base adapter's mList into list rows. Each row shows a
 * rounded poster loaded through the Glide cache helper, the title, a refresh tag and a second
 * caption. A tap on the row's root view goes to a SubscribeVideoClickListener built for that
 * entry.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class OthersAllSubscribeAdapter extends BaseRvAdapter<BaseRvHolder, SubscribeItemBean.ListBean> {

    public OthersAllSubscribeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.subscribe_item_others_activty,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        SubscribeItemBean.ListBean listBean = mList.get(position);
        RoundedImageView imageView = holder.getRoundImageView(R.id.my_rounded_img);
        GlideCacheUtil.getInstance().loadGlideBitmap(mContext,listBean.getPhoto(),imageView);
        holder.setText(R.id.vieo_name,listBean.getTitle());
        holder.setText(R.id.tv_title,listBean.getRefreshTagTxt());
        // Entries whose subtype is "movie" get a fixed movie label; any other subtype, including
        // an empty or null one, shows the update history text instead.
        if (StringUtil.isNotEmpty(listBean.getSubtype()) && listBean.getSubtype().equals("movie")){
            holder.setText(R.id.tv_title2,"电影");
        }else {
            holder.setText(R.id.tv_title2,listBean.getUpdateHistory());
        }
        // A new listener is made on each bind, so a recycled row carries the entry now bound to
        // it.
        holder.setOnClickListener(R.id.root_view,new SubscribeVideoClickListener(this,listBean));
    }
}
