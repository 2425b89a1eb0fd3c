/*
 * Feeds a RecyclerView with a mixed list of feed entries: single notes, topic and note modules,
 * custom image modules, article blocks and native express ads, each drawn with one of sixteen
 * layouts. getItemViewType turns each entry's class and its resourceType, displayType or list size
 * into an integer code, onCreateViewHolder inflates the layout for that code, and onBindViewHolder
 * dispatches on the holder class and fills it, often building a fresh nested adapter on every
 * bind. The items list is shared state: addData swaps it, addAdCsj and removeAdCsj edit it in
 * place, and most click listeners receive this adapter along with the bound bean and its position.
 * like and cancelLike change a note bean and its views before sending the network request, and
 * topicEvemt sends a tracking event.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.PersonalNoteFragment;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.GlideImageLoader;
import com.velvenia.neets.util.TimeUtil;
import com.velvenia.neets.util.TopicHomeHolder;
import com.velvenia.neets.widget.HomeDividerGridItemDecoration;
import com.luck.picture.lib.tools.DateUtils;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import q.rorbin.badgeview.DisplayUtil;

/**
 * Extends the adapter with the base RecyclerView.ViewHolder type, so one adapter can return the
 * many holder classes nested in TopicHomeHolder; each bind path tells them apart with instanceof
 * checks.
 */
