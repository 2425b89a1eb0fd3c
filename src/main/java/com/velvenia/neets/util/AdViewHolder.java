/*
 * Holds three RecyclerView view holders for ad rows, resolving every child view by id in the
 * constructor so adapters can bind fields directly. AdNeetsViewHolder and AdCsjViewHolder each
 * keep a container, title, description, three images and a close layout; AdGdtViewHolder keeps
 * only its container. The enclosing class exists only to group them.
 */
package com.velvenia.neets.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;

public class AdViewHolder {

    /**
     * 自有广告
     */
    public static class AdNeetsViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adNeetsContainerLayout;//自有广告主布局
        public TextView neetsTitleTextView;//自有广告标题
        public TextView neetsDescTextView;//自有广告描述
        /**
         * The three image slots map to neets_item_image1, neets_item_image2 and neets_item_image3
         * in that order.
         */
        public ImageView neetsItemImageView1;
        public ImageView neetsItemImageView2;
        public ImageView neetsItemImageView3;
        public RelativeLayout neetsCloseNeetsAdLayout;//关闭自有广告

        /**
         * Each lookup needs the inflated layout to hold that id with a matching view type. An
         * absent id leaves the field null; a mismatched type throws ClassCastException.
         */
        public AdNeetsViewHolder(View itemView) {
            super(itemView);
            adNeetsContainerLayout = (RelativeLayout) itemView.findViewById(R.id.adNeetsContainerLayout);
            neetsTitleTextView = (TextView) itemView.findViewById(R.id.neetsTitleTextView);
            neetsDescTextView = (TextView) itemView.findViewById(R.id.neetsDescTextView);
            neetsItemImageView1 = (ImageView) itemView.findViewById(R.id.neets_item_image1);
            neetsItemImageView2 = (ImageView) itemView.findViewById(R.id.neets_item_image2);
            neetsItemImageView3 = (ImageView) itemView.findViewById(R.id.neets_item_image3);
            neetsCloseNeetsAdLayout = (RelativeLayout) itemView.findViewById(R.id.neetsCloseNeetsAdLayout);
        }
    }

    /**
     * 穿山甲广告
     */
    public static class AdCsjViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adCsjContainerLayout;//穿山甲广告主布局
        public TextView csjTitleTextView;//穿山甲标题
        public TextView csjDescTextView;//穿山甲描述
        public ImageView csjItemImageView1;
        public ImageView csjItemImageView2;
        public ImageView csjItemImageView3;
        public RelativeLayout csjCloseNeetsAdLayout;//关闭穿山甲广告

        /**
         * Uses csj-prefixed ids, so the inflated layout must be the one for this holder and not
         * the one for AdNeetsViewHolder.
         */
        public AdCsjViewHolder(View itemView) {
            super(itemView);
            adCsjContainerLayout = (RelativeLayout) itemView.findViewById(R.id.adCsjContainerLayout);
            csjTitleTextView = (TextView) itemView.findViewById(R.id.csjTitleTextView);
            csjDescTextView = (TextView) itemView.findViewById(R.id.csjDescTextView);
            csjItemImageView1 = (ImageView) itemView.findViewById(R.id.csj_item_image1);
            csjItemImageView2 = (ImageView) itemView.findViewById(R.id.csj_item_image2);
            csjItemImageView3 = (ImageView) itemView.findViewById(R.id.csj_item_image3);
            csjCloseNeetsAdLayout = (RelativeLayout) itemView.findViewById(R.id.csjCloseNeetsAdLayout);
        }
    }

    /**
     * 广点通广告
     */
    public static class AdGdtViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainerLayout;

        /**
         * Keeps just the container layout; no title, description or image views are held for this
         * row kind.
         */
        public AdGdtViewHolder(View itemView) {
            super(itemView);
            adContainerLayout = (RelativeLayout) itemView.findViewById(R.id.adContainerLayout);
        }
    }
}
