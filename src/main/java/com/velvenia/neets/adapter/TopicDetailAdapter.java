/*
 * Feeds a RecyclerView from one mixed list that holds topic notes and three kinds of ad objects.
 * It picks each row layout from the item's runtime class and, for notes, from how many images the
 * note has. Notes arrive through addData, which appends them and refreshes. The ad insert methods
 * splice ads into the same list at given indexes, so positions shift when earlier items change.
 * Binding fills text, avatar, images or a video cover, topic tags and like state, and gives click
 * handling to listener and callback classes that receive this adapter with the note and its
 * position. Liking and unliking go out as POST or DELETE requests to the same per-note URL.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.Topics;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.util.AdTopicDetailViewHolder;
import com.velvenia.neets.util.AdTopicDetailViewHolder.AdCsjViewHolder;
import com.velvenia.neets.util.AdTopicDetailViewHolder.AdGdtViewHolder;
import com.velvenia.neets.util.AdTopicDetailViewHolder.AdNeetsViewHolder;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.TimeUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String logTag = "TopicDetailsAdapter";
    /**
     * Holds NotesBean, NativeExpressADView, TTFeedAd or NativeAdModel entries. getItemViewType and
     * onBindViewHolder cast by position, so an item of any other class gets view type -1.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Maps each express ad view to the adapter position it was last bound at. The entry is written
     * on every bind of view type 101, so it reflects the latest bind, not later inserts or
     * removals.
     */
    private HashMap<NativeExpressADView, Integer> adViewPositions = new HashMap<>();
    /**
     * Side length in pixels of each thumbnail in the multi-image row, computed once in the
     * constructor.
     */
    private int imageSize;
    Context context;
    int topicId;
    /**
     * Ad source and slot identifiers set through setCsjAdParam; adClickEvent sends nothing until
     * both are non-empty.
     */
    private String csjAdSource;
    private String csjAdSlotId;

    public TopicDetailAdapter(Context context, int topicId) {
        this.context = context;
        this.topicId = topicId;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Three thumbnails share the screen width minus 36dp of margins and gaps. For example, a
        // 1080px screen at density 3 gives (1080 - 108) / 3 = 324px per image, and integer
        // division drops any remainder.
        int i = DisplayUtils.dp2px(context, 36.0F);
        imageSize = (dm.widthPixels - i) / 3;
    }

    /**
     * New notes go to the end, so ads already spliced in keep their indexes, and the whole list is
     * redrawn.
     */
    public void addData(List<TopicDetailsBean.NotesBean> notes) {
        items.addAll(notes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A note maps to 0 when its image list is null or empty, to 1 for exactly one image and to
        // 2 for two or more. The 2 case is what lets the grid binding read indexes 0 and 1 without
        // checks.
        Object item = items.get(position);
        if ((item instanceof TopicDetailsBean.NotesBean)) {
            TopicDetailsBean.NotesBean notesBean = (TopicDetailsBean.NotesBean) items.get(position);
            List<TopicDetailsBean.NotesBean.ImageListBean> imageUrls = notesBean.getImageList();
            if (imageUrls == null || imageUrls.size() == 0) {
                return 0;
            }
            if (imageUrls.size() == 1) {
                return 1;
            }
            return 2;
        }else if (items.get(position) instanceof NativeExpressADView) {
            return 101;
        }else if (items.get(position) instanceof TTFeedAd){
            return 102;
        }else if (items.get(position) instanceof NativeAdModel){
            return 103;
        }else{
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 1 share one layout that shows either a single image or a video cover, while
        // type 2 uses the grid layout. Ad layouts inflate from the adapter's context rather than
        // the parent's.
        if (viewType == 2) {
            return new TopicHome3ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item_home3, parent, false));
        } else if (viewType == 0 || viewType == 1) {
            return new TopicHome1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item_home1, parent, false));
        }else if (viewType == 101){//广点通广告
            View view_ad_gdt = LayoutInflater.from(context).inflate(R.layout.ad_topicdetail_gdt_view, parent, false);
            return new AdTopicDetailViewHolder.AdGdtViewHolder(view_ad_gdt);
        }else if (viewType == 102){//穿山甲广告
            View view_ad_csj = LayoutInflater.from(context).inflate(R.layout.ad_topicdetail_csj_view, parent, false);
            return new AdTopicDetailViewHolder.AdCsjViewHolder(view_ad_csj);
        }else if (viewType == 103){//自采广告
            View view_ad_neets = LayoutInflater.from(context).inflate(R.layout.ad_topicdetail_neets_view, parent, false);
            return new AdTopicDetailViewHolder.AdNeetsViewHolder(view_ad_neets);
        }
        // Reached only for view type -1, that is, an item of a class this adapter does not handle.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current item, so the holder casts below assume the item
        // at this position has kept the class it had when the holder was created.
        int viewType = getItemViewType(position);
        if (viewType == 0 || viewType == 1 || viewType == 2) {
            TopicDetailsBean.NotesBean bean = (TopicDetailsBean.NotesBean) items.get(position);
            int vipResId = R.mipmap.mark_vip;
            if (viewType == 2) {
                TextView nameView = ((TopicHome3ViewHolder) holder).nameText;
                nameView.setText(bean.getUpdateUserName());
                TextView dateView = ((TopicHome3ViewHolder) holder).dateText;
                dateView.setText(bean.getNoteTime() + "");
                String userTag = bean.getUserTag();
                ImageView userTagImage =  ((TopicHome3ViewHolder) holder).userTagImage;
                // Tag "0" or an empty tag hides the badge. Otherwise "1" shows the VIP mark and
                // any other value, such as "2", shows the official mark.
                userTagImage.setVisibility((TextUtils.equals(userTag, "0") || TextUtils.isEmpty(userTag))?View.GONE:View.VISIBLE);
                userTagImage.setImageResource(TextUtils.equals(userTag, "1")?vipResId:R.mipmap.mark_vip_official);
                GlideCacheUtil.getInstance().loadImageView(context, bean.getAvter(), ((TopicHome3ViewHolder) holder).avatarImage);
            } else {
                TextView nameView = ((TopicHome1ViewHolder) holder).nameText;
                nameView.setText(bean.getUpdateUserName());
                TextView dateView = ((TopicHome1ViewHolder) holder).dateText;
                dateView.setText(bean.getNoteTime() + "");
                String userTag = bean.getUserTag();
                ImageView userTagImage =  ((TopicHome1ViewHolder) holder).userTagImage;
                userTagImage.setVisibility((TextUtils.equals(userTag, "0") || TextUtils.isEmpty(userTag))?View.GONE:View.VISIBLE);
                userTagImage.setImageResource(TextUtils.equals(userTag, "1")?vipResId:R.mipmap.mark_vip_official);
                GlideCacheUtil.getInstance().loadImageView(context, bean.getAvter(), ((TopicHome1ViewHolder) holder).avatarImage);
            }

            // Grid rows always have at least two images because of view type 2; a third thumbnail
            // shows only when present.
            if (viewType == 2) {
                LinearLayout imageLayout = ((TopicHome3ViewHolder) holder).picLayout;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
                // Row height is one thumbnail plus 12dp, for example 324px + 36px = 360px at
                // density 3.
                lp.height = imageSize + DisplayUtils.dp2px(context, 12.0F);
                imageLayout.setLayoutParams(lp);
                List<TopicDetailsBean.NotesBean.ImageListBean> imageUrls = bean.getImageList();
                String imageUrl = imageUrls.get(0).getImageUrl();
                // Only the URL suffix is checked: a URL ending in "gif" shows the GIF label for
                // that thumbnail, and any other ending hides it. Setting both states matters
                // because holders are reused.
                if(!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith("gif")){
                    ((TopicHome3ViewHolder) holder).gifOneText.setVisibility(View.VISIBLE);
                }else{
                    ((TopicHome3ViewHolder) holder).gifOneText.setVisibility(View.GONE);
                }
                ImageView imageView = ((TopicHome3ViewHolder) holder).noteImage1;
                // Each grid thumbnail is requested as a square of imageSize by imageSize pixels.
                GlideCacheUtil.getInstance().loadImgviewSize2(context, imageUrl, imageView, imageSize, imageSize);
                imageUrl = imageUrls.get(1).getImageUrl();
                if(!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith("gif")){
                    ((TopicHome3ViewHolder) holder).gifTwoText.setVisibility(View.VISIBLE);
                }else{
                    ((TopicHome3ViewHolder) holder).gifTwoText.setVisibility(View.GONE);
                }
                imageView = ((TopicHome3ViewHolder) holder).noteImage2;
                GlideCacheUtil.getInstance().loadImgviewSize2(context, imageUrl, imageView, imageSize, imageSize);
                TextView numText = ((TopicHome3ViewHolder) holder).numText;
                ImageView image = ((TopicHome3ViewHolder) holder).noteImage3;
                View imageLayout3 = ((TopicHome3ViewHolder) holder).imageLayout3;
                // Only the first three images are drawn. With more than three, the counter shows
                // the total, for example five images give "共5张".
                if (imageUrls.size() >= 3) {
                    imageUrl = imageUrls.get(2).getImageUrl();
                    if(!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith("gif")){
                        ((TopicHome3ViewHolder) holder).gifThreeText.setVisibility(View.VISIBLE);
                    }else{
                        ((TopicHome3ViewHolder) holder).gifThreeText.setVisibility(View.GONE);
                    }
                    GlideCacheUtil.getInstance().loadImgviewSize2(context, imageUrl, image, imageSize, imageSize);
                    if (imageUrls.size() > 3) {
                        numText.setVisibility(View.VISIBLE);
                        numText.setText("共" + imageUrls.size() + "张");
                    } else {
                        numText.setVisibility(View.GONE);
                    }
                    imageLayout3.setVisibility(View.VISIBLE);
                } else {
                    // With exactly two images the third slot becomes INVISIBLE, not GONE, so it
                    // keeps its space in the layout. Its GIF label and counter are also hidden so
                    // a recycled holder shows none of its earlier values.
                    numText.setVisibility(View.GONE);
                    ((TopicHome3ViewHolder) holder).gifThreeText.setVisibility(View.GONE);
                    imageLayout3.setVisibility(View.INVISIBLE);
                }
            } else {
                // Types 0 and 1: an image note shows its first image at the width and height
                // stored in the bean. Otherwise the same image view carries a video cover, or the
                // whole media area is hidden when there is no video URL.
                List<TopicDetailsBean.NotesBean.ImageListBean> imageUrls = bean.getImageList();
                View imageLayout = ((TopicHome1ViewHolder) holder).imageLayout;
                View playLayout = ((TopicHome1ViewHolder) holder).playLayout;
                ImageView image = ((TopicHome1ViewHolder) holder).noteImage;
                TextView gifText = ((TopicHome1ViewHolder) holder).gifText;
                if (imageUrls != null && imageUrls.size() != 0) {
                    imageLayout.setVisibility(View.VISIBLE);
                    playLayout.setVisibility(View.GONE);
                    String imageUrl;
                    TopicDetailsBean.NotesBean.ImageListBean imageUrlsBean = imageUrls.get(0);
                    imageUrl = imageUrlsBean.getImageUrl();
                    GlideCacheUtil.getInstance().loadNotePic(context, imageUrl, image, imageUrlsBean.getWidth(), imageUrlsBean.getHeight());
                    if(!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith("gif")){
                        gifText.setVisibility(View.VISIBLE);
                    }else{
                        gifText.setVisibility(View.GONE);
                    }
                } else {
                    // Reached for view type 0, where the note has no images, so the only possible
                    // media is a video.
                    TopicDetailsBean.NotesBean.NoteVideo noteVideo = bean.getNoteVideo();
                    if (noteVideo != null && !TextUtils.isEmpty(noteVideo.getVideoUrl())) {
                        imageLayout.setVisibility(View.VISIBLE);
                        playLayout.setVisibility(View.VISIBLE);
                        int videoWidth = noteVideo.getWidth();
                        int videoHeight = noteVideo.getHeight();

                        // formatUrl combines the video URL, its dimensions, length and snapshot
                        // URL into the string that is loaded as the cover.
                        String url = TimeUtil.formatUrl(noteVideo.getVideoUrl(), videoWidth, videoHeight, noteVideo.getLength(), noteVideo.getSnapshotUrl());
                        GlideCacheUtil.getInstance().loadVideoNotePic(context, url, image, videoWidth, videoHeight);
                        TextView durationText = ((TopicHome1ViewHolder) holder).durationText;
                        // The duration label is built from the video length through
                        // TimeUtil.formatHms.
                        durationText.setText(TimeUtil.formatHms(noteVideo.getLength()));
                    } else {
                        imageLayout.setVisibility(View.GONE);
                        playLayout.setVisibility(View.GONE);
                    }
                    // The GIF label is cleared in every non-image case so a recycled holder that
                    // last showed a GIF keeps no label.
                    gifText.setVisibility(View.GONE);
                }
            }

            if (viewType == 2) {
                TextView setTopView = ((TopicHome3ViewHolder) holder).setTopView;
                // The pinned label shows unless the recommend time, once turned into text, is
                // empty or "0".
                setTopView.setVisibility((TextUtils.isEmpty(bean.getRecommendTime() + "") || TextUtils.equals(bean.getRecommendTime() + "", "0")) ? View.GONE : View.VISIBLE);
                TextView titleText = ((TopicHome3ViewHolder) holder).titleText;
                if (TextUtils.isEmpty(bean.getTitle())) {
                    titleText.setVisibility(View.GONE);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(bean.getTitle());
                }
                TextView contentText = ((TopicHome3ViewHolder) holder).contentText;
                if (TextUtils.isEmpty(bean.getContent())) {
                    contentText.setVisibility(View.GONE);
                } else {
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(bean.getContent());
                }
                RecyclerView recyclerView = ((TopicHome3ViewHolder) holder).topicsView;
                List<Topics> topicNames = bean.getTopicList();
                // A new FlexboxLayoutManager and TopicsTagAdapter are set on the nested tag list
                // at every bind. Tags can therefore wrap across lines, and the holder's previous
                // note's tags never carry over.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                TopicsTagAdapter adapter = new TopicsTagAdapter(context, topicNames, topicId);
                recyclerView.setAdapter(adapter);
                // The tag click listener gets this adapter, the note and its adapter position as
                // of this bind.
                adapter.setOnItemClickListener(new TopicDetailItemClick(this, bean, position));

                TextView replayText = ((TopicHome3ViewHolder) holder).replyText;
                replayText.setText(bean.getCommentCount() + "");

                TextView likeText = ((TopicHome3ViewHolder) holder).likeText;
                likeText.setText(bean.getLikeCount() + "");

                RelativeLayout likeLayout = ((TopicHome3ViewHolder) holder).likeLayout;
                ImageView img_like = ((TopicHome3ViewHolder) holder).likeImage;
                // The liked flag reads as liked for any non-zero value. The like listener receives
                // the flag as read at this bind, together with the note, position and icon view.
                int isLiked = bean.getLiked();
                int likeCount = bean.getLikeCount();
                if (isLiked == 0) {
                    img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                likeLayout.setOnClickListener(new LikeAnimationClick(this, isLiked, bean, position, img_like));

                ((TopicHome3ViewHolder) holder).userLayout.setOnClickListener(new TopicNoteUserClickListener(this, bean));
                ((TopicHome3ViewHolder) holder).itemView.setOnClickListener(new TopicDetailNoteClickListener(this, bean, position));

            } else {
                // The single-media row repeats the grid branch's text, tag and like logic but
                // wires its own listener classes for tags, likes, user and row clicks.
                TextView setTopView = ((TopicHome1ViewHolder) holder).setTopView;
                setTopView.setVisibility((TextUtils.isEmpty(bean.getRecommendTime() + "") || TextUtils.equals(bean.getRecommendTime() + "", "0")) ? View.GONE : View.VISIBLE);
                TextView titleText = ((TopicHome1ViewHolder) holder).titleText;
                if (TextUtils.isEmpty(bean.getTitle())) {
                    titleText.setVisibility(View.GONE);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(bean.getTitle());
                }
                TextView contentText = ((TopicHome1ViewHolder) holder).contentText;
                if (TextUtils.isEmpty(bean.getContent())) {
                    contentText.setVisibility(View.GONE);
                } else {
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(bean.getContent());
                }
                RecyclerView recyclerView = ((TopicHome1ViewHolder) holder).topicsView;
                List<Topics> topicNames = bean.getTopicList();
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                TopicsTagAdapter adapter = new TopicsTagAdapter(context, topicNames, topicId);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new TopicDetailItemClickListener(this, bean, position));

                TextView replayText = ((TopicHome1ViewHolder) holder).replyText;
                replayText.setText(bean.getCommentCount() + "");

                TextView likeText = ((TopicHome1ViewHolder) holder).likeText;
                likeText.setText(bean.getLikeCount() + "");

                RelativeLayout likeLayout = ((TopicHome1ViewHolder) holder).likeLayout;
                ImageView img_like = ((TopicHome1ViewHolder) holder).likeImage;
                int isLiked = bean.getLiked();
                int likeCount = bean.getLikeCount();
                if (isLiked == 0) {
                    img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                likeLayout.setOnClickListener(new TopicDetailLikeButtonListener(this, isLiked, bean, position, img_like));
                ((TopicHome1ViewHolder) holder).userLayout.setOnClickListener(new TopicDetailUserClickListener(this, bean));
                ((TopicHome1ViewHolder) holder).itemView.setOnClickListener(new TopicDetailNoteClickListener2(this, bean, position));

            }
        }else if(viewType == 101){//广点通广告
            NativeExpressADView adView = (NativeExpressADView) items.get(position);
            // The position is stored on every bind, overwriting the value from any earlier bind of
            // the same ad view.
            adViewPositions.put(adView, position); // 缓存每个广告的位置
            RelativeLayout adContainerLayout = ((AdGdtViewHolder) holder).adContainerLayout;
            // If the container's first child is already this ad view, the view is already attached
            // and rendered, so binding stops here.
            if (adContainerLayout.getChildCount() > 0
                    && adContainerLayout.getChildAt(0) == adView) {
                return;
            }
            // Clearing the container first drops whatever ad a recycled holder was showing before.
            if (adContainerLayout.getChildCount() > 0) {
                adContainerLayout.removeAllViews();
            }
            // A View can have only one parent, and addView throws if the ad is still attached
            // elsewhere, for example to a holder that showed it before being recycled.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainerLayout.addView(adView);
            // The ad is rendered each time it is placed into a new container.
            adView.render();
        }else if(viewType == 102){//穿山甲广告
            RelativeLayout adCsjContainerLayout = ((AdCsjViewHolder) holder).adCsjContainerLayout;
            TextView titleTextView = ((AdCsjViewHolder) holder).csjTitleTextView;
            TextView descTextView = ((AdCsjViewHolder) holder).csjDescTextView;
            ImageView csjImageView1 = ((AdCsjViewHolder) holder).csjItemImageView1;
            ImageView csjImageView2 = ((AdCsjViewHolder) holder).csjItemImageView2;
            ImageView csjImageView3 = ((AdCsjViewHolder) holder).csjItemImageView3;
            ArrayList<ImageView> csjImageViewList = new ArrayList<>();
            csjImageViewList.add(csjImageView1);
            csjImageViewList.add(csjImageView2);
            csjImageViewList.add(csjImageView3);
            RelativeLayout csjCloseNeetsAdLayout = ((AdCsjViewHolder) holder).csjCloseNeetsAdLayout;
            // Title and description overwrite the text views only when they are non-empty.
            TTFeedAd ttFeedAd = (TTFeedAd) items.get(position);
            String title = ttFeedAd.getTitle();
            String desc = ttFeedAd.getDescription();
            List<TTImage> imageList = ttFeedAd.getImageList();
            if(!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }
            if(!TextUtils.isEmpty(desc)) {
                descTextView.setText(desc);
            }
            // Holders are reused, so all three image views are cleared before loading, leaving
            // unused slots empty when an ad has fewer than three images.
            for (ImageView csjImageView : csjImageViewList) {
                csjImageView.setImageDrawable(null);
            }
            if(imageList!=null) {
                // Only three image views exist, so the loop stops at the third image.
                for (int i=0;i<imageList.size() && i<csjImageViewList.size();i++) {
                    ImageView imageView = csjImageViewList.get(i);
                    TTImage ttImage = imageList.get(i);
                    if(ttImage!=null){
                        String imageUrl = ttImage.getImageUrl();
                        if(!TextUtils.isEmpty(imageUrl)){
                            Glide.with(context).load(imageUrl).into(imageView);
                        }
                    }
                }
            }
            // The close handler keeps the position as of this bind, along with this adapter.
            csjCloseNeetsAdLayout.setOnClickListener(new TopicDetailRemoveClickListener(this,position));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(((AdCsjViewHolder) holder).adCsjContainerLayout);
            clickViewList.add(((AdCsjViewHolder) holder).csjTitleTextView);
            clickViewList.add(((AdCsjViewHolder) holder).csjDescTextView);
            clickViewList.add(((AdCsjViewHolder) holder).csjItemImageView1);
            clickViewList.add(((AdCsjViewHolder) holder).csjItemImageView2);
            clickViewList.add(((AdCsjViewHolder) holder).csjItemImageView3);
            List<View> creativeViewList = new ArrayList<>();
        }else if(viewType == 103){//自采广告
            RelativeLayout neetsAdContainerLayout = ((AdNeetsViewHolder) holder).adNeetsContainerLayout;
            TextView titleTextView = ((AdNeetsViewHolder) holder).neetsTitleTextView;
            TextView descTextView = ((AdNeetsViewHolder) holder).neetsDescTextView;
            ImageView neetsImageView1 = ((AdNeetsViewHolder) holder).neetsItemImageView1;
            ImageView neetsImageView2 = ((AdNeetsViewHolder) holder).neetsItemImageView2;
            ImageView neetsImageView3 = ((AdNeetsViewHolder) holder).neetsItemImageView3;
            RelativeLayout neetsCloseNeetsAdLayout = ((AdNeetsViewHolder) holder).neetsCloseNeetsAdLayout;
            ArrayList<ImageView> neetsImageViewList = new ArrayList<>();
            neetsImageViewList.add(neetsImageView1);
            neetsImageViewList.add(neetsImageView2);
            neetsImageViewList.add(neetsImageView3);
            // A self-served ad supplies its own title, description, link and image URLs.
            NativeAdModel nativeAdModel = (NativeAdModel) items.get(position);
            String title = nativeAdModel.getTitle();
            String desc = nativeAdModel.getDesc();
            String adLink = nativeAdModel.getAdLinkUrl();
            if(!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }
            if(!TextUtils.isEmpty(desc)) {
                descTextView.setText(desc);
            }
            // Up to three URLs go to the three image views by index, and any URL past the third is
            // skipped.
            ArrayList<String> imageList = nativeAdModel.getImageList();
            if(imageList!=null && imageList.size()>0){
                for(int i=0;i<imageList.size();i++){
                    String imageUrl = imageList.get(i);
                    if(i==0){
                        Glide.with(context).load(imageUrl).into(neetsImageView1);
                    }else if(i==1){
                        Glide.with(context).load(imageUrl).into(neetsImageView2);
                    }else if(i==2){
                        Glide.with(context).load(imageUrl).into(neetsImageView3);
                    }
                }
            }
            // Tapping the ad passes its link and title to the listener, and the close area gets
            // the position as of this bind.
            neetsAdContainerLayout.setOnClickListener(new TopicDetailProblemClickListener(this, adLink, title));
            neetsCloseNeetsAdLayout.setOnClickListener(new TopicDetailRemoveAdClickListener(this,position));
        }
    }

    /**
     * A note of type 2 with a non-empty video URL opens the video note screen with the video's
     * width and height. Anything else, including a type-2 note without a video, opens the plain
     * note screen. Both screens get the note id and the adapter position.
     */
    final void openNoteDetail(TopicDetailsBean.NotesBean notesBean, int position) {
        if (notesBean.getNoteType() == 2 && notesBean.getNoteVideo() != null
                && !TextUtils.isEmpty(notesBean.getNoteVideo().getVideoUrl())) {
            int videoWidth = notesBean.getNoteVideo().getWidth();
            int videoHeight = notesBean.getNoteVideo().getHeight();
            IntentJump.goVideoNoteActivity(context, notesBean.getId(), position, videoWidth, videoHeight);
        } else {
            IntentJump.goNoteActivity(context, notesBean.getId(), position);
        }
    }

    /**
     * Sends a POST with no body to NOTELIKECARD plus "/" and the note id, so note 42 ends in
     * "/42". The reply goes to TopicDetailLikeCallback with this adapter, the note and its
     * position.
     */
    public void like(TopicDetailsBean.NotesBean bean, int pos) {
        final int noteId = bean.getId();
        String url = ResourceConstants.NOTELIKECARD + "/" + noteId;
        Logger.format(logTag, "like: ---" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new TopicDetailLikeCallback(this, bean, pos));
    }

    /**
     * Uses the same URL as like but the DELETE method, and passes the reply to
     * TopicDetailCancelLikeCallback with the same three values.
     */
    public void cancelLike(TopicDetailsBean.NotesBean bean,int position) {
        final int noteId = bean.getId();
        String url = ResourceConstants.NOTELIKECARD + "/" + noteId;
        Logger.format(logTag, "cancelLike: ---" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE, new TopicDetailCancelLikeCallback(this, bean, position));
    }

    /**
     * Holder for view types 0 and 1, with every view of the single-media layout looked up once
     * here so binding does no findViewById.
     */
    public static class TopicHome1ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, dateText;
        private ImageView userTagImage;
        private ImageView avatarImage;
        private View imageLayout, playLayout;
        private ImageView noteImage;
        private TextView gifText, durationText;
        private TextView setTopView;
        private TextView titleText, contentText;
        private RecyclerView topicsView;
        private TextView replyText, likeText;
        private RelativeLayout likeLayout, userLayout;
        private ImageView likeImage;

        public TopicHome1ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_date);
            userTagImage = itemView.findViewById(R.id.userTag);
            avatarImage = itemView.findViewById(R.id.iv_vatar);
            imageLayout = itemView.findViewById(R.id.layout_image);
            playLayout = itemView.findViewById(R.id.layout_play);
            noteImage = itemView.findViewById(R.id.image_one);
            gifText = itemView.findViewById(R.id.tv_gif);
            durationText = itemView.findViewById(R.id.time);
            setTopView = itemView.findViewById(R.id.settop);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            topicsView = itemView.findViewById(R.id.topicsView);
            replyText = itemView.findViewById(R.id.tv_reply);
            likeText = itemView.findViewById(R.id.tv_like);
            likeLayout = itemView.findViewById(R.id.re_like);
            likeImage = itemView.findViewById(R.id.img_like);
            userLayout = itemView.findViewById(R.id.layout_user);
        }
    }

    /**
     * Inserts an express ad before the item at index. The index must be below the current size, so
     * appending at the end or inserting into an empty list is ignored: with five items, index 4
     * goes before the last item and index 5 does nothing. A null ad is skipped. No notify is sent,
     * so the ad appears at the next refresh.
     */
    public void addGdtAD(int index, NativeExpressADView ad) {
        if (index > items.size() - 1)//如果添加的位置超出实际列表长度，return
            return;
        if(ad!=null) {
            items.add(index, ad);
        }
    }

    /**
     * Uses the same index rule as addGdtAD, but the argument is inserted as is, so a null value
     * maps to view type -1.
     */
    public void addTTADFeed(int index, TTFeedAd ttFeedAd){
        if (index > items.size() - 1)//如果添加的位置超出实际列表长度，return
            return;
        items.add(index, ttFeedAd);
    }

    /**
     * Inserts the whole list in order starting at index. With index 2 and three ads they take
     * positions 2 to 4, and the item that was at 2 moves to 5. A null list is ignored.
     */
    public void addTTADFeeds(int index, List<TTFeedAd> ttFeedAds){
        if (index > items.size() - 1)//如果添加的位置超出实际列表长度，return
            return;
        if (ttFeedAds != null) {
            items.addAll(index, ttFeedAds);
        }
    }

    /**
     * Uses the same index rule as addTTADFeed and inserts without a notify.
     */
    public void addNativeAD(int index,NativeAdModel nativeAdModel){
        if (index > items.size() - 1)//如果添加的位置超出实际列表长度，return
            return;
        items.add(index,nativeAdModel);
    }

    /**
     * Removes whatever item sits at index, note or ad, then redraws. An index at or past the end
     * is ignored.
     */
    public void removeADItem(int index) {
        if (index > items.size() - 1)//如果form 需要删除的位置超出实际列表长度，return
            return;
        items.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so the view changes only when a later call such as
     * addData refreshes it.
     */
    public void removeAllItems(){
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    /**
     * Reports an ad click only when both slot parameters are set. The advID value is source, "#",
     * slot, so "src" and "slot1" give "src#slot1". If put throws, the event is still sent with the
     * JSON object created just before it.
     */
    public void adClickEvent(){
        if(!TextUtils.isEmpty(csjAdSource) && !TextUtils.isEmpty(csjAdSlotId)){
            JSONObject data = null;
            try {
                data = new JSONObject();
                data.put("advID",csjAdSource+"#"+csjAdSlotId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SendMessageService.sendEvent("话题详情页广告","TopicDetailsAdActivity","clickADV","count","点击广告",data);
        }
    }

    /**
     * Stores the identifiers that adClickEvent later joins into its advID value.
     */
    public void setCsjAdParam(String csjAdSource, String csjAdSlotId) {
        this.csjAdSource = csjAdSource;
        this.csjAdSlotId = csjAdSlotId;
    }

    /**
     * Holder for view type 2: the grid layout with three thumbnails and their GIF labels, the
     * image counter and the third slot's container, all looked up once here.
     */
    public static class TopicHome3ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, dateText;
        private ImageView userTagImage;
        private ImageView avatarImage;
        private LinearLayout picLayout;
        private TextView gifOneText, gifTwoText;
        private ImageView noteImage1, noteImage2, noteImage3;
        private TextView numText, gifThreeText;
        private View imageLayout3;
        private TextView setTopView;
        private TextView titleText, contentText;
        private RecyclerView topicsView;
        private TextView replyText, likeText;
        private RelativeLayout likeLayout, userLayout;
        private ImageView likeImage;

        public TopicHome3ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_date);
            userTagImage = itemView.findViewById(R.id.userTag);
            avatarImage = itemView.findViewById(R.id.iv_vatar);
            picLayout = itemView.findViewById(R.id.layout_pic);
            gifOneText = itemView.findViewById(R.id.tv_gif_one);
            gifTwoText = itemView.findViewById(R.id.tv_gif_two);
            noteImage1 = itemView.findViewById(R.id.img_note);
            noteImage2 = itemView.findViewById(R.id.img_note2);
            numText = itemView.findViewById(R.id.tv_num);
            noteImage3 = itemView.findViewById(R.id.img_note3);
            gifThreeText = itemView.findViewById(R.id.tv_gif_three);
            imageLayout3 = itemView.findViewById(R.id.img_layout3);
            setTopView = itemView.findViewById(R.id.settop);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            topicsView = itemView.findViewById(R.id.topicsView);
            replyText = itemView.findViewById(R.id.tv_reply);
            likeText = itemView.findViewById(R.id.tv_like);
            likeLayout = itemView.findViewById(R.id.re_like);
            likeImage = itemView.findViewById(R.id.img_like);
            userLayout = itemView.findViewById(R.id.layout_user);
        }
    }
}
