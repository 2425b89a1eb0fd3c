/*
 * Popup listing inventory items in a load-more LRecyclerView, with a total label and a clickable
 * area for creating an inventory. The constructor dims the host activity and hands this popup to
 * LoadMoreListener, CreateInventoryClickListener, ShareReasonItemClickListener and
 * AlphaResetDismissListener. Results come back through setData, one page at a time, which fills
 * the adapter.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.PopAddItemAdapter;
import com.velvenia.neets.module.detail.bean.InventoryListBean;

public class PopupWindowView extends PopupWindow {


    private PopAddItemAdapter adapter;

    LRecyclerView recyclerView;
    referListener listener;
    private TextView totalText;
    InventoryListBean bean;

    /**
     * The Context must be an Activity because it is cast to one, both for dimming and for the
     * dismiss listener that gets the activity back.
     */
    public PopupWindowView(Context mContext, String videoId) {

        // 设置背景颜色变暗
        Activity activity = (Activity) mContext;   //上下文

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the host window to 70% opacity while the popup is up; the AlphaResetDismissListener
        // set below is handed the activity for the dismiss.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_layout, null);
        totalText = (TextView) view.findViewById(R.id.tv_popowin_total);
        recyclerView = (LRecyclerView)view.findViewById(R.id.item_recycler);
        ConstraintLayout constraintLayout = (ConstraintLayout)view.findViewById(R.id.constraintLayout);

        //设置不可刷新
        recyclerView.setPullRefreshEnabled(false);
        //添加尾部加载显示
        recyclerView.setFooterViewColor(R.color.recycleview_footer_textcolor, R.color.recycleview_footer_textcolor, android.R.color.white);
        recyclerView.setFooterViewHint("正在为您加载中...", "我也是有底线的(—v—)", "对不起，网络不给力...");
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setNestedScrollingEnabled(false);

        // Pull-to-refresh is off, so this load-more listener is the only paging trigger, and each
        // page arrives through setData.
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        constraintLayout.setOnClickListener(new CreateInventoryClickListener(this,mContext));
        adapter = new PopAddItemAdapter(mContext);
        LRecyclerViewAdapter lrecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lrecyclerViewAdapter);
        adapter.setItemClickListener(new ShareReasonItemClickListener(this,mContext,videoId));
        setOutsideTouchable(false);
        setContentView(view);
        // Fixed height in pixels, not density-independent units; the width fills the parent.
        setHeight(1050);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.take_photo_anim);

        //监听消失,更改背景亮度
        setOnDismissListener(new AlphaResetDismissListener(this,activity));

    }

    /**
     * Calls refreshComplete(10) first, so the loading footer finishes even when a page comes back
     * empty. The label shows getTotal() followed by a fixed suffix, so a total of 5 reads "5" plus
     * that suffix. A null or empty list returns early and leaves the adapter unchanged. Page 1
     * replaces the list, and any other page appends.
     */
    public void setData(InventoryListBean bean, int currentPage
    ){
        recyclerView.refreshComplete(10);
        this.bean =  bean;
        totalText.setText(String.valueOf(bean.getTotal() + "内容"));
        if (bean.getList() == null || bean.getList().size()==0){
            return;
        }
        if (currentPage == 1){
            adapter.referList(bean.getList());
        }else {
            adapter.addList(bean.getList());
        }
    }
    public interface referListener{
        void refert();
    }
    /**
     * Stores the callback in the package-visible field listener.
     */
    public void setReferListener(referListener listener){
        this.listener =listener;
    }
}
