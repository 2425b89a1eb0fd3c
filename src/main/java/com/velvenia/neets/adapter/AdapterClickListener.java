package com.velvenia.neets.adapter;

import android.view.View;

/**
 * Distinct from com.velvenia.neets.Interface.AdapterClickListener despite the shared name.
 */
public interface AdapterClickListener {
    //点击方法
    void ClickItem(View view, Object object);
}
