/*
 * Wraps Glide image loading for the app's views and manages Glide's cache. Most load methods first
 * check for a null or destroyed Activity context, then build a RequestOptions chain of
 * placeholders, transformations and a disk-cache policy and pass it to
 * Glide.with(context).load(...).into(target). Several loaders append the webp style query suffix
 * to the URL, and a few resize the view or its parent before loading. Bitmap loaders deliver into
 * target classes built with this instance and the view. The cache methods clear Glide's disk and
 * memory caches on the thread each needs, delete the external cache folder, and sum and format the
 * internal cache folder's size.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;

/**
 * 图片加载Glide工具类
 */

public class GlideCacheUtil {

    /**
     * Created on the first getInstance call and reused afterwards; the class keeps no other state,
     * so every method works only from its arguments.
     */
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    public void loadImage(final Context context, final String imageUrl,

                          final ImageView imageView) {
        // Only an Activity context is cast; any other context (for example an application
        // context) leaves activity null, and a null context returns at the check below.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (context == null || (activity != null && activity.isDestroyed())) {

            // Glide.with throws when asked to start a load for a destroyed Activity, so the load
            // is skipped instead.
            return;
        }

        CornersTransform cornersTransform = new CornersTransform(3);
        // Glide shows the placeholder while loading, the error image on a failed load and the
        // fallback when imageUrl is null; all three use the same default background here.
        RequestOptions options = new RequestOptions().transform(cornersTransform).centerCrop()
                .placeholder(R.mipmap.bg_default).error(R.mipmap.bg_default).fallback(R.mipmap.bg_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存原始图片和转换后的图片
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())//渐现
                .into(imageView);

    }

    public void loadimage(final Context context, final String url, final ImageView imageView) {
        Activity activity = (Activity) context;
        // Same destroyed-Activity guard as loadImage, but the context is cast directly, so this
        // and the guarded loaders below expect an Activity.
        if (context == null || activity.isDestroyed()) {
            return;
        }
        // Only the cache policy is set: no placeholder, error image or transformation.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void loadDramaView(final Context context, final String url, final ImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {
            return;
        }

        // Uses the video default icon for placeholder, error and null URL, with no transformation.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_video_default).error(R.mipmap.icon_video_default).fallback(R.mipmap.icon_video_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void loadImageView(final Context context, final String imageUrl,
                              final ImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {
            return;
        }

        CornersTransform cornersTransform = new CornersTransform(3);
        // Same as loadImage except that no centerCrop follows the corner transform.
        RequestOptions options = new RequestOptions().transform(cornersTransform)
                .placeholder(R.mipmap.bg_default).error(R.mipmap.bg_default).fallback(R.mipmap.bg_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //缓存原始图片和转换后的图片

        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())//渐现
                .into(imageView);
    }

    public void loadGlideBitmap(final Context context, final String ur, final RoundedImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }
        // asBitmap makes Glide decode to a Bitmap, which goes to a RoundedBitmapTarget built with
        // this instance and the view instead of Glide setting the view itself.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.bg_default).error(R.mipmap.bg_default).fallback(R.mipmap.bg_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .load(ur)
                .apply(options)
                .into(new RoundedBitmapTarget(this,imageView));
    }


    public void loadImage4Corner(final Context context, final String imageUrl, final RoundedImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }

        // No placeholder or error image; the decoded bitmap goes to a RoundedBitmapLoadTarget
        // built with this instance and the view.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(new RoundedBitmapLoadTarget(this, imageView));

    }


    public void loadImageNoCorner(final Context context, final String imageUrl, final RoundedImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }


        // Centre-crops only; no corner transform is added.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.bg_default).error(R.mipmap.bg_default).fallback(R.mipmap.bg_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存原始图片和转换后的图片

        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())//渐现
                .into(imageView);

    }


    public void loadIamgeNoCache(final Context context, final String imageUrl, final RoundedImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }

        // With no disk cache and skipMemoryCache, each call fetches imageUrl from its source
        // again, so a changed image at the same URL is shown.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.bg_default).error(R.mipmap.bg_default).fallback(R.mipmap.bg_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .skipMemoryCache(true);


        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())//渐现
                .into(imageView);

    }

    /**
     * 模糊效果
     */
    public void loadBlurTransformation(final Context context, final String imageUrl, final ImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }

        // Blurs with a BlurTransformation of radius 25 before the cross-fade.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(25))
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存原始图片和转换后的图片
        Glide.with(context).load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())//渐现
                .into(imageView);
    }

    /**
     * 加载指定大小和颜色的图片
     *
     * @param context
     * @param imageUrl
     * @param imageView
     * @param w
     * @param h
     */
    public void loadBlurTransformation(final Context context, final String imageUrl, final ImageView imageView, int w, int h) {
        // The overlay colour is parsed on every call and passed to ColorFilterTransformation.
        int overlayColor = Color.parseColor("#4D000000");
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {
            return;
        }

        // override(w, h) makes Glide decode to w by h pixels; the holding-page image serves as
        // both placeholder and error.
        RequestOptions options = RequestOptions.bitmapTransform(new ColorFilterTransformation(overlayColor))
                .error(R.mipmap.picture_holding_page)
                .override(w, h)
                .placeholder(R.mipmap.picture_holding_page)
                .diskCacheStrategy(DiskCacheStrategy.NONE);//不使用磁盘缓存
        Glide.with(context).load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 颜色滤镜效果
     */
    public void loadBlurTransformation(final Context context, final String imageUrl, final ImageView imageView, int redius) {
        int overlayColor = Color.parseColor("#4D000000");
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {
            return;
        }
        //加在滤镜
        RequestOptions options = RequestOptions.bitmapTransform(new ColorFilterTransformation(overlayColor))
                .error(R.mipmap.picture_holding_page)
                .placeholder(R.mipmap.picture_holding_page)
                .diskCacheStrategy(DiskCacheStrategy.NONE);//不使用磁盘缓存
        // Unlike the w/h overload, this loads imageUrl with the webp style suffix appended and no
        // size override.
        Glide.with(context).load(imageUrl + "?x-oss-process=style/webp")
                .apply(options)
                .into(imageView);
    }

    /**
     * @param mContext 加载圆形用户头像
     * @param url
     * @param cv
     */
    public void loadUserImage(Context mContext, final String url, final RoundedImageView cv) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }
        // Avatar options skip both caches, so each call refetches url; centerCrop fills the view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.mine_info_defaultlogo)
                .error(R.mipmap.mine_info_defaultlogo)
                .fallback(R.mipmap.mine_info_defaultlogo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .skipMemoryCache(true);
        Glide.with(mContext).load(url).apply(options).into(cv);
    }

    /**
     * Same options as the RoundedImageView overload, for a CircleImageView.
     */
    public void loadUserImage(Context mContext, final String url, final CircleImageView icon) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.mine_info_defaultlogo)
                .error(R.mipmap.mine_info_defaultlogo)
                .fallback(R.mipmap.mine_info_defaultlogo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .skipMemoryCache(true);
        Glide.with(mContext).load(url).apply(options).into(icon);
    }

    /**
     * @param mContext
     * @param imageUrl
     * @param imageView
     */
    public void loadImgview(final Context mContext, final String imageUrl,
                            final ImageView imageView) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }

        // Caches on disk and uses the holding-page image for placeholder, error and null URL.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.picture_holding_page)
                .error(R.mipmap.picture_holding_page)
                .fallback(R.mipmap.picture_holding_page)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载带占位图的webp图片
     *
     * @param mContext
     * @param imageUrl
     * @param imageView
     * @param w
     * @param h
     */
    public void loadImgviewSize(final Context mContext, final String imageUrl,
                                final ImageView imageView, int w, int h) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // 此处的裁剪和尺寸选项未被使用
        RequestOptions.bitmapTransform(new CropSquareTransformation())
                .override(w, h);
        // Only the error and placeholder options reach apply(), so the request keeps Glide's
        // default caching and sizing.
        RequestOptions error = requestOptions.error(R.mipmap.picture_holding_page).placeholder(R.mipmap.picture_holding_page);
        Glide.with(mContext).load(imageUrl + "?x-oss-process=style/webp").apply(error).into(imageView);
    }


    /**
     * 加载webp样式的图片，不带占位图
     *
     * @param mContext
     * @param imageUrl
     * @param imageView
     */
    public void loadImageNoPic(final Context mContext, final String imageUrl,
                               final ImageView imageView) {
        // No destroyed-Activity check and no placeholder or error image; only the webp style
        // suffix is added.
        Glide.with(mContext).load(imageUrl + "?x-oss-process=style/webp").into(imageView);
    }

    public void loadImageNoPicNoCache(final Context mContext, final String imageUrl,
                                      final ImageView imageView) {
        // Loads imageUrl unchanged with Glide's default caching, as no options are applied.
        Glide.with(mContext).load(imageUrl).into(imageView);
    }

    /**
     * @param mContext 加载用户头像
     * @param url
     * @param cv
     */
    public void loadAvter(Context mContext, final String url, final ImageView cv) {
        //通过 x-oss-process 样式加载压缩后的图片
        Glide.with(mContext)
                .load(url + "?x-oss-process=style/webp")
                .apply(RequestOptions.placeholderOf(R.mipmap.placeholder_head)
                        .error(R.mipmap.placeholder_head))
                .into(cv);
    }


    /**
     * Sizes the image's parent before loading: when width >= height the box is screen width minus
     * 24dp wide and 0.57 of that tall; otherwise its height is 0.88 of that width and its width
     * 0.74 of the height. On a 1080px screen where 24dp is 72px, landscape gives 1008 by 574 and
     * portrait 656 by 887.
     */
    public void loadNotePic(Context mContext, String url, ImageView cv, int width, int height) {
        int width1;
        int height1;
        if (width >= height) {
            width1 = ScreenUtils.widthPixels(mContext) - DisplayUtils.dp2px(mContext, 24);
            height1 = (int) (width1 * 0.57);
        } else {
            height1 = (int) ((ScreenUtils.widthPixels(mContext) - DisplayUtils.dp2px(mContext, 24)) * 0.88);
            width1 = (int) (height1 * 0.74);
        }
        // The parent must be a ViewGroup with layout params already set; they are changed in place
        // and reassigned so the parent is laid out again.
        ViewGroup cv2 = (ViewGroup) cv.getParent();
        ViewGroup.LayoutParams layoutParams = cv2.getLayoutParams();
        layoutParams.width = width1;
        layoutParams.height = height1;
        cv2.setLayoutParams(layoutParams);

        // Empty or null url becomes an empty string; other URLs get the webp suffix unless they
        // end with gif in any letter case, so a.GIF stays unchanged.
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.toLowerCase().endsWith("gif")) {
            url = url + "?x-oss-process=style/webp";
        }
        // override uses the computed box size so the decoded bitmap matches the parent.
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.picture_holding_page)
                        .error(R.mipmap.picture_holding_page)
                        .override(width1, height1))
                .into(cv);
        System.out.println("loadNotePic:" + url);
    }

    /**
     * Same parent sizing as loadNotePic, but url is loaded as given with no suffix.
     */
    public void loadVideoNotePic(Context mContext, String url, ImageView cv, int width, int height) {
        int width1;
        int height1;
        if (width >= height) {
            width1 = ScreenUtils.widthPixels(mContext) - DisplayUtils.dp2px(mContext, 24);
            height1 = (int) (width1 * 0.57);
        } else {
            height1 = (int) ((ScreenUtils.widthPixels(mContext) - DisplayUtils.dp2px(mContext, 24)) * 0.88);
            width1 = (int) (height1 * 0.74);
        }
        ViewGroup cv2 = (ViewGroup) cv.getParent();
        ViewGroup.LayoutParams layoutParams = cv2.getLayoutParams();
        layoutParams.width = width1;
        layoutParams.height = height1;
        cv2.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.picture_holding_page)
                        .error(R.mipmap.picture_holding_page)
                        .override(width1, height1))
                .into(cv);
    }

    /**
     * Static, so it can be called without getInstance; it has no context check.
     */
    public static void loadVideoPic(Context mContext, String url, ImageView cv) {
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions
                        .placeholderOf(R.mipmap.picture_holding_page)
                        .error(R.mipmap.picture_holding_page))
                .into(cv);
    }

    public void loadVideoPic2(Context mContext, String url, RoundedImageView cv) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap
        // with a 4dp radius.
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions
                        .placeholderOf(R.mipmap.picture_holding_page)
                        .error(R.mipmap.picture_holding_page)
                        .transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(mContext, 4))))
                .into(cv);
    }

    /**
     * 按指定大小加载图片，非gif图片使用webp样式
     *
     * @param mContext
     * @param imageUrl
     * @param imageView
     */
    public void loadImgviewSize2(final Context mContext, final String imageUrl,

                                 final ImageView imageView, int width, int height) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {

            return;
        }

        // Sets the view's own size to width by height pixels, whereas loadNotePic resizes the
        // parent.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        String url = imageUrl;
        // imageUrl must be non-null here; GIF URLs keep their format and others get the webp
        // suffix.
        if (!url.toLowerCase().endsWith("gif")) {
            url = imageUrl + "?x-oss-process=style/webp";
        }
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.errorOf(R.mipmap.picture_holding_page)
                        .placeholder(R.mipmap.picture_holding_page))
                .into(imageView);

    }

    public void loadBlurTransformation(final Context context, final String imageUrl, final ImageView imageView, boolean redius) {
        Color.parseColor("#4D000000");
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {
            return;
        }
        // This overload applies no transformation: only placeholder, error image and no disk
        // cache.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.picture_holding_page).error(R.mipmap.picture_holding_page).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载不带Cache的毛玻璃效果
     *
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadBlurTransFormationNoCache(final Context context, final String imageUrl, final ImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }

        // Same blur as the three-argument loadBlurTransformation, but nothing is cached, so every
        // call downloads and blurs again.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(25))
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存原始图片和转换后的图片
                .skipMemoryCache(true);//不缓存到内存

        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())//渐现
                .into(imageView);
    }

    public void loadRoundImage(final Context context, final String url, final RoundedImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }

        // Options match the ImageView overload below; only the view type differs.
        RequestOptions option = new RequestOptions().centerCrop().transform(new CornersTransform(3))
                .placeholder(R.mipmap.picture_holding_page).error(R.mipmap.picture_holding_page)
                .fallback(R.mipmap.picture_holding_page).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(option).into(imageView);

    }


    public void loadRoundImage(final Context context, final String url, final ImageView imageView) {
        Activity activity = (Activity) context;
        if (context == null || activity.isDestroyed()) {

            return;
        }

        RequestOptions option = new RequestOptions().centerCrop().transform(new CornersTransform(3))
                .placeholder(R.mipmap.picture_holding_page).error(R.mipmap.picture_holding_page)
                .fallback(R.mipmap.picture_holding_page).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(option).into(imageView);

    }

    public void loadTransparentBitmap(Context mContext, String url, final ImageView target) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {

            return;
        }

        // Decodes a centre-cropped Bitmap and hands it to a BlurredImageTarget built with this
        // instance and the view.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new BlurredImageTarget(this,target));
    }

    public void loadTransparentAllBitmap(Context mContext, String url, final ImageView target) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }

        // Same request as loadTransparentBitmap; only the target, a TransparentImageTarget,
        // differs.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new TransparentImageTarget(this,target));
    }

    public void loadTransparentBitmapShare(Context mContext, String url, final ImageView target) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }

        // Same request again, delivered to a ShareBlurImageTarget.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new ShareBlurImageTarget(this, target));
    }

    public void loadShareBitmap(Context mContext, String url, final RoundedImageView target) {
        Activity activity = (Activity) mContext;
        if (mContext == null || activity.isDestroyed()) {
            return;
        }

        // Same centre-cropped bitmap request, delivered to a PlainRoundedImageTarget.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).asBitmap().load(url).apply(options).into(new PlainRoundedImageTarget(this,target));
    }


    //-------------------清除图片缓存---------------------

    /**
     * 清除图片磁盘缓存
     */

