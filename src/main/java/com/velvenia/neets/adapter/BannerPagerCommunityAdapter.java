/*
 * Feeds a ViewPager banner carousel with either note banners or topic banners. Each page is an
 * inflated banner_item with a rounded image. getCount reports Integer.MAX_VALUE, and
 * instantiateItem folds each position onto the real list with a modulo, so the banners repeat as
 * the user swipes. getItemPosition returns POSITION_NONE so that every notifyDataSetChanged, after
 * setData or setTopicsData, rebuilds the pages. The isNote flag, set through setData, decides
 * which list the pages draw from.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerPagerCommunityAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Both lists start empty rather than null, so the size checks in instantiateItem work before
     * data arrives.
     */
    private List<CommunityHomeBean.NoteModulesBean.NotesBean> notes = new ArrayList<>();
    private List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = new ArrayList<>();
    private Context context;

    public BannerPagerCommunityAdapter(Context context) {
        this.context = context;
    }

    ImageViewOnClickListener imageViewOnClickListener;

    public boolean isNote = false;

    /**
     * The notes are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the pages. isNote is switched in the same call.
     */
    public void setData(List<CommunityHomeBean.NoteModulesBean.NotesBean> notes, boolean isNote) {
        this.notes.clear();
        this.notes.addAll(notes);
        this.isNote = isNote;
        notifyDataSetChanged();
    }

    public void setTopicsData(List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics) {

        // Topics are accepted only while none are held. Once a non-empty list is installed, later
        // calls change nothing.
        if (this.topics.size() == 0) {
            this.topics.clear();
            topics.addAll(this.topics);
            // From here on, the caller's list object is the adapter's list, so edits the caller
            // makes to it later show on the pages.
            this.topics = topics;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages means swiping practically never reaches an end. The real entries
        // repeat through the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // recreates them instead of keeping old banners.
        return POSITION_NONE;  //这种方法可以自动刷新
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key is its own view, which is why instantiateItem returns the inflated view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (isNote) {
            if (notes != null && notes.size() > 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);
                RoundedImageView imageView = view.findViewById(R.id.baner_roundimageview);
                // The modulo wraps the large virtual position onto the list. For example, position
                // 7 with 3 notes shows notes.get(1).
                final CommunityHomeBean.NoteModulesBean.NotesBean banner = notes.get(position % notes.size());
                String url = banner.getModuleImage();
                try {

                    JSONObject josn = new JSONObject(url);
                    String param = josn.getString("param");
                    JSONObject obj = new JSONObject(param);
                    obj.getString("id");

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The image is loaded only when a module image string is present. Otherwise the
                // view keeps the layout's default.
                if (StringUtil.isNotEmpty(banner.getModuleImage())) {
                    GlideCacheUtil.getInstance().loadImage(context, banner.getModuleImage(), imageView);
                }


                // Note banners crop to fill the view. Topic banners below use FIT_XY with padding
                // instead.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(10.0f);
                imageView.setBorderWidth(2.0f);
                imageView.setBorderColor(context.getResources().getColor(R.color.discovery_shape_color));
                view.setOnClickListener(new BannerPagerNoteClickListener(this,banner));
                // PagerAdapter leaves adding the page view to the adapter. The returned object is
                // only the key that isViewFromObject matches.
                container.addView(view);
                return view;
            }
        } else {
            if (topics != null && topics.size() > 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);
                RoundedImageView imageView = view.findViewById(R.id.baner_roundimageview);
                final CommunityHomeBean.TopicModulesBean.TopicsBean banner = topics.get(position % topics.size());
                String url = banner.getModuleImage();
                try {

                    JSONObject josn = new JSONObject(url);
                    String param = josn.getString("param");
                    JSONObject obj = new JSONObject(param);
                    obj.getString("id");

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                if (StringUtil.isNotEmpty(banner.getModuleImage())) {
                    GlideCacheUtil.getInstance().loadImage(context, banner.getModuleImage(), imageView);
                }

                // These padding values are raw pixels, so the inset changes with screen density.
                imageView.setPadding(16, 24, 16, 24);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setCornerRadius(10.0f);
                imageView.setBorderWidth(2.0f);
                imageView.setBorderColor(context.getResources().getColor(R.color.discovery_shape_color));

                view.setOnClickListener(new BannerPagerTopicClickListener(this,banner));
                container.addView(view);
                return view;
            }
        }
        // When the active list is empty, nothing is added and null is returned as the page key.
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view added in instantiateItem; the object is that same view because pages
        // are keyed by themselves.
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public ImageViewOnClickListener getImageViewOnClickListener() {
        return imageViewOnClickListener;
    }

    public void setImageViewOnClickListener(ImageViewOnClickListener imageViewOnClickListener) {
        this.imageViewOnClickListener = imageViewOnClickListener;
    }


    /**
     * Callback taking a single Object, held in imageViewOnClickListener and exposed through its
     * getter and setter.
     */
    public interface ImageViewOnClickListener {
        void imageViewOnClickListener(Object object);
    }

}
