/*
 * Applies the response to a sent comment or reply to VideoNoteActivity on the main thread,
 * reaching the activity and dialog through VideoNoteCallback2. A body containing "extension" is
 * shown as a message and nothing else changes. On the success message the input state is reset. A
 * reply to a selected sub-comment is then added locally to that comment's sub-comment list, and
 * any other send leaves the list to the activity's updata().
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

import java.util.List;

class SendCommentResultTask implements Runnable {
    final VideoNoteCallback2 holder;
    final String json;

    SendCommentResultTask(VideoNoteCallback2 videoNoteCallback2, String json) {
        holder = videoNoteCallback2;
        this.json = json;
    }


    @Override
    public void run() {
        // The dialog closes before parsing, so it is gone whatever the response holds.
        holder.dialog.dismiss();
        if (json.indexOf("extension") != -1) {
            JSONObject jsonObject = JSON.parseObject(json);

            JSONObject extension = jsonObject.getJSONObject("extension");
            String message = extension.getString("message");
            Toast.makeText(holder.activity, message, Toast.LENGTH_LONG).show();
        } else {
            JSONObject jsonObject = JSON.parseObject(json);
            String message = jsonObject.getString("message");
            // This is the text shown in the toast after a successful send.
            String hint = jsonObject.getString("hint");
            if (message.equals("操作成功")) {
                holder.activity.replyPrefix = "";
                String replyToName = holder.activity.editText.getText().toString();

                holder.activity.editText.setText("");
                holder.activity.editTextCache[1] = "";
                // Slot 0 of editTextCache decides the hint. When it is empty the default prompt
                // returns; otherwise the "[未发送]" hint is set.
                if(TextUtils.isEmpty(holder.activity.editTextCache[0])){
                    holder.activity.editText.setHint("写评论......");

                }else{
                    holder.activity.editText.setHint("[未发送]");
                }
                // The reply state is reset before the list is touched: drafts are cleared and
                // isReplying is turned off.
                holder.activity.replyDrafts.clear();

                holder.activity.isReplying = false;
                Toast.makeText(holder.activity, hint, Toast.LENGTH_LONG).show();
                InputMethodManager imm = (InputMethodManager) holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(holder.activity.getWindow().getDecorView().getWindowToken(), 0);

                NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo = new NoteDetailsBean.CommentsBean.SubCommentsInfo();
                //回复某人
                if (holder.activity.selectedComment != null && holder.activity.selectedSubComment != null) {
                    Log.i(holder.activity.TAG, "run: commentsBean==" + holder.activity.selectedComment.getReplyName());
                    // The content comes from the activity's replyToName field, which is emptied
                    // right after, not from the local text read above.
                    subCommentsInfo.setContent(holder.activity.replyToName);
                    holder.activity.replyToName = "";
                    // The reply is credited to the current user and aimed at the selected
                    // sub-comment's author and id.
                    subCommentsInfo.setReplyName(holder.activity.currentUser.getNickName());
                    subCommentsInfo.setRepliedName(holder.activity.selectedSubComment.getReplyName());
                    Log.i(holder.activity.TAG, "run: setRepliedName==hahah" + replyToName);
                    subCommentsInfo.setReplyId(holder.activity.currentUser.getAliasId());
                    subCommentsInfo.setRepliedId(holder.activity.selectedSubComment.getReplyId());
                    if (!TextUtils.isEmpty(holder.activity.commentId)) {
                        // The new id is commentId plus one, so "41" gives "42". A non-numeric
                        // commentId makes parseInt throw NumberFormatException.
                        int parsedId = Integer.parseInt(holder.activity.commentId);
                        subCommentsInfo.setId((parsedId + 1) + "");
                    }
                    List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subCommentslist = holder.activity.selectedComment.getSubComments();
                    boolean isLast = false;
                    // isLast becomes true only when the last sub-comment exists and has a non-null
                    // id.
                    if (subCommentslist.size() > 0) {
                        NoteDetailsBean.CommentsBean.SubCommentsInfo nysubCommentsInfo = subCommentslist.get(subCommentslist.size() - 1);

                        if (nysubCommentsInfo != null) {
                            String id = nysubCommentsInfo.getId();
                            if (id != null) {
                                isLast = true;
                            }
                        }
                    }
                    // When there is not exactly one item and the last has no id, the new reply
                    // goes just before that last item; otherwise it is appended. Both branches
                    // clear the selection.
                    if (subCommentslist.size() != 1 && !isLast) {
                        subCommentslist.add(subCommentslist.size() - 1, subCommentsInfo);
                        holder.activity.selectedComment.setSubComments(subCommentslist);
                        // Both the outer comment adapter and the nested sub-comment adapter are
                        // notified, so each redraws with the new entry.
                        holder.activity.commentsAdapter.notifyDataSetChanged();
                        holder.activity.commentsAdapter.getSubCommentsAdapter().notifyDataSetChanged();
                        holder.activity.selectedComment = null;
                        holder.activity.selectedSubComment = null;
                    } else {

                        subCommentslist.add(subCommentsInfo);
                        holder.activity.selectedComment.setSubComments(subCommentslist);
                        holder.activity.commentsAdapter.notifyDataSetChanged();
                        holder.activity.commentsAdapter.getSubCommentsAdapter().notifyDataSetChanged();
                        holder.activity.selectedComment = null;
                        holder.activity.selectedSubComment = null;
                    }
                } else {
                    holder.activity.updata();
                }
            }
        }
    }
}
