package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.view.View;

import com.velvenia.neets.model.SeriesChildBean;

import java.util.ArrayList;

/**
 * The recommended links with a listener of their own instead of the shared one, for a screen that
 * shows them next to another list.
 */
public class SeriesRecommendAdapter2 extends SeriesRecommendAdapter {
    /**
     * Per instance, unlike the static listener of the parent; null until setOnItemClickListener is
     * called.
     */
    SeriesRecommendAdapter.ItemOnClickListener itemClickListener;

    public SeriesRecommendAdapter2(ArrayList<SeriesChildBean> list, Context context) {
        super(list, context);
    }

    public void setOnItemClickListener(SeriesRecommendAdapter.ItemOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only the row tap changes; the like button binds exactly as in the parent.
     */
    @Override
    void bindClick(View row, int position) {
        row.setOnClickListener(new PositionClickListener(this, position));
    }
}
