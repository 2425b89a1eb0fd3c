/*
 * Shows a comment's replies as rows of styled, clickable text. addData or setSubComments supplies
 * the list, and addData also supplies the parent name and the label of the "all replies" entry;
 * neither method notifies the view, so the caller must refresh it. Each bind builds one
 * SpannableStringBuilder per row: a clickable replier label, then either the content alone or a
 * prefix, the replied name and the content. Each clickable span gets this adapter and the row
 * position, while row taps go to separate listener classes.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.util.StringUtil;

import java.util.List;

public class SubCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subComments;
    Activity activity;
    /**
     * Set by addData and compared with each row's replied name in onBindViewHolder to choose the
     * layout.
     */
    private String replyName;
    private String emptyText = "";
    private int subCommentTotal;
    /**
     * Label of the entry that opens all replies; a row whose reply name equals it is drawn as that
     * entry instead of as a reply.
     */
    private String allText;
    public showEditText showEditText;

    public SubCommentsAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller must refresh the
     * RecyclerView afterwards.
     */
    public void setSubComments(List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subComments) {
        this.subComments = subComments;
    }

    public List<NoteDetailsBean.CommentsBean.SubCommentsInfo> getSubComments() {
        return subComments;
    }

    /**
     * Sets every row input in one call; like setSubComments, it does not notify the view.
     */
    public void addData(List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subComments, String replyName, int subComentTotal, String all) {
        this.allText = all;
        this.subComments = subComments;
        this.replyName = replyName;
        this.subCommentTotal = subComentTotal;
    }

    @Override
    @NonNull
    public SubCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_commnets_item, parent, false);
        SubCommentViewHolder subCommentsViewHolder = new SubCommentViewHolder(view);
        return subCommentsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Every row is classified by its reply name before anything is drawn.
        String replyName = subComments.get(position).getReplyName();
        if (holder instanceof SubCommentViewHolder) {
            // By operator precedence this reads (non-null and not the all-entry label) or empty. A
            // null reply name fails both this test and the else-if, so neither branch sets
            // anything on the row.
            if (replyName != null && !replyName.equals(allText) || TextUtils.equals(replyName, "")) {
                String replyNameMy = "";
                if (TextUtils.equals(replyName, "")) {
                    // With an empty name the replier id is shown instead; for example, id 42 gives
                    // "42:  ".
                    replyNameMy = subComments.get(position).getReplyId() + ":  ";
                } else {
                    replyNameMy = replyName + ":  ";
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString sp1 = new SpannableString(replyNameMy);
                // The profile span covers the whole label, including the colon and spaces.
                // SPAN_INCLUSIVE_EXCLUSIVE keeps it from growing over the text appended after it.
                sp1.setSpan(new UserProfileClickableSpan(SubCommentsAdapter.this, position), 0, replyNameMy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(sp1);

                ((SubCommentViewHolder) holder).nameView.setText(builder);
                ((SubCommentViewHolder) holder).nameView.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
                String content = subComments.get(position).getContent();
                NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo = subComments.get(position);
                // The test below also needs non-null content, so a row with null content always
                // takes the else branch, even when its replied name is empty.
                String repliedName = subCommentsInfo.getRepliedName();
                // A reply to the parent comment's author, or to no named user, shows only name and
                // content; a reply to anyone else also shows "回复 name: " before the content.
                if ((StringUtil.isEmpty(repliedName) || this.replyName != null && this.replyName.equals(repliedName)) && content != null) {
                    SpannableString sp2 = new SpannableString(content);
                    // The content span gets the replier's name, not the replied name.
                    sp2.setSpan(new ReplyClickableSpan(SubCommentsAdapter.this, position, replyName), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(sp2);
                    ((SubCommentViewHolder) holder).nameView.setText(builder);

                } else {
                    // The prefix only gets a colour span, so tapping it triggers nothing.
                    SpannableString sp2 = new SpannableString("回复 ");
                    sp2.setSpan(new ForegroundColorSpan(Color.parseColor("#2A2A2A")), 0, "回复 ".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(sp2);

                    // For example, a replied name "x" gives "x: ", and ReplyUserSpan makes that
                    // part clickable.
                    String repliedNameMy = repliedName + ": ";
                    SpannableString sp3 = new SpannableString(repliedNameMy);
                    sp3.setSpan(new ReplyUserSpan(SubCommentsAdapter.this, position), 0, repliedNameMy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(sp3);
                    // With null content the row shows only the label, the prefix and the replied
                    // name.
                    if (content != null) {
                        SpannableString sp4 = new SpannableString(content);
                        sp4.setSpan(new ReplyEditSpan(SubCommentsAdapter.this, position, replyName), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.append(sp4);
                    }

                    ((SubCommentViewHolder) holder).nameView.setText(builder);
                }
                ((SubCommentViewHolder) holder).layout.setOnClickListener(new ReplyEditClickListener(SubCommentsAdapter.this, position, replyName));
            } else if (replyName != null && replyName.equals(allText)) {
                // the entry that opens all sub comments
                ((SubCommentViewHolder) holder).nameView.setText(allText);
                ((SubCommentViewHolder) holder).layout.setOnClickListener(new SubCommentClickListener(SubCommentsAdapter.this, replyName, position));
            }
        }
    }

    public void setShowEditText(SubCommentsAdapter.showEditText showEditText) {
        this.showEditText = showEditText;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data is set.
        return subComments == null ? 0 : subComments.size();
    }

    /**
     * One TextView holds every span for the row, and the RelativeLayout receives row-level taps.
     */
    static class SubCommentViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private RelativeLayout layout;

        public SubCommentViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
        }
    }

    /**
     * Host callback with two actions: one takes reply details and a sub comment, the other takes a
     * comment id and a note id.
     */
    public interface showEditText {
        void showEditTextView(String id, String replyName, int commentSize, NoteDetailsBean.CommentsBean.SubCommentsInfo subComment);

        void showAllComment(String commentId, String noteId);
    }
}
