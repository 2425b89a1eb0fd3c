/*
 * Binds a list of SeriesChildBean links into series_all_col_item rows and routes their taps. The
 * like icon gets a SignClickListener built with the like state read at bind time. The whole row
 * goes through bindClick, which SeriesRecommendAdapter2 overrides to use its own listener. The
 * static listener is set through setItemClickListener, so the latest caller replaces it for every
 * instance. getjson builds a like request body from the device id and the item's fields.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.SPUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The recommended links of an episode: title, source collection, tags, quality score, the like
 * button with its count, and the watched tag (from the sources saved in Realm).
 */
public class SeriesRecommendAdapter extends RecyclerView.Adapter<SeriesRecommendAdapter.ViewHolder> {
    /**
     * Not copied: the adapter reads the caller's list, so changes to it show after a notify call.
     */
    final ArrayList<SeriesChildBean> list;
    final Context context;
    /**
     * Shared by every instance; the recommend fragment registers itself here.
     */
    static ItemOnClickListener listener;

    public SeriesRecommendAdapter(ArrayList<SeriesChildBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface ItemOnClickListener {
        void ItemClickListener(int position);
    }

    /**
     * Replaces the listener for every adapter of this class at once; the last caller wins.
     */
    public static void setItemClickListener(ItemOnClickListener itemClickListener) {
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.series_all_col_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SeriesChildBean bean = list.get(position);
        // Link name and series name are joined with no separator, so "Site" and "Ep 3" give
        // "SiteEp 3". A null part prints as "null".
        holder.title.setText(bean.getLinkName() + bean.getSeriesName());
        // A null or empty domain shows as empty text, so a recycled row keeps no old value.
        holder.domain.setText(TextUtils.isEmpty(bean.getDomainName()) ? "" : bean.getDomainName());
        // Commas in the label become spaces, so "HD,free" shows "HD free".
        holder.tag.setText(TextUtils.isEmpty(bean.getLabel()) ? "" : bean.getLabel().replace(",", " "));
        // Both score views are hidden together when there is no score and shown again otherwise,
        // because a recycled row may have hidden them.
        if (TextUtils.isEmpty(bean.getPlayScore())) {
            holder.qualityTitle.setVisibility(View.GONE);
            holder.quality.setVisibility(View.GONE);
        } else {
            holder.qualityTitle.setVisibility(View.VISIBLE);
            holder.quality.setVisibility(View.VISIBLE);
            holder.quality.setText(bean.getPlayScore());
        }
        // The same key as the other link lists: url + linkType + "like"; false means liked.
        boolean notLiked = SPUtils.readBoolean(context, bean.getUrl() + bean.getLinkType() + "like");
        if (notLiked) {
            holder.like.setImageResource(R.mipmap.ic_great_new);
            holder.number.setTextColor(context.getResources().getColor(R.color.series_like_common_text_color));
        } else {
            holder.like.setImageResource(R.mipmap.ic_great_press_new);
            holder.number.setTextColor(context.getResources().getColor(R.color.series_like_select_text_color));
        }
        // Counts above 999 are capped in the text: 1200 shows 999+, while 999 shows 999.
        holder.number.setText(bean.getLikeCount() > 999 ? "999+" : String.valueOf(bean.getLikeCount()));
        // The watched tag shows only for watch state 1. Its icon depends on whether this source
        // was the most recently watched.
        if (bean.getWatchState() == 1) {
            holder.watchTag.setVisibility(View.VISIBLE);
            holder.watchTag.setImageResource(bean.isRecentlyWatch() ? R.mipmap.icon_source_select : R.mipmap.icon_source_normal);
        } else {
            holder.watchTag.setVisibility(View.GONE);
        }
        // The like listener gets the state read just above, so it acts on what this bind
        // displayed.
        holder.like.setOnClickListener(new SignClickListener(this, notLiked, bean, position));
        bindClick(holder.itemView, position);
    }

    /**
     * A row tap goes to the shared listener.
     */
    void bindClick(View row, int position) {
        row.setOnClickListener(new ItemClickDispatcher(this, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Body of a like request, as the other link lists build it.
     */
    public String getjson(String itemId, int linkType, String itemTitle, String resourceId) {
        // Stays null if any put throws; the error is only printed, so callers may receive null.
        String str = null;
        try {
            JSONObject obj = new JSONObject();
            // A null itemId, itemTitle or resourceId leaves that key out, because JSONObject.put
            // with a null value removes the name.
            obj.put("deviceId", DeviceUtils.getIMEI(context));
            obj.put("itemId", itemId);
            obj.put("itemTitle", itemTitle);
            obj.put("linkType", linkType);
            obj.put("platform", 0);
            obj.put("resourceId", resourceId);
            str = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Looks up the row's views once per created holder, so binding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView domain;
        final TextView tag;
        final TextView qualityTitle;
        final TextView quality;
        final ImageView like;
        final TextView number;
        final ImageView watchTag;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            domain = view.findViewById(R.id.tv_url_domain);
            tag = view.findViewById(R.id.tv_tag);
            qualityTitle = view.findViewById(R.id.qualityTitleTextView);
            quality = view.findViewById(R.id.qualityTextView);
            like = view.findViewById(R.id.image_like);
            number = view.findViewById(R.id.tv_number);
            watchTag = view.findViewById(R.id.image_tag);
        }
    }
}
