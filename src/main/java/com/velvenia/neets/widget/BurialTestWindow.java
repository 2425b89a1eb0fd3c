/*
 * Custom view that inflates burial_test_window and accumulates text in one TextView, separating
 * each new entry from the earlier ones with a dashed line.
 */
package com.velvenia.neets.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.mvp.base.BaseCustomView;
import com.velvenia.neets.util.StringUtil;

public class BurialTestWindow extends BaseCustomView {

    private TextView contentText;

    public BurialTestWindow(Context context) {
        super(context);
    }


    @Override
    protected int getContentView() {
        return R.layout.burial_test_window;
    }


    @Override
    protected void initView(View view, TypedArray typedArray) {
        contentText = view.findViewById(R.id.tv_content);
    }


    /**
     * Appends rather than replaces: with "a" already shown, setText("b") gives a, newline, the
     * dashed line, newline, b. Calls made before initView has found the TextView are dropped.
     */
    public void setText(String text) {
        if (null != contentText) {
            String text1 =contentText.getText().toString();
            if(StringUtil.isNotEmpty(text1)) {
                contentText.setText(text1+"\n---------------------------------------------\n"+text);
            }else {
                contentText.setText(text);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
