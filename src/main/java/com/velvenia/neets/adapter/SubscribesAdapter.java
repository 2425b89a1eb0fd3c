/*
 * Shows subscription entries as rows with a title, a date, a series name and an image. addData
 * replaces the list and refreshes the view. Each bind formats the entry's timestamp as
 * year-month-day, loads the image with Glide and attaches a listener that opens the entry's video
 * details.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SubscribesBean;
import com.velvenia.neets.util.DateUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SubscribesAdapter extends RecyclerView.Adapter<SubscribesAdapter.SubscribeViewHolder> {
    Activity activity;
    private List<SubscribesBean.ListBean> items;

    public SubscribesAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list reference; a null list gives zero rows.
     */
    public void addData(List<SubscribesBean.ListBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public SubscribeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscrines_item, parent, false);
        SubscribeViewHolder subscribesViewHolder = new SubscribeViewHolder(view);
        return subscribesViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull SubscribeViewHolder holder, int position) {
        SubscribesBean.ListBean item = items.get(position);
        String title = item.getTitle();
        long time = item.getTime();
        holder.nameView.setText(title);
        // The long timestamp is passed to DateUtil as a string, together with the pattern
        // yyyy-MM-dd.
        String date = DateUtil.timeStamp2Date(time + "", "yyyy-MM-dd");
        holder.timeView.setText(date);
        holder.seriesView.setText(item.getSeriesName());
        // Glide, scoped to the activity, loads the image URL into the row's rounded image view.
        Glide.with(activity).load(item.getImageUrl()).into(holder.imageView);
        // The title read above goes to the listener, which sends it on as the detail screen's name
        // extra.
        holder.itemView.setOnClickListener(new SubscribesItemClickListener(SubscribesAdapter.this, item, title));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's views once so binding does not search the layout each time.
     */
    static class SubscribeViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;
        private RoundedImageView imageView;
        private TextView nameView;
        private TextView seriesView;
        private RelativeLayout layout;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            imageView = (RoundedImageView) itemView.findViewById(R.id.my_imgview);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            seriesView = (TextView) itemView.findViewById(R.id.tv_few);
            layout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        }
    }


}
