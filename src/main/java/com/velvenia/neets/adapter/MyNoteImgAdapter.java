/*
 * Adapter that renders a set of images as one grid row inside a list item. The images come from
 * either a community post (postImages) or a note (noteImages), and isNoteList picks which; only
 * the three-argument constructor can set it. The row shows two or three square slots, each about a
 * third of the screen width less 36dp, marks GIF URLs with a badge, and above three images shows a
 * total count. Only the first three images are ever loaded. Listener classes bound to this adapter
 * on each bind, such as ImageItemClickListener, forward taps to adapterClickListener.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;

import java.util.List;

//我的笔记图片九宫格
public class MyNoteImgAdapter extends RecyclerView.Adapter<NoteImgAdapter.NoteImgViewHolder>{

    /**
     * Supplies resources for the size calculation and the context for dp conversion and image
     * loading.
     */
    private Activity activity;
    /**
     * Set only by the two-argument constructor and read only when isNoteList is false.
     */
    private List<PostBean.ListBean.ImageListBean> postImages;
    /**
     * Set only by the three-argument constructor and read only when isNoteList is true.
     */
    private List<MyNoteBean.NotesBean.ImageListBean> noteImages;

    private boolean isNoteList=false;//表明这个对象是社区列表 item中的 九宫格adapter,还是我的笔记列表 item中的 九宫格adapter
    /**
     * Also acts as a once-only flag: after the first bind it is non-null, so imageSize is not
     * computed again.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Passed to the image loader as both width and height. The note branch passes pixels; the post
     * branch passes the result of DisplayUtils.px2dp.
     */
    private int imageSize;

    /**
     * Public so the listener classes in this package can read it. It stays null until set, and
     * ImageItemClickListener checks for that before calling it.
     */
    public AdapterClickListener adapterClickListener;

    //社区用这个构造器
    public MyNoteImgAdapter(Activity activity, List<PostBean.ListBean.ImageListBean> postImages) {
        // isNoteList keeps its false default here, so binding reads postImages and noteImages
        // stays null.
        this.activity = activity;
        this.postImages = postImages;
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    //我的笔记用这个构造器
    public MyNoteImgAdapter(Activity activity, List<MyNoteBean.NotesBean.ImageListBean> imageListBean, boolean isNote) {
        // Only when isNote is true does binding read noteImages.
        this.activity = activity;
        isNoteList = isNote;
        this.noteImages = imageListBean;
    }

    @Override
    @NonNull
    public NoteImgAdapter.NoteImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_img_item,
                viewGroup, false);
        // Replacing the params makes the row fill the list width, with height following its
        // content, whatever the inflated root declared.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        NoteImgAdapter.NoteImgViewHolder noteImgViewHolder = new NoteImgAdapter.NoteImgViewHolder(v);
        return noteImgViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoteImgAdapter.NoteImgViewHolder viewHolder, int i) {
        if(!isNoteList) {//如果是社区动态页面
            // Computed on the first bind only. Example: on a 1080px-wide screen where 36dp comes
            // to 108px, imageSize is (1080 - 108) / 3 = 324 before the px2dp conversion.
            if (displayMetrics == null) {
                displayMetrics = activity.getResources().getDisplayMetrics();
                int padding = DisplayUtils.dp2px(activity, 36.0F);
                imageSize = (displayMetrics.widthPixels - (padding)) / 3;
                imageSize = DisplayUtils.px2dp(activity, imageSize);
            }
            // Lists of zero or one image match neither this branch nor the next, so the holder is
            // left exactly as it was.
            if (postImages.size() == 2) {//当只有两张图片时
                // INVISIBLE rather than GONE keeps the third slot's space in the layout.
                viewHolder.layoutImg3.setVisibility(View.INVISIBLE);
                PostBean.ListBean.ImageListBean image = postImages.get(0);
                PostBean.ListBean.ImageListBean image1 = postImages.get(1);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image.getImageUrl(), viewHolder.imgview, imageSize, imageSize);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image1.getImageUrl(), viewHolder.imgview2, imageSize, imageSize);
                // The badge test is a substring match anywhere in the URL. A URL with .gif or
                // .GIF, even in its query, gets the badge, while mixed case such as .Gif does not.
                if(postImages.get(0).getImageUrl().contains(".gif")||postImages.get(0).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_one.setVisibility(View.GONE);
                }
                if(postImages.get(1).getImageUrl().contains(".gif")||postImages.get(1).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_two.setVisibility(View.GONE);
                }
                // Two images never need the count, and hiding it clears a label a recycled holder
                // may still show.
                viewHolder.tv_num.setVisibility(View.GONE);

                // Listeners are created anew on every bind and capture only this adapter, not an
                // index.
                viewHolder.imgview.setOnClickListener(new NoteImageItemClickListener(this));
                viewHolder.imgview2.setOnClickListener(new NoteImageItemClickAltListener(this));
                // The whole row gets its own click handler, separate from the two image slots.
                viewHolder.itemView.setOnClickListener(new MyNoteImgItemClick2(this));
            }else if(postImages.size()>=3) {//当有三张或者三张以上图片时
                // Reset to VISIBLE because a recycled holder may come from a two-image bind that
                // hid the third slot.
                viewHolder.layoutImg3.setVisibility(View.VISIBLE);
                PostBean.ListBean.ImageListBean image = postImages.get(0);
                PostBean.ListBean.ImageListBean image1 = postImages.get(1);
                PostBean.ListBean.ImageListBean image2 = postImages.get(2);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image.getImageUrl(), viewHolder.imgview, imageSize, imageSize);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image1.getImageUrl(), viewHolder.imgview2, imageSize, imageSize);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image2.getImageUrl(), viewHolder.imgview3, imageSize, imageSize);
                if(postImages.get(0).getImageUrl().contains(".gif")||postImages.get(0).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_one.setVisibility(View.GONE);
                }
                if(postImages.get(1).getImageUrl().contains(".gif")||postImages.get(1).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_two.setVisibility(View.GONE);
                }
                if(postImages.get(2).getImageUrl().contains(".gif")||postImages.get(2).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_three.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_three.setVisibility(View.GONE);
                }
                // The count label is shown for more than three images and hidden otherwise, so a
                // recycled holder does not keep it.
                if (postImages.size() > 3) {
                    viewHolder.tv_num.setVisibility(View.VISIBLE);
                    // Example: seven images give the label 共7张, while only the first three are
                    // loaded.
                    viewHolder.tv_num.setText("共" + postImages.size() + "张");
                }else {
                    viewHolder.tv_num.setVisibility(View.GONE);
                }
                viewHolder.imgview.setOnClickListener(new MyNoteImgItemClick3(this));
                viewHolder.imgview2.setOnClickListener(new MyNoteImgItemClick4(this));
                viewHolder.imgview3.setOnClickListener(new ImageItemClickListener(this));
                // In this branch the row click also gets its own listener class, distinct from the
                // one used for two images.
                viewHolder.itemView.setOnClickListener(new MyNoteImgClickListener2(this));
            }
        }else{//如果是我的笔记列表
            if (displayMetrics == null) {
                displayMetrics = activity.getResources().getDisplayMetrics();
                int padding = DisplayUtils.dp2px(activity, 36.0F);
                // Unlike the post branch, the result stays in pixels. With the same 1080px
                // example, 324 is passed unchanged.
                imageSize = (displayMetrics.widthPixels - (padding)) / (3);
            }
            // Same slot and badge rules as the post branch, but no whole-row click listener is set
            // here.
            if (noteImages.size() == 2) {
                viewHolder.layoutImg3.setVisibility(View.INVISIBLE);
                MyNoteBean.NotesBean.ImageListBean image = noteImages.get(0);
                MyNoteBean.NotesBean.ImageListBean image1 = noteImages.get(1);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image.getImageUrl(), viewHolder.imgview, imageSize, imageSize);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image1.getImageUrl(), viewHolder.imgview2, imageSize, imageSize);
                if(noteImages.get(0).getImageUrl().contains(".gif")||noteImages.get(0).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_one.setVisibility(View.GONE);
                }
                if(noteImages.get(1).getImageUrl().contains(".gif")||noteImages.get(1).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_two.setVisibility(View.GONE);
                }
                viewHolder.tv_num.setVisibility(View.GONE);
                // A separate listener class per slot, as in the post branch, only with this
                // branch's own classes.
                viewHolder.imgview.setOnClickListener(new MyNoteImgClickListener22(this));
                viewHolder.imgview2.setOnClickListener(new MyNoteImgClickListener3(this));
            }else if(noteImages.size()>=3) {
                // Made visible again for the same recycling reason as in the post branch.
                viewHolder.layoutImg3.setVisibility(View.VISIBLE);
                MyNoteBean.NotesBean.ImageListBean image = noteImages.get(0);
                MyNoteBean.NotesBean.ImageListBean image1 = noteImages.get(1);
                MyNoteBean.NotesBean.ImageListBean image2 = noteImages.get(2);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image.getImageUrl(), viewHolder.imgview, imageSize, imageSize);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image1.getImageUrl(), viewHolder.imgview2, imageSize, imageSize);
                GlideCacheUtil.getInstance().loadImgviewSize(activity, image2.getImageUrl(), viewHolder.imgview3, imageSize, imageSize);
                if(noteImages.get(0).getImageUrl().contains(".gif")||noteImages.get(0).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_one.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_one.setVisibility(View.GONE);
                }
                if(noteImages.get(1).getImageUrl().contains(".gif")||noteImages.get(1).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_two.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_two.setVisibility(View.GONE);
                }
                if(noteImages.get(2).getImageUrl().contains(".gif")||noteImages.get(2).getImageUrl().contains(".GIF")){
                    viewHolder.tv_gif_three.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_gif_three.setVisibility(View.GONE);
                }
                // Same as the post branch: the label is shown when there are more than three
                // images and hidden otherwise.
                if (noteImages.size() > 3) {
                    viewHolder.tv_num.setVisibility(View.VISIBLE);
                    viewHolder.tv_num.setText("共" + noteImages.size() + "张");
                }else {
                    viewHolder.tv_num.setVisibility(View.GONE);
                }
                // Only the three image slots receive listeners in this branch.
                viewHolder.imgview.setOnClickListener(new MyNoteImgClickListener(this));
                viewHolder.imgview2.setOnClickListener(new MyNoteImgClickForwarder(this));
                viewHolder.imgview3.setOnClickListener(new MyNoteImgItemClick(this));
            }
        }
    }

    // the whole image grid is a single item
    @Override
    public int getItemCount() {
        // A list that is non-null but empty, or holds one image, still yields one item, and
        // onBindViewHolder then leaves that item untouched.
        if(isNoteList){
            return noteImages == null ? 0 : 1;
        }else{
            return postImages == null ? 0 : 1;
        }

    }
}
