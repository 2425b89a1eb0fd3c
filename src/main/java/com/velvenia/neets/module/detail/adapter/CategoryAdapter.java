/*
 * Binds a list of SearchBean.ListBean entries into swipeable rows in a RecyclerView, followed by
 * one footer row when the more flag is false. Each row shows a cover, title, a slash-joined info
 * line, an episode count, a five-icon score built from a 0–10 rating, a status tag and a subscribe
 * button styled from the entry's opState. Clicks on the content, collect and subscribe cards go to
 * listener objects that receive this adapter, the entry and its position, and the two callback
 * interfaces declared here are held in fields. When ready is set, binding row 0 opens that row's
 * swipe menu once and shows a guide overlay anchored to it.
 */
package com.velvenia.neets.module.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;
import com.velvenia.neets.widget.GuideView;

import java.util.List;

/**
 * 类别adapter
 */

public class CategoryAdapter extends BaseRvAdapter<BaseRvHolder, SearchBean.ListBean> {


    /**
     * One-shot flag: when true, the next bind of position 0 clears it, stores false under the
     * CategoryGVShow preference and shows the swipe guide.
     */
    private boolean ready = false;
    itemSubscribeListener subscribeListener;
    itemCollectListener collectListener;
    /**
     * Controls the footer: while true the count equals the list size and every row is type 1; when
     * false one extra footer row of type 2 is appended.
     */
    private boolean more = true;
    private Context mContext;
    /**
     * Row index that setOpstate updates; starts at 0.
     */
    int opPosition = 0;
    /**
     * Guide overlay built by guideViewShow; replaced on each call.
     */
    GuideView guideView;

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    /**
     * Same object as mContext, cast to Activity for the guide view and the DimenUtil calls.
     */
    Activity activity;

