/*
 * For each note image, derives a local .jpg path from a hash of the image's fields. When no file
 * exists at that path, it starts a Glide download of the source image and hands the result to a
 * NoteImageTarget along with that path. Rows carry no views of their own, so binding serves only
 * to trigger these downloads as rows come into view. The constructor also gathers every image URL
 * in list order, and initImageLoader sets up the Universal Image Loader singleton once per
 * adapter.
 */
package com.velvenia.neets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.util.DeviceUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoteImgViewAdapter extends RecyclerView.Adapter<NoteImgViewAdapter.ImgViewHolder> {
    Activity activity;

    private List<NoteDetailsBean.ImageListBean> imageList;

    private List<String> imageUrls = new ArrayList<>();

    //本地图片保存目录
    private String cameraDir = Environment.getExternalStorageDirectory()+"/camera/";

    public isHeadListenet isHeadListenet;

    private ImageLoaderConfiguration imageLoaderConfig;

    /**
     * A null list leaves imageUrls empty and makes getItemCount return 0.
     */
    public NoteImgViewAdapter(Activity activity, List<NoteDetailsBean.ImageListBean> listBeans) {
        this.activity = activity;
        this.imageList = listBeans;
        if (imageList!=null){
            for (int i =0;i<imageList.size();i++){
                String imageUrl = imageList.get(i).getImageUrl();
                imageUrls.add(imageUrl);
            }
        }
    }

    @Override
    @NonNull
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_imgview_item, parent, false);
        ImgViewHolder commentsViewHolder = new ImgViewHolder(inflate);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        return commentsViewHolder;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
        NoteDetailsBean.ImageListBean imageItem = imageList.get(position);
        if(!TextUtils.isEmpty(imageItem.getImageUrl())){
            // The file name keys on URL, width, height and display order together; for example,
            // width 640, height 480 and order 2 append "6404802" to the URL before hashing, so the
            // same URL at another order gets its own file.
            String s = imageItem.getImageUrl()+imageItem.getWidth()+imageItem.getHeight()+imageItem.getDisplayOrder();
            String filenamee = DeviceUtils.MD5(s);
            final String newfilepath = cameraDir+filenamee+".jpg";
            try {
                File filePic = new File(newfilepath);
                // An existing file skips the download, so rebinding a row does not fetch the image
                // again.
                if (!filePic.exists()) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.bg_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存源资源
                    // downloadOnly fetches the original into Glide's disk cache and passes the
                    // resulting file to the target, which also receives the item and the
                    // destination path.
                    Glide.with(activity)
                            .load(imageItem.getImageUrl())
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .downloadOnly(new NoteImageTarget(NoteImgViewAdapter.this,imageItem, newfilepath) );
                }
            }catch (Exception e){
                // Exceptions thrown while building the path or the request are only printed, and
                // the row stays bound with nothing loaded.
                e.printStackTrace();
            }

        }

    }

    public void setIsHeadListenet(isHeadListenet isHeadListenet) {
        this.isHeadListenet = isHeadListenet;
    }

    public interface isHeadListenet{
        void isHead();
    }



    public void initImageLoader() {
        // Runs only while imageLoaderConfig is null, so repeated calls on one adapter initialise
        // the loader once.
        if (imageLoaderConfig == null && imageLoaderConfig == null) {
            imageLoaderConfig = new ImageLoaderConfiguration.Builder(activity)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .writeDebugLogs()
                    .build();
            // Initialize ImageLoader with configuration.
            ImageLoader.getInstance().init(imageLoaderConfig);
        }
    }

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    /**
     * Holds no view references, since binding reads nothing from the row's views.
     */
    static class ImgViewHolder extends RecyclerView.ViewHolder {

        public ImgViewHolder(View view) {
            super(view);

        }
    }

    @Override
    public void onViewRecycled(@NonNull ImgViewHolder holder) {
        super.onViewRecycled(holder);

    }


}
