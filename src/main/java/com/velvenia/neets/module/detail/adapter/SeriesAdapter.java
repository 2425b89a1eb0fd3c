/*
 * Lays out the source list of a detail page in one RecyclerView. The list has a title row, one row
 * per video source, and, once no more pages remain, optional rows that go to web sources, show the
 * recommendation grid and add a drag spacer. getItemCount and getItemViewType must agree on the
 * same branches: webSource, noMorePages, the source list and the recommendation list together
 * decide which rows exist and where they sit. The data setters change these inputs and refresh the
 * whole list. The drag row is always last, and its height comes from the static drag_weight.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.module.detail.bean.RecommendItem;

import java.util.ArrayList;
import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<VideoSourceBean> videoSources = new ArrayList<>();
    /**
     * These five constants are the view types returned by getItemViewType and matched in
     * onCreateViewHolder; they must stay distinct.
     */
    private final int viewTypeTitle = 0x00;
    private final int viewTypeItem = 0x01;
    private final int viewTypeRecommend = 0x02;
    private final int viewTypeDrag = 0x03;
    private final int viewTypeGoto = 0x04;
    private Context context;
    private boolean noMorePages = false;
    private List<RecommendItem.ListBean> recommendList = new ArrayList<>();
    itemClickListener clickListener;
    private int webSource = 0;
    /**
     * drag_weight is static, so every SeriesAdapter instance shares one spacer height, and setting
     * it in one instance affects all of them.
     */
    public static int drag_weight = 0;
    private pageChangeListener pageListener;
    long timestamp;
    public SeriesAdapter(Context context){
        this.context = context;
    }

    /**
     * 设置网页源数量，大于0时显示跳转网页源条目
     */
    public void setData(int webSource) {
        this.webSource = webSource;
        notifyDataSetChanged();
    }

    public void setDataList(ArrayList<VideoSourceBean> list,boolean isHasNextPager){
        // Pages are appended, not replaced, and a false isHasNextPager turns on the trailing rows
        // counted in getItemCount.
        noMorePages = !isHasNextPager;
        videoSources.addAll(list);
        notifyDataSetChanged();
    }

    public void setRecommendList(List<RecommendItem.ListBean> list){
        // The caller's list itself is stored, so later changes to it change what the adapter
        // reports without any notify call.
        recommendList = list;
        notifyDataSetChanged();
    }

    public void referData(ArrayList<VideoSourceBean> list){
        // Unlike setDataList, this replaces the sources and leaves noMorePages as it was.
        videoSources.clear();
        videoSources.addAll(list);
        notifyDataSetChanged();
    }


    public void clearList(){
        videoSources.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates the layout for one view type and wraps it in the matching holder
        // class, which onBindViewHolder later tells apart with instanceof.
        switch (viewType){
            case viewTypeTitle:
                View viewTitle = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_series_list_title,parent,false);
                return new TitleViewHolder(viewTitle);
            case viewTypeItem:
                View viewData = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_all_series_item,parent,false);
                return new mViewHolder(viewData);
            case viewTypeRecommend:
                View viewRecommend = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_recement_item_view,parent,false);
                return new RecommendListViewHolder(viewRecommend);
            case viewTypeDrag:
                View viewDrag = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_drag_view,parent,false);
                return new DragViewHolder(viewDrag);
            case viewTypeGoto:
                View viewGoto = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goto_websource,parent,false);
                return new GotoViewHolder(viewGoto);
            default :
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof mViewHolder){
            // Source rows start at position 1 because position 0 is the title, so the index is
            // shifted down by one.
            VideoSourceBean dataBean = videoSources.get(position -1);
            ((mViewHolder) holder).tvDomainName.setText(dataBean.getVideoSource());
            // A colUrls value of 0 leaves the count text empty instead of showing "0".
            if(dataBean.getColUrls()!=0){
                ((mViewHolder) holder).tvNum.setText(String.valueOf(dataBean.getColUrls()));
            }else{
                ((mViewHolder) holder).tvNum.setText(String.valueOf(""));
            }
            ((mViewHolder) holder).tvTag.setText(dataBean.getTags());
            ((mViewHolder) holder).rootView.setOnClickListener(new SeriesItemClickListener(this,dataBean,position));
            // The tag image is shown only for watchState 1, with the selected icon if the source
            // was watched recently and the normal icon otherwise; any other state hides it.
            if(dataBean.getWatchState()==1){
                ((mViewHolder) holder).imageTag.setVisibility(View.VISIBLE);
                if(dataBean.isRecentlyWatch()){
                    ((mViewHolder) holder).imageTag.setImageResource(R.mipmap.icon_source_select);
                }else{
                    ((mViewHolder) holder).imageTag.setImageResource(R.mipmap.icon_source_normal);
                }
            }else{
                ((mViewHolder) holder).imageTag.setVisibility(View.GONE);
            }
        }else if(holder instanceof RecommendListViewHolder){
            // A new three-column grid manager and child adapter are built on every bind of this
            // row. Nested scrolling is turned off so the inner grid scrolls with the outer list
            // instead of on its own.
            GridLayoutManager recommendLayoutmanager = new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false);
            ((RecommendListViewHolder) holder).recommendList.setLayoutManager(recommendLayoutmanager);
            ((RecommendListViewHolder) holder).recommendList.setNestedScrollingEnabled(false);
            // RecementItemAdapter casts the context to Activity, so this adapter must also be
            // created with an Activity.
            RecementItemAdapter recementItemAdapter = new RecementItemAdapter(context,recommendList);
            ((RecommendListViewHolder) holder).recommendList.setAdapter(recementItemAdapter);
        } else if(holder instanceof DragViewHolder){
            // The spacer height comes from the shared drag_weight, which setDragViewWeight
            // updates.
            ViewGroup.LayoutParams layoutParams =  ((DragViewHolder) holder).dragView.getLayoutParams();
            layoutParams.height = drag_weight;
            ((DragViewHolder) holder).dragView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With sources present, the layout is the title at 0, the sources next, then goto,
        // recommend and drag from the end. For example, with 5 sources, no more pages,
        // recommendations and webSource 2, the count is 9: row 0 is the title, rows 1 to 5 are
        // sources, row 6 is goto, row 7 is recommend and row 8 is drag.
        if(videoSources.size() > 0){
            if(position == 0){
                return viewTypeTitle;
            }else if(noMorePages){
                if(recommendList.size() > 0){
                    if(webSource > 0){
                        if(position == getItemCount()-1){
                            return viewTypeDrag;
                        }else if(position == getItemCount() - 2){
                            return viewTypeRecommend;
                        }else if(position == getItemCount() - 3){
                            return viewTypeGoto;
                        }
                    }else{
                        if(position == getItemCount()-1){
                            return viewTypeDrag;
                        }else if(position == getItemCount() - 2){
                            return viewTypeRecommend;
                        }
                    }
                }else{
                    if(webSource > 0){
                        if(position == getItemCount()-1){
                            return viewTypeDrag;
                        }else if(position == getItemCount() - 2){
                            return viewTypeGoto;
                        }
                    }else{
                        if(position == getItemCount()-1){
                            return viewTypeDrag;
                        }
                    }
                }
            }
            return viewTypeItem;
        }else{
            // Without sources there is no title. With recommendations the order is goto (only if
            // webSource > 0), then recommend, then drag. With no recommendations the single row is
            // drag, and goto is not shown even when webSource > 0.
            if(recommendList.size() > 0){
                if(webSource > 0){
                    if(position == getItemCount()-1){
                        return viewTypeDrag;
                    }else if(position == 0){
                        return viewTypeGoto;
                    }
                }else{
                    if(position == getItemCount()-1){
                        return viewTypeDrag;
                    }
                }
                return viewTypeRecommend;
            }else{
                return viewTypeDrag;
            }
        }
    }

    @Override
    public int getItemCount() {
        // These counts must match the positions used in getItemViewType. The title adds 1, and
        // after the last page goto, recommend and drag each add 1 when present.
        if(videoSources.size()>0){
            if(noMorePages){
                if(recommendList.size() > 0){
                    if(webSource > 0){
                        return videoSources.size() + 3 + 1;
                    }else{
                        return videoSources.size() + 2 + 1;
                    }
                }else{
                    if(webSource > 0){
                        return videoSources.size() + 2 +1;
                    }else{
                        return videoSources.size() + 2;
                    }
                }
            }else{
                return videoSources.size() + 1;
            }
        }else{
            // With no sources the count is 3, 2 or 1, matching the goto, recommend and drag rows
            // described in getItemViewType.
            if(recommendList.size() >0){
                if(webSource > 0){
                    return 3;
                }else{
                    return 2;
                }
            }else{
                return 1;
            }
        }
    }

    public void setItemClickListener(itemClickListener itemCLickListener){
        clickListener = itemCLickListener;
    }

    class mViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image_tag)
        ImageView imageTag;
        @BindView(R.id.tv_domain_name)
        TextView tvDomainName;
        @BindView(R.id.iamge_forward)
        ImageView iamgeForward;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        View rootView;
        public mViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // SeriesAdapter$mViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
            rootView = itemView;
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder{
        public TitleViewHolder(View itemView) {
            super(itemView);

        }
    }

    class RecommendListViewHolder extends RecyclerView.ViewHolder{

        RecyclerView recommendList;

        public RecommendListViewHolder(View itemView) {
            super(itemView);
            recommendList = (RecyclerView) itemView.findViewById(R.id.recoment_list);

        }
    }

    class DragViewHolder extends RecyclerView.ViewHolder {
        View dragView;

        public DragViewHolder(View itemView) {
            super(itemView);
            dragView = itemView.findViewById(R.id.drag_view);
        }
    }

    class GotoViewHolder extends RecyclerView .ViewHolder{

        public GotoViewHolder(View itemView) {
            super(itemView);
        }
    }
    public void setDragViewWeight(int totalLength){
        // Only the last position is refreshed because the drag row is always the final item.
        drag_weight = totalLength;
        this.notifyItemChanged(getItemCount() - 1);
    }


    public interface itemClickListener{
        void itemClick(VideoSourceBean bean,int position);
    }

    public void setPageChangeListener(pageChangeListener clickListener){
        this.pageListener = clickListener;
    }

    public void goToIntent(){
        if(pageListener != null){
            pageListener.pageChange();
        }
    }

    public interface pageChangeListener{
        void pageChange();
    }

    public void resetEmptyView(RecyclerView recyclerView){
        // DragAnimatorRunnable receives this adapter and the list and runs on a new background
        // thread each time this is called.
        DragAnimatorRunnable dargAnimatorRunnable= new DragAnimatorRunnable(this,recyclerView);
        new Thread(dargAnimatorRunnable).start();
    }

}
