/*
 * Binds playlist entries from the base adapter's list into swipe-to-delete rows: title, item count
 * and a cover loaded through GlideCacheUtil. Each bind attaches a delete-button listener built
 * from this adapter, the position and the bean, and a content-click listener built from the
 * adapter and the bean. ItemClickListener declares the open and delete callbacks, both keyed by
 * inventory id.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllDramaSheetAdapter extends BaseRvAdapter<BaseRvHolder, InventoryListBean.ListBean> {

    /**
     * Static, so one listener is shared by every instance. Calling setItemCLickListener on any
     * instance replaces it for all of them.
     */
    static ItemClickListener clickListener;

    public AllDramaSheetAdapter(Context context) {
        super(context);
    }
    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.swrap_view_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRvHolder holder, final int position) {
        final InventoryListBean.ListBean bean = mList.get(position);
        holder.setText(R.id.swipe_item_tv_title,bean.getTitle());
        // Example: an item count of 12 shows as "12条内容".
        String string = String.valueOf(bean.getItemCount());
        holder.setText(R.id.swipe_item_tv_total,string+"条内容");
        //设置片单封面
        RoundedImageView roundedImageView = holder.getRoundImageView(R.id.swipe_item_image);
        GlideCacheUtil.getInstance().loadDramaView(mContext,bean.getImageUrl(),roundedImageView);
        //删除 片单
        holder.setOnClickListener(R.id.btn_delete, new DramaSheetDeleteClickListener(this, position, bean));
        //左滑删除的点击item事件
        holder.setOnClickListener(R.id.item_content, new DramaSheetItemClickListener(this, bean));
    }

    /**
     * Implemented by the screen that owns the list. It receives the inventory id of the row that
     * was opened or deleted.
     */
    public interface ItemClickListener{
        void itemClickListener(String inventoryId);
        void itemDeleteListener(String inventoryId);
    }
    public void setItemCLickListener(ItemClickListener cLickListener){
        this.clickListener=cLickListener;
    }


}