public void clearImageDiskCache(Context context) {

        try {
            // Glide requires clearDiskCache off the main thread, so on the main thread a new
            // thread runs DiskCacheClearTask; elsewhere the clear runs inline and blocks the
            // caller.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new DiskCacheClearTask(this, context)).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片内存缓存
     */
    public void clearImageMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                // Called off the main thread this does nothing, so memory is cleared only from the
                // UI thread.
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片所有缓存
     */
    public void clearImageAllCache(Context context) {

        // When called on the main thread the disk clear finishes later on its own thread, while
        // the memory clear and the folder deletion below finish before this method returns.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // Builds the path of Glide's disk cache folder under the external cache dir by string
        // concatenation; self true lets the folder itself go once emptied.
        String ImageExternalCatchDir = context.getExternalCacheDir() + "/image_manager_disk_cache";
        deleteRecursively(ImageExternalCatchDir, true);
    }

    /**
     * 递归删除文件夹中的东西
     *
     * @param filePath 文件夹路径
     * @param self   当前路径是否是文件夹，文件夹的话则删除，否则不删除，仅删除当前文件夹下的所有文件和文件夹
     */
    private void deleteRecursively(String filePath, boolean self) {
        // Empty or null paths do nothing; an exception is caught and printed, ending that level of
        // the walk.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                // Children are deleted first, each with self true. Example: folder A holding file
                // f and folder B with file g deletes f, g, then B, then A only when self is true.
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File file2 : files) {
                        deleteRecursively(file2.getAbsolutePath(), true);
                    }
                }
                if (self) {
                    // A directory is deleted only once empty, since File.delete does not remove a
                    // non-empty directory.
                    if (!file.isDirectory()) file.delete();
                    else if (file.listFiles().length == 0) file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取图片全部缓存大小
     * @return cacheSize  缓存的大小
     */
    public String getCacheSize(Context context) {
        try{
            // Measures Glide's folder under the internal cache dir; any failure returns an empty
            // string.
            return formatFileSize(calculateDirSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     *  递归获取所有图片缓存的大小
     * @param  fileDir  缓存文件的路径
     * @return long 文件的大小(B)
     */
    private long calculateDirSize(File fileDir) throws Exception {
        long dirSize = 0;
        try{
            // Sums file lengths recursively; on an exception it prints it and returns the total
            // gathered so far.
            File[] children = fileDir.listFiles();
            for (File child : children){
                if(child.isDirectory()) {
                    dirSize += calculateDirSize(child);
                } else {
                    dirSize += child.length();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return dirSize;
    }

    /**
     * 格式化文件大小
     * @param size    文件的大小(B)
     * @return String 格式化后的文件大小(B,KB,MB,GB,TB)
     */
    private static String formatFileSize(double size){
        // Each step divides by 1024 and stops at the first unit below 1: 500 gives 500.0Byte
        // because size is a double, 1536 gives 1.50KB and 5242880 gives 5.00MB.
        double kiloByte = size/1024;
        if(kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte/1024;
        if(megaByte < 1) {
            // A BigDecimal built from Double.toString rounds the shortest decimal form half up to
            // two places.
            BigDecimal result1  = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte/1024;
        if(gigaByte < 1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte/1024;
        if(teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}
