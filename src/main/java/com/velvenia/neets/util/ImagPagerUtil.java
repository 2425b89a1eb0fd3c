/*
 * Shows image URLs in a full-screen dialog built in code: a black FrameLayout holds a paging view,
 * a page counter at the top, and a caption and save button at the bottom. The adapter makes a
 * zoomable PhotoView for each page and loads its image asynchronously, storing each finished
 * bitmap by position. notifyLoaded passes a stored bitmap to the BitmapLoadedImage callback only
 * for the current page. It is called when a load completes, when a page is selected and when the
 * callback is set. Callers construct the object, may set the position, caption and listeners, and
 * then call show().
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * 全屏图片浏览：左右翻页、顶部页码、底部说明文字与"保存"按钮，点图片关闭。
 * 图片由 Universal-Image-Loader 加载，调用前须已初始化 ImageLoader。
 * 当前页的图片加载好（或翻到已加载的页）时回调 BitmapLoadedImage。
 */
public class ImagPagerUtil {

    public interface HideListener {
        void isHide();
    }

    public interface ConserveListener {
        void ConserveClick();
    }

    public interface BitmapLoadedImage {
        void loadedImage(Bitmap loadedImage);
    }

    /**
     * The fields left package-private are used by the listener classes this object is passed to.
     */
    final Activity context;
    final List<String> imageUrls;
    final Dialog dialog;
    final LazyViewPager viewPager;
    final TextView pageIndexView;
    private final TextView contentView;
    /**
     * Holds bitmaps by page position. Entries are added as loads finish and are not removed when a
     * page view is destroyed, so a page that is revisited can be reported at once.
     */
    private final SparseArray<Bitmap> loadedBitmaps = new SparseArray<>();
    HideListener hideListener;
    ConserveListener conserveClickListener;
    private BitmapLoadedImage bitmapLoadedImage;

    public ImagPagerUtil(Activity activity, List<String> imageUrls) {
        this.context = activity;
        this.imageUrls = imageUrls;

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        // A click on the background is handled by DismissClickListener, which is given this
        // object.
        root.setOnClickListener(new DismissClickListener(this));

        viewPager = new LazyViewPager(activity);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new PageNumberListener(this));
        // This second page listener reports the selected page's bitmap if that page is already
        // loaded. Otherwise the report comes when its load completes.
        viewPager.addOnPageChangeListener(new LazyViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyLoaded(position);
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout indexBar = new LinearLayout(activity);
        pageIndexView = whiteText(activity, "1");
        indexBar.addView(pageIndexView);
        // The total is fixed at construction from imageUrls.size(). Only the current-number view
        // is kept as a field, so it can be updated.
        indexBar.addView(whiteText(activity, "/" + imageUrls.size()));
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = DisplayUtils.dp2px(activity, 30);
        root.addView(indexBar, indexParams);

        contentView = whiteText(activity, "");
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentParams.bottomMargin = DisplayUtils.dp2px(activity, 60);
        root.addView(contentView, contentParams);

        // A click on the save label is handed to GalleryClickListener together with this object.
        TextView saveView = whiteText(activity, "保存");
        int padding = DisplayUtils.dp2px(activity, 16);
        saveView.setPadding(padding, padding, padding, padding);
        saveView.setOnClickListener(new GalleryClickListener(this));
        root.addView(saveView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Every dismissal, whether by a tap, the back key or code, goes through
        // DismissHideListener.
        dialog.setOnDismissListener(new DismissHideListener(this));
    }

    private static TextView whiteText(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }

    /** 打开时显示第 position 张（从 0 起）。 */
    public void setPosition(int position) {
        // With smooth scroll off, the pager jumps straight to the page. The label reads
        // getCurrentItem back instead of using position, so it shows the page the pager actually
        // selected.
        viewPager.setCurrentItem(position, false);
        pageIndexView.setText("" + (viewPager.getCurrentItem() + 1));
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    public void setConserveListener(ConserveListener conserveListener) {
        this.conserveClickListener = conserveListener;
    }

    /** 当前页已加载好时立即回调一次。 */
    public void setBitmapLoadedImage(BitmapLoadedImage bitmapLoadedImage) {
        this.bitmapLoadedImage = bitmapLoadedImage;
        // This covers the case where the current image finished loading before the callback was
        // set.
        notifyLoaded(viewPager.getCurrentItem());
    }

    void notifyLoaded(int position) {
        Bitmap bitmap = loadedBitmaps.get(position);
        // Loads that finish for pages other than the current one are only stored. They are
        // reported later, when their page is selected.
        if (bitmap != null && bitmapLoadedImage != null && position == viewPager.getCurrentItem()) {
            bitmapLoadedImage.loadedImage(bitmap);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so comparing references is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(context);
            // A tap on the photo is handled by PhotoTapDismissListener.
            photoView.setOnPhotoTapListener(new PhotoTapDismissListener(ImagPagerUtil.this));
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Loading is asynchronous. The final position is captured in the listener, so the
            // bitmap is stored under the page it belongs to, even if the user has paged away by
            // then.
            ImageLoader.getInstance().displayImage(imageUrls.get(position), photoView, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    loadedBitmaps.put(position, loadedImage);
                    notifyLoaded(position);
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is removed; its bitmap stays in loadedBitmaps.
            container.removeView((View) object);
        }
    }
}
