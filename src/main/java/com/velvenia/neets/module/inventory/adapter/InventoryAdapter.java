/*
 * Binds inventory entries into one of two row layouts, picked by flag ("0" or anything else), plus
 * a footer row once hasMore is false. Each data row shows the image, title, a slash-joined
 * description, a release or episode status, the rating as five star images, an optional reason and
 * the subscribe state. Subscribe taps, card taps and, for flag "0", a swipe delete go to listener
 * objects built with this adapter and the row's bean. Callers register the itemSubscribeListener
 * and itemDeleteListener callbacks through the setters.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.ExpandTextView;

import java.util.List;

public class InventoryAdapter extends BaseRvAdapter<BaseRvHolder, InventoryList.PageResultBean.ListBean> {
    /**
     * True by default, so no footer shows until setMore(false). While it is false, getItemCount
     * adds one row and getItemViewType gives the last position type 2.
     */
    private boolean hasMore = true;
    Activity activity;
    /**
     * "0" selects my_inventory_item_view rows with swipe delete, and any other value selects
     * other_inventory_item_view. It must not be null, since equals is called on it in every type
     * lookup.
     */
    private String flag;

    public InventoryAdapter(Context context, String flag) {
        super(context);
        activity = (Activity) context;
        this.flag = flag;
    }

    /**
     * Changes getItemCount by one without notifying the RecyclerView, so a refresh notification
     * has to follow for the footer to appear or disappear.
     */
    public void setMore(boolean more) {
        hasMore = more;
    }

    /**
     * Returns the backing list itself, so edits through it change what the adapter shows but send
     * no notifications.
     */
    public List<InventoryList.PageResultBean.ListBean> getDataList() {
        return mList;
    }

    /**
     * Inserts before the current occupant of position; position must lie in 0..size, or List.add
     * throws IndexOutOfBoundsException.
     */
    public void addData(InventoryList.PageResultBean.ListBean listBean, int position) {
        mList.add(position, listBean);

        notifyItemInserted(position);
        /*更新起始位置之后所有item的index*/
        if (position == 0) {
            // At position 0 every row shifts, so the whole list is rebound.
            notifyDataSetChanged();
        } else {
            // Later rows shift down one, and their listeners hold positions captured at bind time,
            // so they are rebound. Example: inserting at 2 into 5 items gives 6, and the range
            // covers 6 - 2 = 4 rows, positions 2 to 5.
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasMore) {
            if (flag.equals("0")) {
                return 0;//正常
            } else {
                return 1;
            }
        } else {
            if (flag.equals("0")) {
                if ((position + 1) == getItemCount()) {
                    return 2;//foot
                } else {
                    return 0;//正常
                }
            } else {
                if ((position + 1) == getItemCount()) {
                    return 2;//foot
                } else {
                    return 1;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra position is reserved for the footer only when hasMore is false; an empty list
        // then has count 1, the footer alone.
        if (hasMore) {
            return mList.size();
        } else {
            return mList.size() + 1;
        }
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each viewType from getItemViewType maps to its own layout, and the footer uses
        // category_foot_view.
        switch (viewType) {
            case 0:
                return new BaseRvHolder(mInflater.inflate(R.layout.my_inventory_item_view, parent,
                        false));
            case 1:
                return new BaseRvHolder(mInflater.inflate(R.layout.other_inventory_item_view, parent,
                        false));
            case 2:
                return new BaseRvHolder(mInflater.inflate(R.layout.category_foot_view, parent,
                        false));
        }

        return null;
    }

    @Override
    public List<InventoryList.PageResultBean.ListBean> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        // Only types 0 and 1 index mList; the footer's position equals mList.size(), so reading
        // the list there would throw.
        if (getItemViewType(position) == 0 || getItemViewType(position) == 1) {
            final InventoryList.PageResultBean.ListBean listBean = mList.get(position);

            holder.setGlideResource(mContext, R.id.item_image, listBean.getPhoto());
            holder.setText(R.id.tv_item_title, listBean.getTitle());
            // Genres are appended only when non-empty, giving pubYear/subtypeTxt/countries/genres
            // or pubYear/subtypeTxt/countries with no trailing slash.
            if (StringUtil.isNotEmpty(listBean.getGenres())) {
                holder.setText(R.id.tv_item_deacribe, listBean.getPubYear() + "/" + listBean.getSubtypeTxt() + "/" +
                        listBean.getCountries() + "/" + listBean.getGenres());
            } else {
                holder.setText(R.id.tv_item_deacribe, listBean.getPubYear() + "/" + listBean.getSubtypeTxt() + "/" +
                        listBean.getCountries());
            }
            // Movies show "released" for states 0 and 1 and "not yet aired" for 2. Other subtypes
            // show "updated to episode N" from currentSeries for 0, "N episodes, complete" from
            // episodesCount for 1, and "not yet aired" for 2. Any other state sets nothing, so the
            // view keeps the text it last held.
            if ("movie".equals(listBean.getSubtype())) {
                if (listBean.getState() == 0) {  //电影
                    holder.setText(R.id.tv_item_series, "已上映");
                } else if (listBean.getState() == 1) {
                    holder.setText(R.id.tv_item_series, "已上映");
                } else if (listBean.getState() == 2) {
                    holder.setText(R.id.tv_item_series, String.valueOf("未开播"));
                }
            } else {
                if (listBean.getState() == 0) {
                    holder.setText(R.id.tv_item_series, "更新至" + listBean.getCurrentSeries() + "集");
                } else if (listBean.getState() == 1) {
                    holder.setText(R.id.tv_item_series, listBean.getEpisodesCount() + "集全");
                } else if (listBean.getState() == 2) {
                    holder.setText(R.id.tv_item_series, String.valueOf("未开播"));
                }
            }


            // The rating uses a 0 to 10 scale at two points per star: an even value n fills n/2
            // stars, and a value strictly between two even numbers adds a half star. Example: 7.3
            // falls in 6 < rat < 8, giving three full stars, a half fourth and an empty fifth.
            // Values below 0 or above 10 match no branch and leave the previous images.
            double rat = listBean.getRating();
            // String.valueOf on a double always prints a decimal point, so a rating of 8 shows as
            // "8.0".
            holder.setText(R.id.tv_rat, String.valueOf(rat));
            holder.setText(R.id.tv_hot_point, String.valueOf(listBean.getHot()));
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

            // The reason view is hidden when empty, so a recycled row does not keep an earlier
            // item's reason. When it is shown, setExpand(1) is applied to the ExpandTextView.
            if (StringUtil.isNotEmpty(listBean.getRecommendReason())) {
                holder.setVisible(R.id.tv_reason, true);
                holder.setText(R.id.tv_reason, listBean.getRecommendReason());
                ExpandTextView expandTextView = (ExpandTextView) holder.getTextViewById(R.id.tv_reason);
                expandTextView.setExpand(1);
            } else {
                holder.setVisible(R.id.tv_reason, false);
            }

            // null is tested first because opState == 0 unboxes the Integer and would throw
            // NullPointerException on null. null hides the watched tag and shows the unsubscribe
            // icon, and 0 hides it and shows the subscribe icon. 1 shows the watched tag with the
            // unsubscribe icon, and any other value changes nothing.
            Integer opState = listBean.getOpState();
            if (opState == null) {
                holder.setVisible(R.id.image_tag, false);
                holder.setImageResource(R.id.image_subscribe, R.mipmap.icon_inventory_unsubscribe);
            } else if (opState == 0) {
                holder.setVisible(R.id.image_tag, false);
                holder.setImageResource(R.id.image_subscribe, R.mipmap.icon_inventory_subscribe);
            } else if (opState == 1) {
                holder.setVisible(R.id.image_tag, true);
                holder.setImageResource(R.id.image_tag, R.mipmap.icon_category_watched);
                holder.setImageResource(R.id.image_subscribe, R.mipmap.icon_inventory_unsubscribe);
            }

            // A fresh listener per bind carries this row's bean and position, which is why addData
            // rebinds shifted rows.
            holder.setOnClickListener(R.id.image_subscribe, new InventorySubscribeClickListener(this, listBean, position));
            holder.setOnClickListener(R.id.card_content, new InventoryVideoClickListener(this, listBean));
            // Swipe setup and the delete handler are attached only for flag "0". The delete
            // listener also receives the SwipeLayout along with the position and bean.
            if (flag.equals("0")) {
                SwipeLayout swipeLayout = (SwipeLayout) holder.getViewById(R.id.swipe_layout);
                swipeLayout.setClickToClose(true);
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                holder.setOnClickListener(R.id.card_delete, new InventorySwipeDeleteListener(this, position, swipeLayout, listBean));
            }
        } else if (getItemViewType(position) == 2) {
            // The footer text reads "No more content, meow~~" and is colored white.
            holder.setText(R.id.tv, "没有更多内容了，喵~~");
            holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * The field is package-visible, so classes in this package can reach the stored callback.
     */
    public void setItemSubscribeListener(itemSubscribeListener itemSubscribeListener) {
        this.subscribeListener = itemSubscribeListener;
    }

    itemSubscribeListener subscribeListener;

    /**
     * Callback for a subscribe action, given the row's bean and its adapter position.
     */
    public interface itemSubscribeListener {

        void itemSubscribe(InventoryList.PageResultBean.ListBean bean, int position);
    }

    itemDeleteListener deleteListener;

    public void setItemDeleteListener(itemDeleteListener itemDeleteListener) {
        this.deleteListener = itemDeleteListener;
    }

    /**
     * Callback for deleting a row, given its bean and adapter position.
     */
    public interface itemDeleteListener {
        void itemDelete(InventoryList.PageResultBean.ListBean bean, int position);
    }
}
