/*
 * Holds the item list for a RecyclerView adapter, together with the context, inflater and an
 * optional item click listener for subclasses. Subclasses create and bind ViewHolders. refresh
 * replaces the contents, add appends, and both redraw the whole list.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用Adapter：持有数据列表，子类负责创建和绑定ViewHolder
 */
public abstract class BaseRvAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<T> mList;
    public OnItemClickListener mOnItemClickListener;

    public BaseRvAdapter(Context context) {
        // Starts with an empty mutable list, so refresh and add can change it in place.
        this(context, new ArrayList<T>());
    }

    public BaseRvAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 用新数据替换列表
     */
    public void refresh(List<? extends T> list) {
        // Copied first because list may be mList itself, as returned by getList. Without the copy,
        // clear would empty it and nothing would be added back.
        List<T> data = new ArrayList<>(list);
        mList.clear();
        mList.addAll(data);
        // Redraws every row rather than notifying a range.
        notifyDataSetChanged();
    }

    /**
     * 在列表末尾追加数据
     */
    public void add(List<? extends T> list) {
        // Appends to the same list instance and redraws every row.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 条目点击：子类在点击时把条目数据和位置交给它
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }
}
