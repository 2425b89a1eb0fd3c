/*
 * Lists a series' episodes. Each row shows the episode number, an optional tag icon and a
 * watch-state icon. Taps on the number and on the state icon go to an ItemClickHandler and an
 * ItemStateChangeHandler, built on each bind with this adapter, the bean and its position.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.SeriesBean.ListBean;
import com.velvenia.neets.util.CacheManagerUtil;

import java.util.ArrayList;

public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, which is kept as is, not copied.
     */
    private ArrayList<ListBean> listBeans=new ArrayList<>();
   ItemClickListener listener;
   Context context;


    public MyItemRecyclerViewAdapter(Context context,ArrayList<ListBean> listBeans) {
             this.listBeans = listBeans;
             this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_more_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final    ListBean   bean= listBeans.get(position);
        String currseries =String.valueOf(bean.getSeriesNumTxt()) ;
        ((ViewHolder) holder).seriesNumView.setText(currseries);
        // Tag priority: recently watched wins, but only for a logged-in user; then recently
        // updated; otherwise no tag. A logged-out user sees the new icon for an episode flagged
        // both ways.
        if(bean.isRecentlyWatch()&&CacheManagerUtil.getinstance().isLogin()){
            ((ViewHolder) holder). tagView.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tagView.setImageResource(R.mipmap.icon_item_latest);
        }else if(bean.isRecentlyUpdate()){
            ((ViewHolder) holder). tagView.setVisibility(View.VISIBLE);
            ((ViewHolder) holder). tagView.setImageResource(R.mipmap.icon_item_new);
        }else{
        ((ViewHolder) holder). tagView.setVisibility(View.GONE);}

        // Only states 0 and 1 set the icon; any other value keeps whatever icon the view already
        // had.
        if(bean.getWatchState()==0){
            ((ViewHolder) holder). radioView .setImageResource(R.mipmap.icon_item_series_normal);
        }else if(bean.getWatchState()==1){
            ((ViewHolder) holder).radioView.setImageResource(R.mipmap.icon_item_series_select);
        }

        ((ViewHolder) holder).seriesNumView.setOnClickListener( new ItemClickHandler(this,bean,position));

        ((ViewHolder) holder).radioView .setOnClickListener(new ItemStateChangeHandler(this,bean,position));

    }
   public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tagView;
        TextView seriesNumView;
        ImageView radioView;

        public ViewHolder(View view) {
            super(view);
            // Views are found once per holder and reused across binds.
            seriesNumView = (TextView) view.findViewById(R.id.tv_series_num);
            radioView= (ImageView) view.findViewById(R.id.image_radio);
            tagView=(ImageView) view.findViewById(R.id.imagetag);
        }

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public interface ItemClickListener{
               public void ItemClick(ListBean bean, int position);
              public  void itemChangeState(int watchState,ListBean bean,int position);

    }

    /**
     * listener is package-private, so classes in this package can read it.
     */
    public void setItemCLickListener(ItemClickListener cLickListener){
        this.listener=cLickListener;
    }



}
