/*
 * Shows one block per video website search result: label tags, the site name, and a stacked list
 * of the site's themes with dividers between them. onBindViewHolder rebuilds the tag row and the
 * theme list from scratch on each bind. It wires each theme row to SingleWebSiteItemClick and the
 * more button to WebSiteButtonClickListener, both built with this adapter. The ItemOnClickListener
 * passed to the static setClick is kept in a static field, so one listener serves every instance
 * of the adapter.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SingleWebSiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewWebSeachBean.ListBean> weblist = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public SingleWebSiteAdapter(List<NewWebSeachBean.ListBean> mData, Context context) {
        // Keeps the caller's list reference; changes to that list show after a notify.
        this.weblist = mData;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WebSiteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_video_website_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WebSiteViewHolder) holder).playTypeLayout.removeAllViews();
        // The tag row is cleared before tags are added because a recycled holder still holds the
        // tag views from its last row.
        final NewWebSeachBean.ListBean bean = weblist.get(position);
        // The label is split on single spaces and empty pieces are skipped, so "HD  Free" gives
        // ["HD", "", "Free"] and two tags.
        String[] split = bean.getLabel().split(" ");
        for (int j = 0; j < split.length; j++) {
            if (StringUtil.isNotEmpty(split[j].toString())) {
                TextView textview = new TextView(context);
                textview.setText(split[j].toString());
                textview.setTextSize(10);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The left margin of each tag is 24 raw pixels, not dp.
                layout.setMargins(24, 0, 0, 0);
                textview.setLayoutParams(layout);
                textview.setTextColor(context.getResources().getColor(R.color.theme_textcolor));
                textview.setBackground(context.getResources().getDrawable(R.drawable.video_targ_shap));
                ((WebSiteViewHolder) holder).playTypeLayout.addView(textview);
            }
        }
        ((WebSiteViewHolder) holder).nameView.setText(bean.getName());
        List<NewWebSeachBean.ListBean.ThemesBean> themes = bean.getThemes();

        ((WebSiteViewHolder) holder).themeContainer.removeAllViews();
        NewWebSeachBean.ListBean.ThemesBean themesBean;
        String movieName = "";
        // Each theme gets a freshly inflated site_item row; inflating with a null parent leaves
        // the layout root's own layout params unapplied.
        for (int i = 0; i < themes.size(); i++) {
            View view = inflater.inflate(R.layout.site_item, null);
            View diviler = inflater.inflate(R.layout.diviler_height, null);
            TextView tv_site = view.findViewById(R.id.tv_website_name);
            TextView num = view.findViewById(R.id.tv_site_num);
            themesBean = themes.get(i);
            // The row text is "【合集】" followed by the theme name and the auxiliary info, joined
            // with no separator.
            movieName = "【合集】" + themesBean.getThemeName() + themesBean.getAuxiliaryInfo();
            tv_site.setText(movieName);
            // The count shows for any value other than 0 and 1; because the row is inflated anew
            // on each bind, no old count can linger.
            if (themesBean.getSeriesCount() != 0 && themesBean.getSeriesCount() != 1) {
                num.setText(String.valueOf(themesBean.getSeriesCount()));
            }
            ((WebSiteViewHolder) holder).themeContainer.addView(view);
            // A divider goes only between rows: three themes get dividers after the first and the
            // second.
            if (i + 1 < themes.size()) {
                ((WebSiteViewHolder) holder).themeContainer.addView(diviler);
            }

            List<NewWebSeachBean.ListBean.ThemesBean.SeriesBean> series = themesBean.getSeries();
            // The click listener receives the theme, the whole site entry and the theme's series
            // list.
            view.setOnClickListener(new SingleWebSiteItemClick(this, themesBean,bean, series));
        }

        //更多 专辑
        ((WebSiteViewHolder) holder).moreButton.setOnClickListener(new WebSiteButtonClickListener(this,bean));

    }

    /**
     * Ids equal positions, so an item's id changes when items are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return weblist.size();
    }

    public interface ItemOnClickListener {
        void OnitemClick(String name, String posterType, String type, String sourceId, String value, String id, int publishDate, int num1, List<NewWebSeachBean.ListBean.ThemesBean.SeriesBean> series);
        void OnButtonClick(String siteinfo42);
    }

    /**
     * Static, so it is shared by all adapters of this class: the last setClick call wins, and the
     * listener outlives any one adapter.
     */
    static ItemOnClickListener itemClickListener;

    public static void setClick(ItemOnClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Holds the four views each bind fills: the name, the more button, the tag row and the theme
     * container.
     */
    static class WebSiteViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView moreButton;
        LinearLayout playTypeLayout;
        LinearLayout themeContainer;


        public WebSiteViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.website_name);
            playTypeLayout = itemView.findViewById(R.id.video_play_type);
            moreButton = itemView.findViewById(R.id.btn_more);
            themeContainer = itemView.findViewById(R.id.linearView);
        }
    }
}
