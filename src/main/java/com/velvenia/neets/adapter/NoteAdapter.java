/*
 * Binds a list of community note posts into a RecyclerView using two row layouts. getItemViewType
 * sends video notes and notes with exactly one image to the single-image layout (type 1), and
 * sends all others to the multi-image layout (type 0); onCreateViewHolder then inflates the
 * matching holder. onBindViewHolder reads the post at the bound position from the shared posts
 * list, fills text, images and badges, and attaches click listeners that are given this adapter
 * and the position. like and cancelLike change a post's like count and flag in place, refresh the
 * given icon and count views, and then send a POST or DELETE request to the same like URL.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gcssloop.widget.RCRelativeLayout;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.TimeUtil;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.json.JSONObject;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected boolean isScrolling = false;
    /**
     * Holds the very list passed to addData, not a copy, so clearData empties the caller's list as
     * well. It stays null until addData runs.
     */
    List<PostBean.ListBean> posts;
    /**
     * Tag for the Log.i call in cancelLike.
     */
    String logTag = "ht----";
    /**
     * Context used for resources, for image loads through GlideCacheUtil and for each nested
     * NoteImgAdapter.
     */
    Activity activity;
    /**
     * Replaced by a new MATCH_PARENT by WRAP_CONTENT params object each time a type 0 row is
     * created. Each view gets its own instance, and the field keeps only the latest one.
     */
    private RecyclerView.LayoutParams homeItemParams;
    /**
     * Assigned a new NoteImgAdapter on every multi-image bind with two or more images, so it
     * refers only to the adapter of the row bound most recently.
     */
    private NoteImgAdapter imageAdapter;
    /**
     * Same as homeItemParams, but for type 1 rows.
     */
    private RecyclerView.LayoutParams twoHomeItemParams;

    /**
     * Only stores the activity; posts stay null until addData is called.
     */
    public NoteAdapter(Activity context) {
        this.activity = context;
    }

    /**
     * Replaces the whole list rather than appending to it, then redraws every row. Passing null
     * makes getItemCount return zero.
     */
    public void addData(List<PostBean.ListBean> postBeans) {
        posts = postBeans;
        notifyDataSetChanged();
    }


    /**
     * Empties the current list in place and redraws. It needs addData to have run first, because
     * posts starts out null.
     */
    public void clearData() {
        posts.clear();
        notifyDataSetChanged();
    }

    /**
     * View type 0 inflates note_item_home into a MultiImageViewHolder, and type 1 inflates
     * note_item_two_home into a SingleImageViewHolder. Each view is inflated against the parent
     * without being attached, then given full-width, wrap-content RecyclerView params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item_home, parent, false);
                homeItemParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(homeItemParams);
                return new MultiImageViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item_two_home, parent, false);
                twoHomeItemParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(twoHomeItemParams);
                return new SingleImageViewHolder(view);
            }
        }
        // Reached only for a type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    /**
     * Dispatches on the holder class that getItemViewType chose. Every value is read fresh from
     * posts at this position, and the listeners keep the position as it was at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Read once for both branches. In the multi-image branch it must be non-null, since size()
        // is called on it there and in getItemViewType.
        List<PostBean.ListBean.ImageListBean> inbanners = posts.get(position).getImageList();

        // Single-image rows cover video notes (noteType 2) and other notes whose image list has
        // exactly one entry.
        if (holder instanceof SingleImageViewHolder) {

            ImageView image_one = ((SingleImageViewHolder) holder).imageOneView;

            // For a video note, the play icon, overlay and duration are shown and the GIF tag is
            // hidden. The else branch sets the opposite, which a recycled holder needs.
            if (posts.get(position).getNoteType() == 2) {
                ((SingleImageViewHolder) holder).playIconView.setVisibility(View.VISIBLE);
                ((SingleImageViewHolder) holder).layerView.setVisibility(View.VISIBLE);
                ((SingleImageViewHolder) holder).durationView.setVisibility(View.VISIBLE);
                ((SingleImageViewHolder) holder).gifView.setVisibility(View.GONE);
                /******************笔记视频封面图展示****************/
                int widthGravity = posts.get(position).getNoteVideo().getWidth();
                // The video's width, height and length go with its video URL and snapshot URL into
                // TimeUtil.formatUrl to build the cover address. The same width and height are
                // passed to the loader for sizing.
                int heightGravity = posts.get(position).getNoteVideo().getHeight();
                // For the duration text, length is multiplied by 1000 before DateUtils.timeParse,
                // so 75 becomes 75000. That text is set only when the video URL is non-null.
                int length = posts.get(position).getNoteVideo().getLength();
                GlideCacheUtil.getInstance().loadVideoNotePic(activity, TimeUtil.formatUrl(
                        posts.get(position).getNoteVideo().getVideoUrl(),
                        widthGravity, heightGravity, length, posts.get(position).getNoteVideo().getSnapshotUrl()),
                        image_one, widthGravity, heightGravity);
                //展示视频时长
                if (posts.get(position).getNoteVideo().getVideoUrl() != null) {
                    ((SingleImageViewHolder) holder).durationView.setText(DateUtils.timeParse(posts.get(position).getNoteVideo().getLength() * 1000));
                }
            } else {
                ((SingleImageViewHolder) holder).playIconView.setVisibility(View.GONE);
                ((SingleImageViewHolder) holder).layerView.setVisibility(View.GONE);
                ((SingleImageViewHolder) holder).durationView.setVisibility(View.GONE);

                // Only the first image is loaded. Its width and height arrive as strings and go
                // through Integer.parseInt, so a non-numeric or null value throws. The GIF tag
                // shows when the URL contains ".gif" or ".GIF"; other casings such as ".Gif" do
                // not match. With an empty or null list, nothing is loaded.
                if (null != inbanners && inbanners.size() > 0) {
                    GlideCacheUtil.getInstance().loadNotePic(activity, inbanners.get(0).getImageUrl(), image_one, Integer.parseInt(inbanners.get(0).getWidth()), Integer.parseInt(inbanners.get(0).getHeight()));
                    //判断是否是gif图
                    if (inbanners.get(0).getImageUrl().contains(".gif") || inbanners.get(0).getImageUrl().contains(".GIF")) {
                        ((SingleImageViewHolder) holder).gifView.setVisibility(View.VISIBLE);
                    } else {
                        ((SingleImageViewHolder) holder).gifView.setVisibility(View.GONE);
                    }
                }
            }

            // The title is shown only when it is non-null and not blank after trimming, so "  "
            // hides it just as null does. The brief content below follows the same rule.
            if (posts.get(position).getTitle() != null && !posts.get(position).getTitle().trim().equals("")) {
                ((SingleImageViewHolder) holder).titleView.setVisibility(View.VISIBLE);
                ((SingleImageViewHolder) holder).titleView.setText(posts.get(position).getTitle());
            } else {
                ((SingleImageViewHolder) holder).titleView.setVisibility(View.GONE);
            }
            //如果content为空不显示
            if (posts.get(position).getBriefContent() != null && !posts.get(position).getBriefContent().trim().equals("")) {
                ((SingleImageViewHolder) holder).contentView.setVisibility(View.VISIBLE);
                ((SingleImageViewHolder) holder).contentView.setText(posts.get(position).getBriefContent());
            } else {
                ((SingleImageViewHolder) holder).contentView.setVisibility(View.GONE);
            }

            ((SingleImageViewHolder) holder).userNameView.setText(posts.get(position).getUpdateUserName());
            ((SingleImageViewHolder) holder).dateView.setText(posts.get(position).getNoteTime());
            ((SingleImageViewHolder) holder).replyCountView.setText(posts.get(position).getCommentCount() + "");
            ((SingleImageViewHolder) holder).abstractView.setText("#" + posts.get(position).getTopicName());
            ((SingleImageViewHolder) holder).likeCountView.setText(posts.get(position).getLikeCount() + "");

            // The pinned badge shows for any recommend time other than null, an empty string or
            // "0". For example, "0" hides it and "1" shows it. Both multi-image cases repeat this
            // rule.
            if (TextUtils.isEmpty(posts.get(position).getRecommendTime()) || "0".equals(posts.get(position).getRecommendTime())) {
                ((SingleImageViewHolder) holder).settopView.setVisibility(View.GONE);
            } else {
                ((SingleImageViewHolder) holder).settopView.setVisibility(View.VISIBLE);
            }

            GlideCacheUtil.getInstance().loadAvter(activity, posts.get(position).getAvter(), ((SingleImageViewHolder) holder).avatarView);
            // The post id and liked flag are read now and handed to the like listeners, so those
            // listeners keep the id of the post bound at this moment.
            int likeid = posts.get(position).getId();
            int liked = posts.get(position).getLiked();
            /***************喜欢笔记*******************/
            ((SingleImageViewHolder) holder).likeContainer.setOnClickListener(new NoteLikeClickListener(this, holder, position, likeid));
            ((SingleImageViewHolder) holder).likeIconView.setOnClickListener(new NoteLikeToggleClickListener(this, holder, position, likeid));

            // Any liked value other than 0 shows the liked icon.
            if (liked == 0) {
                ((SingleImageViewHolder) holder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
            } else {
                ((SingleImageViewHolder) holder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
            }

            ((SingleImageViewHolder) holder).linearLayout.setOnClickListener(new NoteItemClickListener(this, position));
            /***************话题二级页面**********************/
            ((SingleImageViewHolder) holder).abstractView.setOnClickListener(new NoteTopicClickListener(this, position));
            // A View keeps only its last OnClickListener, so the NoteOpenClickListener set right
            // after this replaces it and handles taps on the row.
            holder.itemView.setOnClickListener(new NoteItemClickListener2(this, position));
            //在这里打开详情
            holder.itemView.setOnClickListener(new NoteOpenClickListener(this, position));
            /***************点击头像到追星页**********************/
            ((SingleImageViewHolder) holder).userLayout.setOnClickListener(new NoteAvatarClickListener(this, position));
        } else if (holder instanceof MultiImageViewHolder) {
            // Non-video notes with one image go to the single-image layout, so this holder only
            // sees image lists with zero entries or with two or more.
            if (inbanners.size() >= 2) {
                ((MultiImageViewHolder) holder).imageListView.setVisibility(View.VISIBLE);
                // This uses TextUtils.isEmpty with no trim, unlike the single-image branch. A null
                // content or title counts as empty, and whitespace-only text is still shown.
                if (TextUtils.isEmpty(posts.get(position).getContent())) {
                    ((MultiImageViewHolder) holder).contentView.setVisibility(View.GONE);
                } else {
                    ((MultiImageViewHolder) holder).contentView.setVisibility(View.VISIBLE);
                    ((MultiImageViewHolder) holder).contentView.setText(posts.get(position).getContent());
                }
                if (TextUtils.isEmpty(posts.get(position).getTitle())) {
                    ((MultiImageViewHolder) holder).titleView.setVisibility(View.GONE);
                } else {
                    ((MultiImageViewHolder) holder).titleView.setVisibility(View.VISIBLE);
                    ((MultiImageViewHolder) holder).titleView.setText(posts.get(position).getTitle());
                }
                ((MultiImageViewHolder) holder).imageListView.setFocusableInTouchMode(false);
                ((MultiImageViewHolder) holder).imageListView.setHasFixedSize(false);
                ((MultiImageViewHolder) holder).imageListView.requestFocus();
                ((MultiImageViewHolder) holder).imageListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                // A new horizontal LinearLayoutManager and a new NoteImgAdapter over this post's
                // images are created on every bind, so a recycled holder does not keep the
                // previous post's adapter. Item animations are turned off, and a tap on an image
                // goes to NoteAdapterItemClickListener with this row's position.
                imageAdapter = new NoteImgAdapter(activity, inbanners);
                ((MultiImageViewHolder) holder).imageListView.setAdapter(imageAdapter);
                ((MultiImageViewHolder) holder).imageListView.setItemAnimator(null);
                imageAdapter.setAdapterClickListener(new NoteAdapterItemClickListener(this, position));
                ((MultiImageViewHolder) holder).userNameView.setText(posts.get(position).getUpdateUserName());
                ((MultiImageViewHolder) holder).dateView.setText(posts.get(position).getNoteTime());
                ((MultiImageViewHolder) holder).contentView.setText(posts.get(position).getContent());
                ((MultiImageViewHolder) holder).replyCountView.setText(posts.get(position).getCommentCount() + "");
                ((MultiImageViewHolder) holder).abstractView.setText("#" + posts.get(position).getTopicName());
                ((MultiImageViewHolder) holder).likeCountView.setText(posts.get(position).getLikeCount() + "");

                if (TextUtils.isEmpty(posts.get(position).getRecommendTime()) || "0".equals(posts.get(position).getRecommendTime())) {
                    ((MultiImageViewHolder) holder).settopView.setVisibility(View.GONE);
                } else {
                    ((MultiImageViewHolder) holder).settopView.setVisibility(View.VISIBLE);
                }

                GlideCacheUtil.getInstance().loadAvter(activity, posts.get(position).getAvter(), ((MultiImageViewHolder) holder).avatarView);
            } else if (inbanners.size() == 0) {
                ((MultiImageViewHolder) holder).imageListView.setVisibility(View.GONE);
                // When there are no images, visibility is decided by the brief content, but the
                // text shown is the full content. A null brief content or title counts as empty.
                if (TextUtils.isEmpty(posts.get(position).getBriefContent())) {
                    ((MultiImageViewHolder) holder).contentView.setVisibility(View.GONE);
                } else {
                    ((MultiImageViewHolder) holder).contentView.setVisibility(View.VISIBLE);
                    ((MultiImageViewHolder) holder).contentView.setText(posts.get(position).getContent());
                }
                if (TextUtils.isEmpty(posts.get(position).getTitle())) {
                    ((MultiImageViewHolder) holder).titleView.setVisibility(View.GONE);
                } else {
                    ((MultiImageViewHolder) holder).titleView.setVisibility(View.VISIBLE);
                    ((MultiImageViewHolder) holder).titleView.setText(posts.get(position).getTitle());
                }
                ((MultiImageViewHolder) holder).userNameView.setText(posts.get(position).getUpdateUserName());
                ((MultiImageViewHolder) holder).dateView.setText(posts.get(position).getNoteTime());
                ((MultiImageViewHolder) holder).replyCountView.setText(posts.get(position).getCommentCount() + "");
                ((MultiImageViewHolder) holder).abstractView.setText("#" + posts.get(position).getTopicName());
                ((MultiImageViewHolder) holder).likeCountView.setText(posts.get(position).getLikeCount() + "");

                if (TextUtils.isEmpty(posts.get(position).getRecommendTime()) || "0".equals(posts.get(position).getRecommendTime())) {
                    ((MultiImageViewHolder) holder).settopView.setVisibility(View.GONE);
                } else {
                    ((MultiImageViewHolder) holder).settopView.setVisibility(View.VISIBLE);
                }

                GlideCacheUtil.getInstance().loadAvter(activity, posts.get(position).getAvter(), ((MultiImageViewHolder) holder).avatarView);
            }


            /*************************喜欢笔记*********************/
            int likeId = posts.get(position).getId();
            // Both layout cases share the like, detail, topic and author listeners set below. Each
            // gets this adapter and the bound position, and the like listeners also get the post
            // id and the holder.
            int liked = posts.get(position).getLiked();
            ((MultiImageViewHolder) holder).likeContainer.setOnClickListener(new NoteLikeClickListener2(this, position, likeId, holder));
            ((MultiImageViewHolder) holder).likeIconView.setOnClickListener(new NoteLikeClick(this, position, likeId, holder));

            // As in the single-image branch, 0 shows the unliked icon and any other value shows
            // the liked one.
            if (liked == 0) {
                ((MultiImageViewHolder) holder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
            } else {
                ((MultiImageViewHolder) holder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
            }

            /*******************钻笔记到笔记详情页*********************/
            ((MultiImageViewHolder) holder).linearLayout.setOnClickListener(new NoteDetailClick(this, position));
            ((MultiImageViewHolder) holder).itemView.setOnClickListener(new NoteDetailClick2(this, position));
            /*********************点击标签帖子*******************/
            ((MultiImageViewHolder) holder).abstractView.setOnClickListener(new TopicDetailsOpenClick(this, position));
            /***************点击头像到追星页**********************/
            ((MultiImageViewHolder) holder).userLayout.setOnClickListener(new NoteAuthorClick(this, position));

        }
    }

    @Override
    public int getItemCount() {
        // posts stays null until addData, and zero rows are reported then.
        return posts == null ? 0 : posts.size();
    }

    /**
     * Traced through the checks: a video note returns 1 whatever its images; a non-video note with
     * one image returns 1; a non-video note with zero, two or five images returns 0. A non-video
     * note whose image list is null throws here.
     */
    @Override
    public int getItemViewType(int position) {
        if (posts.get(position).getNoteType() == 2) {
            return 1;
        } else {
            List<PostBean.ListBean.ImageListBean> imgs = posts.get(position).getImageList();
            if (imgs.size() == 1) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Updates the post before the server answers: the count goes up by one and liked becomes 1, so
     * the following check always picks the liked icon. The shown count is read back from posts at
     * position, so it matches only when info is that same bean; for example, 5 becomes "6". The
     * POST to NOTELIKECARD/id then carries no form body and reports to NoteNetCallback.
     */
    public void like(String id, PostBean.ListBean info, int position, ImageView img_like, TextView tv_like) {
        String url = ResourceConstants.NOTELIKECARD + "/" + id;
        int m = info.getLikeCount();
        info.setLikeCount(m + 1);
        info.setLiked(1);
        if (info.getLiked() == 0) {
            img_like.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
        } else {
            img_like.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
        }
        String collectcount = posts.get(position).getLikeCount() + "";
        tv_like.setText(collectcount);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new NoteNetCallback(this));
    }

    /**
     * Mirror of like. The count drops by one and liked becomes 0, so the unliked icon is shown; a
     * count of 6 shows "5". The URL is logged, and a DELETE goes to the same NOTELIKECARD/id
     * address with NoteNetCallbackOrdered as its callback.
     */
    public void cancelLike(String id, PostBean.ListBean info, int position, ImageView img_like, TextView tv_like) {
        String url = ResourceConstants.NOTELIKECARD + "/" + id;
        Log.i(logTag, "like: ---" + url);
        int m = info.getLikeCount();
        info.setLikeCount(m - 1);
        info.setLiked(0);
        if (info.getLiked() == 0) {
            img_like.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
        } else {
            img_like.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
        }
        String collectcount = posts.get(position).getLikeCount() + "";
        tv_like.setText(collectcount);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE, new NoteNetCallbackOrdered(this));
    }


    /**
     * Sends one analytics event with fixed page, screen and label strings, carrying sort, subSort,
     * name and topicId. If a put throws, the trace is printed and the event is still sent with the
     * fields added so far, because the JSONObject exists before any put.
     */
    public void topicEvemt(String name, int topicid, int sort, int subsort) {
        JSONObject properties = null;
        try {
            properties = new JSONObject();
            properties.put("sort", sort);
            properties.put("subSort", subsort);
            properties.put("name", name);
            properties.put("topicId", topicid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageService.sendEvent("话题页", "CommunityHomeFragment", "topic", "count", "话题card", properties);
    }


    /**
     * Holds the views of the note_item_home layout, looked up once per inflated row so that
     * binding does no searching. It serves both the image-list case and the no-image case.
     */
    static class MultiImageViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView imageListView;
        public TextView titleView;
        public TextView settopView;
        public TextView abstractView;
        public TextView replyCountView;
        public TextView likeCountView;
        public TextView contentView;
        public ImageView likeIconView;
        TextView userNameView;
        TextView timeView;
        public RelativeLayout likeContainer;
        LinearLayout linearLayout;
        public RoundedImageView avatarView;

        public TextView dateView;

        public LinearLayout userLayout;


        public MultiImageViewHolder(View itemView) {
            super(itemView);
            // The inner horizontal list that NoteImgAdapter fills for posts with two or more
            // images.
            imageListView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            settopView = (TextView) itemView.findViewById(R.id.settop);
            abstractView = (TextView) itemView.findViewById(R.id.tv_abstract);
            replyCountView = (TextView) itemView.findViewById(R.id.tv_reply);
            likeCountView = (TextView) itemView.findViewById(R.id.tv_like);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            likeIconView = (ImageView) itemView.findViewById(R.id.img_like);
            userNameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            likeContainer = (RelativeLayout) itemView.findViewById(R.id.re_like);
            linearLayout = itemView.findViewById(R.id.linear_layout);
            avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_vatar);


            dateView = (TextView) itemView.findViewById(R.id.tv_date);

            userLayout = (LinearLayout) itemView.findViewById(R.id.layout_user);


        }
    }

    /**
     * Holds the views of note_item_two_home, used for video notes and single-image notes. Its play
     * icon, overlay, duration and GIF tag views are toggled on each bind.
     */
    static class SingleImageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView settopView;
        public TextView abstractView;
        public TextView replyCountView;
        public TextView likeCountView;
        public ImageView imageOneView;
        public TextView contentView;
        public ImageView likeIconView;
        CircleImageView userAvatarView;
        TextView userNameView;
        TextView timeView;
        LinearLayout linearLayout;
        public RelativeLayout likeContainer;
        public RoundedImageView avatarView;
        public ImageView playIconView;
        public ImageView layerView;
        public TextView durationView;
        public TextView dateView;
        public LinearLayout userLayout;
        public RCRelativeLayout picLayout;
        public TextView gifView;

        public SingleImageViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            settopView = (TextView) itemView.findViewById(R.id.settop);
            abstractView = (TextView) itemView.findViewById(R.id.tv_abstract);
            replyCountView = (TextView) itemView.findViewById(R.id.tv_reply);
            likeCountView = (TextView) itemView.findViewById(R.id.tv_like);
            // The one picture in the row: the video cover or the first image.
            imageOneView = (ImageView) itemView.findViewById(R.id.image_one);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            likeIconView = (ImageView) itemView.findViewById(R.id.img_like);
            userAvatarView = (CircleImageView) itemView.findViewById(R.id.userImageView);
            userNameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            linearLayout = itemView.findViewById(R.id.linear_layout);
            likeContainer = (RelativeLayout) itemView.findViewById(R.id.re_like);
            avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_vatar);
            // The play icon, overlay and duration are visible only for video notes.
            playIconView = (ImageView) itemView.findViewById(R.id.iv_play);
            layerView = (ImageView) itemView.findViewById(R.id.iv_layer);
            durationView = (TextView) itemView.findViewById(R.id.tv_duration);


            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            userLayout = (LinearLayout) itemView.findViewById(R.id.layout_user);
            picLayout = (RCRelativeLayout) itemView.findViewById(R.id.layout_pic);
            // GIF tag, shown when the first image's URL contains ".gif" or ".GIF".
            gifView = itemView.findViewById(R.id.tv_gif);

        }
    }


}
