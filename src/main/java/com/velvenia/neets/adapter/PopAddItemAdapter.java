/*
 * Shows inventory lists in a popup as rows with a cover image, the list title and its item count.
 * referList replaces the rows and addList appends to them, and both redraw the whole list. A row
 * tap goes to a PopAddItemClick made with this adapter, the position and the entry. The
 * itemCickListener set through setItemClickListener is kept in a package-visible field.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PopAddItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list: referList and addList copy the given elements into it, so later
     * changes to the caller's list do not show here.
     */
    private List<InventoryListBean.ListBean> listBeanList = new ArrayList<>();
    private Context context;
    itemCickListener listener;

    public PopAddItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before adding, so an empty list leaves the popup with no rows; a null list makes
     * addAll throw.
     */
    public void referList(List<InventoryListBean.ListBean> list){
        listBeanList.clear();
        listBeanList.addAll(list);
        notifyDataSetChanged();
    }
    public void addList(List<InventoryListBean.ListBean> list){
        this.listBeanList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popwin_list_item, parent, false);
        return new NewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InventoryListBean.ListBean listBean = listBeanList.get(position);
        ((NewViewHolder)holder).title.setText(listBean.getTitle());
        ((NewViewHolder)holder).totalCount.setText(listBean.getItemCount()+"条内容");

        holder.itemView.setOnClickListener(new PopAddItemClick(this, position, listBean));
        // Without an image URL the default video icon is set explicitly, so a recycled row does
        // not keep the previous entry's cover.
        if (StringUtil.isNotEmpty(listBean.getImageUrl())){
            GlideCacheUtil.getInstance().loadDramaView(context,listBean.getImageUrl(),((NewViewHolder)holder).image);
        }else {
            ((NewViewHolder)holder).image.setImageResource(R.mipmap.icon_video_default);
        }
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }

    public static class NewViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView totalCount;
        TextView title;

        public NewViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.popwin_item_image);
            totalCount = (TextView) itemView.findViewById(R.id.popwin_item_tv_total);
            title = (TextView) itemView.findViewById(R.id.popwin_item_tv_title);
        }
    }
    public  interface itemCickListener{
        /**
         * Receives the row position and the inventory id.
         */
        void itemClick(int position,String inventoryId);
    }

    public void setItemClickListener(itemCickListener listener){
        this.listener = listener;
    }
}
