package com.velvenia.neets.module.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The vertical, load-more list of a detail tab; horizontal lists inside it keep their own swipes
 * (see HorizontalRecyclerView).
 */
public class VerticalRecyclerView extends LRecyclerView {

    /**
     * Adds nothing to LRecyclerView. The three constructors only pass through, so the view can be
     * built from code or from XML.
     */
    public VerticalRecyclerView(Context context) {
        super(context);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
