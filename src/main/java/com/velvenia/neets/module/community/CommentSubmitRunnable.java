/*
 * Runs on the UI thread with a comment-submit response from NoteResponseCallback, and closes that
 * callback's progress dialog first. A body containing "extension" is an error, and its nested
 * message is toasted. Otherwise, when message equals the success text, the note activity's draft,
 * input box, reply id and cache are reset and the keyboard is hidden. A reply is then either
 * spliced locally into the parent comment's sub-comment list, or the whole screen is reloaded
 * through updata().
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

class CommentSubmitRunnable implements Runnable {
    final NoteResponseCallback owner;
    final String json;
    CommentSubmitRunnable(NoteResponseCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        // This is a plain substring test on the raw text, so any body that mentions "extension"
        // anywhere takes the error branch before any field is parsed.
        if (json.indexOf("extension") != -1) {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONObject extension = jsonObject.getJSONObject("extension");
            String message = extension.getString("message");
            Toast.makeText(owner.owner, message, Toast.LENGTH_LONG).show();
        } else {
            JSONObject jsonObject = JSON.parseObject(json);
            String message = jsonObject.getString("message");
            String hint = jsonObject.getString("hint");
            // Any other message changes nothing beyond the dismissed dialog.
            if (message.equals("操作成功")) {
                owner.owner.commentDraft = "";
                // The text is read before the box is cleared on the next line, and it is used only
                // in the log below.
                String data1 = owner.owner.commentEdit.getText().toString();
                owner.owner.commentEdit.setText("");
                owner.owner.commentIds[1] = "";//发送回复评论成功讲本地保存回复id的置为空
                // The hint goes back to the write-a-comment prompt when commentIds[0] holds no
                // top-level comment id, and otherwise shows the unsent marker.
                if (TextUtils.isEmpty(owner.owner.commentIds[0])) {
                    owner.owner.commentEdit.setHint("写评论......");
                } else {
                    owner.owner.commentEdit.setHint("[未发送]");
                }
                owner.owner.commentCache.clear();
                owner.owner.isReply = false;
                Toast.makeText(owner.owner, hint, Toast.LENGTH_LONG).show();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) owner.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(owner.owner.getWindow().getDecorView().getWindowToken(), 0);
                NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo = new NoteDetailsBean.CommentsBean.SubCommentsInfo();
                // The local insert needs both the parent comment and the sub-comment being replied
                // to. If either is null, the list is reloaded instead.
                if (owner.owner.commentsBean != null && owner.owner.repliedSubComment != null) {
                    Log.i(owner.owner.TAG, "run: commentsBean==" + owner.owner.commentsBean.getReplyName());
                    // replyContent is consumed here and then cleared, so the next reply does not
                    // reuse it.
                    subCommentsInfo.setContent(owner.owner.replyContent);
                    owner.owner.replyContent = "";
                    subCommentsInfo.setReplyName(owner.owner.userInfo.getNickName());
                    subCommentsInfo.setRepliedName(owner.owner.repliedSubComment.getReplyName());
                    Log.i(owner.owner.TAG, "run: setRepliedName==hahah" + data1);

                    subCommentsInfo.setReplyId(owner.owner.userInfo.getAliasId());
                    subCommentsInfo.setRepliedId(owner.owner.repliedSubComment.getReplyId());
                    // The new entry's id is the stored subCommentId plus one, so "41" gives "42".
                    // With no stored id, the id stays unset, and a non-numeric value throws
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(owner.owner.subCommentId)) {
                        int i = Integer.parseInt(owner.owner.subCommentId);
                        subCommentsInfo.setId(i + 1 + "");
                    }
                    List<NoteDetailsBean.CommentsBean.SubCommentsInfo> subCommentslist = owner.owner.commentsBean.getSubComments();
                    // isLast becomes true only when the list's final element is non-null and has a
                    // non-null id.
                    boolean isLast = false;
                    if(subCommentslist.size()>0){
                        NoteDetailsBean.CommentsBean.SubCommentsInfo nysubCommentsInfo = subCommentslist.get(subCommentslist.size()-1);
                        if(nysubCommentsInfo != null){
                            String id = nysubCommentsInfo.getId();
                            if (id != null) {
                                isLast = true;
                            }
                        }
                    }
                    // If the list does not hold exactly one item and its final entry has no id,
                    // the reply goes before that final entry; size 3 puts it at index 2. Otherwise
                    // it is appended at the end.
                    if(subCommentslist.size()!=1&&!isLast){
                        subCommentslist.add(subCommentslist.size()-1,subCommentsInfo);
                        owner.owner.commentsBean.setSubComments(subCommentslist);
                        owner.owner.commentsAdapter.notifyDataSetChanged();
                        owner.owner.commentsAdapter.getSubCommentsAdapter().notifyDataSetChanged();
                        // Only this branch clears commentsBean and repliedSubComment. The append
                        // branch leaves both set.
                        owner.owner.commentsBean = null;
                        owner.owner.repliedSubComment = null;
                    } else {
                        //向recycleriewitem条目添加二级评论（刷新二级评论adapter）
                        subCommentslist.add(subCommentsInfo);
                        owner.owner.commentsBean.setSubComments(subCommentslist);
                        owner.owner.commentsAdapter.notifyDataSetChanged();
                        owner.owner.commentsAdapter.getSubCommentsAdapter().notifyDataSetChanged();
                    }
                } else {//执行刷新
                    owner.owner.updata();

                }
            }
        }
    }
}