public class TopicHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, load images and read resources, and cast to Activity in several
     * bind paths (nested adapters, the ad dislike callback). Building the adapter with a Context
     * that is not an Activity makes those casts throw ClassCastException.
     */
    Context context;
    /**
     * Holds plain Objects so notes, modules, article beans and ads can share one list. A class
     * that getItemViewType does not recognise gets code 99 and binds to the empty placeholder.
     * Starts as an empty ArrayList, so getItemCount is 0 until addData runs.
     */
    List<Object> items = new ArrayList<>();
    /**
     * One decoration instance shared by every two-column module grid this adapter binds. It is
     * created on the first module with exactly four entries and reused after that.
     */
    private HomeDividerGridItemDecoration gridDecoration;
    /**
     * Set once in the constructor from the screen width and never updated after, so a later width
     * change is not reflected in it.
     */
    private int contentWidth;
    /**
     * One spacing decoration shared by every two-column video grid. It is created lazily on the
     * first bind of such a row and reused for later rows.
     */
    private GridItemDecoration gridItemDecoration = null;
    /**
     * Log tag used by cancelLike when it logs the request URL.
     */
    String logTag = "ht----";
    /**
     * Receives article ids clicked inside article blocks; stays null until setClickListener is
     * called, and while null those clicks do nothing.
     */
    private clickListener itemClickListener;

    /**
     * Needs an Activity as its context, because bind paths cast it to Activity.
     */
    public TopicHomeAdapter(Context context) {
        this.context = context;
        // The value from DimenUtil.getScreenWidth less 24, taken at construction time.
        contentWidth = DimenUtil.getScreenWidth(this.context) - 24;
    }

    //替换数据
    public void addData(List<Object> addItems) {
        // Stores the caller's list itself rather than a copy, so later ad inserts and removals
        // change that same list. It must therefore allow add and remove, or the ad methods throw.
        items = addItems;
        // The whole list is replaced and old and new positions cannot be matched, so every row is
        // rebound rather than notified item by item.
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout that matches the code from getItemViewType. Every code that method can
     * return (1 to 14, 16 and 99) has a case here, so the default branch that returns null is
     * never reached with those codes.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 1:
                // Passing the parent with attachToRoot false gives the inflated root the parent's
                // layout params, while leaving the attaching to RecyclerView as it requires.
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_note_one_big_pic, parent, false);
                return new TopicHomeHolder.OnePicViewHolder(itemView);
            case 2:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_note_more_pic, parent, false);
                return new TopicHomeHolder.MorePicViewHolder(itemView);
            case 3:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.ecommend_layout_item_x, parent, false);
                return new TopicHomeHolder.PostageStampViewHolder(itemView);
            case 4:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.ecommend_layout_item_y, parent, false);
                return new TopicHomeHolder.ShufflingViewHolder(itemView);
            case 5:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.community_banner_item, parent, false);
                return new TopicHomeHolder.BannerViewHolder(itemView);
            case 6:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_topic_more, parent, false);
                return new TopicHomeHolder.TopicCollectionViewHolder(itemView);
            case 7:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_video_horizontal, parent, false);
                return new TopicHomeHolder.VideoHorizontalViewHolder(itemView);
            case 8:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_video_more, parent, false);
                return new TopicHomeHolder.VideoMoreViewHolder(itemView);

            case 9:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_one_pic, parent, false);
                return new TopicHomeHolder.CustomOnePicViewHolder(itemView);

            case 10:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_two_pic, parent, false);
                return new TopicHomeHolder.CustomTwoPicViewHolder(itemView);

            case 11:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_three_pic, parent, false);
                return new TopicHomeHolder.CustomThreePicViewHolder(itemView);

            case 12:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_four_pic, parent, false);
                return new TopicHomeHolder.CustomFourPicViewHolder(itemView);
            case 13:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_five_pic, parent, false);
                return new TopicHomeHolder.CustomFivePicViewHolder(itemView);
            case 14:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.community_page_article_view, parent, false);
                return new TopicHomeHolder.ArticleViewHolder(itemView);
            case 16:
                // Code 16 is the code getItemViewType gives to a TTNativeExpressAd entry.
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_community_ad_csj, parent, false);
                return new TopicHomeHolder.AdCsjViewHolder(itemView);
            case 99:
                // Code 99 is the fallback for any entry getItemViewType cannot classify, and its
                // holder is left empty when bound.
                itemView = LayoutInflater.from(this.context).inflate(R.layout.item_no, parent, false);
                return new TopicHomeHolder.NoViewHolder(itemView);
            default:
                return null;
        }
    }

    /**
     * Dispatches on the holder class and then checks the entry's class before casting. If the two
     * do not match, nothing is set, and the recycled holder keeps what it showed before. Most
     * branches build new layout managers, nested adapters and listeners each time they run, so
     * rebinding replaces them instead of updating them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Code 1 covers video notes and image notes with exactly one picture, shown large.
        if (holder instanceof TopicHomeHolder.OnePicViewHolder) {
            TopicHomeHolder.OnePicViewHolder cavernViewHolder0 = (TopicHomeHolder.OnePicViewHolder) holder;
            // The instanceof check means only TopicHomeBean.Notes entries are bound here;
            // getItemViewType returns 1 only for that class.
            if (items.get(position) instanceof TopicHomeBean.Notes) {
                TopicHomeBean.Notes notes = (TopicHomeBean.Notes) items.get(position);
                //2：视频笔记，其他为图文笔记
                if (notes.noteType == 2) {
                    // For a video note the play icon, dim layer and duration label are shown and
                    // the gif tag is hidden, because a video cover is never flagged as a gif.
                    cavernViewHolder0.iv_play.setVisibility(View.VISIBLE);
                    cavernViewHolder0.iv_layer.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_duration.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_gif.setVisibility(View.GONE);
                    // With no video object the picture area is hidden entirely, so the card shows
                    // only text.
                    if (notes.noteVideo != null) {
                        cavernViewHolder0.layoutPic.setVisibility(View.VISIBLE);
                        int width = notes.noteVideo.width;
                        int height = notes.noteVideo.height;
                        int length = notes.noteVideo.length;
                        // The cover URL is built by TimeUtil.formatUrl from the video URL, its
                        // width, height and length, and the snapshot URL. The width and height are
                        // also passed to the loader along with the target image view.
                        GlideCacheUtil.getInstance().loadVideoNotePic(this.context, TimeUtil.formatUrl(notes.noteVideo.videoUrl, width, height, length, notes.noteVideo.snapshotUrl), cavernViewHolder0.image_one, width, height);
                        if (notes.noteVideo.videoUrl != null) {
                            // The length is multiplied by 1000 before it is formatted, so a length
                            // of 75 is passed as 75000.
                            cavernViewHolder0.tv_duration.setText(DateUtils.timeParse(length * 1000));
                        }
                    } else {
                        cavernViewHolder0.layoutPic.setVisibility(View.GONE);
                    }
                } else {
                    cavernViewHolder0.iv_play.setVisibility(View.GONE);
                    cavernViewHolder0.iv_layer.setVisibility(View.GONE);
                    cavernViewHolder0.tv_duration.setVisibility(View.GONE);
                    // A non-null, non-empty image list shows its first image; a null or empty list
                    // hides the picture area.
                    if (notes.imageList != null && notes.imageList.size() > 0) {
                        cavernViewHolder0.layoutPic.setVisibility(View.VISIBLE);
                        GlideCacheUtil.getInstance().loadNotePic(this.context, notes.imageList.get(0).imageUrl, cavernViewHolder0.image_one, notes.imageList.get(0).width, notes.imageList.get(0).height);
                        if (notes.imageList.get(0).imageUrl != null) {
                            // The gif tag depends on the URL containing ".gif" or ".GIF" anywhere,
                            // so "a.gif?x=1" matches, while a mixed-case ".Gif" does not.
                            if (notes.imageList.get(0).imageUrl.contains(".gif") || notes.imageList.get(0).imageUrl.contains(".GIF")) {
                                cavernViewHolder0.tv_gif.setVisibility(View.VISIBLE);
                            } else {
                                cavernViewHolder0.tv_gif.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        cavernViewHolder0.layoutPic.setVisibility(View.GONE);
                    }
                }
                // Titles that are null or only whitespace are hidden, so "   " hides the view
                // instead of showing blank text.
                if (notes.title != null && !notes.title.trim().equals("")) {
                    cavernViewHolder0.tv_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_title.setText(notes.title);
                } else {
                    cavernViewHolder0.tv_title.setVisibility(View.GONE);
                }
                // Content follows the same rule as the title: null or whitespace-only hides the
                // view.
                if (notes.content != null && !notes.content.trim().equals("")) {
                    cavernViewHolder0.tv_content.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_content.setText(notes.content);
                } else {
                    cavernViewHolder0.tv_content.setVisibility(View.GONE);
                }
                cavernViewHolder0.tv_name.setText(notes.updateUserName);
                cavernViewHolder0.tv_data.setText(notes.noteTime);
                // The counts have "" appended so that setText receives a String.
                // TextView.setText(int) would treat the number as a string resource id.
                cavernViewHolder0.tv_reply.setText(notes.commentCount + "");
                // The topic label is the topic name with a "#" in front, for example "#travel".
                cavernViewHolder0.tv_abstract.setText("#" + notes.topicName);
                cavernViewHolder0.tv_like.setText(notes.likeCount + "");
                // userTag "0" hides the badge, "1" shows the VIP mark and "2" shows the official
                // mark. The tag is compared as a String, and "1".equals(null) is false, so a null
                // tag matches none of these cases.
                if ("0".equals(notes.userTag)) {
                    cavernViewHolder0.iv_mark.setVisibility(View.GONE);
                } else if ("1".equals(notes.userTag)) {
                    cavernViewHolder0.iv_mark.setBackgroundResource(R.mipmap.mark_vip);
                    cavernViewHolder0.iv_mark.setVisibility(View.VISIBLE);
                } else if ("2".equals(notes.userTag)) {
                    cavernViewHolder0.iv_mark.setBackgroundResource(R.mipmap.mark_vip_official);
                    cavernViewHolder0.iv_mark.setVisibility(View.VISIBLE);
                }

                // The topic chips are laid out as a wrapping row starting at the left edge, using
                // a new Flexbox layout manager on every bind.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.context);
                layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                cavernViewHolder0.recycler_more_topic.setLayoutManager(layoutManager);
                // A new chips adapter is built for each bind with delete mode turned off, so rows
                // bound again never keep the previous note's chips.
                MoreTopicsAdapter mAdapter = new MoreTopicsAdapter(this.context);
                mAdapter.setList(notes.topicList);
                mAdapter.setTypeDelete(false);
                cavernViewHolder0.recycler_more_topic.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new TopicMoreItemClickListener(this, notes));

                // isTop equal to 1 shows the pinned marker; any other value hides it.
                if (notes.isTop == 1) {
                    cavernViewHolder0.setTop.setVisibility(View.VISIBLE);
                } else {
                    cavernViewHolder0.setTop.setVisibility(View.GONE);
                }
                GlideCacheUtil.getInstance().loadAvter(this.context, notes.avter, cavernViewHolder0.iv_vatar);
                int noteid = notes.id;
                int liked = notes.liked;
                // liked 0 shows the empty heart; any other value shows the filled one.
                if (liked == 0) {
                    cavernViewHolder0.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    cavernViewHolder0.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
                }

                // The like row and the heart icon each get their own listener holding this holder,
                // the note bean, its id and the position captured at bind time.
                cavernViewHolder0.re_like.setOnClickListener(new LikeClickListener(this, cavernViewHolder0,
                        notes, noteid, position));

                cavernViewHolder0.img_like.setOnClickListener(new TopicLikeClickListener(this, cavernViewHolder0,
                        notes, noteid, position));

                // The text block, the topic label, the whole item and the user row each get a
                // listener that holds this adapter and the bound note; the position is passed
                // along where needed.
                cavernViewHolder0.linearLayout.setOnClickListener(new TopicNoteClick(this, notes, position));

                cavernViewHolder0.tv_abstract.setOnClickListener(new TopicHomeNoteClickListener(this, notes));

                holder.itemView.setOnClickListener(new TopicHomeNoteOpenListener(this, notes, position));

                cavernViewHolder0.layout_user.setOnClickListener(new TopicHomeUserClickListener(this, notes));

            }
        } else if (holder instanceof TopicHomeHolder.MorePicViewHolder) {
            // Code 2 covers image notes whose list has zero or two or more pictures;
            // getItemViewType sends exactly one picture to code 1 instead.
            TopicHomeHolder.MorePicViewHolder cavernViewHolder0 = (TopicHomeHolder.MorePicViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.Notes) {
                TopicHomeBean.Notes more_pic_notes = (TopicHomeBean.Notes) items.get(position);
                // Two or more pictures are shown in a horizontal strip that gets a new layout
                // manager and adapter on each bind.
                if (more_pic_notes.imageList != null && more_pic_notes.imageList.size() >= 2) {
                    cavernViewHolder0.recyclerView.setVisibility(View.VISIBLE);
                    cavernViewHolder0.recyclerView.setFocusableInTouchMode(false);
                    cavernViewHolder0.recyclerView.setHasFixedSize(false);
                    cavernViewHolder0.recyclerView.requestFocus();
                    cavernViewHolder0.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
                    List<PostBean.ListBean.ImageListBean> image_list = new ArrayList<>();
                    // Converts each note image into the ImageListBean type NoteImgAdapter takes,
                    // keeping display order and URL and turning width and height into strings (720
                    // becomes "720").
                    for (int i = 0; i < more_pic_notes.imageList.size(); i++) {
                        PostBean.ListBean.ImageListBean img = new PostBean.ListBean.ImageListBean();
                        img.setDisplayOrder(more_pic_notes.imageList.get(i).displayOrder);
                        img.setImageUrl(more_pic_notes.imageList.get(i).imageUrl);
                        img.setWidth(more_pic_notes.imageList.get(i).width + "");
                        img.setHeight(more_pic_notes.imageList.get(i).height + "");
                        image_list.add(img);
                    }
                    // The context is cast to Activity here, one of the places that requires the
                    // adapter to be built with an Activity.
                    NoteImgAdapter adapter = new NoteImgAdapter((Activity) this.context, image_list);
                    cavernViewHolder0.recyclerView.setAdapter(adapter);
                    // Removing the item animator stops change animations in the image strip when
                    // it is rebound.
                    cavernViewHolder0.recyclerView.setItemAnimator(null);
                    // The strip's click listener receives the note and its outer position, so a
                    // tap on a picture is tied back to this row.
                    adapter.setAdapterClickListener(new TopicHomeNoteClickListener2(this, more_pic_notes, position));
                } else {
                    // An empty image list hides the strip. The size 1 case cannot reach this
                    // holder, because getItemViewType maps it to code 1.
                    if (more_pic_notes.imageList != null && more_pic_notes.imageList.size() == 0) {
                        cavernViewHolder0.recyclerView.setVisibility(View.GONE);
                    }
                }
                // Unlike code 1, the title is compared with "" without trimming, so a title of
                // spaces is shown.
                if (more_pic_notes.title.equals("")) {
                    cavernViewHolder0.tv_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder0.tv_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_title.setText(more_pic_notes.title);
                }

                // Content is hidden when null or exactly empty; like the title here, it is not
                // trimmed.
                if (more_pic_notes.content != null && !more_pic_notes.content.equals("")) {
                    cavernViewHolder0.tv_content.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_content.setText(more_pic_notes.content);
                } else {
                    cavernViewHolder0.tv_content.setVisibility(View.GONE);
                }
                cavernViewHolder0.tv_name.setText(more_pic_notes.updateUserName);
                cavernViewHolder0.tv_date.setText(more_pic_notes.noteTime);
                // The "" prefix turns the count into a String before setText, for the same
                // resource-id reason as in the code 1 branch.
                cavernViewHolder0.tv_reply.setText("" + more_pic_notes.commentCount);
                cavernViewHolder0.tv_abstract.setText("#" + more_pic_notes.topicName);
                cavernViewHolder0.tv_like.setText("" + more_pic_notes.likeCount);
                // The badge rule is the same as in the code 1 branch: "0" hides it, and "1" and
                // "2" choose the two mark images.
                if ("0".equals(more_pic_notes.userTag)) {
                    cavernViewHolder0.iv_mark.setVisibility(View.GONE);
                } else if ("1".equals(more_pic_notes.userTag)) {
                    cavernViewHolder0.iv_mark.setBackgroundResource(R.mipmap.mark_vip);
                    cavernViewHolder0.iv_mark.setVisibility(View.VISIBLE);
                } else if ("2".equals(more_pic_notes.userTag)) {
                    cavernViewHolder0.iv_mark.setBackgroundResource(R.mipmap.mark_vip_official);
                    cavernViewHolder0.iv_mark.setVisibility(View.VISIBLE);
                }
                // The topic chip row is rebuilt the same way as in the code 1 branch, with a fresh
                // wrapping layout manager and chips adapter.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.context);
                layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                cavernViewHolder0.recycler_more_topic.setLayoutManager(layoutManager);
                MoreTopicsAdapter mAdapter = new MoreTopicsAdapter(this.context);
                mAdapter.setList(more_pic_notes.topicList);
                mAdapter.setTypeDelete(false);
                cavernViewHolder0.recycler_more_topic.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new TopicHomeTopicClickListener(this, more_pic_notes));

                if (more_pic_notes.isTop == 1) {
                    cavernViewHolder0.setTop.setVisibility(View.VISIBLE);
                } else {
                    cavernViewHolder0.setTop.setVisibility(View.GONE);
                }
                GlideCacheUtil.getInstance().loadAvter(this.context, more_pic_notes.avter, cavernViewHolder0.iv_vatar);
                int noteid = more_pic_notes.id;
                // liked 0 picks the empty heart and any other value the filled one, as in the code
                // 1 branch.
                if (more_pic_notes.liked == 0) {
                    cavernViewHolder0.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    cavernViewHolder0.img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
                }

                // The like row and the heart icon get separate listeners, each holding the note,
                // its id, the bound position and this holder.
                cavernViewHolder0.re_like.setOnClickListener(new TopicHomeLikeListener(this, more_pic_notes, noteid, position, cavernViewHolder0));

                cavernViewHolder0.img_like.setOnClickListener(new TopicHomeLikeAnimListener(this, more_pic_notes, noteid, position, cavernViewHolder0));
                //笔记点击
                cavernViewHolder0.linearLayout.setOnClickListener(new TopicHomeNoteTrackListener(this, more_pic_notes, position));
                //笔记点击
                holder.itemView.setOnClickListener(new TopicHomeNoteTrackClickListener(this, more_pic_notes, position));

                // The topic label and the user row each get a listener that holds this adapter and
                // the bound note.
                cavernViewHolder0.tv_abstract.setOnClickListener(new TopicHomeNoteClickListener3(this, more_pic_notes));

                cavernViewHolder0.layout_user.setOnClickListener(new TopicHomeUserClickListener2(this, more_pic_notes));
            }
        } else if (holder instanceof TopicHomeHolder.PostageStampViewHolder) {
            // Code 3 is the grid-style module. It takes either a TopicModules or a NoteModules
            // entry with displayType 0, and the shape of the layout depends on how many entries
            // the module has.
            TopicHomeHolder.PostageStampViewHolder cavernViewHolder00 = (TopicHomeHolder.PostageStampViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {//专题模块
                TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) items.get(position);
                // An exactly empty module title hides the whole title row.
                if (topicModules.title.equals("")) {
                    cavernViewHolder00.ll_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder00.ll_title.setVisibility(View.VISIBLE);
                    cavernViewHolder00.tv_groom.setText(topicModules.title);
                }
                // A single topic uses the large-image layout: the inner list is hidden, and the
                // second divider is shown in place of the first.
                if (topicModules.topics.size() == 1) {
                    cavernViewHolder00.rl_relative_layout.setVisibility(View.VISIBLE);
                    cavernViewHolder00.recyclerView.setVisibility(View.GONE);
                    cavernViewHolder00.view_line.setVisibility(View.GONE);
                    cavernViewHolder00.view_line2.setVisibility(View.VISIBLE);
                    if (topicModules.topics.size() > 0) {
                        // Adding the '#' char to a String concatenates them, so a topic named
                        // "art" shows as "#art".
                        cavernViewHolder00.tv_elated_five.setText('#' + topicModules.topics.get(0).getTopicName());
                    }
                    cavernViewHolder00.my_elated.setOnClickListener(new TopicHomeModulesClickListener(this, topicModules));

                    List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = topicModules.topics;
                    // An empty module image shows the bundled placeholder drawable; otherwise the
                    // image is loaded from its URL.
                    if (topics != null && topics.size() > 0) {
                        if (topicModules.topics.get(0).getModuleImage().equals("")) {
                            cavernViewHolder00.my_elated.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.picture_holding_page));
                        } else {
                            GlideCacheUtil.getInstance().loadImageNoPic(this.context, topicModules.topics.get(0).getModuleImage(), cavernViewHolder00.my_elated);
                        }
                    } else {
                        GlideCacheUtil.getInstance().loadImageNoPic(this.context, topicModules.topics.get(0).getModuleImage(), cavernViewHolder00.my_elated);
                    }
                } else if (topicModules.topics != null && topicModules.topics.size() >= 2) {
                    cavernViewHolder00.rl_relative_layout.setVisibility(View.GONE);
                    cavernViewHolder00.recyclerView.setVisibility(View.VISIBLE);
                    cavernViewHolder00.view_line.setVisibility(View.VISIBLE);
                    cavernViewHolder00.view_line2.setVisibility(View.GONE);
                    // A RecommendAdapter is attached first. The size checks below replace it for
                    // sizes 2, 3, 4 and 6, and set it up again for size 5.
                    RecommendAdapter adapter = new RecommendAdapter((Activity) this.context, true, topicModules.topics);
                    cavernViewHolder00.recyclerView.setAdapter(adapter);
                    GridLayoutManager manager = null;
                    // Sizes 3 and 6 give a three-column grid, sizes 2 and 4 a two-column grid, and
                    // size 5 a vertical list. With 7 or more topics no inner branch runs, so the
                    // RecommendAdapter set above stays attached.
                    if (topicModules.topics.size() != 3 && topicModules.topics.size() != 6) {
                        if (topicModules.topics.size() != 4 && topicModules.topics.size() != 2) {
                            if (topicModules.topics.size() == 5) {
                                // Padding values are raw pixels, not dp, so the 16-pixel left
                                // inset looks different on screens with different densities.
                                cavernViewHolder00.recyclerView.setPadding(16, 0, 0, 0);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
                                cavernViewHolder00.recyclerView.setLayoutManager(layoutManager);
                                adapter.setSize(true);
                                adapter.setTitle(topicModules.title);
                                cavernViewHolder00.recyclerView.setAdapter(adapter);
                            }
                        } else {
                            // Two-column grid for 2 or 4 topics, with 16 pixels of right padding.
                            cavernViewHolder00.recyclerView.setPadding(0, 0, 16, 0);
                            manager = new GridLayoutManager(this.context, 2,
                                    GridLayoutManager.VERTICAL, false);
                            // The shared divider is only created and attached when the module has
                            // exactly four topics, so a two-topic grid gets none on its first
                            // bind.
                            if (gridDecoration == null) {
                                if (topicModules.topics.size() == 4) {
                                    gridDecoration = new HomeDividerGridItemDecoration(this.context);
                                    cavernViewHolder00.recyclerView.addItemDecoration(gridDecoration);
                                }
                            } else {
                                // Removing the shared divider before adding it again means a
                                // recycled holder bound to a second four-topic module carries it
                                // once. addItemDecoration accepts duplicates, and a duplicate
                                // would double the spacing.
                                if (topicModules.topics.size() == 4) {
                                    cavernViewHolder00.recyclerView.removeItemDecoration(gridDecoration);
                                    cavernViewHolder00.recyclerView.addItemDecoration(gridDecoration);
                                }
                            }
                            RecommendHomeAdapter recommendhomeadapter = new RecommendHomeAdapter((Activity) this.context, true, topicModules.topics);
                            cavernViewHolder00.recyclerView.setLayoutManager(manager);
                            cavernViewHolder00.recyclerView.setAdapter(recommendhomeadapter);
                            // The grid adapter's click listener receives the whole module, so a
                            // tap can be resolved to the topic at the tapped index.
                            recommendhomeadapter.setAdapterCllick(new TopicRecommendClickListener(this, topicModules));
                        }
                    } else {
                        // Three-column grid with no padding for exactly 3 or 6 topics, which fills
                        // one or two full rows.
                        cavernViewHolder00.recyclerView.setPadding(0, 0, 0, 0);
                        manager = new GridLayoutManager(this.context, 3,
                                GridLayoutManager.VERTICAL, false);
                        cavernViewHolder00.recyclerView.setLayoutManager(manager);
                        RHorizontalAdapter adapter1 = new RHorizontalAdapter((Activity) this.context, true, topicModules.topics);
                        cavernViewHolder00.recyclerView.setAdapter(adapter1);
                        adapter1.setAdapterClickListener(new TopicItemClickListener3(this, topicModules));
                    }
                    // This click listener is set on the RecommendAdapter built above, which
                    // receives the module and the row position in every case with two or more
                    // topics.
                    adapter.setAdapterCllick(new TopicRecommendPositionClickListener(this, topicModules, position));
                }
            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {//笔记模块
                // The same card layout bound from a NoteModules entry: the notes list drives the
                // size checks, while the label and image checks read the topics list.
                TopicHomeBean.NoteModules topicModules = (TopicHomeBean.NoteModules) items.get(position);
                cavernViewHolder00.tv_groom.setText(topicModules.title);
                // The module title is set before the size checks, so it shows in every case,
                // including an empty title.
                if (topicModules != null && topicModules.notes.size() == 1) {
                    // Every exception thrown while binding the single-note layout is caught here,
                    // so a null title or an empty topics list skips the remaining steps for this
                    // holder instead of crashing the list.
                    try {
                        cavernViewHolder00.recyclerView.setVisibility(View.GONE);
                        cavernViewHolder00.rl_relative_layout.setVisibility(View.VISIBLE);
                        cavernViewHolder00.view_line.setVisibility(View.GONE);
                        cavernViewHolder00.view_line2.setVisibility(View.VISIBLE);
                        // The label is hidden when the first note's title is exactly empty.
                        if (topicModules != null && topicModules.notes.size() > 0 && topicModules.notes.get(0).getTitle().equals("")) {
                            cavernViewHolder00.tv_elated_five.setVisibility(View.GONE);
                        } else {
                            cavernViewHolder00.tv_elated_five.setVisibility(View.VISIBLE);
                        }
                        // The label text is the first topic's name with a "#" in front, and it is
                        // set only when the module has topics.
                        if (topicModules != null && topicModules.topics.size() > 0) {
                            cavernViewHolder00.tv_elated_five.setText('#' + topicModules.topics.get(0).getTopicName());
                        }
                        cavernViewHolder00.my_elated.setOnClickListener(new TopicNoteClickListener(this, topicModules));

                        if (topicModules != null && topicModules.topics.size() > 0) {
                            if (topicModules.topics.get(0).getModuleImage().equals("")) {
                                cavernViewHolder00.my_elated.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.picture_holding_page));
                            } else {
                                // The first note's module image is loaded with
                                // "?x-oss-process=style/webp" added to its URL as a query string.
                                Glide.with(this.context).load(topicModules.notes.get(0).getModuleImage() + "?x-oss-process=style/webp").into(cavernViewHolder00.my_elated);
                            }
                        } else {
                            Glide.with(this.context).load(topicModules.notes.get(0).getModuleImage() + "?x-oss-process=style/webp").into(cavernViewHolder00.my_elated);
                        }
                    } catch (Exception e) {

                    }
                } else if (topicModules.notes.size() >= 2) {
                    // Two or more notes use the inner list, and the same size table as for topics
                    // applies: 3 or 6 in three columns, 2 or 4 in two columns, and 5 in a vertical
                    // list.
                    cavernViewHolder00.rl_relative_layout.setVisibility(View.GONE);
                    RecommendAdapter adapter = new RecommendAdapter((Activity) this.context, topicModules.notes);
                    cavernViewHolder00.recyclerView.setVisibility(View.VISIBLE);
                    cavernViewHolder00.view_line.setVisibility(View.VISIBLE);
                    cavernViewHolder00.view_line2.setVisibility(View.GONE);
                    RecyclerView rv_recommend = cavernViewHolder00.recyclerView;
                    GridLayoutManager manager = null;
                    // As for topics, 7 or more notes leave the inner list without a new layout or
                    // adapter from this branch.
                    if (topicModules.notes.size() != 3 && topicModules.notes.size() != 6) {
                        if (topicModules.notes.size() != 4 && topicModules.notes.size() != 2) {
                            if (topicModules.notes.size() == 5) {
                                // Five notes are shown as a vertical list with 16 pixels of left
                                // padding, using the RecommendAdapter in its sized mode.
                                cavernViewHolder00.recyclerView.setPadding(16, 0, 0, 0);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
                                rv_recommend.setLayoutManager(layoutManager);
                                adapter.setSize(true);
                                adapter.setTitle("title");
                                rv_recommend.setAdapter(adapter);
                            }
                        } else {
                            cavernViewHolder00.recyclerView.setPadding(0, 0, 16, 0);
                            manager = new GridLayoutManager(this.context, 2,
                                    GridLayoutManager.VERTICAL, false);
                            // The shared divider is attached only for exactly four notes, and it
                            // is removed and added again on rebinding so it appears once.
                            if (gridDecoration == null) {
                                if (topicModules.notes.size() == 4) {
                                    gridDecoration = new HomeDividerGridItemDecoration(this.context);
                                    rv_recommend.addItemDecoration(gridDecoration);
                                }
                            } else {
                                if (topicModules.notes.size() == 4) {
                                    rv_recommend.removeItemDecoration(gridDecoration);
                                    rv_recommend.addItemDecoration(gridDecoration);
                                }
                            }
                            RecommendHomeAdapter recommendhomeadapter = new RecommendHomeAdapter((Activity) this.context, topicModules.notes);
                            rv_recommend.setLayoutManager(manager);
                            rv_recommend.setAdapter(recommendhomeadapter);
                            // The two-column grid's click listener receives the whole note module.
                            recommendhomeadapter.setAdapterCllick(new TopicRecommendClickListener2(this, topicModules));
                        }
                    } else {
                        // Three-column grid with no padding for 3 or 6 notes.
                        cavernViewHolder00.recyclerView.setPadding(0, 0, 0, 0);
                        manager = new GridLayoutManager(this.context, 3,
                                GridLayoutManager.VERTICAL, false);
                        rv_recommend.setLayoutManager(manager);
                        RHorizontalAdapter adapter1 = new RHorizontalAdapter((Activity) this.context, topicModules.notes);
                        rv_recommend.setAdapter(adapter1);
                        // The three-column adapter's click listener also receives the whole note
                        // module.
                        adapter1.setAdapterClickListener(new TopicNoteItemClickListener(this, topicModules));
                    }
                }
            }
        } else if (holder instanceof TopicHomeHolder.ShufflingViewHolder) {
            // Code 4 is a horizontally scrolling card row for topic or note modules with
            // displayType 1.
            TopicHomeHolder.ShufflingViewHolder cavernViewHolder0 = (TopicHomeHolder.ShufflingViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {//专题
                TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) items.get(position);
                List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = topicModules.topics;
                // An exactly empty module title hides the title row; otherwise the title is shown
                // in it.
                if (topicModules.title.equals("")) {
                    cavernViewHolder0.ll_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder0.ll_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_groom.setText(topicModules.title);
                }
                RecyclerView rv_recommend = cavernViewHolder0.recyclerView;
                // A new horizontal layout manager on each bind, with layout not reversed.
                LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
                rv_recommend.setLayoutManager(manager);
                // RecommendHorizontalAdapter gets the topic list as its third argument and null as
                // its second; the note branch below does the reverse.
                RecommendHorizontalAdapter adapter = new RecommendHorizontalAdapter((Activity) this.context, null, topics);
                rv_recommend.setAdapter(adapter);
                // The card row's click listener receives only this adapter.
                adapter.setAdapterClickListener(new TopicClickListener2(this));
            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {//笔记
                TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) items.get(position);
                List<CommunityHomeBean.NoteModulesBean.NotesBean> notesBeans = noteModules.notes;
                if (noteModules.title.equals("")) {
                    cavernViewHolder0.ll_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder0.ll_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_groom.setText(noteModules.title);
                }
                RecyclerView rv_recommend = cavernViewHolder0.recyclerView;
                LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
                rv_recommend.setLayoutManager(manager);
                // For a note module the notes go in the second argument and null in the third.
                RecommendHorizontalAdapter adapter = new RecommendHorizontalAdapter((Activity) this.context, notesBeans, null);
                rv_recommend.setAdapter(adapter);
                adapter.setAdapterClickListener(new TopicNoteClickListener2(this));
            }
        } else if (holder instanceof TopicHomeHolder.BannerViewHolder) {
            // Code 5 is an auto-playing image carousel built from a topic or note module with
            // displayType 2.
            TopicHomeHolder.BannerViewHolder cavernViewHolder0 = (TopicHomeHolder.BannerViewHolder) holder;
            //专题
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {
                TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) items.get(position);
                //设置banner样式
                cavernViewHolder0.viewPager.setBannerStyle(1);
                //设置图片加载器
                cavernViewHolder0.viewPager.setImageLoader(new GlideImageLoader());
                //设置图片集合
                List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = topicModules.topics;
                // The image list keeps the module's order, so carousel index i is the image of
                // topics.get(i). The listener set below receives both the module and that list.
                ArrayList<String> bannerList = new ArrayList<>();
                for (int i = 0; i < topics.size(); i++) {
                    String url = topics.get(i).getModuleImage();
                    bannerList.add(url);
                }
                // The images are handed to the carousel before start() is called, which the
                // library comment in this branch says must come last.
                cavernViewHolder0.viewPager.setImages(bannerList);
                //设置自动轮播
                cavernViewHolder0.viewPager.isAutoPlay(true);
                //设置轮播时间间隔
                cavernViewHolder0.viewPager.setDelayTime(3000);
                cavernViewHolder0.viewPager.setIndicatorGravity(6);
                //设置点击监听
                cavernViewHolder0.viewPager.setOnBannerListener(new TopicBannerListener2(this, topicModules, topics));
                //banner设置方法全部调用完毕时最后调用
                cavernViewHolder0.viewPager.start();
            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {//笔记

                // The note module version of the carousel builds its image list from each note's
                // module image in the same way.
                TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) items.get(position);
                BannerPagerCommunityAdapter mBannerAdapter = new BannerPagerCommunityAdapter(this.context);
                //设置banner样式
                cavernViewHolder0.viewPager.setBannerStyle(1);
                //设置图片加载器
                cavernViewHolder0.viewPager.setImageLoader(new GlideImageLoader());
                //设置图片集合
                List<CommunityHomeBean.NoteModulesBean.NotesBean> notesBeans = noteModules.notes;
                // Carousel index i corresponds to notesBeans.get(i), which is the list handed to
                // the click listener below.
                ArrayList<String> bannerList = new ArrayList<>();
                for (int i = 0; i < notesBeans.size(); i++) {
                    String url = notesBeans.get(i).getModuleImage();
                    bannerList.add(url);
                }
                // Apart from the image source, this branch differs from the topic branch only in
                // adding the depth-page transition.
                cavernViewHolder0.viewPager.setImages(bannerList);
                //设置banner动画效果
                cavernViewHolder0.viewPager.setBannerAnimation(Transformer.DepthPage);
                //设置自动轮播
                cavernViewHolder0.viewPager.isAutoPlay(true);
                //设置轮播时间间隔
                cavernViewHolder0.viewPager.setDelayTime(3000);
                cavernViewHolder0.viewPager.setIndicatorGravity(6);
                //设置点击监听
                cavernViewHolder0.viewPager.setOnBannerListener(new TopicBannerListener(this, noteModules, notesBeans));
                //banner设置方法全部调用完毕时最后调用
                cavernViewHolder0.viewPager.start();
            }
        } else if (holder instanceof TopicHomeHolder.TopicCollectionViewHolder) {
            // Code 6 shows a module as three named topics and a fourth "more" entry.
            TopicHomeHolder.TopicCollectionViewHolder cavernViewHolder0 = (TopicHomeHolder.TopicCollectionViewHolder) holder;
            //专题
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {
                TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) items.get(position);
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // title row.
                if (TextUtils.isEmpty(topicModules.title)) {
                    cavernViewHolder0.ll_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder0.ll_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_title.setText(topicModules.title);
                }
                // The three topic labels are filled only when the module has at least four topics.
                // With fewer, the labels keep whatever a previous bind left.
                if (topicModules != null && topicModules.topics.size() >= 4) {
                    cavernViewHolder0.tv_topic_one.setText(topicModules.topics.get(0).getTopicName());
                    cavernViewHolder0.tv_topic_two.setText(topicModules.topics.get(1).getTopicName());
                    cavernViewHolder0.tv_topic_three.setText(topicModules.topics.get(2).getTopicName());
                    // The fourth label shows the module's subTitle, or a fixed label when the
                    // subtitle is null; an empty subtitle is still used as is.
                    if (topicModules.subTitle != null) {
                        cavernViewHolder0.tv_topic_four.setText(topicModules.subTitle);
                    } else {
                        cavernViewHolder0.tv_topic_four.setText("查看更多");
                    }
                }
            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {//笔记

                TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) items.get(position);
                if (TextUtils.isEmpty(noteModules.title)) {
                    cavernViewHolder0.ll_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder0.ll_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_title.setText(noteModules.title);
                }
                // For a note module the fourth label always uses the fixed label, because no
                // subtitle is read.
                if (noteModules != null && noteModules.topics.size() >= 4) {
                    cavernViewHolder0.tv_topic_one.setText(noteModules.topics.get(0).getTopicName());
                    cavernViewHolder0.tv_topic_two.setText(noteModules.topics.get(1).getTopicName());
                    cavernViewHolder0.tv_topic_three.setText(noteModules.topics.get(2).getTopicName());
                    cavernViewHolder0.tv_topic_four.setText("查看更多");
                }
            }
            // The four row listeners are set whatever class the entry has, and each receives only
            // this adapter and the row position.
            cavernViewHolder0.ll_topic_one.setOnClickListener(new TopicHomeItemClickListener(this, position));
            cavernViewHolder0.ll_topic_two.setOnClickListener(new TopicItemClickListener(this, position));
            cavernViewHolder0.ll_topic_three.setOnClickListener(new TopicItemClickListener2(this, position));
            cavernViewHolder0.ll_topic_four.setOnClickListener(new TopicHomeMoreClickListener(this, position));
        } else if (holder instanceof TopicHomeHolder.VideoHorizontalViewHolder) {
            // Code 7 is a horizontal strip of video notes, used when a note module has
            // resourceType 2 and displayType 4.
            TopicHomeHolder.VideoHorizontalViewHolder cavernViewHolder0 = (TopicHomeHolder.VideoHorizontalViewHolder) holder;
            // getItemViewType returns 7 only for NoteModules, so this empty TopicModules branch
            // never runs.
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {
                TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) items.get(position);
                // The header block's listener holds the module and this holder.
                cavernViewHolder0.ll_layout.setOnClickListener(new NoteModulesClickListener(this, noteModules, cavernViewHolder0));
                cavernViewHolder0.tv_title.setText(noteModules.topicName);
                cavernViewHolder0.tv_content.setText(noteModules.remark);
                GlideCacheUtil.getInstance().loadImageNoPic(this.context, noteModules.imageUrl, cavernViewHolder0.iv_bg);
                // backgroundColor is stored without the "#", so "1A2B3C" is parsed as "#1A2B3C".
                // Color.parseColor throws IllegalArgumentException for a null or malformed value.
                cavernViewHolder0.iv_layer.setBackgroundColor(Color.parseColor("#" + noteModules.backgroundColor));
                // The color layer is drawn at 30% opacity over the background image.
                cavernViewHolder0.iv_layer.setAlpha(0.30f);
                // Half of the screen width minus 55 gives each video's width in pixels, and it is
                // used as is. On a 1080-pixel screen, 1025 / 2 = 512 (integer division).
                int image_width = (DimenUtil.getScreenWidth(this.context) - 55) / 2;
                // The strip is scrolled back to its left end, because a recycled holder may have
                // been left scrolled.
                cavernViewHolder0.hs.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                // The strip's children are cleared and inflated again on each bind, so a recycled
                // holder never keeps cards from another module.
                cavernViewHolder0.ll_hs.removeAllViews();
                for (int i = 0; i < noteModules.notes.size(); i++) {
                    LayoutInflater layoutInflater = LayoutInflater.from(this.context);
                    // Inflating with a null root drops the root's XML layout params. The card's
                    // width and margins are set on its inner frame_layout below instead.
                    View view1 = layoutInflater.inflate(R.layout.item_community_video_horizontal_list,
                            null);
                    TextView tv_title = view1.findViewById(R.id.tv_title);
                    TextView tv_duration = view1.findViewById(R.id.tv_duration);
                    ImageView iv_video_image = view1.findViewById(R.id.iv_video_image);
                    // Each cover's listener gets the module, the video's index i and the row
                    // position, so a tap can be resolved to one video.
                    iv_video_image.setOnClickListener(new TopicHomeNoteClick(this, noteModules, i, position));
                    // A missing title, or one of only spaces, is hidden.
                    if (noteModules.notes.get(i).getTitle() == null || TextUtils.isEmpty(noteModules.notes.get(i).getTitle().trim())) {
                        tv_title.setVisibility(View.GONE);
                    } else {
                        tv_title.setVisibility(View.VISIBLE);
                        tv_title.setText(noteModules.notes.get(i).getTitle());
                    }
                    // The cover URL is built by TimeUtil.formatUrl from the video URL, size,
                    // length and module image.
                    GlideCacheUtil.getInstance().loadVideoPic(this.context, TimeUtil.formatUrl(noteModules.notes.get(i).getVideoUrl(),
                            noteModules.notes.get(i).getWidth(), noteModules.notes.get(i).getHeight(), noteModules.notes.get(i).getLength(), noteModules.notes.get(i).getModuleImage()),
                            iv_video_image);
                    // The margins give the strip 12 dp at both ends and 12 dp between cards: the
                    // first card gets left and right margins, and every later card only a right
                    // margin. With one video, i == 0 wins over the last-item case, so the single
                    // card gets both margins.
                    if (i == 0) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.width = image_width;
                        params.gravity = Gravity.LEFT | Gravity.TOP;
                        params.setMargins(DisplayUtil.dp2px(this.context, 12), 0,
                                DisplayUtil.dp2px(this.context, 12),
                                0);
                        view1.findViewById(R.id.frame_layout).setLayoutParams(params);
                    } else if (i == noteModules.notes.size() - 1) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.width = image_width;
                        params.gravity = Gravity.LEFT | Gravity.TOP;
                        params.setMargins(0, 0,
                                DisplayUtil.dp2px(this.context, 12),
                                0);
                        view1.findViewById(R.id.frame_layout).setLayoutParams(params);
                    } else {
                        // Middle cards get only a 12 dp right margin, which is the gap to the next
                        // card.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.width = image_width;
                        params.gravity = Gravity.LEFT | Gravity.TOP;
                        params.setMargins(0, 0,DisplayUtil.dp2px(this.context, 12), 0);
                        view1.findViewById(R.id.frame_layout).setLayoutParams(params);
                    }
                    cavernViewHolder0.ll_hs.addView(view1);
                }
            }
        } else if (holder instanceof TopicHomeHolder.VideoMoreViewHolder) {
            // Code 8 is a two-column grid of video notes, used for resourceType 2 with any
            // displayType other than 4.
            TopicHomeHolder.VideoMoreViewHolder cavernViewHolder0 = (TopicHomeHolder.VideoMoreViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {
                TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) items.get(position);
                if (TextUtils.isEmpty(noteModules.title)) {
                    cavernViewHolder0.ll_title.setVisibility(View.GONE);
                } else {
                    cavernViewHolder0.ll_title.setVisibility(View.VISIBLE);
                    cavernViewHolder0.tv_title.setText(noteModules.title);
                }
                // Only the first four notes are copied, so a module of nine notes shows four, in
                // two rows of two.
                List<CommunityHomeBean.NoteModulesBean.NotesBean> videos = new ArrayList<>();
                for (int i = 0; i < noteModules.notes.size(); i++) {
                    if (i < 4) {
                        videos.add(noteModules.notes.get(i));
                    }
                }

                // A new two-column grid layout manager on each bind.
                GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
                cavernViewHolder0.recyclerView.setLayoutManager(layoutManager);
                CommunityVideoMoreAdapter adapter = new CommunityVideoMoreAdapter(this.context, videos);
                // The list adapter is wrapped in LRecyclerViewAdapter, which supports the footer
                // view added below.
                LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

                // The "more" footer appears only when four videos were copied, which means the
                // module had four or more notes; with three or fewer it is left out.
                if (videos.size() == 4) {
                    View footerView = LayoutInflater.from(this.context).inflate(R.layout.item_more, null, false);
                    TextView tv_more = footerView.findViewById(R.id.tv_more);
                    tv_more.setOnClickListener(new TopicHomeModuleClick(this, noteModules));
                    mLRecyclerViewAdapter.addFooterView(footerView);
                }
                cavernViewHolder0.recyclerView.setAdapter(mLRecyclerViewAdapter);
                // The click listener is set on the wrapper and receives the whole module.
                mLRecyclerViewAdapter.setOnItemClickListener(new TopicHomeNoteItemListener(this, noteModules));
                // The shared spacing decoration uses 8 dp gaps in white. It is removed before
                // being added again, so a recycled holder carries it once and the gaps do not
                // double.
                if (gridItemDecoration == null) {
                    gridItemDecoration = new GridItemDecoration(DisplayUtils.dp2px(this.context, 8), DisplayUtils.dp2px(this.context, 8), this.context.getResources().getColor(R.color.white));
                    cavernViewHolder0.recyclerView.addItemDecoration(gridItemDecoration);
                } else {
                    cavernViewHolder0.recyclerView.removeItemDecoration(gridItemDecoration);
                    cavernViewHolder0.recyclerView.addItemDecoration(gridItemDecoration);
                }
            }
        } else if (holder instanceof TopicHomeHolder.CustomOnePicViewHolder) {
            // Code 9 shows one custom image. Codes 9 to 13 are given only to CustomModules, so the
            // topic and note branches here never run.
            TopicHomeHolder.CustomOnePicViewHolder cavernViewHolder0 = (TopicHomeHolder.CustomOnePicViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {

            } else if (items.get(position) instanceof TopicHomeBean.CustomModules) {
                TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) items.get(position);
                // A null or empty title falls back to a fixed label.
                if (customModules.title != null && !TextUtils.isEmpty(customModules.title)) {
                    cavernViewHolder0.tv_title.setText(customModules.title);
                } else {
                    cavernViewHolder0.tv_title.setText("自定义模块");
                }

                // The image and its listener are set only when the list has an entry; the listener
                // gets the module and the row position.
                if (customModules.customs != null && customModules.customs.size() > 0) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(0).imageUrl, cavernViewHolder0.image_one);
                    cavernViewHolder0.image_one.setOnClickListener(new CustomModuleClickListener(this, customModules, position));
                }
            }
        } else if (holder instanceof TopicHomeHolder.CustomTwoPicViewHolder) {
            // Code 10 shows two custom images.
            TopicHomeHolder.CustomTwoPicViewHolder cavernViewHolder0 = (TopicHomeHolder.CustomTwoPicViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {

            } else if (items.get(position) instanceof TopicHomeBean.CustomModules) {
                // Each image slot is filled only when the customs list has an entry for it.
                TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) items.get(position);
                if (customModules.title != null && !TextUtils.isEmpty(customModules.title)) {
                    cavernViewHolder0.tv_title.setText(customModules.title);
                } else {
                    cavernViewHolder0.tv_title.setText("自定义模块");
                }
                if (customModules.customs != null && customModules.customs.size() > 0) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(0).imageUrl, cavernViewHolder0.image_one);
                    cavernViewHolder0.image_one.setOnClickListener(new TopicModuleAltClickListener(this, customModules, position));
                }
                // The second slot needs at least two entries and gets its own listener class.
                if (customModules.customs != null && customModules.customs.size() > 1) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(1).imageUrl, cavernViewHolder0.image_two);
                    cavernViewHolder0.image_two.setOnClickListener(new TopicModuleEditClickListener(this, customModules, position));
                }
            }
        } else if (holder instanceof TopicHomeHolder.CustomThreePicViewHolder) {
            // Code 11 shows three custom images, and slot k is filled only when the list has more
            // than k entries.
            TopicHomeHolder.CustomThreePicViewHolder cavernViewHolder0 = (TopicHomeHolder.CustomThreePicViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {

            } else if (items.get(position) instanceof TopicHomeBean.CustomModules) {
                TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) items.get(position);
                if (customModules.title != null && !TextUtils.isEmpty(customModules.title)) {
                    cavernViewHolder0.tv_title.setText(customModules.title);
                } else {
                    cavernViewHolder0.tv_title.setText("自定义模块");
                }
                if (customModules.customs != null && customModules.customs.size() > 0) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(0).imageUrl, cavernViewHolder0.image_one);
                    cavernViewHolder0.image_one.setOnClickListener(new TopicModuleClickListener(this, customModules, position));
                }
                if (customModules.customs != null && customModules.customs.size() > 1) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(1).imageUrl, cavernViewHolder0.image_two);
                    cavernViewHolder0.image_two.setOnClickListener(new TopicCustomClickListener(this, customModules, position));
                }
                if (customModules.customs != null && customModules.customs.size() > 2) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(2).imageUrl, cavernViewHolder0.image_three);
                    cavernViewHolder0.image_three.setOnClickListener(new TopicCustomClickListener2(this, customModules, position));
                }
            }
        } else if (holder instanceof TopicHomeHolder.CustomFourPicViewHolder) {
            // Code 12 shows four custom images, following the same per-slot rule.
            TopicHomeHolder.CustomFourPicViewHolder cavernViewHolder0 = (TopicHomeHolder.CustomFourPicViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {

            } else if (items.get(position) instanceof TopicHomeBean.CustomModules) {
                TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) items.get(position);
                if (customModules.title != null && !TextUtils.isEmpty(customModules.title)) {
                    cavernViewHolder0.tv_title.setText(customModules.title);
                } else {
                    cavernViewHolder0.tv_title.setText("自定义模块");
                }
                if (customModules.customs != null && customModules.customs.size() > 0) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(0).imageUrl, cavernViewHolder0.image_one);
                    cavernViewHolder0.image_one.setOnClickListener(new TopicCustomClickListener3(this, customModules, position));
                }
                if (customModules.customs != null && customModules.customs.size() > 1) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(1).imageUrl, cavernViewHolder0.image_two);
                    cavernViewHolder0.image_two.setOnClickListener(new TopicCustomClickListener4(this, customModules, position));
                }

                if (customModules.customs != null && customModules.customs.size() > 2) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(2).imageUrl, cavernViewHolder0.image_three);
                    cavernViewHolder0.image_three.setOnClickListener(new TopicModule2ClickListener(this, customModules, position));
                }

                if (customModules.customs != null && customModules.customs.size() > 3) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(3).imageUrl, cavernViewHolder0.image_four);
                    cavernViewHolder0.image_four.setOnClickListener(new TopicModule3ClickListener(this, customModules, position));
                }
            }
        } else if (holder instanceof TopicHomeHolder.CustomFivePicViewHolder) {
            // Code 13 covers five or more custom entries. Only the first five are shown, so a
            // module with seven leaves the last two out.
            TopicHomeHolder.CustomFivePicViewHolder cavernViewHolder0 = (TopicHomeHolder.CustomFivePicViewHolder) holder;
            if (items.get(position) instanceof TopicHomeBean.TopicModules) {

            } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {

            } else if (items.get(position) instanceof TopicHomeBean.CustomModules) {
                TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) items.get(position);
                if (customModules.title != null && !TextUtils.isEmpty(customModules.title)) {
                    cavernViewHolder0.tv_title.setText(customModules.title);
                } else {
                    cavernViewHolder0.tv_title.setText("自定义模块");
                }
                if (customModules.customs != null && customModules.customs.size() > 0) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(0).imageUrl, cavernViewHolder0.image_one);
                    cavernViewHolder0.image_one.setOnClickListener(new TopicHomeModuleClickListener(this, customModules, position));
                }
                if (customModules.customs != null && customModules.customs.size() > 1) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(1).imageUrl, cavernViewHolder0.image_two);
                    cavernViewHolder0.image_two.setOnClickListener(new TopicHomeModuleTypeOneClickListener(this, customModules, position));
                }

                if (customModules.customs != null && customModules.customs.size() > 2) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(2).imageUrl, cavernViewHolder0.image_three);
                    cavernViewHolder0.image_three.setOnClickListener(new TopicHomeModuleTypeTwoClickListener(this, customModules, position));
                }

                if (customModules.customs != null && customModules.customs.size() > 3) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(3).imageUrl, cavernViewHolder0.image_four);
                    cavernViewHolder0.image_four.setOnClickListener(new TopicModuleClick3(this, customModules, position));
                }
                // The fifth slot needs at least five entries, which code 13 guarantees.
                if (customModules.customs != null && customModules.customs.size() > 4) {
                    GlideCacheUtil.getInstance().loadImageNoPic(this.context, customModules.customs.get(4).imageUrl, cavernViewHolder0.image_five);
                    cavernViewHolder0.image_five.setOnClickListener(new TopicModuleClick4(this, customModules, position));
                }
            }
        } else if (holder instanceof TopicHomeHolder.ArticleViewHolder) {
            // Code 14 shows a nested vertical list of articles taken from the bean's list.
            if (items.get(position) instanceof CommunityArticleBean) {//文章
                CommunityArticleBean bean = (CommunityArticleBean) items.get(position);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                CommunityArticleAdapter adapter = new CommunityArticleAdapter(bean.getList());
                // The lambda reads itemClickListener when the click happens, so a listener set
                // after binding still receives the article id.
                adapter.setClickListener(id -> {
                    if (itemClickListener != null) {
                        itemClickListener.click(id);
                    }
                });
                ((TopicHomeHolder.ArticleViewHolder) holder).recyclerView.setAdapter(adapter);
                ((TopicHomeHolder.ArticleViewHolder) holder).recyclerView.setLayoutManager(layoutManager);
                ((TopicHomeHolder.ArticleViewHolder) holder).recyclerView.setItemAnimator(new DefaultItemAnimator());
                ((TopicHomeHolder.ArticleViewHolder) holder).recyclerView.setHasFixedSize(true);
                ((TopicHomeHolder.ArticleViewHolder) holder).recyclerView.setNestedScrollingEnabled(false);
                // 更多点击
                ((TopicHomeHolder.ArticleViewHolder) holder).btnMore.setOnClickListener(v -> {
                    // 发送埋点统计——推荐文章类型更多
                    BuriedPointEventUtils.sendEventHomeArticleModule("推荐", "more");
                    // The "more" button first sends the tracking event and then opens the article
                    // category screen.
                    IntentJump.goArticleCategory(context);
                });
            }
        } else if (holder instanceof TopicHomeHolder.AdCsjViewHolder) {
            // Code 16 binds a native express ad. Both listeners are set again on every bind, each
            // holding this holder.
            Object item = items.get(position);
            if (item instanceof TTNativeExpressAd) {
                TTNativeExpressAd ad = (TTNativeExpressAd) item;
                TopicHomeHolder.AdCsjViewHolder viewHolder = (TopicHomeHolder.AdCsjViewHolder) holder;
                // The interaction listener receives this adapter, the ad and the holder.
                ad.setExpressInteractionListener(new TopicAdCsjListener(this, ad, viewHolder));
                // The dislike callback needs the context as an Activity; it receives this adapter
                // and the holder.
                ad.setDislikeCallback((Activity) context, new TopicAdDislikeListener(this, viewHolder));
            }
        } else if (holder instanceof TopicHomeHolder.NoViewHolder) {
            //占位布局
        }
    }


    /**
     * Returns the current list size and logs it under another class's tag each time it is called.
     */
    @Override
    public int getItemCount() {
        Log.d(PersonalNoteFragment.TAG, "count=" + items.size());
        return items.size();
    }

    /**
     * Maps each entry to the layout code used by onCreateViewHolder. Any case not matched below
     * falls through to 99, the empty placeholder.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof TopicHomeBean.Notes) {
            TopicHomeBean.Notes notes = (TopicHomeBean.Notes) items.get(position);
            // noteType 2 (video) always gets code 1, whatever its image list holds.
            if (notes.noteType == 2) {
                return 1;
            } else if (notes.imageList != null) {
                if (notes.imageList.size() == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        } else if (items.get(position) instanceof TopicHomeBean.TopicModules) {
            // A topic module is classified only when resourceType is 0. displayType 0 to 3 maps to
            // codes 3 to 6, and any other value gives 99.
            TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) items.get(position);
            //resourceType 0 专题模块 1笔记模块 2视频模块 3自定义模块
            if (topicModules.resourceType == 0) {
                if (topicModules.displayType == 0) {
                    return 3;
                } else if (topicModules.displayType == 1) {
                    return 4;
                } else if (topicModules.displayType == 2) {
                    return 5;
                } else if (topicModules.displayType == 3) {
                    return 6;
                }
            }
        } else if (items.get(position) instanceof TopicHomeBean.NoteModules) {

            TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) items.get(position);
            // resourceType 1 uses the same displayType table as topic modules (0 to 3 becomes 3 to
            // 6). resourceType 2 is the video case handled next.
            if (noteModules.resourceType == 1) {
                if (noteModules.displayType == 0) {
                    return 3;
                } else if (noteModules.displayType == 1) {
                    return 4;
                } else if (noteModules.displayType == 2) {
                    return 5;
                } else if (noteModules.displayType == 3) {
                    return 6;
                }
            } else if (noteModules.resourceType == 2) {
                //4横向滚动样式，其他为列表样式
                if (noteModules.displayType == 4) {
                    // Video modules with displayType 4 use the horizontal strip (7); every other
                    // displayType uses the grid (8).
                    return 7;
                } else {
                    return 8;
                }
            }
        } else if (items.get(position) instanceof TopicHomeBean.CustomModules) {

            TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) items.get(position);
            // A custom module with resourceType 3 is classified by how many customs it has: 1 to 4
            // map to 9 to 12, and five or more to 13. An empty list gives 99.
            if (customModules.resourceType == 3) {
                if (customModules.customs.size() == 1) {
                    return 9;
                } else if (customModules.customs.size() == 2) {
                    return 10;
                } else if (customModules.customs.size() == 3) {
                    return 11;
                } else if (customModules.customs.size() == 4) {
                    return 12;
                } else if (customModules.customs.size() >= 5) {
                    return 13;
                }
            }

        } else if (items.get(position) instanceof CommunityArticleBean) {
            // Each article bean gets the article block code.
            return 14;
        } else if (items.get(position) instanceof TTNativeExpressAd) {
            // An ad object placed in the list by addAdCsj gets code 16.
            return 16;
        }
        return 99;
    }

    //---------------穿山甲广告---------------

    // 添加穿山甲广告
    public void addAdCsj(TTNativeExpressAd mTTAd, int position) {
        // A position past the end is clamped to the end, so asking for 8 in a 5-item list appends
        // at index 5. A negative position is not clamped, and List.add throws for it.
        if (items.size() < position) {
            position = items.size();
        }
        // The ad goes into the same list that addData stored, so the caller's list gains the ad
        // too.
        items.add(position, mTTAd);
        // Only the insert is notified, so the rows after it move down with an animation.
        notifyItemInserted(position);
    }

    // 移除穿山甲广告
    public void removeAdCsj(TTNativeExpressAd mTTAd) {
        // indexOf compares with equals, and when the same ad appears twice only the first copy is
        // removed.
        int integer = items.indexOf(mTTAd);
        System.out.println("integer = " + integer);
        // An ad that is not in the list is ignored.
        if (integer < 0) {
            return;
        }
        items.remove(integer);
        notifyItemRemoved(integer);
        // Rows after the removed ad move up by one. They are rebound so that the positions
        // captured by their click listeners match their new positions.
        notifyItemRangeChanged(integer, items.size() - integer);
    }

    /**
     * Updates the note bean and the given views first and then POSTs to the note-like endpoint
     * with the id added to the path. The count therefore changes on screen before the server
     * replies, for example from 9 to 10.
     */
    public void like(String noteId, TopicHomeBean.Notes listBean, int position, ImageView img_like, TextView tv_like){
        String url = ResourceConstants.NOTELIKECARD + "/" + noteId;
        // The bean is changed in place, so if it is the object held in items, a later rebind shows
        // the same count and icon.
        listBean.likeCount = listBean.likeCount + 1;
        listBean.liked = 1;
        // Because liked was set to 1 just above, the filled heart is the icon shown.
        if (listBean.liked == 0) {
            img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
        } else {
            img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
        }
        tv_like.setText("" + listBean.likeCount);
        // The request sends no form body; the result goes to a callback that holds this adapter.
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new TopicHomeNetCallback(this));
    }

    /**
     * Undoes a like the same way: it decrements the count, sets liked to 0 and swaps the icon,
     * then sends a DELETE to the same URL that like uses.
     */
    public void cancelLike(String noteId, TopicHomeBean.Notes listBean, int position, ImageView img_like, TextView tv_like) {
        String url = ResourceConstants.NOTELIKECARD + "/" + noteId;
        Log.i(logTag, "like: ---" + url);
        // The count is decremented without a lower bound, so a bean already at 0 would show -1.
        listBean.likeCount = listBean.likeCount - 1;
        listBean.liked = 0;
        if (listBean.liked == 0) {
            img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_like_new));
        } else {
            img_like.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_liked_new));
        }
        tv_like.setText("" + listBean.likeCount);
        // The DELETE result goes to a separate callback object that also holds this adapter.
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE, new TopicHomeNetCallbackOrdered(this));
    }

    /**
     * Builds a tracking payload with the topic's position (sort), a second count (subSort), its
     * name and its id, then sends it as a topic card event.
     */
    public void topicEvemt(String topicName, int topicId, int count, int allCount) {
        JSONObject jsonObject = null;
        // If a put throws, the trace is printed and the event is still sent with whatever fields
        // were added before the failure.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("sort", count);
            jsonObject.put("subSort", allCount);
            jsonObject.put("name", topicName);
            jsonObject.put("topicId", topicId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("话题页", "CommunityHomeFragment", "topic", "count", "话题card", jsonObject);
    }

    /**
     * Callback for article taps, which receives the article id passed on by the nested article
     * adapter.
     */
    public interface clickListener {
        void click(int id);
    }

    /**
     * Replaces any earlier listener; passing null makes article taps do nothing.
     */
    public void setClickListener(clickListener clicklistener) {
        itemClickListener = clicklistener;
    }
}
