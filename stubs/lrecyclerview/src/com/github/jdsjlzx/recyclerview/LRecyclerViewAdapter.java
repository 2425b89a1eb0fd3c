// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter: wraps the
// list's own adapter and adds rows around its items, in this order: the pull-to-refresh row (when
// an LRecyclerView shows it), the header views, the wrapped adapter's items, the footer views and
// the load-more row (when an LRecyclerView shows it). Changes that the wrapped adapter announces
// are passed on with its positions shifted past the leading rows; item clicks report positions of
// the wrapped adapter.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 3;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private View refreshHeader;
    private View loadMoreFooter;
    private OnItemClickListener onItemClickListener;
    private int attachedCount;

    private final RecyclerView.AdapterDataObserver innerObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + leadingCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + leadingCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + leadingCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + leadingCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + leadingCount() + i, toPosition + leadingCount() + i);
            }
        }
    };

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    /** Removes every header view. */
    public void removeHeaderView() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /** Called by LRecyclerView when it takes this adapter: its own refresh and load-more rows. */
    void setEdgeRows(View refreshHeader, View loadMoreFooter) {
        this.refreshHeader = refreshHeader;
        this.loadMoreFooter = loadMoreFooter;
        notifyDataSetChanged();
    }

    int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    /** Rows before the wrapped adapter's first item. */
    private int leadingCount() {
        return (refreshHeader != null ? 1 : 0) + headerViews.size();
    }

    @Override
    public int getItemCount() {
        return leadingCount() + innerAdapter.getItemCount() + footerViews.size() + (loadMoreFooter != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        View row = edgeRowAt(position);
        if (row == null) {
            return innerAdapter.getItemViewType(position - leadingCount());
        }
        if (row == refreshHeader) {
            return TYPE_REFRESH_HEADER;
        }
        if (row == loadMoreFooter) {
            return TYPE_LOAD_MORE_FOOTER;
        }
        return headerViews.contains(row) ? TYPE_HEADER : TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        if (edgeRowAt(position) != null) {
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position - leadingCount());
    }

    /** The added row at this position, or null where the wrapped adapter's item is. */
    private View edgeRowAt(int position) {
        if (refreshHeader != null) {
            if (position == 0) {
                return refreshHeader;
            }
            position--;
        }
        if (position < headerViews.size()) {
            return headerViews.get(position);
        }
        position -= headerViews.size() + innerAdapter.getItemCount();
        if (position < 0) {
            return null;
        }
        if (position < footerViews.size()) {
            return footerViews.get(position);
        }
        return loadMoreFooter;
    }

    /** Whether a row of this view type is one of the added rows rather than a wrapped item. */
    public static boolean isEdgeType(int viewType) {
        return viewType >= TYPE_REFRESH_HEADER && viewType <= TYPE_LOAD_MORE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!isEdgeType(viewType)) {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        FrameLayout container = new FrameLayout(parent.getContext());
        boolean horizontal = parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() != null
                && ((RecyclerView) parent).getLayoutManager().canScrollHorizontally();
        container.setLayoutParams(horizontal
                ? new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new EdgeRowHolder(container);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof EdgeRowHolder) {
            ((EdgeRowHolder) holder).show(edgeRowAt(position));
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - leadingCount(), payloads);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int innerPosition = holder.getAdapterPosition() - leadingCount();
                if (onItemClickListener != null && innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
                    onItemClickListener.onItemClick(v, innerPosition);
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (attachedCount++ == 0) {
            innerAdapter.registerAdapterDataObserver(innerObserver);
        }
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Added rows take a whole line of a grid; items keep the spans the list gives them.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup itemSpans = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (edgeRowAt(position) != null) {
                        return grid.getSpanCount();
                    }
                    return itemSpans.getSpanSize(position - leadingCount());
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (--attachedCount == 0) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof EdgeRowHolder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            return;
        }
        innerAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof EdgeRowHolder)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof EdgeRowHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder instanceof EdgeRowHolder) {
            return false;
        }
        return innerAdapter.onFailedToRecycleView(holder);
    }

    /** A row holding one added view; the view moves into whichever holder shows it. */
    static class EdgeRowHolder extends RecyclerView.ViewHolder {
        EdgeRowHolder(FrameLayout container) {
            super(container);
        }

        void show(View row) {
            FrameLayout container = (FrameLayout) itemView;
            if (row.getParent() == container) {
                return;
            }
            container.removeAllViews();
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            container.addView(row);
        }
    }
}
