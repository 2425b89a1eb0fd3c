/*
 * Shows a titled, horizontally scrolling row of video cards with a tappable total label, an
 * optional tag icon and an empty-state text. getContentView names the layout and initView binds
 * its views; after that the setters change the header, and setHotVideoList, setData or
 * setVideoList clears the row and inflates one card per item. Each card gets its own click
 * listener object, which holds this view as owner and calls back into its package-visible listener
 * fields or into dramaEvent and sendEvent. setEmpty, setExit, removeviews and removeview switch
 * between the row and the empty text.
 */
package com.velvenia.neets.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.Photo;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.SubscribeBean;
import com.velvenia.neets.module.mvp.base.BaseCustomView;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class VideoScrollView extends BaseCustomView {

    /**
     * This field and totalView are package-visible so TotalClickListener can read the current
     * title and total text when the total is tapped.
     */
    TextView titleView;
    TextView totalView;
    private LinearLayout videoLayout;
    private Context context;
    private HorizontalScrollView scrollView;
    private TextView describeNullView;
    private RelativeLayout containerLayout;
    /**
     * Being static, one listener set through setClickListener is shared by every VideoScrollView,
     * and HotVideoClickListener reads it at tap time. It stays null until set.
     */
    static ClickListener itemClickListener;
    private ImageView tagImage;
    /**
     * Set through setAllButtonClickListener and read by TotalClickListener; while it is null, taps
     * on the total do nothing.
     */
    AllButtonClickListener allButtonClickListener;


    /**
     * Keeps the construction Context. The list methods inflate with getContext(), and setData and
     * setVideoList take their own Context for click handling.
     */
    public VideoScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.view_video_scrollview;
    }

    /**
     * Binds each child view by id and wires the total label's click handler. The other methods use
     * these fields without null checks, so they assume this has already run.
     */
    @Override
    protected void initView(View view, TypedArray typedArray) {
        titleView = (TextView) view.findViewById(R.id.titleTextView);
        totalView = (TextView) view.findViewById(R.id.totalTextView);
        tagImage=(ImageView)view.findViewById(R.id.image_tag);
        totalView.setOnClickListener(new TotalClickListener(this));
        videoLayout = (LinearLayout) view.findViewById(R.id.videoLayout);
        describeNullView=(TextView)view.findViewById(R.id.tv_describe_null);
        containerLayout=(RelativeLayout)view.findViewById(R.id.relative_layout);
        scrollView=(HorizontalScrollView)view.findViewById(R.id.horizontal_scrollview);

    }
    /**
     * Swaps the scrolling row for the empty-state text; setExit reverses it.
     */
    public void setEmpty(){
        scrollView.setVisibility(GONE);
        describeNullView.setVisibility(VISIBLE);

    }
    /**
     * Shows the row and drops all cards but leaves the empty-state text as it was, unlike setExit.
     */
    public void removeviews(){
        scrollView.setVisibility(VISIBLE);
        videoLayout.removeAllViews();
    }

    public void setExit(){
        scrollView.setVisibility(VISIBLE);
        describeNullView.setVisibility(GONE);


    }
    /**
     * An empty or null title keeps the previous text instead of blanking the header.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * id is a drawable resource, set as the tag image's background.
     */
    public void setImage(int id){
        tagImage.setBackgroundResource(id);
    }
    public void setNoIcon(){
        tagImage.setVisibility(GONE);
    }
    /**
     * Clears the cards only; the visibility of the row and of the empty text stays as it was.
     */
    public void removeview(){
        videoLayout.removeAllViews();
    }
    /**
     * Hides the layout bound as relative_layout; no method here shows it again.
     */
    public void hideContainer(){
        containerLayout.setVisibility(GONE);

    }

    /**
     * This text is also what TotalClickListener passes on as the total argument.
     */
    public void setTotal(String total) {
        totalView.setText(total);

    }

    public void setTotalTextSize(int SpSize) {
        totalView.setTextSize(14);
    }

    /**
     * Color.parseColor accepts forms such as "#FF8800" and throws IllegalArgumentException on a
     * string it cannot parse.
     */
    public void setTotalTextColor(String colorString) {
        totalView.setTextColor(Color.parseColor(colorString));
    }

    /**
     * A null or empty list returns without clearing, so earlier cards stay on screen. flg is not
     * an index: every card's listener gets the same flg as its position.
     */
    public void setHotVideoList(ArrayList<HotListBean> videos, final int flg) {

        if (videos != null && videos.size() > 0) {
            videoLayout.removeAllViews();//先移除所有子控件
            for (final HotListBean bean : videos) {
                // Inflating with a null parent means the item layout's root layout parameters are
                // not applied; addView then gives the card default ones.
                View item = LayoutInflater.from(getContext()).inflate(R.layout.scrollview_drama_item, null);
                RoundedImageView imageView = (RoundedImageView) item.findViewById(R.id.video_list_roundedimageview);
                TextView textView = (TextView) item.findViewById(R.id.tv_item_name);
                if (StringUtil.isNotEmpty(bean.getImageUrl())) {
                    // Appending the current time as a query makes the URL differ on each call, so
                    // an image stored under an earlier URL is not reused.
                    String  photourl = bean.getImageUrl() + "?" + System.currentTimeMillis();
                    GlideCacheUtil.getInstance().loadIamgeNoCache(getContext(), photourl, imageView);
                } else {
                    // Without a URL the card shows the default icon as its background.
                    imageView.setBackgroundResource(R.mipmap.icon_video_default);
                }

                textView.setText(bean.getTitle());
                item.setOnClickListener(new HotVideoClickListener(this, bean, flg));
                videoLayout.addView(item);
            }
        }
    }

    /**
     * Rebuilds the row from subscription items. lists must be non-null, and an empty list only
     * clears the row. Cards are numbered from 1 for analytics, and flg picks which text view
     * carries the status: seriesTextView when it is 0, tv_video_info otherwise, with the other
     * view hidden.
     */
    public void setData(ArrayList<SubscribeBean.ListBean> lists, final Context context, final int flg) {
        videoLayout.removeAllViews();
        int i = 0;
        for (final SubscribeBean.ListBean bean : lists) {
            // Incremented before use, so the first card is numbered 1, the second 2, and so on.
            i++;
            String pohot = bean.getPhoto();
            final String name = bean.getTitle();
            View item = LayoutInflater.from(getContext()).inflate(R.layout.view_video_itemview, null);
            ImageView videoImageView = (ImageView) item.findViewById(R.id.videoImageView);
            TextView viedoNameTextView = (TextView) item.findViewById(R.id.viedoNameTextView);
            TextView seriesTextView = (TextView) item.findViewById(R.id.seriesTextView);
            ImageView imagerecently = (ImageView) item.findViewById(R.id.image_recycently);
            TextView tvinfo = (TextView) item.findViewById(R.id.tv_video_info);

            final int finalI = i;
            // Passes the caller's context, which the listener uses to start the detail activity.
            item.setOnClickListener(new SubscribeItemClickListener(this, context, bean, finalI));
            // Without a photo the layout's default image stays in place.
            if (!TextUtils.isEmpty(pohot)) {
                GlideCacheUtil.getInstance().loadimage(getContext(), pohot, videoImageView);
            }
            if (!TextUtils.isEmpty(name)) {
                viedoNameTextView.setText(name);
            }
/**
 subtype 区分是否电影  movie 是电影
 state 0是连载  1已完结  2敬请期待
 */
            if (flg == 0) {
                // In this branch a missing subtype leaves the series text at its layout default,
                // and a state outside 0 to 2 sets nothing.
                tvinfo.setVisibility(GONE);
                if (StringUtil.isNotEmpty(bean.getSubtype())) {
                    // A movie shows its label only when state is 1; any other state shows the
                    // waiting label.
                    if (bean.getSubtype().equals("movie")) {  //电影
                        if (bean.getState() == 1) {
                            seriesTextView.setText("电影");
                        } else {
                            seriesTextView.setText("等待更新");
                        }
                    } else {  //电视剧
                        if (bean.getState() == 0) {  //连载中
                            if (StringUtil.isNotEmpty(bean.getWatchSeriesNum())) {
                                if (StringUtil.isNotEmpty(bean.getCurrentSeries())) {
                                    // The counts arrive as strings and may be decimals:
                                    // parseDouble followed by intValue truncates, so "12.0"
                                    // becomes 12. A non-numeric string throws
                                    // NumberFormatException, which nothing here catches.
                                    int watchSer = Double.valueOf(Double.parseDouble(bean.getWatchSeriesNum())).intValue();
                                    int currentSer = Double.valueOf(Double.parseDouble(bean.getCurrentSeries())).intValue();
                                    // Example: 9 watched of 12 current gives "3" plus the
                                    // unwatched suffix, while 12 of 12 shows the equal-count
                                    // label. When the counts differ and watchSer is 0 or below, no
                                    // text is set.
                                    if (watchSer == currentSer) {
                                        seriesTextView.setText("待更新");
                                    } else if (watchSer > 0) {
                                        seriesTextView.setText(currentSer - watchSer + "集未看");
                                    }
                                }
                            }
                        } else if (bean.getState() == 1) {  //已经完结
                            // EpisodesCount and CurrentSeries are both checked; CurrentSeries is
                            // the value parsed.
                            if (StringUtil.isNotEmpty(bean.getWatchSeriesNum()) && StringUtil.isNotEmpty(bean.getEpisodesCount()) && StringUtil.isNotEmpty(bean.getCurrentSeries())) {
                                int watchSer = Double.valueOf(Double.parseDouble(bean.getWatchSeriesNum())).intValue();
                                int currentSer = Double.valueOf(Double.parseDouble(bean.getCurrentSeries())).intValue();
                                // Equal counts show the finished label only when they are above
                                // zero, so 0 of 0 fails both tests and leaves the text unset.
                                if ((watchSer == currentSer) && currentSer > 0) {
                                    seriesTextView.setText("已看完");
                                } else if (watchSer > 0) {
                                    seriesTextView.setText(currentSer - watchSer + "集未看");
                                }
                            }
                        } else if (bean.getState() == 2) {  //敬请期待
                            seriesTextView.setText("等待更新");
                        }
                    }
                }

            } else {
                // In this branch a missing subtype is treated as a series.
                seriesTextView.setVisibility(GONE);
                if ("movie".equals(bean.getSubtype())) {  //电影
                    // The state rules match the flg 0 branch, but the text goes to tv_video_info.
                    if (bean.getState() == 1) {
                        tvinfo.setText("电影");
                    } else {
                        tvinfo.setText("等待更新");
                    }
                } else {
                    if (bean.getState() == 0) {  //连载中
                        if (StringUtil.isNotEmpty(bean.getWatchSeriesNum())) {
                            if (StringUtil.isNotEmpty(bean.getCurrentSeries())) {
                                int watchSer = Double.valueOf(Double.parseDouble(bean.getWatchSeriesNum())).intValue();
                                int currentSer = Double.valueOf(Double.parseDouble(bean.getCurrentSeries())).intValue();
                                if (watchSer == currentSer) {
                                    tvinfo.setText("待更新");
                                } else if (watchSer > 0) {
                                    tvinfo.setText(currentSer - watchSer + "集未看");
                                }
                            }
                        }
                    } else if (bean.getState() == 1) {  //已经完结
                        if (StringUtil.isNotEmpty(bean.getWatchSeriesNum()) && StringUtil.isNotEmpty(bean.getEpisodesCount()) && StringUtil.isNotEmpty(bean.getCurrentSeries())) {
                            int watchSer = Double.valueOf(Double.parseDouble(bean.getWatchSeriesNum())).intValue();
                            int currentSer = Double.valueOf(Double.parseDouble(bean.getCurrentSeries())).intValue();
                            // Here the zero guard is on watchSer; since the two counts are equal,
                            // the outcome matches the flg 0 branch.
                            if (watchSer == currentSer && watchSer > 0) {
                                tvinfo.setText("已看完");
                            } else if (watchSer > 0) {
                                tvinfo.setText(currentSer - watchSer + "集未看");
                            }
                        }

                    } else if (bean.getState() == 2) {
                        tvinfo.setText("等待更新");
                    }
                }

            }
            // Only the value 1 sets the recent badge; any other value leaves the layout's default
            // background.
            if (bean.getRecentlyState()==1){
                imagerecently.setBackgroundResource(R.mipmap.icon_zuijing);
            }
            videoLayout.addView(item);
        }
    }

    /**
     * Rebuilds the row from Video items. A null or empty list returns before clearing, so old
     * cards stay. Unlike setData, state and counts are strings here, the status text is set only
     * when type is 1, and a zero watch count shows a no-record label instead of nothing.
     */
    public void setVideoList(final ArrayList<Video> videos, final Context context, final int type) {
        if (videos == null || videos.size() <= 0) {
            return;
        }
        videoLayout.removeAllViews();//先移除所有子控件
        for (int i = 0; i < videos.size(); i++) {
            {
                final Video video = videos.get(i);
                String poho = video.getPhotos();
                String name = video.getTitle();
                String smallphoto = "";
                if (!TextUtils.isEmpty(poho)) {
                    // photos holds a JSON object string that fastjson maps to Photo through
                    // PhotoTypeReference, and its large image URL is what the card loads.
                    // Malformed JSON makes parseObject throw.
                    Photo photoBean = JSON.parseObject(poho, new PhotoTypeReference(this));
                    smallphoto = photoBean.getLarge();
                }
                // An empty series text makes seriesTextView fall back to a fixed label, whatever
                // type is.
                String isupdate = video.getSeriesText();
                View item = LayoutInflater.from(getContext()).inflate(R.layout.view_video_itemview, null);
                ImageView videoImageView = (ImageView) item.findViewById(R.id.videoImageView);
                TextView viedoNameTextView = (TextView) item.findViewById(R.id.viedoNameTextView);
                TextView seriesTextView = (TextView) item.findViewById(R.id.seriesTextView);
                item.findViewById(R.id.image_recycently);
                TextView tvinfo = (TextView) item.findViewById(R.id.tv_video_info);
                // The listener checks the video's enable flag before opening the detail screen; no
                // analytics event is sent for these cards.
                item.setOnClickListener(new VideoItemClickListener(this, video, context));
                if (!TextUtils.isEmpty(smallphoto)) {
                    GlideCacheUtil.getInstance().loadimage(getContext(), smallphoto, videoImageView);
                }
                if (!TextUtils.isEmpty(name)) {
                    viedoNameTextView.setText(name);

                }
                if (!TextUtils.isEmpty(isupdate)) {
                    seriesTextView.setText(isupdate);
                } else {
                    seriesTextView.setText("未开播");
                }
                /**
                 * subtype区分是否电影
                 *
                 */
                if (type == 1) {
                    // A movie with state "1" gets empty info text; any other state, null included,
                    // gets the update label.
                    if ("movie".equals(video.getSubtype())) {  //电影
                        if (StringUtil.isNotEmpty(video.getState()) && video.getState().equals("1")) {
                            tvinfo.setText("");
                        } else {
                            tvinfo.setText("待更新");
                        }
                    } else {  //电视剧
                        if (StringUtil.isNotEmpty(video.getState()) && video.getState().equals("0")) {  //连载中
                            if (StringUtil.isNotEmpty(video.getWatchSeriesNum())) {
                                if (StringUtil.isNotEmpty(video.getCurrentSeries())) {
                                    // This uses the same truncating parse as setData; 0 watched of
                                    // 5 current reaches the last else and shows the no-record
                                    // label.
                                    int watchSer = Double.valueOf(Double.parseDouble(video.getWatchSeriesNum())).intValue();
                                    int currentSer = Double.valueOf(Double.parseDouble(video.getCurrentSeries())).intValue();
                                    if (watchSer == currentSer) {
                                        tvinfo.setText("待更新");
                                    } else if (watchSer > 0) {
                                        tvinfo.setText(currentSer - watchSer + "集未看");
                                    } else {
                                        tvinfo.setText("无观看记录");
                                    }
                                }
                            }
                        } else if (StringUtil.isNotEmpty(video.getState()) && video.getState().equals("1")) {  //已经完结
                            if (StringUtil.isNotEmpty(video.getWatchSeriesNum()) && StringUtil.isNotEmpty(video.getEpisodesCount()) && StringUtil.isNotEmpty(video.getCurrentSeries())) {
                                int watchSer = Double.valueOf(Double.parseDouble(video.getWatchSeriesNum())).intValue();
                                int currentSer = Double.valueOf(Double.parseDouble(video.getCurrentSeries())).intValue();
                                // There is no zero guard here, so 0 of 0 takes the equal-count
                                // label.
                                if (watchSer == currentSer) {
                                    tvinfo.setText("已看完");
                                } else if (watchSer > 0) {
                                    tvinfo.setText(currentSer - watchSer + "集未看");
                                } else {
                                    tvinfo.setText("无观看记录");
                                }
                            }

                        }
                    }
                }

                videoLayout.addView(item);

            }
        }
    }

    /**
     * Because the field is static, each call replaces the listener seen by the hot-list cards of
     * every VideoScrollView.
     */
    public static void setClickListener(ClickListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Logs a tap on a list-page card; HotVideoClickListener chooses area from its position flag.
     */
    public void dramaEvent(String dramaName, String dramaId, String area) { //清单页点击
        JSONObject params = null;
        // JSONObject.put declares JSONException. If it is thrown, the object built so far,
        // possibly partial, is still sent, since the constructor has already run.
        try {
            params = new JSONObject();
            params.put("tab","我的");
            params.put("area",area);
            params.put("name",dramaName);
            params.put("itemId",dramaId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("我的", "InventoryFragment", "videoList", "count", "清单页点击", params);

    }

    /**
     * Receives the tapped hot-list item's id and the flag passed to setHotVideoList.
     */
    public interface ClickListener {
        void clickListener(String id, int position);
    }
    public void setAllButtonClickListener(AllButtonClickListener listener){
        allButtonClickListener=listener;
    }

    /**
     * Receives the title and total text as they read at the time of the tap.
     */
    public interface AllButtonClickListener{
        void ClickListener(String listName, String total);
    }

    /**
     * Logs a tap on a subscription card; sort is the 1-based card number from setData.
     */
    public void sendEvent(String name,String id,int sort) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("name", name);
            params.put("itemId", id);
            params.put("sort", sort);


        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageService.sendEvent("首页", "DiscoveryFragment", "myRSS", "count", "我的订阅", params);
    }

}
