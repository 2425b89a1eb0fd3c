/*
 * Shows a note's images as square thumbnails of a fixed dp size, each in a FrameLayout built in
 * code, with right padding as the gap between images. Image URLs are loaded through
 * GlideCacheUtil. Both the image and its padded frame get listeners built with this adapter. The
 * single click hook is stored in clickListener by setItemClickListener.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal strip of a note's images in the detail page's notes list; a tap on an image or
 * beside it goes to the note.
 */
public class TopicImageAdapter extends RecyclerView.Adapter<TopicImageAdapter.ImageHolder> {
    private final Context context;
    private final List<TopicHomeBean.Notes.ImageList> images;
    ItemClickListener clickListener;

    public TopicImageAdapter(Context context, List<TopicHomeBean.Notes.ImageList> images) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.images = images == null ? new ArrayList<TopicHomeBean.Notes.ImageList>() : images;
    }

    public interface ItemClickListener {
        void itemOnCLick();
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = DimenUtil.dip2px(context, 100);
        int gap = DimenUtil.dip2px(context, 4);
        FrameLayout row = new FrameLayout(context);
        // Padding only on the right leaves a gap after each image. A tap in that gap reaches the
        // frame's listener, not the image's.
        row.setPadding(0, 0, gap, 0);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Fixed width and height, so CENTER_CROP fills the square and crops any overflow.
        row.addView(image, new FrameLayout.LayoutParams(size, size));
        return new ImageHolder(row, image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        GlideCacheUtil.getInstance().loadImage(context, images.get(position).imageUrl, holder.image);
        // Listeners are set again on each bind because holders are reused across positions.
        holder.image.setOnClickListener(new TopicImageClickListener(this));
        holder.itemView.setOnClickListener(new TopicImageTapListener(this));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(FrameLayout row, ImageView image) {
            super(row);
            this.image = image;
        }
    }
}
