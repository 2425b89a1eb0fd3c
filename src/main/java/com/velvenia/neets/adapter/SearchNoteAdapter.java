/*
 * Binds note search results into a RecyclerView list, picking one of three card kinds from each
 * note's image count: text or video, single image, or a multi-image row. getItemViewType chooses
 * the kind and onCreateViewHolder inflates one of two layouts for it. onBindViewHolder then fills
 * the author, badges, media, keyword-marked title and body, topic tags, counts and divider. Clicks
 * go to listener objects built with this adapter and the row's note. clickLike and cancelLike
 * change the note in mList, refresh its row and post a LikeEvent on the default EventBus carrying
 * the new liked flag and count.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.velvenia.neets.R;
import com.velvenia.neets.model.Topics;
import com.velvenia.neets.model.communitybean.NoteVideo;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.event.LikeEvent;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SpannedUtil;
import com.velvenia.neets.util.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchNoteAdapter extends BaseRvAdapter<BaseRvHolder, SearchNoteBean.ListBean> {

    /**
     * Search term passed to SpannedUtil.getTitle for titles and bodies; it stays null until
     * setKeyWord is called.
     */
    private String keyWord;
    /**
     * Read on every bind; setIsShowLine sends no notify, so a change shows only on rows bound
     * after it.
     */
    private boolean isShowLine = false;
    private DisplayMetrics displayMetrics;
    /**
     * Side length in pixels of one square thumbnail in the three-image row, fixed once per
     * adapter.
     */
    private int itemWidth;

    public SearchNoteAdapter(Context context) {
        super(context);
        // displayMetrics is always still null at this point, so this block runs for every new
        // adapter.
        if (displayMetrics == null) {
            displayMetrics = mContext.getResources().getDisplayMetrics();
            // 12dp is taken three times from the screen width and the remainder is split three
            // ways; if 36dp is 108px on a 1080px-wide screen, itemWidth is (1080 - 108) / 3 = 324.
            int margin = DisplayUtils.dp2px(mContext, 12 * 3);
            itemWidth = (displayMetrics.widthPixels - margin) / 3;
        }

    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }


    /**
     * Type 0 means no images (a text or video card), 1 means one image, and 2 means two or more; a
     * null list counts as empty.
     */
    @Override
    public int getItemViewType(int position) {
        SearchNoteBean.ListBean note = mList.get(position);
        List<SearchNoteBean.ListBean.ImageUrlsBean> imageUrls = note.getImageUrls();
        if (imageUrls == null || imageUrls.size() == 0) //纯文本卡片
            return 0;
        else if (imageUrls.size() == 1)  //单图卡片
            return 1;
        return 2;  //三图卡片

    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 1 share note_item_home1 and differ only in what the bind fills into it.
        if (viewType == 2) {
            return new BaseRvHolder(mInflater.inflate(R.layout.note_item_home3, parent, false));
        } else {
            return new BaseRvHolder(mInflater.inflate(R.layout.note_item_home1, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        // viewType is computed again from the same note so the bind branch matches the layout that
        // was created for it.
        int viewType = getItemViewType(position);
        SearchNoteBean.ListBean bean = mList.get(position);

        holder.setText(R.id.tv_name, bean.getUpdateUserName());
        holder.setText(R.id.tv_date, bean.getNoteTime() + "");
        String userTag = bean.getUserTag();
        ImageView avater_tag = holder.getImageViewById(R.id.userTag);
        // The badge shows only when the tag is neither empty nor "0".
        if (!TextUtils.equals(userTag, "0") && !TextUtils.isEmpty(userTag)) {
            avater_tag.setVisibility(View.VISIBLE);
        } else {
            avater_tag.setVisibility(View.GONE);
        }
        // Only "1" gets mark_vip; every other value gets the official mark, including the cases
        // where the badge is hidden.
        if (TextUtils.equals(userTag, "1")) {
            avater_tag.setImageResource(R.mipmap.mark_vip);

        } else {
            avater_tag.setImageResource(R.mipmap.mark_vip_official);

        }
        GlideCacheUtil.getInstance().loadAvter(mContext, bean.getAvter(), holder.getImageViewById(R.id.iv_vatar));
        //加载Pic图片
        if (viewType == 2) {
            //显示三图
            LinearLayout linearLayout = (LinearLayout) holder.getViewById(R.id.layout_pic);
            // The image row is made itemWidth plus 12dp tall, for example 324px plus 12dp.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            lp.height = itemWidth + DisplayUtils.dp2px(mContext,12);
            linearLayout.setLayoutParams(lp);
            // Type 2 guarantees at least two entries, so indexes 0 and 1 are present here.
            List<SearchNoteBean.ListBean.ImageUrlsBean> imageUrls = bean.getImageUrls();
            String imageUrlOne = imageUrls.get(0).getImageUrl();
            // The GIF label shows when the URL text ends in "gif"; the test is case-sensitive, and
            // an empty or null URL hides the label.
            if (TextUtils.isEmpty(imageUrlOne) || !imageUrlOne.endsWith("gif")) {
                holder.getTextViewById(R.id.tv_gif_one).setVisibility(View.GONE);

            } else {
                holder.getTextViewById(R.id.tv_gif_one).setVisibility(View.VISIBLE);

            }
            ImageView img_note = holder.getImageViewById(R.id.img_note);
            GlideCacheUtil.getInstance().loadImgviewSize2(mContext, imageUrlOne, img_note, itemWidth, itemWidth);

            String imageUrlTwo = imageUrls.get(1).getImageUrl();
            if (TextUtils.isEmpty(imageUrlTwo) || !imageUrlTwo.endsWith("gif")) {
                holder.getTextViewById(R.id.tv_gif_two).setVisibility(View.GONE);

            } else {
                holder.getTextViewById(R.id.tv_gif_two).setVisibility(View.VISIBLE);

            }
            ImageView img_note2 = holder.getImageViewById(R.id.img_note2);
            GlideCacheUtil.getInstance().loadImgviewSize2(mContext, imageUrlTwo, img_note2, itemWidth, itemWidth);

            TextView tv_num = holder.getTextViewById(R.id.tv_num);
            ImageView img_note3 = holder.getImageViewById(R.id.img_note3);
            View layout_image3 = holder.getViewById(R.id.img_layout3);

            // A note with exactly two images leaves the third slot empty.
            if (imageUrls.size() >= 3) {
                String imageUrlThree = imageUrls.get(2).getImageUrl();
                if (TextUtils.isEmpty(imageUrlThree) || !imageUrlThree.endsWith("gif")) {
                    holder.getTextViewById(R.id.tv_gif_three).setVisibility(View.GONE);

                } else {
                    holder.getTextViewById(R.id.tv_gif_three).setVisibility(View.VISIBLE);

                }

                GlideCacheUtil.getInstance().loadImgviewSize2(mContext, imageUrlThree, img_note3, itemWidth, itemWidth);

                // More than three images adds a total count; five images shows "共5张".
                if (imageUrls.size() > 3) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("共" + imageUrls.size() + "张");
                } else {
                    tv_num.setVisibility(View.GONE);
                }
                layout_image3.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
                holder.getTextViewById(R.id.tv_gif_three).setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the third slot's space in the row.
                layout_image3.setVisibility(View.INVISIBLE);
            }

        } else {
            //加载单图片
            List<SearchNoteBean.ListBean.ImageUrlsBean> imageUrls = bean.getImageUrls();
            View layout_image = holder.getViewById(R.id.layout_image);
            View layout_play = holder.getViewById(R.id.layout_play);
            ImageView image_one = holder.getImageViewById(R.id.image_one);
            TextView tv_gif = holder.getTextViewById(R.id.tv_gif);
            // Type 0 notes land here: a note with a video URL shows a snapshot and its duration,
            // otherwise the media area is hidden.
            if (imageUrls == null || imageUrls.size() == 0) {
                //处理video数据
                NoteVideo noteVideo = bean.getNoteVideo();
                if (noteVideo == null || TextUtils.isEmpty(noteVideo.getVideoUrl())) {
                    layout_image.setVisibility(View.GONE);
                    layout_play.setVisibility(View.GONE);
                } else {
                    layout_image.setVisibility(View.VISIBLE);
                    layout_play.setVisibility(View.VISIBLE);
                    // The video dimensions and length build the snapshot URL and the duration text.
                    int width = noteVideo.getWidth();
                    int height = noteVideo.getHeight();
                    int length = noteVideo.getLength();
                    GlideCacheUtil.getInstance().loadVideoNotePic(mContext,
                            TimeUtil.formatUrl(noteVideo.getVideoUrl(), width, height, length, noteVideo.getSnapshotUrl()),
                            image_one, width, height);
                    holder.setText(R.id.time, TimeUtil.formatHms(length));
                }
                // Text and video cards never show the GIF label, which a recycled single-image row
                // may have left visible.
                tv_gif.setVisibility(View.GONE);

            } else {
                // The play overlay is hidden because a recycled video row may have shown it.
                layout_image.setVisibility(View.VISIBLE);
                layout_play.setVisibility(View.GONE);
                SearchNoteBean.ListBean.ImageUrlsBean imageUrlsBean = imageUrls.get(0);
                String picUrl = imageUrlsBean.getImageUrl();
                // The single image is sized from the note's own width and height, not from
                // itemWidth.
                GlideCacheUtil.getInstance().loadNotePic(mContext, picUrl, image_one, imageUrlsBean.getWidth(), imageUrlsBean.getHeight());
                if (TextUtils.isEmpty(picUrl) || !picUrl.endsWith("gif")) {
                    tv_gif.setVisibility(View.GONE);

                } else {
                    tv_gif.setVisibility(View.VISIBLE);

                }
            }
        }

        TextView titleView = holder.getTextViewById(R.id.tv_title);
        // Title and body hide when empty; otherwise they are passed with keyWord and the colour
        // #D91515 to SpannedUtil.getTitle.
        if (TextUtils.isEmpty(bean.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(SpannedUtil.getTitle(bean.getTitle(), keyWord, "#D91515"));

        }
        TextView contentView = holder.getTextViewById(R.id.tv_content);
        if (TextUtils.isEmpty(bean.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(SpannedUtil.getTitle(bean.getContent(), keyWord, "#D91515"));
        }
        RecyclerView topicsView = (RecyclerView) holder.getViewById(R.id.topicsView);
        List<Topics> topicNames = bean.getTopicNames();

        // A fresh FlexboxLayoutManager and TopicsTagAdapter are set on every bind, so the nested
        // list shows only this note's topics.
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(mContext);
        topicsView.setLayoutManager(linearLayoutManager);
        topicsView.setAdapter(new TopicsTagAdapter(mContext, topicNames));

        holder.setText(R.id.tv_reply, bean.getCommentCount() + "");

        holder.setText(R.id.tv_like, bean.getLikeCount() + "");

        View view_line = holder.getViewById(R.id.view_line);
        if (isShowLine) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);

        }
        View like = holder.getViewById(R.id.re_like);
        ImageView img_like = holder.getImageViewById(R.id.img_like);
        int liked = bean.getLiked();
        int likeCount = bean.getLikeCount();
        // Only liked == 0 shows icon_like_new; any other value shows icon_liked_new.
        if (liked == 0) {
            img_like.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_new));
        } else {
            img_like.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_liked_new));
        }
        // The listener keeps the liked value seen at this bind, together with the note, the
        // position and the icon view.
        like.setOnClickListener(new SearchNoteLikeClickListener(this,liked ,bean,position,img_like));
        holder.getViewById(R.id.layout_user).setOnClickListener(new SearchNoteUserClickListener(this,bean));
        holder.itemView.setOnClickListener(new SearchNoteItemClickListener(this,bean,position));


    }

    /**
     * With likeCount 7, the note becomes liked with 8 likes, its row is notified with payload 1,
     * and LikeEvent(true, id, 1, 8) is posted.
     */
    public void clickLike(String id, int pos) {
        SearchNoteBean.ListBean bean = mList.get(pos);
        int likeCount = bean.getLikeCount();
        bean.setLikeCount(likeCount + 1);
        bean.setLiked(1);
        notifyItemChanged(pos, 1);
        EventBus.getDefault().post(new LikeEvent(true,id,1,likeCount + 1));
    }
    /**
     * Mirror of clickLike: with likeCount 8, the note becomes unliked with 7 likes, and
     * LikeEvent(false, id, 0, 7) is posted.
     */
    public void cancelLike(String id,int pos){
        SearchNoteBean.ListBean bean = mList.get(pos);
        int likeCount = bean.getLikeCount();
        bean.setLikeCount(likeCount - 1);
        bean.setLiked(0);
        notifyItemChanged(pos, 1);
        EventBus.getDefault().post(new LikeEvent(false,id,0,likeCount - 1));

    }

    ClickLikeListener clickLikeListener;
    public interface ClickLikeListener<T>{
        void clickLike(boolean isLike,T note,int pos);
    }
    public void setClickLikeListener(ClickLikeListener clickLikeListener) {
        this.clickLikeListener = clickLikeListener;
    }

    public void setIsShowLine(boolean isShow){
        isShowLine = isShow;
    }
}
