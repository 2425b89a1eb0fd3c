/*
 * Toggles a hint header held by a LoginViewHolder as a list scrolls. The header is shown, with
 * fixed type and tag icons, once the first visible position moves past the leading rows, and how
 * many rows count as leading depends on the size of the adapter's recentlyList.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.NewDiscoveryAdapter.LoginViewHolder;

class DiscoveryScrollListener extends  RecyclerView.OnScrollListener {
    final NewDiscoveryAdapter adapter;
    final RecyclerView.ViewHolder holder;


    DiscoveryScrollListener(NewDiscoveryAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Assumes a LinearLayoutManager, since any other manager throws ClassCastException here;
        // holder must likewise be a LoginViewHolder for the casts below.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        // 滚过顶部条目后显示悬停标题，否则隐藏
        if (adapter.recentlyList.size()>0){
            // The hidden range is positions 0 through the list size: with 1 recent item positions
            // 0 and 1 hide the hint, and with 2 it is positions 0 to 2. With 3 or more items
            // neither branch matches, so visibility stays as it was.
            if (adapter.recentlyList.size()==1){
                if (firstVisibleItemPosition !=0&& firstVisibleItemPosition !=1){
                    ((LoginViewHolder) holder).hintView.setVisibility(View.VISIBLE);
                    ((LoginViewHolder) holder).typeImage.setImageResource(R.mipmap.icon_zhui);
                    ((LoginViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_drama);
                }else {
                    ((LoginViewHolder) holder).hintView.setVisibility(View.GONE);
                }
            }
            else  if (adapter.recentlyList.size()==2){
                if (firstVisibleItemPosition !=0&& firstVisibleItemPosition !=1&& firstVisibleItemPosition !=2){
                    ((LoginViewHolder) holder).hintView.setVisibility(View.VISIBLE);
                    ((LoginViewHolder) holder).typeImage.setImageResource(R.mipmap.icon_zhui);
                    ((LoginViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_drama);
                }else {
                    ((LoginViewHolder) holder).hintView.setVisibility(View.GONE);
                }
            }
        }else {
            // With no recent items only position 0 hides the hint; for example, first visible
            // position 1 shows it.
            if (firstVisibleItemPosition==0){
                ((LoginViewHolder) holder).hintView.setVisibility(View.GONE);
            }else {
                ((LoginViewHolder) holder)
                        .hintView.setVisibility(View.VISIBLE);
                ((LoginViewHolder) holder).typeImage.setImageResource(R.mipmap.icon_zhui);
                ((LoginViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_drama);
            }
        }


    }
}
