/*
 * Lists the series of a web source as rows showing a series name and an optional watch tag. Each
 * row hides the watch text and image and shows the tag only for watch state 1, choosing the
 * selected icon when the series was watched most recently.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.WebSeriesBean;

import java.util.ArrayList;

public class NewWebSourceChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<WebSeriesBean.SeriesBean> seriesList =new ArrayList<>();

    /**
     * Keeps the caller's list by reference, replacing the initial empty list. It must be non-null,
     * since getItemCount reads its size.
     */
    public NewWebSourceChildAdapter(Context context,ArrayList<WebSeriesBean.SeriesBean> seriesList) {
        this.context = context;
        this.seriesList = seriesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WebSourceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_series_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every visibility is set on each bind, so recycled holders carry no earlier state;
        // watchText and watchImage are always hidden here.
        WebSeriesBean.SeriesBean seriesBean = seriesList.get(position);
        ((WebSourceViewHolder) holder).watchText.setVisibility(View.GONE);
        ((WebSourceViewHolder) holder).watchImage.setVisibility(View.GONE);
        ((WebSourceViewHolder) holder).seriesNameView.setText(seriesBean.getSeriesName());
        // Only watch state 1 shows the tag: the selected icon if recently watched, otherwise the
        // normal icon. Any other state hides it.
        if(seriesBean.getWatchState()==1) {
            ((WebSourceViewHolder) holder).tagImage.setVisibility(View.VISIBLE);
            if(seriesBean.isRecentlyWatch()){
                ((WebSourceViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_source_select);
            }else{
                ((WebSourceViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_source_normal);
            }
        }
        else
            ((WebSourceViewHolder) holder).tagImage.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // One row per series; an empty list shows no rows.
        return seriesList.size();
    }

    public static class WebSourceViewHolder extends RecyclerView.ViewHolder {
        TextView seriesNameView, watchText;
        ImageView watchImage, tagImage;
        public WebSourceViewHolder(View itemView){
            super(itemView);
            seriesNameView = itemView.findViewById(R.id.tv_video_series_name);
            watchImage = itemView.findViewById(R.id.image_is_watch);
            watchText = itemView.findViewById(R.id.tv_is_watch);
            tagImage = itemView.findViewById(R.id.image_tag);
        }
    }
}
