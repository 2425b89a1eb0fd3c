/*
 * Shows up to five subscription cards. A placeholder tile follows a lone card, and with six or
 * more entries a tail tile opens the full subscription screen. getItemCount and getItemViewType
 * fix the layout from the size of mList. onBindViewHolder fills the cards, sets edge margins and
 * wires ItemClickListener or AllSubscribeClickListener2. refresh swaps in a new list and the total
 * shown on the tail tile.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DimenUtil;

import java.util.List;

public class SubscribeAdapter extends BaseRvAdapter<BaseRvHolder, SubScribeBean.ListBean> {

    /**
     * These hold 12dp and 8dp, converted to pixels once and used for the margins of the first and
     * last cards.
     */
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * This is the number printed on the tail tile; the constructor sets it and refresh replaces
     * it.
     */
    private int subscribeTotal;
    
    public SubscribeAdapter(Context mContext,int subscribeTotal) {
        super(mContext);
        horizontalMargin = DimenUtil.dip2px(mContext, 12);
        verticalMargin = DimenUtil.dip2px(mContext, 8);
        this.subscribeTotal=subscribeTotal;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a subscription card, 2 is the placeholder after a single card, and 3 is the
        // tail tile.
        switch (viewType) {
            case 1:
                return new BaseRvHolder(mInflater.inflate(R.layout.discovery_subscribe_child_item, parent, false));
            case 2:
                return new BaseRvHolder(mInflater.inflate(R.layout.discovery_subscribe_null_view, parent, false));
            case 3:
                return new BaseRvHolder(mInflater.inflate(R.layout.discovery_subscribe_more_view, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        // Only type 1 rows read mList at this position; type 2 needs no data and type 3 needs only
        // the total.
        if (getItemViewType(position) == 1) {
            SubScribeBean.ListBean bean = mList.get(position);
            holder.setGlideBitmap(mContext, R.id.item_bg, bean.getPhoto());
            holder.setText(R.id.item_title, bean.getTitle());
            TextView titleText = holder.getTextViewById(R.id.item_title);
            titleText.getPaint().setFakeBoldText(true);
            holder.setText(R.id.describe, bean.getText(bean));
            holder.setText(R.id.tv_type, bean.getSubtypeTxt());
            // Any subtype other than movie shows its update-history line; movies hide it.
            if (!"movie".equals(bean.getSubtype())) {
                holder.setVisible(R.id.tv_referText,true);
                holder.setText(R.id.tv_referText,bean.getUpdateHistory());
            }else {
                holder.setVisible(R.id.tv_referText,false);
            }

            // The first card gets a 12dp left, 8dp top, no right and 12dp bottom margin.
            if (position == 0) {
                ConstraintLayout carView = (ConstraintLayout) holder.getViewById(R.id.cardView);
                RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(carView.getLayoutParams());
                parames.setMargins(horizontalMargin, verticalMargin, 0, horizontalMargin);
                carView.setLayoutParams(parames);
            }
            else if (position == getItemCount() - 1) {
                // This branch is reached only when the list holds two to five entries, since
                // otherwise the last row is the placeholder or the tail tile. That card gets 8dp
                // on the left, top and right and 12dp at the bottom.
                ConstraintLayout carView = (ConstraintLayout) holder.getViewById(R.id.cardView);
                RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(carView.getLayoutParams());
                parames.setMargins(verticalMargin, verticalMargin, verticalMargin, horizontalMargin);
                carView.setLayoutParams(parames);
            }
            // Cards whose audit status is not 3 are covered by the overlay and hint;
            // ItemClickListener applies the same test to block opening them.
            if (bean.getAuditStatus() != 3) {
                holder.setVisible(R.id.un_click, true);
                holder.setVisible(R.id.tv_unClick_hint, true);
            } else {
                holder.setVisible(R.id.un_click, false);
                holder.setVisible(R.id.tv_unClick_hint, false);
            }
            holder.setOnClickListener(R.id.cardView, new ItemClickListener(this, bean, position));
        }
        else if (getItemViewType(position) == 2){
        }
        else if (getItemViewType(position) == 3){
            // The tile shows the total with a fixed suffix, and its tap opens the
            // all-subscriptions screen.
            holder.setText(R.id.tv_discribe,subscribeTotal+"个");
            holder.setOnClickListener(R.id.videoImageView,new AllSubscribeClickListener2(this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single entry yields two rows: the card at 0 and the placeholder at 1.
        if (mList.size() == 1) {
            if (position == getItemCount() - 1) {
                return 2;
            } else {
                return 1;
            }
        } else if (mList.size() < 6) {
            return 1;
        } else {
            // With six or more entries, rows 0-4 are cards and row 5 is the tail tile, so at most
            // five entries are shown.
            if (position == getItemCount() - 1) {
                return 3;

            } else {
                return 1;
            }

        }
    }

    /**
     * This must agree with getItemViewType: one entry gives 2 rows, zero to five give that many,
     * and six or more give 6.
     */
    @Override
    public int getItemCount() {
        if (mList.size() == 1) {
            return 2;
        }
        else if (mList.size()<6){
            return mList.size();
        }
        else {
            return 6;
        }
    }

    /**
     * The total is updated after the base refresh swaps the list.
     */
    public void refresh(List<SubScribeBean.ListBean> list,int toalt) {
        super.refresh(list);
        this.subscribeTotal=toalt;
    }
}
