/*
 * Binds a note's comments into a RecyclerView, and shows one placeholder row instead when the
 * comment list is empty. getItemCount and getItemViewType work as a pair: no comments gives one
 * row of type 1, and otherwise each comment gets a row of type 0. For each comment row,
 * onBindViewHolder fills the avatar, name, tag badge, time, like count and content. It then builds
 * a nested SubCommentsAdapter for the replies and a CommentsImgAdapter for the images, and
 * attaches click listeners that are each given this adapter. deleteComment, likeComment,
 * cancelLike and reportComment send requests through NetClient with callback objects that also
 * receive this adapter. The subCommentsAdapter, imgAdapter and selectableTextHelper fields keep
 * only what the most recent bind created.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.BottonChoicePopwindw;
import com.velvenia.neets.widget.CopyText.SelectableTextHelper;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount can call size() before addData runs; addData then
     * stores the caller's own list reference.
     */
    List<NoteDetailsBean.CommentsBean> comments = new ArrayList<>();
    /**
     * Replaced on every bind by Copy, so it holds the helper for the most recently bound content
     * text only.
     */
    SelectableTextHelper selectableTextHelper;
    Activity activity;
    /**
     * When true, the empty-state row hides its no-data text; it is set only through the
     * three-argument constructor.
     */
    private boolean noFoot;
    private CommentsImgAdapter imgAdapter;
    private FragmentManager fragmentManager;
    /**
     * Holds the reply adapter created by the latest bind of a comment that has replies; referdata,
     * getSubCommentsAdapter and getSubComments all act on that one instance rather than on a
     * chosen row. Binding a comment without replies leaves it unchanged, because that branch uses
     * a local variable.
     */
    private SubCommentsAdapter subCommentsAdapter;
    BottonChoicePopwindw choicePopup;
    User user;
    /**
     * Package-visible and sent unchanged by reportComment; nothing in this class assigns reason or
     * reasonFlag after these defaults.
     */
    String reason = "";
    int reasonFlag = 0;

    public CommentsAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Loads the User saved under the key "user" through SPUtils once, at construction, so this
        // field doesn't follow later changes to that stored value.
        user = SPUtils.getObject(activity, "user", User.class);
    }

    public CommentsAdapter(Activity activity,FragmentManager fragmentManager, boolean noFoot) {
        this(activity,fragmentManager);
        this.noFoot = noFoot;
    }

    /**
     * Swaps in the whole list and redraws every row; passing an empty list switches the view to
     * the single placeholder row.
     */
    public void addData(List<NoteDetailsBean.CommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }


    //用于替换某一条回复的内容
    public void referdata(int positon) {
        // Redraws one reply row in the adapter from the latest qualifying bind; positon indexes
        // that adapter's list, which may end with the appended see-all entry.
        subCommentsAdapter.notifyItemChanged(positon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType comes from getItemViewType: 0 for a comment row and 1 for the empty-state row;
        // any other value returns null.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_item, viewGroup, false);
                CommentViewHolder holder = new CommentViewHolder(view);
                return holder;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_item_nodata, viewGroup, false);
                NoDataViewHolder holder1 = new NoDataViewHolder(view);
                return holder1;
        }
        return null;
    }

    public interface HideListener {
        void isHide();
    }

    HideListener hideListener;

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }


    public interface showEditText {
        void showEditTextView(String name, String replyName, int replyId, NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo);

        void showAllComment(String name, String replyName);

        void showTextContet(String name, String replyName, String s);
    }

    showEditText showEditTextListener;

    public void setShowEditText(showEditText showEditText) {
        this.showEditTextListener = showEditText;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        // A NoDataViewHolder is only created while the list is empty, so the instanceof check
        // matches this branch; noFoot then decides whether the no-data text shows.
        if (comments == null || comments.size() <= 0) {
            if (viewHolder instanceof NoDataViewHolder) {
                ((NoDataViewHolder) viewHolder).allText.setVisibility(View.VISIBLE);
                if (noFoot) {
                    ((NoDataViewHolder) viewHolder).noDataText.setVisibility(View.GONE);
                } else {
                    ((NoDataViewHolder) viewHolder).noDataText.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (viewHolder instanceof CommentViewHolder) {
                // Only the first comment shows the all-comments header; with three comments, rows
                // 1 and 2 hide it.
                if (i == 0) {
                    ((CommentViewHolder) viewHolder).allCommentsText.setVisibility(View.VISIBLE);
                } else {
                    ((CommentViewHolder) viewHolder).allCommentsText.setVisibility(View.GONE);
                }
                // Builds a new text-selection helper on this row's content view and stores it in
                // selectableTextHelper.
                Copy(((CommentViewHolder) viewHolder).contentText,i);
                NoteDetailsBean.CommentsBean commentsBean = comments.get(i);
                String replyId = commentsBean.getReplyId();
                String avatarUrl = commentsBean.getAvter();
                String replyAuthor = commentsBean.getReplyName();

                // 设置item点击事件
                ((CommentViewHolder) viewHolder).contentLayout.setOnClickListener(new CommentAllClickListener(this,commentsBean));
                // 设置点击事件
                ((CommentViewHolder) viewHolder).avatarImage.setOnClickListener(new UserHomeClickListener(this,commentsBean,replyId,avatarUrl,replyAuthor));
                ((CommentViewHolder) viewHolder).nameText.setOnClickListener(new CommentUserClickListener(this,commentsBean,replyId,avatarUrl,replyAuthor));

                final String avatarPath = commentsBean.getAvter();
                final String replyName = commentsBean.getReplyName();
                String commentTime = commentsBean.getCommentTime();
                final int likeCount = commentsBean.getLikeCount();
                Log.i("MyTAG", "onBindViewHolder: " + likeCount + "=====" + i);
                // A null or empty avatar URL falls back to the bundled placeholder head image.
                if (!TextUtils.isEmpty(avatarPath)) {
                    Glide.with(activity).load(avatarPath).into(((CommentViewHolder) viewHolder).avatarImage);
                } else {
                    Glide.with(activity).load(activity.getResources().getDrawable(R.mipmap.placeholder_head)).into(((CommentViewHolder) viewHolder).avatarImage);
                }
                ((CommentViewHolder) viewHolder).nameText.setText(replyName);
                ((CommentViewHolder) viewHolder).timeText.setText(commentTime);
                // A tag of "0" or empty hides the badge; "1" picks the VIP mark, and any other
                // non-empty value picks the official mark, so "2" shows mark_vip_official.
                String userTag = commentsBean.getReplierTag();
                ((CommentViewHolder) viewHolder).userTagImage.setVisibility(TextUtils.equals(userTag, "0") || TextUtils.isEmpty(userTag) ? View.GONE : View.VISIBLE);
                ((CommentViewHolder) viewHolder).userTagImage.setImageResource(TextUtils.equals(userTag, "1") ? R.mipmap.mark_vip : R.mipmap.mark_vip_official);
                ((CommentViewHolder) viewHolder).likeCountText.setText(likeCount+"");
                // 设置评论内容
               if (commentsBean.getDataValid().equals("0")) {
                    ((CommentViewHolder) viewHolder).contentText.setVisibility(View.VISIBLE);
                    ((CommentViewHolder) viewHolder).contentText.setText("该条评论已经删除");
                    ((CommentViewHolder) viewHolder).contentText.setTextColor(Color.parseColor("#999999"));
                    ((CommentViewHolder) viewHolder).contentText.setTextSize(16);
                } else {
                    // For a live comment, empty content hides the text view, so an image-only
                    // comment shows no blank line. Otherwise the colour and size are set again,
                    // because a recycled row may still carry the grey 16sp deleted-comment style.
                    if (TextUtils.isEmpty(commentsBean.getContent())) {
                        ((CommentViewHolder) viewHolder).contentText.setVisibility(View.GONE);
                    } else {
                        ((CommentViewHolder) viewHolder).contentText.setVisibility(View.VISIBLE);
                        ((CommentViewHolder) viewHolder).contentText.setText(commentsBean.getContent());
                        ((CommentViewHolder) viewHolder).contentText.setTextColor(Color.parseColor("#111111"));
                        ((CommentViewHolder) viewHolder).contentText.setTextSize(14);
                    }
                }

                //获取评论内容下的图片
                List<NoteDetailsBean.CommentsBean.ImageListBeanX> imageList = commentsBean.getImageList();
                //    获取回复该评论的所有人
                final List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subComments = commentsBean.getSubComments();

                //获取该评论下有多少条回复
                final int subComentTotal = commentsBean.getSubComentTotal();
                //设置回复内容适配器
                if (subComments != null && subComments.size() > 0) {
                    ((CommentViewHolder) viewHolder).subCommentsRecyclerView.setVisibility(View.VISIBLE);
                    // Each bind creates a fresh layout manager and reply adapter for this row's
                    // nested list, and stores the adapter in the shared field.
                    LinearLayoutManager layout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    ((CommentViewHolder) viewHolder).subCommentsRecyclerView.setLayoutManager(layout);
                    subCommentsAdapter = new SubCommentsAdapter(activity);
                    ((CommentViewHolder) viewHolder).subCommentsRecyclerView.setAdapter(subCommentsAdapter);

                    //判断评论是否有图片
                    if (imageList == null || imageList.size() == 0) {
                        ((CommentViewHolder) viewHolder).imageRecyclerView.setVisibility(View.GONE);
                    } else {
                        ((CommentViewHolder) viewHolder).imageRecyclerView.setVisibility(View.VISIBLE);
                    }

                    //判断回复是否大于2条 ，是则在回复最下方添加一条 查看全部评论文本
                    if (subComentTotal > 2 ) {
                        //判断最后一条回复内容是否已经是展开全部
                        String all = "查看全部" + subComentTotal + "条评论" ;
                        // Appends a placeholder reply whose name is the see-all text, e.g.
                        // "查看全部5条评论" for a total of 5. Checking the last entry's name means a list
                        // that already ends with that text doesn't get a second one when the row
                        // is bound again.
                        if (subComments!=null && !TextUtils.equals(subComments.get(subComments.size() - 1).getReplyName(), all)) {
                            NoteDetailsBean.CommentsBean.SubCommentsInfo newSubComment = new NoteDetailsBean.CommentsBean.SubCommentsInfo();
                            newSubComment.setReplyName(all);
                            subComments.add(newSubComment);
                        }
                        // The see-all text is the fourth argument; when the total is 2 or fewer,
                        // the call below passes an empty string instead.
                        subCommentsAdapter.addData(subComments, replyName , subComentTotal,all);
                    } else {
                        subCommentsAdapter.addData(subComments, replyName, subComentTotal,"");
                    }

                    // Reply callbacks receive this adapter, the row position and the comment bean.
                    subCommentsAdapter.setShowEditText(new CommentsAdapterCallbacks(this,i,commentsBean));

                } else {
                    // With no replies, the list is hidden and given a new adapter with no data
                    // added, which replaces any reply adapter left from a recycled row.
                    LinearLayoutManager layout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    ((CommentViewHolder) viewHolder).subCommentsRecyclerView.setVisibility(View.GONE);
                    SubCommentsAdapter subCommentsAdapter = new SubCommentsAdapter(activity);
                    ((CommentViewHolder) viewHolder).subCommentsRecyclerView.setAdapter(subCommentsAdapter);

                }

                ((CommentViewHolder) viewHolder).contentText.setOnClickListener(new CommentTextClickListener(this,viewHolder,replyName,commentsBean));

                //设置评论图片适配器
                if (imageList != null && imageList.size() != 0) {
                    ((CommentViewHolder) viewHolder).imageRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    ((CommentViewHolder) viewHolder).imageRecyclerView.setVisibility(View.GONE);
                }
                // Builds the image adapter whenever the list is non-null, including an empty list
                // whose view was hidden just above; imgAdapter is overwritten on every such bind.
                if (imageList != null) {
                    ((CommentViewHolder) viewHolder).imageRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    imgAdapter = new CommentsImgAdapter(activity, imageList);


                    ((CommentViewHolder) viewHolder).imageRecyclerView.setAdapter(imgAdapter);

                    //回调方法，供评论图片调用
                    imgAdapter.setHideListener(new CommentsHideForwarder(this));

                }
                ((CommentViewHolder) viewHolder).shareLayout.setOnClickListener(new CommentMoreClickListener(this,commentsBean));

//                获取点赞状态
                final int liked = commentsBean.getLiked();
                // A liked value of 0 shows the outline icon, and any other value shows the filled
                // one. Both like areas get listeners that hold this bind-time value, the holder
                // and the position.
                if (liked == 0) {
                    ((CommentViewHolder) viewHolder).likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    ((CommentViewHolder) viewHolder).likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                ((CommentViewHolder) viewHolder).reLikeLayout.setOnClickListener(new CommentLikeClickListener(this,liked,viewHolder,commentsBean,i));
                ((CommentViewHolder) viewHolder).likeLayout.setOnClickListener(new CommentLikeAfterAnimListener(this,liked,commentsBean,i,viewHolder));

            }


        }


    }

    /**
     * Builds the URL as DELETENOTECOMMENT + id + "/" + the comment's id, so id 12 and comment 34
     * end in "12/34", and sends a DELETE with no form body.
     */
    void deleteComment(int id, NoteDetailsBean.CommentsBean commentsBean) {
        String URL = ResourceConstants.DELETENOTECOMMENT + id + "/" + commentsBean.getId();
        NetClient.getNetClient().CallFormBody(URL, null, NetClient.Mode.DELETE, new CommentLikeCallback(this,commentsBean));
    }

    /**
     * Sends a POST to COMMENTSLIKE + noteId + "/" + commentId, with both ids read from the bean;
     * the position i goes to the callback, not into the URL.
     */
    void likeComment(NoteDetailsBean.CommentsBean commentsBean, int i) {
        int noteId = commentsBean.getNoteId();
        int id = commentsBean.getId();
        String url = ResourceConstants.COMMENTSLIKE + noteId + "/" + id;
        Log.i("TAG", "onlike: ===" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new CommentResponseCallback2(this, commentsBean, i));
    }

    @Override
    public int getItemCount() {
        // Counts one row for an empty list so the placeholder can appear: 0 comments give 1 row,
        // and 3 comments give 3 rows.
        return comments.size() == 0 ? 1 : comments.size();
    }

    /**
     * Looks up every view of a comment row once, when the row is created, so binding doesn't
     * search the layout again.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarImage;
        private ImageView userTagImage;
        private TextView nameText;
        private RelativeLayout shareLayout;
        private TextView likeCountText;
        ImageView likeIcon;
        private RelativeLayout likeLayout;
        private TextView allCommentsText;
        private RecyclerView imageRecyclerView;
        private RecyclerView subCommentsRecyclerView;
        TextView contentText;
        private TextView noDataText;
        private LinearLayout contentLayout;
        private TextView timeText;
        private RelativeLayout reLikeLayout;

        public CommentViewHolder(View view) {
            super(view);
            avatarImage = (CircleImageView) view.findViewById(R.id.userImageView);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            userTagImage = view.findViewById(R.id.userTag);
            shareLayout = view.findViewById(R.id.img_fx);
            likeCountText = view.findViewById(R.id.tv_like);
            likeLayout = view.findViewById(R.id.img_like);
            contentText = view.findViewById(R.id.tv_content);
            timeText = view.findViewById(R.id.tv_time);
            allCommentsText = view.findViewById(R.id.tv_all);
            imageRecyclerView = view.findViewById(R.id.mRecyclerView);
            subCommentsRecyclerView = view.findViewById(R.id.subComments_list);
            noDataText = view.findViewById(R.id.tv_nodata);
            contentLayout = view.findViewById(R.id.relative_layout);
            likeIcon = view.findViewById(R.id.img_like_like);
            reLikeLayout = view.findViewById(R.id.re_like);
        }
    }

    /**
     * Holds the two texts of the empty-state layout that onBindViewHolder toggles.
     */
    static class NoDataViewHolder extends RecyclerView.ViewHolder {
        private TextView allText;
        private TextView noDataText;

        public NoDataViewHolder(View view) {
            super(view);
            allText = view.findViewById(R.id.tv_all);
            noDataText = view.findViewById(R.id.tv_nodata);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Every row shares one type: all rows are 0 while comments exist, and the single row is 1
        // when the list is null or empty.
        if (comments != null && comments.size() != 0) {
            return 0;
        } else
            return 1;

    }

    /**
     * Returns the reply adapter from the latest bind of a comment with replies, or null if no such
     * comment has been bound yet.
     */
    public SubCommentsAdapter getSubCommentsAdapter() {
        if (subCommentsAdapter != null) {

            return subCommentsAdapter;
        } else {
            return null;
        }
    }

    /**
     * Reads the replies from that same adapter, so it is null under the same condition.
     */
    public List<NoteDetailsBean.CommentsBean.SubCommentsInfo> getSubComments() {
        if (subCommentsAdapter != null) {
            List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subComments = subCommentsAdapter.getSubComments();
            return subComments;
        } else {
            return null;
        }
    }


    /**
     * Sends a DELETE to a like URL built from the bean's note id and comment id; the callback
     * receives the bean and the position.
     */
    public void cancelLike(NoteDetailsBean.CommentsBean commentsBean, int i) {
        // 取消点赞
        String url = ResourceConstants.COMMENTSLIKE + "/" + commentsBean.getNoteId() + "/" + commentsBean.getId();
        Log.i("TAG", "cancelLike: ====取消点赞的url" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE, new CommentsNetCallback(this,commentsBean, i));
    }

    //  举报评论
    public void showBottonChoicePopwindw(int Id) {
        // Creates a new popup on every call and anchors it at the bottom centre of the activity's
        // frame_layout view; the choice listener receives the Id argument.
        choicePopup = new BottonChoicePopwindw(activity);
        choicePopup.showAtLocation((View) activity.findViewById
                (R.id.frame_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choicePopup.setBottonChoiceClickListener(new CommentReportClickListener(this,Id));


    }

    /**
     * Posts a feedback form with feedbackType fixed at 1, resourceId set to the argument, and the
     * current reasonFlag and reason; the callback receives this adapter.
     */
    final void reportComment(int noteId) {
        String url = ResourceConstants.FEEDBACK;
        HashMap<Object, Object> map = new HashMap<>();
        map.put("resourceId", noteId);
        map.put("feedbackType", 1);
        map.put("reasonFlag", reasonFlag);
        map.put("reason", reason);
        Log.i("TAG", "resourceId: " + noteId);
        Log.i("TAG", "feedbackType: " + 1);
        Log.i("TAG", "reasonFlag: " + reasonFlag);
        Log.i("TAG", "reason: " + reason);
        NetClient.getNetClient().CallFormBodyPost(url, map, new CommentReportCallback(this));
    }

    //    设置复制功能
    public SelectableTextHelper getmSelectableTextHelper() {
        // Returns the helper from the most recent Copy call, which belongs to the last bound row,
        // or null before any row is bound.
        return selectableTextHelper;
    }
    /**
     * Configures the selection colour and 20dp cursor handles in the selected_blue and
     * cursor_handle_color resource colours, then overwrites the stored helper.
     */
    public void Copy(TextView textView,int position){
        selectableTextHelper = new SelectableTextHelper.Builder(textView)
                .setSelectedColor(activity.getResources().getColor(R.color.selected_blue))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(activity.getResources().getColor(R.color.cursor_handle_color))
                .build();
    }

}
