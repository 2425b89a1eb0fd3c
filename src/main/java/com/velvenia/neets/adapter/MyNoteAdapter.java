/*
 * Feeds a RecyclerView with the notes held in one MyNoteBean, choosing for each row between a
 * single-media layout and a multi-image or text-only layout. addData swaps in a whole bean and
 * addNote appends to its list, so addData must run before addNote, and both trigger a full
 * refresh. getItemViewType classifies each note, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it and attaches click listeners that receive this adapter, the list
 * and the bound position. Like and unlike requests go through sendLike and cancelLike, and
 * dramaEvent posts an analytics event for the tab.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.TimeUtil;
import com.luck.picture.lib.tools.DateUtils;

import java.util.List;

import org.json.JSONObject;

public class MyNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The single source of rows: getItemCount, getItemViewType and onBindViewHolder all read
     * noteBean.getNotes(), and addNote changes that same list in place.
     */
    private MyNoteBean noteBean;
    Activity activity;
    private DisplayMetrics displayMetrics;
    /**
     * Height in pixels given to the horizontal image list in multi-image rows, computed once in
     * the constructor from the screen width at that moment.
     */
    private int itemWidth;
    int requestCode = 102;
    AdapterClickListener adapterClickListener;

    public MyNoteAdapter(Activity activity) {
        this.activity = activity;
        if (displayMetrics == null) {
            displayMetrics = activity.getResources().getDisplayMetrics();
            // Subtracts 36dp of horizontal space and divides the rest by three with integer
            // division; for example, if dp2px returns 108 on a 1080-pixel-wide screen, itemWidth
            // is (1080 - 108) / 3 = 324.
            int padding = DisplayUtils.dp2px(activity, 12 * 2 + 12);
            itemWidth = (displayMetrics.widthPixels - padding) / 3;
        }
    }

    /**
     * Replaces the whole bean rather than merging, then redraws every row; passing null empties
     * the list because getItemCount then returns 0.
     */
    public void addData(MyNoteBean noteBeans) {
        noteBean = null;
        this.noteBean = noteBeans;
        notifyDataSetChanged();
    }

    public MyNoteBean getMyNoteBean() {
        return noteBean;
    }
    public void setAdapterClickListener(AdapterClickListener listener) {
        this.adapterClickListener = listener;
    }

    /**
     * Maps the type codes from getItemViewType to holders declared in NoteAdapter: 0 inflates
     * note_item_home into a MultiImageViewHolder and 1 inflates note_item_two_home into a
     * SingleImageViewHolder, each given full-width, wrap-content RecyclerView layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View contentView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.note_item_home, parent, false);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                contentView.setLayoutParams(layoutParams);
                return new NoteAdapter.MultiImageViewHolder(contentView);
            case 1:
                View viewTwoHome = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.note_item_two_home, parent, false);
                RecyclerView.LayoutParams viewTwoLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                viewTwoHome.setLayoutParams(viewTwoLayoutParams);
                return new NoteAdapter.SingleImageViewHolder(viewTwoHome);
        }
        // Reached only for a type other than 0 or 1, which getItemViewType does not return.
        return null;
    }

    /**
     * Dispatches on the holder class rather than the type code, so each branch casts the holder to
     * the class it checked. Visibilities are set explicitly in both cases of each check because
     * recycled holders keep whatever the previously bound note left on them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        List<MyNoteBean.NotesBean> notesBeans = noteBean.getNotes();
        if (viewHolder instanceof NoteAdapter.SingleImageViewHolder) {
            MyNoteBean.NotesBean notes = notesBeans.get(position);
            if (notes != null) {

                // noteType 2 is the video form: play icon and duration shown, overlay hidden, and
                // the preview loaded at the video's own width and height.
                if (notes.getNoteType() == 2) {
                    //播放按钮
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).playIconView.setVisibility(View.VISIBLE);
                    //遮罩层
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).layerView.setVisibility(View.GONE);
                    //视频时长
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).durationView.setVisibility(View.VISIBLE);
                    //宽高视频时长
                    int videoWidth2 = notes.getNoteVideo().getWidth();
                    int videoHeight2 = notes.getNoteVideo().getHeight();
                    int videoLength2 = notes.getNoteVideo().getLength();
                    // The preview source is the string TimeUtil.formatUrl builds from the video
                    // URL, its width, height, length and snapshot URL.
                    GlideCacheUtil.getInstance().loadVideoNotePic(activity, TimeUtil.formatUrl(notes.getNoteVideo().getVideoUrl(), videoWidth2, videoHeight2, videoLength2, notes.getNoteVideo().getSnapshotUrl()),
                            ((NoteAdapter.SingleImageViewHolder) viewHolder).imageOneView, videoWidth2, videoHeight2);
                    // Duration text is written only when a video URL exists, otherwise the text
                    // from an earlier bound note remains; length is multiplied by 1000 before
                    // timeParse, so a length of 75 is passed as 75000.
                    if (notes.getNoteVideo().getVideoUrl() != null) {
                        ((NoteAdapter.SingleImageViewHolder) viewHolder).durationView.setText(DateUtils.timeParse(notes.getNoteVideo().getLength() * 1000));
                    }

                } else {
                    // Non-video notes hide all three video controls and show only the first image
                    // of the list; with a null or empty list no image is loaded.
                    List<MyNoteBean.NotesBean.ImageListBean> imageListBeans = notes.getImageList();
                    //播放按钮
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).playIconView.setVisibility(View.GONE);
                    //遮罩层
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).layerView.setVisibility(View.GONE);
                    //视频时长
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).durationView.setVisibility(View.GONE);
                    //图片
                    if (imageListBeans != null && imageListBeans.size() > 0) {
                        GlideCacheUtil.getInstance().loadNotePic(activity, imageListBeans.get(0).getImageUrl(),
                                ((NoteAdapter.SingleImageViewHolder) viewHolder).imageOneView, imageListBeans.get(0).getWidth(), imageListBeans.get(0).getHeight());
                        // The GIF badge appears when the first URL contains ".gif" or ".GIF", so a
                        // mixed-case extension such as ".Gif" gets no badge.
                        if (imageListBeans.get(0).getImageUrl().contains(".gif") || imageListBeans.get(0).getImageUrl().contains(".GIF")) {
                            ((NoteAdapter.SingleImageViewHolder) viewHolder).gifView.setVisibility(View.VISIBLE);

                        } else {
                            ((NoteAdapter.SingleImageViewHolder) viewHolder).gifView.setVisibility(View.GONE);
                        }

                    }
                }

                // Title and brief content show only when non-null and not blank after trimming, so
                // a title made of spaces hides its view.
                if (notes.getTitle() != null && !(notes.getTitle().trim()).equals("")) {
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).titleView.setVisibility(View.VISIBLE);
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).titleView.setText(notes.getTitle());
                } else {
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).titleView.setVisibility(View.GONE);
                }
                if (notes.getBriefContent() != null && !(notes.getBriefContent().trim()).equals("")) {
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).contentView.setVisibility(View.VISIBLE);
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).contentView.setText(notes.getBriefContent());
                } else {
                    if (notes.getBriefContent() != null && !(notes.getBriefContent().trim()).equals("")) {
                        ((NoteAdapter.SingleImageViewHolder) viewHolder).contentView.setVisibility(View.VISIBLE);
                        ((NoteAdapter.SingleImageViewHolder) viewHolder).contentView.setText(notes.getBriefContent());
                    } else {
                        ((NoteAdapter.SingleImageViewHolder) viewHolder).contentView.setVisibility(View.GONE);
                    }
                }


                ((NoteAdapter.SingleImageViewHolder) viewHolder).userNameView.setText(notes.getUpdateUserName());
                ((NoteAdapter.SingleImageViewHolder) viewHolder).dateView.setText(notes.getNoteTime());
                ((NoteAdapter.SingleImageViewHolder) viewHolder).replyCountView.setText((notes.getCommentCount()) + "");
                ((NoteAdapter.SingleImageViewHolder) viewHolder).abstractView.setText("#" + (notes.getTopicName()));
                ((NoteAdapter.SingleImageViewHolder) viewHolder).likeCountView.setText((notes.getLikeCount()) + "");
                ((NoteAdapter.SingleImageViewHolder) viewHolder).settopView.setVisibility(View.GONE);
                GlideCacheUtil.getInstance().loadAvter(activity, notes.getAvter(), ((NoteAdapter.SingleImageViewHolder) viewHolder).avatarView);
                //      点赞接口所需参数
                final int cardId = notes.getId();
                // liked 0 picks the plain like icon and any other value the liked icon; cardId and
                // position are captured by the listeners at bind time, not looked up again on
                // click.
                final int liked = notes.getLiked();

                ((NoteAdapter.SingleImageViewHolder) viewHolder).likeContainer.setOnClickListener(new MyNoteLikeClickListener(this, viewHolder, notes,cardId, position));
                ((NoteAdapter.SingleImageViewHolder) viewHolder).likeIconView.setOnClickListener(new LikeClickListener2(this, viewHolder, notes, cardId, position));
                //      根据liked的判断是否点赞bitmap
                if (liked == 0) {
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    ((NoteAdapter.SingleImageViewHolder) viewHolder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                }

                //点击文章查看详情
                ((NoteAdapter.SingleImageViewHolder) viewHolder).linearLayout.setOnClickListener(new NoteClickListener2(this, notesBeans, position));
                //点击话题查看详情
                ((NoteAdapter.SingleImageViewHolder) viewHolder).abstractView.setOnClickListener(new PersonTopicClickListener(this, notesBeans, position));
                //点击作者查看详情
                ((NoteAdapter.SingleImageViewHolder) viewHolder).userLayout.setOnClickListener(new NoteUserClickListener(this, notesBeans, position));
            }
        } else if (viewHolder instanceof NoteAdapter.MultiImageViewHolder) {

            // Multi-image rows hold notes with two or more images or with none; a one-image note
            // is routed to the single layout by getItemViewType, so neither branch below handles
            // exactly one image.
            MyNoteBean.NotesBean MyNoteBean = notesBeans.get(position);

            String content = MyNoteBean.getContent();
            // Content is hidden here only for an exact empty string; null leaves it visible, and
            // the no-image branch below decides again from the brief content.
            if (content != null && content.equals("")) {
                //详情
                ((NoteAdapter.MultiImageViewHolder) viewHolder).contentView.setVisibility(View.GONE);
            } else {
                ((NoteAdapter.MultiImageViewHolder) viewHolder).contentView.setVisibility(View.VISIBLE);
            }
            // The title also counts as missing when it is the literal text "null", which is what
            // the "" + title concatenation below produces for a null title.
            if (TextUtils.isEmpty(MyNoteBean.getTitle()) || MyNoteBean.getTitle().equals("null")) {
                //标题
                ((NoteAdapter.MultiImageViewHolder) viewHolder).titleView.setVisibility(View.GONE);
            } else {
                ((NoteAdapter.MultiImageViewHolder) viewHolder).titleView.setVisibility(View.VISIBLE);
            }
            List<MyNoteBean.NotesBean.ImageListBean> imageLists = MyNoteBean.getImageList();

            // Two or more images: show the horizontal strip and fill the text fields from the full
            // title and full content.
            if (imageLists != null && imageLists.size() >= 2) {
                //图片列表
                ((NoteAdapter.MultiImageViewHolder) viewHolder).imageListView.setVisibility(View.VISIBLE);
                // The strip's height is set to itemWidth, a third of the usable screen width, so
                // thumbnails can be sized to fit three across.
                LinearLayout.LayoutParams parembs = (LinearLayout.LayoutParams) ((NoteAdapter.MultiImageViewHolder) viewHolder).imageListView.getLayoutParams();
                parembs.height = itemWidth;
                ((NoteAdapter.MultiImageViewHolder) viewHolder).imageListView.setLayoutParams(parembs);
                ((NoteAdapter.MultiImageViewHolder) viewHolder).imageListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // A new MyNoteImgAdapter is built on every bind, and image taps go to
                // MyNoteItemClickListener with the same list and position as the row.
                MyNoteImgAdapter imgAdapter = new MyNoteImgAdapter(activity, imageLists, true);
                //                 点击图片列表查看详情（图片）
                imgAdapter.setAdapterClickListener(new MyNoteItemClickListener(this, notesBeans, position));
                ((NoteAdapter.MultiImageViewHolder) viewHolder).imageListView.setAdapter(imgAdapter);
                ((NoteAdapter.MultiImageViewHolder) viewHolder).titleView.setText("" + MyNoteBean.getTitle());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).userNameView.setText(MyNoteBean.getUpdateUserName());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).dateView.setText(MyNoteBean.getNoteTime());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).contentView.setText(MyNoteBean.getContent());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).replyCountView.setText(MyNoteBean.getCommentCount() + "");
                ((NoteAdapter.MultiImageViewHolder) viewHolder).abstractView.setText("#" + (MyNoteBean.getTopicName()));
                ((NoteAdapter.MultiImageViewHolder) viewHolder).likeCountView.setText((MyNoteBean.getLikeCount()) + "");
                ((NoteAdapter.MultiImageViewHolder) viewHolder).settopView.setVisibility(View.GONE);
                GlideCacheUtil.getInstance().loadAvter(activity, MyNoteBean.getAvter(), ((NoteAdapter.MultiImageViewHolder) viewHolder).avatarView);
            } else if (imageLists == null || imageLists.size() == 0) {
                ((NoteAdapter.MultiImageViewHolder) viewHolder).imageListView.setVisibility(View.GONE);
                //详情
                if (TextUtils.isEmpty(MyNoteBean.getBriefContent())) {
                    ((NoteAdapter.MultiImageViewHolder) viewHolder).contentView.setVisibility(View.GONE);
                } else {
                    ((NoteAdapter.MultiImageViewHolder) viewHolder).contentView.setVisibility(View.VISIBLE);
                    ((NoteAdapter.MultiImageViewHolder) viewHolder).contentView.setText(MyNoteBean.getBriefContent());
                }

                //标题
                ((NoteAdapter.MultiImageViewHolder) viewHolder).titleView.setText("" + MyNoteBean.getBriefTitle());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).userNameView.setText(MyNoteBean.getUpdateUserName());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).dateView.setText(MyNoteBean.getNoteTime());
                ((NoteAdapter.MultiImageViewHolder) viewHolder).replyCountView.setText(MyNoteBean.getCommentCount() + "");
                ((NoteAdapter.MultiImageViewHolder) viewHolder).abstractView.setText("#" + (MyNoteBean.getTopicName()));
                ((NoteAdapter.MultiImageViewHolder) viewHolder).likeCountView.setText((MyNoteBean.getLikeCount()) + "");
                ((NoteAdapter.MultiImageViewHolder) viewHolder).settopView.setVisibility(View.GONE);

                GlideCacheUtil.getInstance().loadAvter(activity, MyNoteBean.getAvter(), ((NoteAdapter.MultiImageViewHolder) viewHolder).avatarView);
            }

            // The like icon listener and like-state drawable are applied after both image
            // branches, so every multi-image row gets them, text-only notes included.
            final int cardId = MyNoteBean.getId();
            final int liked = MyNoteBean.getLiked();


            ((NoteAdapter.MultiImageViewHolder) viewHolder).likeIconView.setOnClickListener(new TaggedLikeClickListener(this, MyNoteBean, cardId, position, viewHolder));
            //      根据liked的判断是否点赞bitmap
            if (liked == 0) {
                ((NoteAdapter.MultiImageViewHolder) viewHolder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
            } else {
                ((NoteAdapter.MultiImageViewHolder) viewHolder).likeIconView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
            }
            //点击帖子查看详情
            ((NoteAdapter.MultiImageViewHolder) viewHolder).linearLayout.setOnClickListener(new MyNoteClickListener(this, notesBeans, position));
            //点击话题查看详情
            ((NoteAdapter.MultiImageViewHolder) viewHolder).abstractView.setOnClickListener(new MyNoteTopicClickListener(this, notesBeans, position));

            //点击作者查看详情
            ((NoteAdapter.MultiImageViewHolder) viewHolder).userLayout.setOnClickListener(new NoteAuthorClickListener(this, notesBeans, position));

        }
    }

    /**
     * Sends a DELETE to NOTELIKECARD with the card id appended, e.g. NOTELIKECARD + "/" + "42";
     * the card and the icon and count views are handed to NoteUnlikeCallBack.
     */
    final void cancelLike(String cardId, final MyNoteBean.NotesBean card, final int position, final ImageView img_like, final TextView tv_like) {

        final String url = ResourceConstants.NOTELIKECARD + "/" + cardId;
        NetClient.getNetClient()
                .CallFormBody(url, null, NetClient.Mode.DELETE, new NoteUnlikeCallBack(this,card, img_like, tv_like));

    }

    /**
     * Same URL as cancelLike but with POST and NoteLikeCallback, so only the HTTP method and
     * callback tell liking apart from unliking.
     */
    final void sendLike(String cardId, final MyNoteBean.NotesBean card, final int position, final ImageView img_like, final TextView tv_like) {
        final String url = ResourceConstants.NOTELIKECARD + "/" + cardId;
        NetClient.getNetClient()
                .CallFormBody(url, null, NetClient.Mode.POST, new NoteLikeCallback(this,card, img_like, tv_like));
    }

    /**
     * Zero when no bean is set or its notes list is null, so RecyclerView asks for no types or
     * bindings in those states.
     */
    @Override
    public int getItemCount() {
        return noteBean == null ? 0 : noteBean.getNotes() == null ? 0 : noteBean.getNotes().size();
    }

    /**
     * Appends in place to the bean's own list and redraws everything; a null argument or a null
     * notes list is ignored, while a null bean would throw, so addData must come first.
     */
    public void addNote(List<MyNoteBean.NotesBean> notesAll) {
        if (notesAll != null) {
            List<MyNoteBean.NotesBean> notes = this.noteBean.getNotes();
            if (notes != null) {
                notes.addAll(notesAll);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns 1 (single layout) for noteType 2 or exactly one image, and 0 for a null image list
     * or any other count; for example, image counts 0, 1 and 3 give 0, 1 and 0.
     */
    @Override
    public int getItemViewType(int position) {
        List<MyNoteBean.NotesBean> notesBeans = noteBean.getNotes();
        if (notesBeans != null) {
            if (notesBeans.get(position).getNoteType() == 2) {
                return 1;
            } else {
                List<MyNoteBean.NotesBean.ImageListBean> imageListBeans = notesBeans.get(position).getImageList();
                if (imageListBeans == null) {
                    return 0;
                } else if (notesBeans.get(position) != null) {
                    if (imageListBeans.size() == 1) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        }
        // A null notes list falls through to RecyclerView's default type, which is 0.
        return super.getItemViewType(position);
    }

    /**
     * Posts an analytics event through SendMessageService, carrying a JSON object whose tab field
     * names this list's tab.
     */
    public void dramaEvent() {
        JSONObject jsonObject = null;
        // jsonObject is assigned before put runs, so if put throws, the event is still sent with
        // an empty object.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("tab", "我的贴子");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("个人中心", "PersonalHomePageActivity", "My",
                "count", "我的", jsonObject);
    }
}
