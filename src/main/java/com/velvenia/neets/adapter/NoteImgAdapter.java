/*
 * Binds a single RecyclerView row that shows the first two or three images of a post or a note as
 * equal squares. One of two constructors picks the source: a post image list, or a note image list
 * with notes mode on. onBindViewHolder then runs the same layout steps on whichever list is
 * active. The cell size is worked out from the screen width on the first bind and cached in
 * fields. Each bind also marks GIF images with a badge, shows a total count when there are more
 * than three images, and attaches a new click listener to each image and to the row.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;

import java.util.List;

public class NoteImgAdapter extends RecyclerView.Adapter<NoteImgAdapter.NoteImgViewHolder> {

    /**
     * Supplies the resources for the screen width and the context for image loading.
     */
    private Activity activity;

    public AdapterClickListener adapterClickListener;


    /**
     * Post images, read only when isNotesMode is false; the notes constructor leaves this null.
     */
    private List<PostBean.ListBean.ImageListBean> imageList;

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    /**
     * Post-mode constructor; isNotesMode keeps its false default and notesImageList stays null.
     */
    public NoteImgAdapter(Activity context, List<PostBean.ListBean.ImageListBean> imageList) {
        this.activity = context;
        this.imageList = imageList;

    }
    /**
     * Side length in pixels of each square image cell, set on the first bind and reused
     * afterwards.
     */
    private int itemWidth;

    /**
     * Stays null until the first bind, so a null value is the cue to compute itemWidth.
     */
    private DisplayMetrics displayMetrics;

    private List<TopicDetailsBean.NotesBean.ImageListBean> notesImageList;
    private boolean  isNotesMode=false;
    /**
     * isBeans decides which list onBindViewHolder and getItemCount read; imageList stays null
     * here.
     */
    public NoteImgAdapter(Activity activity, List<TopicDetailsBean.NotesBean.ImageListBean> listBeans, boolean isBeans) {
        this.activity = activity;
        this.isNotesMode = isBeans;
        this.notesImageList = listBeans;
    }

    @Override
    @NonNull
    public NoteImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout, then replaces its layout params so the row fills the parent's
        // width and wraps its height.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_img_item, parent, false);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        NoteImgViewHolder commentsViewHolder = new NoteImgViewHolder(inflate);
        return commentsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoteImgViewHolder holder, int position) {
        // Both modes run the same layout steps; only the list and the bean types differ.
        if(isNotesMode){
            // The width is computed once per adapter, and later binds reuse it.
            if (displayMetrics==null){
                displayMetrics = activity.getResources().getDisplayMetrics();
                int dp72 = DisplayUtils.dp2px(activity,36);
                // Example: a 1080-pixel-wide screen with a 36 dp inset of 108 pixels gives (1080 -
                // 108) / 3 = 324 pixels per cell.
                itemWidth = (displayMetrics.widthPixels-dp72)/3;
            }
            // Lists with fewer than two images match neither size branch, so nothing is bound for
            // them.
            if(notesImageList.size()==2){   // size 为2 第三张隐掉
                // INVISIBLE rather than GONE keeps the third slot's space in the layout.
                holder.layoutImg3.setVisibility(View.INVISIBLE);
                TopicDetailsBean.NotesBean.ImageListBean ImageListBean1 = notesImageList.get(0);
                TopicDetailsBean.NotesBean.ImageListBean ImageListBean2 = notesImageList.get(1);
                // Both sides are passed as itemWidth, so every image is requested as a square of
                // the computed cell size.
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean1.getImageUrl(), holder.imgview,itemWidth,itemWidth);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean2.getImageUrl(), holder.imgview2,itemWidth,itemWidth);
                // The GIF test is a case-sensitive substring match on the URL, so ".gif" or ".GIF"
                // anywhere in it matches, but ".Gif" does not.
                if (ImageListBean1.getImageUrl().contains(".gif")||ImageListBean1.getImageUrl().contains(".GIF")){
                    holder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_one.setVisibility(View.GONE);
                }
                if (ImageListBean2.getImageUrl().contains(".gif")||ImageListBean2.getImageUrl().contains(".GIF")){
                    holder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_two.setVisibility(View.GONE);
                }
                // A two-image row never shows the count label; it is hidden explicitly because the
                // holder may come from an earlier bind.
                holder.tv_num.setVisibility(View.GONE);
                // Every bind creates new listener objects that each hold only this adapter, so the
                // listener class alone tells which image was tapped.
                holder.imgview.setOnClickListener(new NoteImgClickListener2(this));
                holder.imgview2.setOnClickListener(new NoteImgClickListener3(this));

                holder.itemView.setOnClickListener(new NoteImgClickListener4(this));
            }else if (notesImageList.size()>=3){
                // Made visible again because a reused holder may have been hidden by the two-image
                // branch.
                holder.layoutImg3.setVisibility(View.VISIBLE);
                TopicDetailsBean.NotesBean.ImageListBean ImageListBean1 = notesImageList.get(0);
                TopicDetailsBean.NotesBean.ImageListBean ImageListBean2 = notesImageList.get(1);
                TopicDetailsBean.NotesBean.ImageListBean ImageListBean3 = notesImageList.get(2);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean1.getImageUrl(), holder.imgview,itemWidth,itemWidth);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean2.getImageUrl(), holder.imgview2,itemWidth,itemWidth);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean3.getImageUrl(), holder.imgview3,itemWidth,itemWidth);
                if (ImageListBean1.getImageUrl().contains(".gif")||ImageListBean1.getImageUrl().contains(".GIF")){
                    holder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_one.setVisibility(View.GONE);
                }
                if (ImageListBean2.getImageUrl().contains(".gif")||ImageListBean2.getImageUrl().contains(".GIF")){
                    holder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_two.setVisibility(View.GONE);
                }
                if (ImageListBean3.getImageUrl().contains(".gif")||ImageListBean3.getImageUrl().contains(".GIF")){
                    holder.tv_gif_three.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_three.setVisibility(View.GONE);
                }
                // For example, six images show the label built around 6, while exactly three
                // images hide it.
                if(notesImageList.size()>3){
                    holder.tv_num.setVisibility(View.VISIBLE);
                    holder.tv_num.setText("共"+notesImageList.size()+"张");
                }else {
                    holder.tv_num.setVisibility(View.GONE);
                }
                holder.imgview.setOnClickListener(new NoteImgClickListener5(this));
                holder.imgview2.setOnClickListener(new NoteImgTapListener(this));
                holder.imgview3.setOnClickListener(new NoteImgSelectListener(this));
                holder.itemView.setOnClickListener(new NoteImgActionListener(this));
            }

        }else {
            // Post mode repeats the notes-mode sizing, so itemWidth is the same in both modes.
            if (displayMetrics==null){
                displayMetrics = activity.getResources().getDisplayMetrics();
                int dp72 = DisplayUtils.dp2px(activity,36);
                itemWidth = (displayMetrics.widthPixels-dp72)/3;
            }

            // The same two-image layout as in notes mode, reading from the post list.
            if(imageList.size()==2){   // size 为2 第三张隐掉
                holder.layoutImg3.setVisibility(View.INVISIBLE);
                PostBean.ListBean.ImageListBean ImageListBean1 = imageList.get(0);
                PostBean.ListBean.ImageListBean ImageListBean2 = imageList.get(1);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean1.getImageUrl(), holder.imgview,itemWidth,itemWidth);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean2.getImageUrl(), holder.imgview2,itemWidth,itemWidth);
                if (imageList.get(0).getImageUrl().contains(".gif")||imageList.get(0).getImageUrl().contains(".GIF")){
                    holder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_one.setVisibility(View.GONE);
                }
                if (imageList.get(1).getImageUrl().contains(".gif")||imageList.get(1).getImageUrl().contains(".GIF")){
                    holder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_two.setVisibility(View.GONE);
                }
                holder.tv_num.setVisibility(View.GONE);
                holder.imgview.setOnClickListener(new NoteImgClickListener6(this));
                holder.imgview2.setOnClickListener(new NoteImgFirstClickListener(this));
                holder.itemView.setOnClickListener(new NoteImgSecondClickListener(this));
            }else if (imageList.size()>=3){
                holder.layoutImg3.setVisibility(View.VISIBLE);
                PostBean.ListBean.ImageListBean ImageListBean1 = imageList.get(0);
                PostBean.ListBean.ImageListBean ImageListBean2 = imageList.get(1);
                PostBean.ListBean.ImageListBean ImageListBean3 = imageList.get(2);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean1.getImageUrl(), holder.imgview,itemWidth,itemWidth);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean2.getImageUrl(), holder.imgview2,itemWidth,itemWidth);
                GlideCacheUtil.getInstance().loadImgviewSize2(activity, ImageListBean3.getImageUrl(), holder.imgview3,itemWidth,itemWidth);
                if (imageList.get(0).getImageUrl().contains(".gif")||imageList.get(0).getImageUrl().contains(".GIF")){
                    holder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_one.setVisibility(View.GONE);
                }
                if (imageList.get(1).getImageUrl().contains(".gif")||imageList.get(1).getImageUrl().contains(".GIF")){
                    holder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_two.setVisibility(View.GONE);
                }
                if (imageList.get(2).getImageUrl().contains(".gif")||imageList.get(2).getImageUrl().contains(".GIF")){
                    holder.tv_gif_three.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_gif_three.setVisibility(View.GONE);
                }
                // As in notes mode, tv_num is set back to GONE here when there are exactly
                // three images.
                if(imageList.size()>3){
                    holder.tv_num.setVisibility(View.VISIBLE);
                    holder.tv_num.setText("共"+imageList.size()+"张");
                }else {
                    holder.tv_num.setVisibility(View.GONE);
                }
                holder.imgview.setOnClickListener(new NoteImgClickListener7(this));
                holder.imgview2.setOnClickListener(new NoteImgItemClickListener(this));
                holder.imgview3.setOnClickListener(new NoteImgTapClickListener(this));
                holder.itemView.setOnClickListener(new NoteImgClickListener(this));
            }
        }

    }

    // a single row shows up to three images of the list
    @Override
    public int getItemCount() {
        // A non-null list yields one row even when it is empty, and that row then matches no size
        // branch in onBindViewHolder.
        if (isNotesMode){
            return notesImageList == null ? 0 : 1;
        }else {
            return imageList == null ? 0 : 1;
        }

    }

    /**
     * Caches the three image views, their GIF badges, the count label and the container whose
     * visibility controls the third slot.
     */
    public static class NoteImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgview;
        public ImageView imgview2;
        public ImageView imgview3;
        public TextView tv_gif_one;
        public TextView tv_gif_two;
        public TextView tv_gif_three;
        public TextView tv_num;
        public View layoutImg3;

        public NoteImgViewHolder(View view) {
            super(view);
            imgview = (ImageView) view.findViewById(R.id.img_note);
            imgview2 = (ImageView) view.findViewById(R.id.img_note2);
            imgview3 = (ImageView) view.findViewById(R.id.img_note3);
            tv_gif_one = (TextView) view.findViewById(R.id.tv_gif_one);
            tv_gif_two = (TextView) view.findViewById(R.id.tv_gif_two);
            tv_gif_three = (TextView) view.findViewById(R.id.tv_gif_three);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            // The third slot is shown or hidden through this container, not through imgview3
            // itself.
            layoutImg3 = view.findViewById(R.id.img_layout3);
        }
    }
}
