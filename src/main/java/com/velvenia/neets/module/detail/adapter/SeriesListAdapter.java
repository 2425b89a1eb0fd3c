/*
 * Lists the episodes of a series as numbered cells, followed by one drag view at the end.
 * getItemCount adds one to the list size, and getItemViewType gives type 2 to the last position
 * and type 1 to all others. Episode cells show the number, a latest or new tag and a watch-state
 * icon, and hand clicks to SeriesItemClickListener2 and SeriesStateClickListener. The drag view's
 * width and the dragIntent callback only apply when at least 10 episodes are loaded and totalCount
 * exceeds 10.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.widget.CustomView.DragView;

import java.util.ArrayList;
import java.util.List;

public class SeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ItemSeriesBean.SeriesBean.ListBean> seriesList = new ArrayList<>();
    Context context;
    ItemClickListener clickListener;
    private int totalCount;
    long timestamp;
    private boolean enabled = true;
    /**
     * drag_weight is static, so every SeriesListAdapter shares the same drag width.
     */
    public static int drag_weight = 0;

    public SeriesListAdapter(Context context ,List<ItemSeriesBean.SeriesBean.ListBean> seriesList,int totalCount){
        this.context = context;
        this.seriesList = seriesList;
        this.totalCount = totalCount;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_series_item,parent,false);
                return new SeriesViewHolder(view1);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_drag_view,parent,false);
                return new DragViewHolder(view2);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SeriesViewHolder){
            // Only positions before the last one reach here, so the index stays inside seriesList.
            ItemSeriesBean.SeriesBean.ListBean dataBean = seriesList.get(position);
            String value = String.valueOf(dataBean.getSeriesNum());
            // The text after the first dot decides the display: "12.5" contains a 5 and is shown
            // whole, while "12.0" is shown as "12".
            String secValue = value.substring(value.indexOf(".")+1,value.length());
            String beforeV =  value.substring(0,value.indexOf(".")) ;
            if(secValue.contains("5")){
                ((SeriesViewHolder) holder).numberText.setText(value);
            }else{
                ((SeriesViewHolder) holder).numberText.setText(beforeV);
            }

            // The latest-watched tag needs a logged-in user and takes priority over the
            // recently-updated tag; if neither applies, the tag is hidden.
            if(dataBean.isRecentlyWatch() && CacheManagerUtil.getinstance().isLogin()){
                ((SeriesViewHolder) holder).tagImage.setVisibility(View.VISIBLE);
                ((SeriesViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_item_latest);
            }else{
                if(dataBean.isRecentlyUpdate()){
                    ((SeriesViewHolder) holder).tagImage.setVisibility(View.VISIBLE);
                    ((SeriesViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_item_new);
                }else{
                    ((SeriesViewHolder) holder).tagImage.setVisibility(View.GONE);
                }
            }

            // A watchState of 1 shows the selected icon, and any other value shows the normal one.
            if(dataBean.getWatchState() == 1){
                ((SeriesViewHolder) holder).stateImage.setImageResource(R.mipmap.icon_item_series_select);
            }else{
                ((SeriesViewHolder) holder).stateImage.setImageResource(R.mipmap.icon_item_series_normal);
            }
            ((SeriesViewHolder) holder).numberText.setOnClickListener(new SeriesItemClickListener2(this,dataBean,position));
            ((SeriesViewHolder) holder).stateImage.setOnClickListener(new SeriesStateClickListener(this,dataBean,position));

        }else{
            // With fewer than 10 loaded episodes, or a totalCount of 10 or less, the drag view
            // keeps the width from its layout.
            if(seriesList.size() >= 10 && totalCount > 10){
                ViewGroup.LayoutParams layoutParams = ((DragViewHolder) holder).customview.getLayoutParams();
                layoutParams.width = drag_weight;
                ((DragViewHolder) holder).customview.setLayoutParams(layoutParams);
            }
        }
    }

   public void setDragViewWeight(int totalLength){
       // Only the last item is refreshed, because the drag view always occupies the final
       // position.
       drag_weight = totalLength;
       this.notifyItemChanged(getItemCount() - 1);
       Logger.d("drag_weight","drag_weight"+totalLength);
   }

   public void goToIntent(){
        // This uses the same threshold as the drag width in onBindViewHolder, so short series
        // never fire dragIntent.
        if(seriesList.size() >= 10 && totalCount > 10){
            if(clickListener != null){
                clickListener.dragIntent();
            }
        }
   }

    @Override
    public int getItemCount() {
        return seriesList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This local holds the item count (list size plus one), not the totalCount field it
        // shadows.
        int totalCount = getItemCount();
        if(position == totalCount - 1){
            return 2;
        }else {
            return 1;
        }
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder{
        TextView numberText;
        ImageView stateImage;
        ImageView tagImage;
        public SeriesViewHolder(View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.tv_series_num);
            stateImage = (ImageView) itemView.findViewById(R.id.image_tag);
            tagImage = (ImageView) itemView.findViewById(R.id.imagetag);
        }
    }

     public static class DragViewHolder extends RecyclerView.ViewHolder {
        public View dragview;
        public DragView customview;
        public FrameLayout frame_layout;
        public DragViewHolder(View itemView) {
            super(itemView);
            dragview = itemView.findViewById(R.id.drag_view);
            customview = (DragView) itemView.findViewById(R.id.custom_dragview);
            frame_layout = (FrameLayout) itemView.findViewById(R.id.frame_layout);
        }
    }

    public void setItemCLickListener(ItemClickListener itemCLickListener){
        clickListener = itemCLickListener;
    }

    public interface ItemClickListener{
        void ItemClick(ItemSeriesBean.SeriesBean.ListBean bean,int Position);
        void itemChangeState(ItemSeriesBean.SeriesBean.ListBean data,int position);
        void dragIntent();

    }

    public void resetEmptyView(RecyclerView recyclerView){
        int length = drag_weight;
        // DragAnimationTask receives this adapter and the list and runs on a newly started thread
        // for each call.
        DragAnimationTask dargAnimatorRunnable= new DragAnimationTask(this,recyclerView);
        new Thread(dargAnimatorRunnable).start();
    }
}
