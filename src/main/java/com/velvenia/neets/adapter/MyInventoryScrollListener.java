/*
 * Watches the inventory list as it scrolls and toggles a sticky bar held in a LoginViewHolder. The
 * bar stays hidden while the first visible row is still one of the leading rows, and it appears,
 * with its two icons set, once they have scrolled past. How many leading rows count depends on the
 * adapter's headerItems size.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.R;

class MyInventoryScrollListener extends RecyclerView.OnScrollListener {
    final MyInventoryAdapter adapter;
    /**
     * This holder is cast to LoginViewHolder on every scroll, so it must be one.
     */
    final RecyclerView.ViewHolder holder;

    MyInventoryScrollListener(MyInventoryAdapter myInventoryAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = myInventoryAdapter;
        this.holder = viewHolder;
    }

    // Shows the sticky bar once the header rows have scrolled out of view
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The list must use a LinearLayoutManager, because the cast assumes it.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPos = mLayoutManager.findFirstVisibleItemPosition();
        // The hide threshold grows with the header count. With 0 headers only row 0 hides the bar.
        // With 1 header rows 0 and 1 hide it. With 2 headers rows 0 to 2 hide it.
        if (this.adapter.headerItems.size() > 0) {
            if (this.adapter.headerItems.size() != 1) {
                if (this.adapter.headerItems.size() != 2) {
                    // With more than two headers, the bar is left in whatever state it already
                    // had.
                    return;
                }
                // Example with two headers: a first visible row of 2 hides the bar, and a first
                // visible row of 3 shows it.
                if (firstItemPos == 0 || firstItemPos == 1 || firstItemPos == 2) {
                    ((MyInventoryAdapter.LoginViewHolder) this.holder).stickyBar.setVisibility(View.GONE);
                } else {
                    ((MyInventoryAdapter.LoginViewHolder) this.holder).stickyBar.setVisibility(View.VISIBLE);
                    ((MyInventoryAdapter.LoginViewHolder) this.holder).leftIcon.setImageResource(R.mipmap.icon_zhui);
                    ((MyInventoryAdapter.LoginViewHolder) this.holder).rightIcon.setImageResource(R.mipmap.icon_zj);
                }
            } else if (firstItemPos == 0 || firstItemPos == 1) {
                ((MyInventoryAdapter.LoginViewHolder) this.holder).stickyBar.setVisibility(View.GONE);
            } else {
                ((MyInventoryAdapter.LoginViewHolder) this.holder).stickyBar.setVisibility(View.VISIBLE);
                ((MyInventoryAdapter.LoginViewHolder) this.holder).leftIcon.setImageResource(R.mipmap.icon_zhui);
                ((MyInventoryAdapter.LoginViewHolder) this.holder).rightIcon.setImageResource(R.mipmap.icon_zj);
            }
        } else if (firstItemPos == 0) {
            ((MyInventoryAdapter.LoginViewHolder) this.holder).stickyBar.setVisibility(View.GONE);
        } else {
            ((MyInventoryAdapter.LoginViewHolder) this.holder).stickyBar.setVisibility(View.VISIBLE);
            ((MyInventoryAdapter.LoginViewHolder) this.holder).leftIcon.setImageResource(R.mipmap.icon_zhui);
            ((MyInventoryAdapter.LoginViewHolder) this.holder).rightIcon.setImageResource(R.mipmap.icon_zj);
        }
    }
}
