// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LRecyclerView: a RecyclerView that
// shows an LRecyclerViewAdapter with a pull-to-refresh row on top and a load-more row at the end.
// Pulling down at the top past the row's height and letting go (or calling refresh()) calls the
// OnRefreshListener; scrolling to the last rows of a list longer than the view calls the
// OnLoadMoreListener, once, until refreshComplete or setNoMore ends that load.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private final RefreshHeader refreshHeader;
    private final LoadingFooter loadingFooter;
    /** False for LuRecyclerView, which has no pull-to-refresh row. */
    boolean hasRefreshRow = true;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    /** The page size the callers last passed to refreshComplete; a shorter list has no more. */
    private int pageSize;
    private float lastY = -1;
    private LRecyclerViewAdapter wrapAdapter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnNetWorkErrorListener onNetWorkErrorListener;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new RefreshHeader(context);
        loadingFooter = new LoadingFooter(context);
        loadingFooter.setOnClickListener(v -> {
            if (loadingFooter.state == LoadingFooter.State.NETWORK_ERROR && onNetWorkErrorListener != null) {
                loadingMore = true;
                loadingFooter.setState(LoadingFooter.State.LOADING);
                onNetWorkErrorListener.reload();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null && wrapAdapter != adapter) {
            wrapAdapter.setEdgeRows(null, null);
        }
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null) {
            wrapAdapter.setEdgeRows(hasRefreshRow ? refreshHeader : null, loadingFooter);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled && hasRefreshRow;
        if (!pullRefreshEnabled) {
            refreshHeader.setVisibleHeight(0, false);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
            loadingFooter.setState(LoadingFooter.State.NORMAL);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Puts the load-more row into its network-error state; a tap on it then shows the loading
     * hint and calls the listener's reload.
     */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        onNetWorkErrorListener = listener;
        loadingMore = false;
        loadingFooter.setState(LoadingFooter.State.NETWORK_ERROR);
    }

    /** The load-more row's texts while loading, when there is no more, and on a network error. */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        loadingFooter.setHints(loading, noMore, noNetwork);
    }

    /** Colour resources of the load-more row: spinner, hint text, background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        loadingFooter.setColors(indicatorColor, hintColor, backgroundColor);
    }

    /** Colour resources of the pull-to-refresh row: spinner, hint text, background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        refreshHeader.setColors(indicatorColor, hintColor, backgroundColor);
    }

    /** The stand-in has one spinner, which every style shows. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in has one spinner, which every style shows. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * Refreshes as a pull would: shows the refreshing row (when pulling is enabled), forgets an
     * earlier "no more" and calls the OnRefreshListener.
     */
    public void refresh() {
        if (!refreshing) {
            forceToRefresh();
        }
    }

    /** Refreshes as refresh() does, even while a refresh is already running. */
    public void forceToRefresh() {
        if (onRefreshListener != null) {
            startRefresh();
        }
    }

    private void startRefresh() {
        refreshing = true;
        loadingMore = false;
        noMore = false;
        loadingFooter.setState(LoadingFooter.State.NORMAL);
        if (pullRefreshEnabled) {
            refreshHeader.setVisibleHeight(refreshHeader.refreshHeight, true);
            scrollToPosition(0);
        }
        onRefreshListener.onRefresh();
    }

    /**
     * Ends a refresh or a load. pageSize is the size of a page: while the list holds fewer items,
     * no load-more is started.
     */
    public void refreshComplete(int pageSize) {
        this.pageSize = pageSize;
        if (refreshing) {
            refreshing = false;
            // The row drops to no height at once here, while the library's refresh header animates
            // back down instead.
            refreshHeader.setVisibleHeight(0, false);
        }
        loadingMore = false;
        loadingFooter.setState(noMore ? LoadingFooter.State.NO_MORE : LoadingFooter.State.NORMAL);
    }

    public void setNoMore(boolean noMore) {
        setNoMore(noMore, true);
    }

    /** With noMore no load-more is started; isShowNoMore shows the no-more hint meanwhile. */
    public void setNoMore(boolean noMore, boolean isShowNoMore) {
        this.noMore = noMore;
        loadingMore = false;
        loadingFooter.setState(noMore && isShowNoMore ? LoadingFooter.State.NO_MORE : LoadingFooter.State.NORMAL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !refreshing && onRefreshListener != null && isRefreshRowOnTop()) {
                    int height = refreshHeader.getVisibleHeight() + (int) (deltaY / 2);
                    if (height > 0 || refreshHeader.getVisibleHeight() > 0) {
                        refreshHeader.setVisibleHeight(height, false);
                        return true;
                    }
                }
                break;
            default:
                lastY = -1;
                if (!refreshing && refreshHeader.getVisibleHeight() > 0) {
                    if (refreshHeader.getVisibleHeight() >= refreshHeader.refreshHeight) {
                        startRefresh();
                    } else {
                        refreshHeader.setVisibleHeight(0, false);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** Whether the list is scrolled to its very top, where the pull-to-refresh row is. */
    private boolean isRefreshRowOnTop() {
        View row = (View) refreshHeader.getParent();
        return wrapAdapter != null && row != null && row.getParent() == this && row.getTop() >= getPaddingTop();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Starts a load when the last rows are on screen and the list is longer than the view. */
    private void checkLoadMore() {
        LayoutManager manager = getLayoutManager();
        if (onLoadMoreListener == null || !loadMoreEnabled || noMore || loadingMore || refreshing
                || wrapAdapter == null || manager == null
                || loadingFooter.state == LoadingFooter.State.NETWORK_ERROR
                || wrapAdapter.getInnerItemCount() == 0 || wrapAdapter.getInnerItemCount() < pageSize) {
            return;
        }
        int total = manager.getItemCount();
        int lastVisible;
        if (manager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            lastVisible = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        // The load-more row itself has no height, so the row before it counts as the end.
        if (lastVisible >= total - 2 && manager.getChildCount() < total) {
            loadingMore = true;
            loadingFooter.setState(LoadingFooter.State.LOADING);
            onLoadMoreListener.onLoadMore();
        }
    }
}
