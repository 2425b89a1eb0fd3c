/*
 * Adapter for list cards: each BannerAndListBean.ListBean shows a title, a creator line and a
 * nested RecyclerView of its series through HomePage2ItemAdapter. The "more" icon and the whole
 * card each get their own listener, built with this adapter and the bean. clickListener is a
 * settable hook held on the adapter.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.module.mvp.rx.RxManager;

import java.util.List;

public class HomePage2Adapter extends BaseRvAdapter<BaseRvHolder, BannerAndListBean.ListBean> {
    private RxManager rxManager;

    public HomePage2Adapter(Context context, RxManager mRxManager) {
        super(context);
        rxManager = mRxManager;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_home_page2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {

        final BannerAndListBean.ListBean listBean = mList.get(position);
        holder.setText(R.id.title, listBean.getTitle());
        // %s prints "null" when the creator name is null.
        holder.setText(R.id.tv_user, String.format("创建人 | %s", listBean.getCreateName()));
        List<BannerAndListBean.SeriesVosBean> vosBeanList = listBean.getSeriesVos();

        RecyclerView recyclerView = (RecyclerView) holder.getViewById(R.id.list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // A new item adapter is built on every bind, so a recycled card never keeps another card's
        // series.
        HomePage2ItemAdapter itemAdapter = new HomePage2ItemAdapter(mContext, vosBeanList);
        recyclerView.setAdapter(itemAdapter);

        final ImageView ivMore = holder.getImageViewById(R.id.tv_more);
        // The icon view itself is passed to HomePageMoreClickListener along with the bean and the
        // position.
        ivMore.setOnClickListener(new HomePageMoreClickListener(this, listBean, ivMore, position));
        holder.itemView.setOnClickListener(new HomePageInventoryClickListener(this, listBean));
    }

    /**
     * 自定义 列表点击回调
     */
    public interface ClickListener<T> {
        /**
         * Receives the item, the tapped view and its position.
         */
        void clickMore(T t, View view, int position);
    }

    /**
     * Held as a raw type, so T is not checked at compile time; it stays null until
     * setClickListener is called.
     */
    ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