    /**
     * The context must be an Activity, because it is cast here and any other Context throws a
     * ClassCastException.
     */
    public CategoryAdapter(Context context) {
        super(context);
        mContext = context;
        activity = (Activity) context;

    }


    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is an item row with a swipe menu and type 2 the footer; these are the only values
        // getItemViewType returns.
        switch (viewType) {
            case 1:
                return new BaseRvHolder(mInflater.inflate(R.layout.category_test_swipe_item, parent, false));
            case 2:
                return new BaseRvHolder(mInflater.inflate(R.layout.category_foot_view, parent, false));
            default:
                return null;
        }

    }

    /**
     * Writes opstate onto the entry at opPosition and redraws only that row, so onBindViewHolder
     * restyles its subscribe button; the bounds check skips the update when the list is shorter
     * than opPosition + 1, for example opPosition 3 with 3 entries.
     */
    public void setOpstate(Integer opstate) {
        if(opPosition<mList.size()) {
            SearchBean.ListBean listBean = mList.get(opPosition);
            listBean.setOpState(opstate);
            notifyItemChanged(opPosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, final int position) {
        // Footer rows carry no data and are left as inflated; checking the type first keeps the
        // footer position, which equals mList.size(), from being read as an entry.
        if (getItemViewType(position) == 1) {
            SearchBean.ListBean entity = mList.get(position);
            holder.setGlideResource(mContext, R.id.item_image, entity.getPhoto());
            holder.setText(R.id.tv_item_title, entity.getTitle());
            // The info line is year/subtype/countries, with /genres appended only when genres is
            // non-empty, e.g. 2019/TV/US/Drama versus 2019/TV/US.
            if (StringUtil.isNotEmpty(entity.getGenres())) {
                holder.setText(R.id.tv_item_deacribe, entity.getPubYear() + "/" + entity.getSubtypeTxt() + "/" + entity.getCountries() + "/" + entity.getGenres());
            } else {
                holder.setText(R.id.tv_item_deacribe, entity.getPubYear() + "/" + entity.getSubtypeTxt() + "/" + entity.getCountries());
            }
            // Movies get an empty series label; any other subtype, including null, shows the
            // episode count.
            if (entity.getSubtype() != null && entity.getSubtype().equals("movie")) {
                holder.setText(R.id.tv_item_series, "");
            } else {
                holder.setText(R.id.tv_item_series, String.valueOf("共" + entity.getEpisodesCount() + "集"));
            }

            // rat is on a 0–10 scale with each of the five icons worth 2 points: an exact even
            // value fills whole icons, and a value strictly between two even numbers adds one half
            // icon. For example 7.3 falls in 6 < rat < 8, giving three full icons, a half fourth
            // and an empty fifth, while 4.0 matches rat == 4 and fills exactly two.
            double rat = entity.getRating();
            holder.setText(R.id.tv_rat, String.valueOf(rat));
            holder.setText(R.id.tv_hot_point, String.valueOf(entity.getHot()));
            // Each branch sets all five icons, since the holder may be recycled from a row with a
            // different score.
            if (rat == 0) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (0 < rat && rat < 2) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_half);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (rat == 2) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (2 < rat && rat < 4) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_half);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (rat == 4) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (4 < rat && rat < 6) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_half);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (rat == 6) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_empty);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (6 < rat && rat < 8) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_half);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (rat == 8) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_empty);
            } else if (8 < rat && rat < 10) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_half);
            } else if (rat == 10) {
                holder.setImageResource(R.id.grade_one, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_two, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_three, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_four, R.mipmap.icon_grade_all);
                holder.setImageResource(R.id.grade_five, R.mipmap.icon_grade_all);
            }

            // Status tag: for movies, states 0 and 1 show the same online label and 2 the
            // not-yet-aired label; for other subtypes, state 0 is ongoing, 1 finished and 2 not
            // aired.
            if (entity.getSubtype() != null && entity.getSubtype().equals("movie")) {
                if (entity.getState()==0) {
                    holder.setText(R.id.tv_tag,"已上线");
                }else if (entity.getState()==1){
                    holder.setText(R.id.tv_tag,String.valueOf("已上线"));
                }else if (entity.getState()==2){
                    holder.setText(R.id.tv_tag,String.valueOf("未开播"));
                }

            } else {
                if (entity.getState()==0) {

                    // While ongoing, currentSeries "0" or "-1" gives a generic ongoing label; any
                    // other value is shown after the update-to prefix, e.g. "12" is shown as that
                    // prefix followed by 12.
                    if (entity.getCurrentSeries().equals("0")||entity.getCurrentSeries().equals("-1")) {
                        holder.setText(R.id.tv_tag,"连载中");
                    }else {
                        holder.setText(R.id.tv_tag,"更新至" + entity.getCurrentSeries());
                    }
                }else if (entity.getState()==1){
                    holder.setText(R.id.tv_tag,String.valueOf("已完结"));
                }else if (entity.getState()==2){
                    holder.setText(R.id.tv_tag,String.valueOf("未开播"));
                }
            }
            // opState drives the subscribe card: null and 1 both give the unsubscribed style, 0
            // gives the subscribed style with the follow label, and 1 also shows the watched tag
            // image. Each of the three branches sets image_tag visibility, so a recycled row does
            // not keep a stale tag.
            Integer opState = entity.getOpState();
            if (opState==null) {
                holder.setVisible(R.id.image_tag,false);
                holder.setCardBackgroundColor(R.id.card_subscribe, mContext.getResources().getColor(R.color.colorPrimary));
                holder.setText(R.id.tv_describe,"追剧");
                holder.setTextColor(R.id.tv_describe,mContext.getResources().getColor(R.color.umeng_black));
                holder.setImageResource(R.id.image_subscribe,R.mipmap.icon_item_describe);

            }else if (opState==0) {
                holder.setVisible(R.id.image_tag,true);
                holder.setImageResource(R.id.image_tag,R.mipmap.label_follow);
                holder.setCardBackgroundColor(R.id.card_subscribe, mContext.getResources().getColor(R.color.item_subscribe_bg));
                holder.setText(R.id.tv_describe,"已追");
                holder.setTextColor(R.id.tv_describe,mContext.getResources().getColor(R.color.footprint_timecolor));
                holder.setImageResource(R.id.image_subscribe,R.mipmap.icon_has_subscribe);
            }else if (opState==1){
                holder.setVisible(R.id.image_tag,true);
                holder.setImageResource(R.id.image_tag,R.mipmap.icon_category_watched);
                holder.setCardBackgroundColor(R.id.card_subscribe, mContext.getResources().getColor(R.color.colorPrimary));
                holder.setText(R.id.tv_describe,"追剧");
                holder.setTextColor(R.id.tv_describe,mContext.getResources().getColor(R.color.umeng_black));
                holder.setImageResource(R.id.image_subscribe,R.mipmap.icon_item_describe);
            }

            // New listener objects are created on every bind, each holding the bind-time position
            // and entity, so a click reports the row as it was last bound.
            holder.setOnClickListener(R.id.card_content, new CategoryItemClickListener(CategoryAdapter.this, position, entity));
            holder.setOnClickListener(R.id.card_collect, new CategoryCollectClickListener(CategoryAdapter.this, entity, position));
            holder.setOnClickListener(R.id.card_subscribe, new CategorySubscribeClickListener(CategoryAdapter.this, entity, position));
            // ready is cleared before the guide is shown, so later rebinds of row 0 do not open
            // the menu or show the guide again.
            if(position == 0 && ready) {
                ready = false;
                SPUtils.saveBoolean(mContext, "CategoryGVShow", false);
                // The item layout must contain a SwipeMenuLayout with id swipe_menu_layout; the
                // menu is expanded before the guide is built so the guide targets the opened row.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getViewById(R.id.swipe_menu_layout);
                swipeMenuLayout.smoothExpand();
                guideViewShow(swipeMenuLayout);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries with more false gives 6, and position 5 becomes the footer.
        if (more) {
            return mList.size();
        } else {
            return mList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (more) {
            return 1;
        } else {
            // Only the last position, getItemCount() − 1, is the footer.
            if (position +1 == getItemCount()) {
                return 2;
            } else {
                return 1;
            }
        }
    }
    /******************************************************************************************************************
     *                                                            EVENT                                                *
     ******************************************************************************************************************/
    public void guideViewShow(View view) {
        // Builds a wrap-content image as the guide's content and anchors it to view at the
        // right-bottom, as an 8-radius rectangle over a shadow background. The -20 and 70 dp
        // offsets are converted to pixels first, while setGvoffset receives raw numbers plus the
        // left and right values from DimenUtil. Clicks on the guide go to a GuideViewClickListener
        // holding this adapter.
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.mipmap.icon_cotegory);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        int left = DimenUtil.getleft(activity);
        int right = DimenUtil.getright(activity);
        guideView = GuideView.Builder.newInstance(activity)
                .setTargetView(view)
                .setCustomGuideView(imageView)
                .setDirction(GuideView.Direction.RIGHT_BOTTOM)
                .setRadius(8)
                .setOffset(DimenUtil.dip2px(mContext, -20), DimenUtil.dip2px(mContext, 70))
                .setGvoffset(62,66,left,right)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(mContext.getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideViewClickListener(this))
                .build();
        guideView.show();
    }

    public void setItemSubscribeListener(itemSubscribeListener itemSubscribeListener) {
        this.subscribeListener = itemSubscribeListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it affect what is
     * displayed after the next notify call.
     */
    public List<SearchBean.ListBean> getDataList() {
        return mList;
    }

    public void setCollectListener(itemCollectListener collectListener) {
        this.collectListener = collectListener;
    }

    /******************************************************************************************************************
     *                                                           LISTENER                                              *
     ******************************************************************************************************************/
    public interface itemSubscribeListener {


        void itemSubscribe(SearchBean.ListBean itemData, int position);
    }

    public interface itemCollectListener {
        void itemCollect(SearchBean.ListBean itemData, int position);
    }
}
