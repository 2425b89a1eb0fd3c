package com.velvenia.neets.Interface;

import android.view.View;

/**
 * Distinct from com.velvenia.neets.adapter.AdapterClickListener, which takes a View and an Object.
 */
public interface AdapterClickListener {
    //点击方法
    void ItemClickListener(int postions, View view);
}
