/*
 * Binds subscription entries into rows showing cover, title, refresh tag text, update history and
 * a pinned tag. Row taps go to SubscribeItemClickListener2, and the more button goes to
 * AllSubscribeMenuClickListener with the bean and position. menuClickListener, held in the public
 * mclickListener field, declares the menu callback with title, collection flag and inventory id.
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

public class AllSubscribeAdapter extends BaseRvAdapter<BaseRvHolder, SubscribeItemBean.ListBean> {
    public menuClickListener mclickListener;

    public void setMenuClickListener(menuClickListener clickListener) {
        this.mclickListener = clickListener;
    }

    public AllSubscribeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.drama_sheet_detail_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRvHolder holder, final int position) {
        final SubscribeItemBean.ListBean bean = mList.get(position);
        //片单封面
        RoundedImageView imageView = holder.getRoundImageView(R.id.drama_sheet_detail_image);
        // The cover loads as a bitmap through GlideCacheUtil into the rounded image view.
        GlideCacheUtil.getInstance().loadGlideBitmap(mContext,bean.getPhoto(),imageView);
        //话剧标题
        holder.setText(R.id.drama_sheet_detail_title,bean.getTitle());
        //搜索更新状态
        holder.setText(R.id.drama_sheet_detail_state,bean.getRefreshTagTxt());
        //更新集数
        if (StringUtil.isNotEmpty(bean.getUpdateHistory())){
            holder.setVisible(R.id.drama_sheet_detail_series, true);
            holder.setText(R.id.drama_sheet_detail_series,bean.getUpdateHistory());
        }else{
            holder.setVisible(R.id.drama_sheet_detail_series, false);
        }
        //最近观看
        holder.setText(R.id.drama_sheet_detail_recently_state,bean.getWatchHistory());
        //清空
        holder.setText(R.id.drama_sheet_detail_recently_state, "");
        //隐藏简介
        holder.setVisible(R.id.expandTextview,false);
        //设置置顶  标签
        if (bean.getTopTime()>0){
            holder.setVisible(R.id.tv_top_tag,true);
        }else {
            holder.setVisible(R.id.tv_top_tag,false);
        }
        //设置跳转
        holder.setOnClickListener(R.id.root_view, new SubscribeItemClickListener2(this, bean));
        //设置  更多操作
        holder.setOnClickListener(R.id.drama_sheet_detail_more, new AllSubscribeMenuClickListener(this, bean, position));
    }

    public interface menuClickListener{
        void ClickListener(String title,int collectionFlg,long inventoryId);
    }
}
