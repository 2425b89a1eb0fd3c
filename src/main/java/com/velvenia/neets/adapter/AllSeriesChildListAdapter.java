/*
 * ListView adapter for an episode list. It holds the caller's ArrayList by reference, so count and
 * rows follow that list. Each row shows an episode label. Rows whose watch state is 1 also get a
 * source tag, whose icon depends on whether the episode was recently watched.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.SeriesListBean;

import java.util.ArrayList;

public class AllSeriesChildListAdapter extends BaseAdapter {
    private ArrayList<SeriesListBean> videoList;

    private LayoutInflater inflater;
    private SeriesViewHolder viewHolder;

    public AllSeriesChildListAdapter(Context context, ArrayList<SeriesListBean> videoList) {
        // The context must be an Activity, because it is cast to one to get the inflater.
        inflater = ((Activity) context).getLayoutInflater();
        this.videoList = videoList;

    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder = new SeriesViewHolder();
        // Rows are inflated only when no recycled view is given. On reuse, the holder stored as
        // the view's tag supplies the child views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.video_series_list_item, null);
            viewHolder.nameText = convertView
                    .findViewById(R.id.tv_video_series_name);
            viewHolder.watchedIcon = convertView
                    .findViewById(R.id.image_is_watch);
            viewHolder.watchedText = convertView
                    .findViewById(R.id.tv_is_watch);
            viewHolder.tagIcon = convertView.findViewById(R.id.image_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SeriesViewHolder) convertView.getTag();
        }
        SeriesListBean videoBean = videoList.get(position);
        // The watched icon and text are hidden on every bind, including recycled rows.
        viewHolder.watchedText.setVisibility(View.GONE);
        viewHolder.watchedIcon.setVisibility(View.GONE);
        // Default label. For example, num 3 gives "第3集"; a non-empty name further down replaces
        // it.
        viewHolder.nameText.setText("第"+videoBean.getNum()+"集");
        //当前线路或者 最近观看的线路
        if(videoBean.getWatchState()==1){
            viewHolder.tagIcon.setVisibility(View.VISIBLE);
            if(videoBean.isRecentlyWatch()){
                   viewHolder.tagIcon.setImageResource(R.mipmap.icon_source_select);
            }else {
                viewHolder.tagIcon.setImageResource(R.mipmap.icon_source_normal);
            }

        }else {
            // Any other state hides the tag, clearing what a recycled row may still show.
            viewHolder.tagIcon.setVisibility(View.GONE);
        }

        // Named episodes show their name in place of the numbered label.
        if(!TextUtils.isEmpty(videoBean.getName()))
            viewHolder.nameText.setText(videoBean.getName());
        return convertView;
    }

    class SeriesViewHolder {
        TextView nameText;
        ImageView watchedIcon;
        TextView watchedText;
        ImageView tagIcon;
    }



}
