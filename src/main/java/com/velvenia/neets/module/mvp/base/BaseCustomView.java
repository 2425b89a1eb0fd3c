/*
 * Base LinearLayout that inflates the layout id from getContentView into itself and then passes
 * the inflated root to initView. The code-only constructor skips attributes, so typedArray stays
 * null there. The XML constructor reads attributes only when getStyleable returns non-null.
 * initView runs inside the superclass constructor, so field initializers declared in a subclass
 * have not yet run when it is called.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseCustomView extends LinearLayout {

    protected LayoutInflater inflater;
    protected View mView;
    protected Context mContext;
    protected TypedArray typedArray;

    public BaseCustomView(Context context) {
        super(context);
        initFromCode(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithAttributes(context, attrs);
    }

    /**
     * 使用代码创建View
     *
     * @param context
     */
    private void initFromCode(Context context) {
        inflateContent(context);
    }

    /**
     * 使用布局文件创建View
     *
     * @param context
     * @param attrs
     */
    private void initWithAttributes(Context context, AttributeSet attrs) {
        if (getStyleable() != null) {
            typedArray = context.obtainStyledAttributes(attrs, getStyleable());
        }
        inflateContent(context);

    }

    /**
     * Default null means no attributes are read and initView receives a null TypedArray.
     */
    protected int[] getStyleable() {
        return null;
    }

    private void inflateContent(Context context) {
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so mView refers to this view itself
        // and not to the layout's top element.
        mView = inflater.inflate(getContentView(), this, true);
        initView(mView, typedArray);

    }

    protected abstract int getContentView();

    protected abstract void initView(View rootView, TypedArray typedArray);

}
