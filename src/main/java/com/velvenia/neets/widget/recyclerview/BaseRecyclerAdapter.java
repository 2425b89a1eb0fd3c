package com.velvenia.neets.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose view type is the row's layout id; rows report clicks and long clicks to the
 * listeners set here.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private List<T> mDatas = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;

    /**
     * The layout id of the row at the given position.
     */
    public abstract int getLayoutId(int position);

    @Override
    public int getItemViewType(int position) {
        // Rows with the same layout share recycled holders, and onCreateViewHolder can inflate
        // viewType directly.
        return getLayoutId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(parent, viewType);
        // Listeners are attached once when the holder is created, not on every bind.
        onBindViewHolderClick(holder);
        return holder;
    }

    protected void onBindViewHolderClick(ViewHolder holder) {
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
    }

    /**
     * Turns a holder's layout position into the position passed to the listeners. This adapter
     * adds no rows of its own, so the two are the same.
     */
    public int checkPosition(int position) {
        // Subclasses that add rows of their own override this to shift the position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        // Returns the adapter's own list. Changes made through it need a notify call to show.
        return mDatas;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    public void setDatas(List<T> datas) {
        // A null list gives an empty one. Every row is redrawn, whatever changed.
        mDatas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ViewHolder viewHolder, int position);
    }
}
