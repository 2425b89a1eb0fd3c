/*
 * Shows a comment's attached images in a list, loading each one with Glide at screen width and the
 * entry's own stated height, with 4-pixel rounded corners. The constructor also copies every image
 * URL into imageUrls in list order. Each image's click listener is given this adapter and the
 * position. initImageLoader separately sets up the Universal Image Loader singleton, at most once
 * per adapter instance.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.widget.CopyText.TextLayoutUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class CommentsImgAdapter extends RecyclerView.Adapter<CommentsImgAdapter.ImageViewHolder> {
    Activity activity;
    private List<NoteDetailsBean.CommentsBean.ImageListBeanX> imageList;
    List<String> imageUrls = new ArrayList<>();
    private ImageLoaderConfiguration imageLoaderConfig;

    public CommentsImgAdapter(Activity activity, List<NoteDetailsBean.CommentsBean.ImageListBeanX> imageList) {
        this.activity = activity;
        this.imageList = imageList;

        // Walks imageList once, so imageUrls keeps the same order and indices as the image
        // entries.
        for (int i = 0; i < imageList.size(); i++) {
            String imageUrl = imageList.get(i).getImageUrl();
            imageUrls.add(imageUrl);
        }
    }


    public interface HideListener {
        void isHide();
    }

    HideListener hideListener;

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_img_item,viewGroup,false);
        ImageViewHolder   commentsImgViewHolder = new ImageViewHolder(view);
        return commentsImgViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        NoteDetailsBean.CommentsBean.ImageListBeanX imageListBeanX = imageList.get(i);
        String imageUrl = imageListBeanX.getImageUrl();
        int screenWidth = TextLayoutUtil.getScreenWidth(activity);
        // getHeight returns a string parsed as the target height in pixels, and a non-numeric
        // value throws NumberFormatException during bind. Example: a width of 1080 and a height of
        // "600" request a 1080x600 image.
        RequestOptions options = new RequestOptions()
                .override(screenWidth, Integer.parseInt(imageList.get(i).getHeight()))
                .transform(new RoundedCorners(4));
        Glide.with(activity).load(imageUrl).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageViewHolder.imageView);
        Log.i("onBindViewHolder", "onBindViewHolder: "+imageUrl);
        imageViewHolder.imageView.setOnClickListener(new CommentImageClickListener(this,i));

    }


    public void initImageLoader() {
        // The null check on the field means repeated calls on one adapter initialise ImageLoader
        // only once. LIFO loads the newest requests first, and the MD5 generator names the
        // disk-cache files.
        if (imageLoaderConfig == null) {
            imageLoaderConfig=new  ImageLoaderConfiguration.Builder(activity)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .writeDebugLogs()
                    .build();
            ImageLoader.getInstance().init(imageLoaderConfig);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero images.
        return imageList==null?0:imageList.size();
    }

    /**
     * Keeps the single my_elated ImageView that onBindViewHolder loads into.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
       public  ImageView imageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.my_elated);
        }
    }




}
