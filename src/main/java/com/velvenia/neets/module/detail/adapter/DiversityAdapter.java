/*
 * Shows episode entries in a RecyclerView, where each row has an episode number, a watch-state
 * toggle icon and an optional badge. The number text drops its fractional part unless that part
 * contains 5. The badge shows a recently-watched icon for logged-in users in preference to a
 * recently-updated icon. Taps on the number call ItemClick and taps on the toggle call
 * itemChangeState, while logged-out users tapping the toggle are sent to NewLoginActivity instead.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;

import java.util.ArrayList;
import java.util.List;

public class DiversityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemSeriesBean.SeriesBean.ListBean> items = new ArrayList<>();

    private Context context;
    private ItemClickListener itemClickListener;

    /**
     * The given list is stored as is, replacing the empty default, so the caller's list backs the
     * adapter.
     */
    public DiversityAdapter(Context context, List<ItemSeriesBean.SeriesBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_series_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemSeriesBean.SeriesBean.ListBean listBean = items.get(position);



        // The number is split at the first dot: a fractional part containing 5 keeps the full
        // text, e.g. "12.5", otherwise only the integer part is shown, e.g. "12.0" becomes "12".
        final String seriesNum = String.valueOf(listBean.getSeriesNum());
        String s = seriesNum.substring(seriesNum.indexOf(".") + 1, seriesNum.length());
        String str = seriesNum.substring(0, seriesNum.indexOf("."));

        if (s.contains("5")) {
            ((SeriesViewHolder) holder).seriesNum.setText(seriesNum);
        } else {
            ((SeriesViewHolder) holder).seriesNum.setText(str);

        }
        // Every branch sets visibility, so a recycled holder never keeps the previous row's badge;
        // the watched badge needs a login, the updated badge does not.
        if (listBean.isRecentlyWatch()&&CacheManagerUtil.getinstance().isLogin()) {
            ((SeriesViewHolder) holder).latestImage.setVisibility(View.VISIBLE);
            ((SeriesViewHolder) holder).latestImage.setImageResource(R.mipmap.icon_item_latest);
        } else if (listBean.isRecentlyUpdate()) {
            ((SeriesViewHolder) holder).latestImage.setVisibility(View.VISIBLE);
            ((SeriesViewHolder) holder).latestImage.setImageResource(R.mipmap.icon_item_new);
        } else {
            ((SeriesViewHolder) holder).latestImage.setVisibility(View.GONE);
        }

        if ( listBean.getWatchState()==1) {
            ((SeriesViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_item_series_select);
        } else {
            ((SeriesViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_item_series_normal);
        }
        ((SeriesViewHolder) holder).seriesNum.setOnClickListener(view -> {
            // The lambda keeps the bind-time position; nothing happens if no listener is set.
            if (itemClickListener != null) {
                itemClickListener.ItemClick(listBean, position);
            }
        });


        ((SeriesViewHolder) holder).tagImage.setOnClickListener(view -> {
            // Changing the watch state requires a login; otherwise the login screen is opened and
            // the listener is not called.
            if (CacheManagerUtil.getinstance().isLogin()) {
                if (itemClickListener != null) {
                    itemClickListener.itemChangeState(listBean, position);
                }
            } else {
                context.startActivity(new Intent(context, NewLoginActivity.class));
            }
        });



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {
        TextView seriesNum;
        ImageView tagImage;
        ImageView latestImage;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            seriesNum = itemView.findViewById(R.id.tv_series_num);
            tagImage = itemView.findViewById(R.id.image_tag);
            latestImage = itemView.findViewById(R.id.imagetag);

        }
    }

    public void setItemCLickListener(ItemClickListener cLickListener) {
        this.itemClickListener = cLickListener;
    }

    /**
     * dragIntent is part of the contract but is not called by this adapter.
     */
    public interface ItemClickListener {
        void ItemClick(ItemSeriesBean.SeriesBean.ListBean listBean, int position);

        void itemChangeState(ItemSeriesBean.SeriesBean.ListBean listBean, int position);

        void dragIntent();
    }

}
