/*
 * Binds the comments of one note to RecyclerView rows, showing avatar, name, tag badge, time, like
 * count, and content with a highlighted "回复 name:" prefix when the comment answers someone. Each
 * row's clicks go to small listener objects that are given this adapter and the row's bean or
 * position. The adapter offers likeComment, cancelLike, showBottonChoicePopwindw, reportNote and
 * deleteComment to them, and each of these issues a request through NetClient. addNoteiID must run
 * before liking, because the like URLs are built from the stored noteId.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.CommentAllBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.widget.BottonChoicePopwindw;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAllAdapter extends RecyclerView.Adapter<CommentAllAdapter.CommentViewHolder> {

    /**
     * Stays null until addData is called, and getItemCount treats null as zero rows.
     */
    List<CommentAllBean.SumCommentsBean> comments;
    Activity activity;
    String noteId;
    public ReplyListener replyListener;
    private AdapterClickListener adapterClickListener;
    BottonChoicePopwindw choicePopup;
    /**
     * reportNote sends the current values of reason and reasonFlag, which start as "" and 0, and
     * nothing in this class changes them.
     */
    String reason = "";
    int reasonFlag = 0;
    /**
     * This is the name of the person being replied to, and comments addressed to exactly this name
     * are shown without the reply prefix.
     */
    private String replyName;

    public CommentAllAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * This stores the note id used in the like and unlike URLs and the name that onBindViewHolder
     * compares against.
     */
    public void addNoteiID(String noteid,String replyName) {
        this.noteId = noteid;
        this.replyName=replyName;
    }


    /**
     * The given list reference is kept, not copied, and every row is redrawn; passing null leaves
     * an empty list.
     */
    public void addData(List<CommentAllBean.SumCommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, and the
        // params then force full width and content height.
        View v = LayoutInflater.from(
                viewGroup.getContext()).inflate(
                R.layout.comments_item, viewGroup, false);
        CommentViewHolder cv = new CommentViewHolder(v);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return cv;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, final int position) {
        // Holders are recycled, so the expand, image and sub-comment views are hidden again on
        // every bind.
        holder.expandView.setVisibility(View.GONE);
        CommentAllBean.SumCommentsBean commentBean = comments.get(position);
        //直接渲染
        String avter = commentBean.getAvter();
        String replyName = commentBean.getReplyName();
        String commentTime = commentBean.getCommentTime();
        int likeCount = commentBean.getLikeCount();
        GlideCacheUtil.getInstance().loadAvter(activity,avter,holder.avatar);
        holder.imageList.setVisibility(View.GONE);
        holder.subCommentsList.setVisibility(View.GONE);
        holder.nameView.setText(replyName);
        String userTag = commentBean.getReplierTag();
        // The badge is hidden when the tag is null, empty or "0".
        holder.userTagView.setVisibility((TextUtils.equals(userTag, "0") || TextUtils.isEmpty(userTag)) ? View.GONE : View.VISIBLE);
        // A tag of "1" shows the VIP mark, and any other visible tag shows the official mark.
        holder.userTagView.setImageResource(TextUtils.equals(userTag, "1") ? R.mipmap.mark_vip : R.mipmap.mark_vip_official);
        holder.timeView.setText(commentTime);
        // The count is turned into a string because setText(int) would treat the number as a
        // resource id.
        holder.likeCountView.setText(likeCount + "");

        //如果和当前的回复人名字相同，则只显示内容
        if(this.replyName!=null&&commentBean.getRepliedName()!=null&&this.replyName.equals(commentBean.getRepliedName())){
            holder.contentView.setText(commentBean.getContent());
        }else{
            // For a comment replying to "Ann", the text becomes "回复 Ann:content".
            SpannableStringBuilder style=new SpannableStringBuilder();

            //被回复人为空或者为空的时候
            if (commentBean.getRepliedName() == null || TextUtils.isEmpty(commentBean.getRepliedName())) {
                holder.contentView.setText(commentBean.getContent());
            } else {
                SpannableString sp1 = new SpannableString("回复" + " " + commentBean.getRepliedName() + ":" + commentBean.getContent());
                ReplyNameSpan replyNameSpan=new ReplyNameSpan(CommentAllAdapter.this);
                // "回复" plus a space takes indices 0 to 2, so the name starts at 3; for "Ann" the
                // span covers 3 to 6, which leaves out the colon.
                sp1.setSpan(replyNameSpan,3,commentBean.getRepliedName().length()+3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.append(sp1);
                holder.contentView.setText(style);
            }
        }

        //6.点赞或者取消点赞的图标显示
        int liked = commentBean.getLiked();
        // Only a liked value of 0 shows the unliked icon, and any other value shows the liked one.
        if(liked==0){
            holder.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
        }else{
            holder.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
        }

        //7.1点赞数量和文案绑定点击事件
        holder.likeButtonLayout.setOnClickListener(new CommentLikeClickListener2(this,liked,commentBean,position,holder));
        //7.点赞图标点击事件
        holder.likeLayout.setOnClickListener(new CommentLikeToggleClickListener(this,liked,commentBean,position,holder));
         //8.分享绑定点击时间
        holder.shareLayout.setOnClickListener(new CommentActionClickListener(this,commentBean));

        //9.操作区域的点击事件
        holder.actionLayout.setOnClickListener(new CommentAvatarClickListener(this,position));
        // 整个item的点击事件
        holder.itemView.setOnClickListener(new CommentReplyClickListener(this,position));
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public interface ReplyListener {
        public void ReplyClickListener(CommentAllBean.SumCommentsBean commentBean);
    }

    /**
     * A new popup is created on every call and anchored at the bottom of the activity's
     * frame_layout, which must exist in the activity's current layout.
     */
    public void showBottonChoicePopwindw(final int position) {
        //显示弹框，先显示弹框再处理点击事件
        choicePopup = new BottonChoicePopwindw(activity);
        choicePopup.showAtLocation((View) activity.findViewById(R.id.frame_layout),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choicePopup.setBottonChoiceClickListener(new CommentReportListener(this,position));
    }

    /**
     * 提交反馈
     * @param position 反馈的资源id
     */
    final void reportNote(int position) {
        String url = ResourceConstants.FEEDBACK;
        final int resourceId =position;
        HashMap<Object, Object> map = new HashMap<>();
        map.put("resourceId", resourceId);
        final int feedbackType=1;
        map.put("feedbackType", feedbackType);
        map.put("reasonFlag", reasonFlag);
        map.put("reason", reason);
        NetClient.getNetClient().CallFormBodyPost(url, map,new CommentResponseCallback(this));
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    void deleteComment(String eventId, final CommentAllBean.SumCommentsBean commentsBean) {
        // For eventId "12" and comment id 5, the URL is DELETENOTECOMMENT + "12/5", sent as a
        // DELETE request.
        String URL = ResourceConstants.DELETENOTECOMMENT + eventId + "/" + commentsBean.getId();
        Log.i("TAG", "deletNote: ====" + URL);
        NetClient.getNetClient().CallFormBody(URL, null, NetClient.Mode.DELETE,new CommentAllCallback(this,commentsBean));
    }


    /**
     *取消点赞
     * @param commentsBean 取消点赞的评论实体
     */
    public void cancelLike(final CommentAllBean.SumCommentsBean commentsBean,int position) {
        // For noteId "7" and comment id 5, the URL is COMMENTSLIKE + "/7/5", sent as a DELETE
        // request.
        String url = ResourceConstants.COMMENTSLIKE +"/"+ noteId + "/" + commentsBean.getId();
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE,new CommentUnlikeCallBack(this,commentsBean,position));
    }

    /**
     * 点赞
     * @param commentsBean 点赞的评论实体
     */
    void likeComment(final CommentAllBean.SumCommentsBean commentsBean, int position) {
        // This local holds the comment's id and shadows the field, while this.noteId is the note's
        // id.
        final int noteId = commentsBean.getId();
        // For this.noteId "7" and comment id 5, the URL is COMMENTSLIKE + "7/5", sent as a POST
        // request.
        String url = ResourceConstants.COMMENTSLIKE + this.noteId + "/" + noteId;
        Log.i("TAG", "onlike: ===" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST,new CommentCallback(this,commentsBean,position));
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        }
        return comments.size();
    }

    /**
     * The row's views are looked up once per holder, so binding only sets values and listeners.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private ImageView userTagView;
        private TextView nameView, timeView, contentView, likeCountView, expandView;
        private RelativeLayout shareLayout, likeLayout;
        private LinearLayout actionLayout;
        private RecyclerView imageList;
        private RecyclerView subCommentsList;
        /**
         * This is the like icon that onBindViewHolder switches between its liked and unliked
         * images.
         */
        ImageView likeIcon;//点赞的图标显示
        /**
         * This like area gets its own listener, separate from likeLayout.
         */
        private RelativeLayout likeButtonLayout;//给点赞数量绑定事件


        public CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.userImageView);
            nameView = itemView.findViewById(R.id.tv_name);
            userTagView = itemView.findViewById(R.id.userTag);
            shareLayout=itemView.findViewById(R.id.img_fx);

            likeCountView= itemView.findViewById(R.id.tv_like);
            likeLayout= itemView.findViewById(R.id.img_like);
            contentView= itemView.findViewById(R.id.tv_content);

            timeView= itemView.findViewById(R.id.tv_time);
            expandView= itemView.findViewById(R.id.tv_all);
            imageList= itemView.findViewById(R.id.mRecyclerView);
            subCommentsList= itemView.findViewById(R.id.subComments_list);
            likeIcon=itemView.findViewById(R.id.img_like_like);

            likeButtonLayout= itemView.findViewById(R.id.re_like);
            actionLayout=itemView.findViewById(R.id.relative_layout);

        }

    }

}
