/*
 * A tab item with an icon and a title, inflated from view_tab_menu. initView looks up both views,
 * so the other methods depend on it having run. init sets the icon, title and a style flag.
 * setSelected and clearSelected then switch the title colour and the icon's selected state, and
 * for flag 1 also resize the icon.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.mvp.base.BaseCustomView;
import com.velvenia.neets.util.DimenUtil;

public class TabMenuView extends BaseCustomView {
    private ImageView imageView;
    private TextView titleView;
    /**
     * Set by init. With value 1 the normal title colour is white and the icon changes size between
     * 25dp and 30dp; any other value leaves the size unchanged.
     */
    private int iconFlag=0;

    public TabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_tab_menu;
    }

    @Override
    protected void initView(View view, TypedArray typedArray) {
        this.imageView = (ImageView) view.findViewById(R.id.view_tab_menu_btn);
        this.titleView = (TextView) view.findViewById(R.id.view_tab_menu_title);
    }

    public void setSelected() {
        // With flag 1 the icon grows to 30dp when selected; clearSelected returns it to 25dp.
        if (iconFlag==1){
            titleView.setTextColor(getResources().getColor(R.color.tv_community_christmas_normal));
        }else{
            titleView.setTextColor(getResources().getColor(R.color.tab_select_color));
        }
        this.imageView.setSelected(true);
        if (iconFlag==1){
            setBtnSize(30);
        }
    }

    /**
     * Changes only the icon background and title text; colour, selected state and size are left as
     * they are.
     */
    public void changeIcon( int selectIcon,String title){
        titleView.setText(title);
        this.imageView.setBackgroundResource(selectIcon);
    }

    public void init(int normalIcon, String title,int appIcon) {
        this.iconFlag=appIcon;
        // Only for flag 1 does init set a title colour; otherwise the layout's colour stays until
        // the first setSelected or clearSelected.
        if (iconFlag==1){
            titleView.setTextColor(getResources().getColor(R.color.white));
        }
        titleView.setText(title);
        this.imageView.setBackgroundResource(normalIcon);
        if (iconFlag==1){
            setBtnSize(25);
        }
    }

    public void clearSelected() {
        if (iconFlag==1){
            titleView.setTextColor(getResources().getColor(R.color.white));
        }else{
            // Fixed ARGB colour for an unselected title when the flag is not 1.
            titleView.setTextColor(0xFF333333);
        }

        this.imageView.setSelected(false);
        if (iconFlag==1){
            setBtnSize(25);
        }
    }
    /**
     * Replaces the icon's layout params with new ones of size dp by size dp converted to pixels.
     * The MATCH_PARENT and WRAP_CONTENT passed to the constructor are overwritten at once, and any
     * margins or gravity on the old params are dropped.
     */
    private void setBtnSize(int size){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DimenUtil.dip2px(getContext(),size);
        params.height = DimenUtil.dip2px(getContext(),size);
        imageView.setLayoutParams(params);
    }
}
