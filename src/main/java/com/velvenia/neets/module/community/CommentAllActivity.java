/*
 * Shows one comment thread page by page and lets the user reply, like, delete or report. initData
 * builds the paged request for pageNum. Load-more increases pageNum before calling it, and updata
 * resets pageNum to 1. showComments fills the header from the main comment and merges in the
 * replies. startReply aims the reply box through replyComment, and onClick checks login before
 * send posts the reply. Like, delete, report and reply all use commentBean's id, so they need a
 * loaded page first.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.CommentAllAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.CommentAllBean;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.BottonChoicePopwindw;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All the replies to a comment of a note ("noteId", "commentId"): the comment on top, which can be
 * liked, deleted by its author or reported, and its replies, each of which can be replied to.
 */
public class CommentAllActivity extends AppCompatActivity implements View.OnClickListener {

    String TAG = "CommentAllActivity";
    String noteId;
    String commentId;
    int pageNum = 1;
    /**
     * Replies per page; the same number is passed to refreshComplete.
     */
    int pageSize = 20;

    LRecyclerView recyclerView;
    LRecyclerViewAdapter wrapperAdapter;
    CommentAllAdapter adapter;
    List<CommentAllBean.SumCommentsBean> replies = new ArrayList<>();
    /**
     * The page as last loaded, and the comment on top of it.
     */
    CommentAllBean commentData;
    NoteDetailsBean.CommentsBean commentBean;
    /**
     * Updated from the main comment's getReplyId each time a page includes a main comment.
     */
    String authorAliasId;
    /**
     * userInfo is read at start and again when login returns; currentUser is read at each send
     * tap.
     */
    User userInfo;
    User currentUser;

    ImageView likeIcon;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;
    private TextView likeCountView;
    private TextView countView;

    EditText editText;
    /**
     * Drafts of the reply box: 0 a reply to a reply, 1 a reply to the comment.
     */
    String[] editTextCache = new String[]{"", ""};
    /**
     * The reply the box answers; null answers the comment on top.
     */
    CommentAllBean.SumCommentsBean replyComment;

    BottonChoicePopwindw choicePopup;
    String reportContent = "";
    int reportType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_all);
        StatusBarUtil2.myStatusBar(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        noteId = getIntent().getStringExtra("noteId");
        commentId = getIntent().getStringExtra("commentId");
        userInfo = SPUtils.getObject(this, "user", User.class);
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this);
        recyclerView = findViewById(R.id.mRecyclerView);
        editText = findViewById(R.id.ed_pl);
        editText.setOnClickListener(new CommentInputClickListener(this));
        findViewById(R.id.tv_release).setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated against the list without being attached to it; the LRecyclerView
        // wrapper shows it above the replies.
        View header = LayoutInflater.from(this).inflate(R.layout.comment_all_header, recyclerView, false);
        avatarView = header.findViewById(R.id.userImageView);
        nameView = header.findViewById(R.id.tv_name);
        timeView = header.findViewById(R.id.tv_time);
        contentView = header.findViewById(R.id.tv_content);
        likeIcon = header.findViewById(R.id.img_like_like);
        likeCountView = header.findViewById(R.id.tv_like);
        countView = header.findViewById(R.id.tv_count);
        avatarView.setOnClickListener(new AuthorClickListener(this));
        nameView.setOnClickListener(new AuthorClickListener(this));
        header.findViewById(R.id.re_like).setOnClickListener(new CommentLikeClickListener2(this));
        header.findViewById(R.id.img_fx).setOnClickListener(new CommentMoreClickListener(this));
        // Tapping the main comment's text aims the reply box at that comment.
        contentView.setOnClickListener(v -> startReply(null));

        adapter = new CommentAllAdapter(this);
        // The main comment's author name is not known yet; showComments passes it in once a page
        // arrives.
        adapter.addNoteiID(noteId, null);
        adapter.setReplyListener(this::startReply);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        wrapperAdapter.addHeaderView(header);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnRefreshListener(new CommentRefreshListener(this));
        // Load-more asks for the next page, and showComments appends it because pageNum is then
        // above 1.
        recyclerView.setOnLoadMoreListener(() -> {
            pageNum++;
            initData();
        });
    }

    /**
     * Loads the page pageNum of the replies, with the comment; CommentAllResultRunnable shows it.
     */
    final void initData() {
        // For example, page 2 with a page size of 20 requests
        // .../notes/{noteId}/comments/{commentId}?pageNo=2&pageSize=20.
        String url = ResourceConstants.COMMUNITYTEST + "/community/v3/notes/" + noteId + "/comments/" + commentId
                + "?pageNo=" + pageNum + "&pageSize=" + pageSize;
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new CommentAllCallback(this));
    }

    /**
     * Reloads the replies from page 1, after one was sent.
     */
    final void updata() {
        pageNum = 1;
        initData();
    }

    /**
     * Shows a loaded page: page 1 replaces the replies, later pages are added.
     */
    final void showComments(CommentAllBean bean) {
        commentData = bean;
        // A page without a main comment leaves commentBean and the header as they were.
        commentBean = bean.getMainComment();
        if (commentBean != null) {
            authorAliasId = commentBean.getReplyId();
            adapter.addNoteiID(noteId, commentBean.getReplyName());
            nameView.setText(commentBean.getReplyName());
            timeView.setText(commentBean.getCommentTime());
            contentView.setText(commentBean.getContent());
            GlideCacheUtil.getInstance().loadAvter(this, commentBean.getAvter(), avatarView);
            updateLikeView();
        }
        // Page 1, whether from the first load or from updata, clears the old replies; later pages
        // are appended.
        if (pageNum == 1) {
            replies.clear();
        }
        // When the reply list is null nothing is added, but the count and the paging still update.
        if (bean.getSumComments() != null) {
            replies.addAll(bean.getSumComments());
        }
        countView.setText("全部回复 " + bean.getTotal());
        // The whole accumulated list is handed to the adapter on every page, not just the new
        // replies.
        adapter.addData(replies);
        recyclerView.refreshComplete(pageSize);
        wrapperAdapter.notifyDataSetChanged();
        // Paging stops once the collected replies reach the server's total; for example, two pages
        // of 20 against a total of 40.
        if (replies.size() >= bean.getTotal()) {
            recyclerView.setNoMore(true);
        }
    }

    final void updateLikeView() {
        // getLiked of 0 shows the unliked icon; any other value shows the liked icon.
        likeIcon.setImageResource(commentBean.getLiked() == 0 ? R.mipmap.icon_like_new : R.mipmap.icon_liked_new);
        likeCountView.setText(commentBean.getLikeCount() + "");
    }

    /**
     * Aims the reply box at a reply, or at the comment on top (null).
     */
    private void startReply(CommentAllBean.SumCommentsBean reply) {
        replyComment = reply;
        // The hint names the author being answered: the reply's author, else the main comment's
        // author, else an empty name before any page has loaded.
        String name = reply != null ? reply.getReplyName() : commentBean == null ? "" : commentBean.getReplyName();
        editText.setHint("回复 " + name);
        editText.requestFocus();
    }

    final void likeComment() {
        // Like and unlike use the same address and differ only in POST versus DELETE.
        String url = ResourceConstants.COMMENTSLIKE + noteId + "/" + commentBean.getId();
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new LikeCallback());
    }

    final void cancelLike() {
        String url = ResourceConstants.COMMENTSLIKE + noteId + "/" + commentBean.getId();
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE, new CommentAllDebugCallback(this));
    }

    /**
     * The reply of a like of the comment on top: a liked comment counts one more like.
     */
    private class LikeCallback implements NetClient.MyCallBack {
        @Override
        public void onFailure(int code) {
            // A failed like only redraws the view from the unchanged bean.
            runOnUiThread(() -> updateLikeView());
        }

        @Override
        public void onResponse(String json) {
            runOnUiThread(() -> {
                // The count and the liked flag change locally only when JSONUtils.JSONExtension
                // returns false for the reply. Either way the view is then redrawn from the bean.
                if (!JSONUtils.JSONExtension(json)) {
                    commentBean.setLikeCount(commentBean.getLikeCount() + 1);
                    commentBean.setLiked(1);
                }
                updateLikeView();
            });
        }
    }

    /**
     * The author chose to delete the comment on top.
     */
    final void onMoreItemSelected() {
        // Deletes by the note id and the main comment's id; DeleteCallback handles the reply.
        String url = ResourceConstants.DELETENOTECOMMENT + noteId + "/" + commentBean.getId();
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.DELETE, new DeleteCallback(this));
    }

    /**
     * Reports the comment on top with the reasons the report popup gathered.
     */
    final void feedback() {
        HashMap<Object, Object> map = new HashMap<>();
        // feedbackType 1 is sent with the main comment's id. reasonFlag and reason take reportType
        // and reportContent as they stand at this moment.
        map.put("resourceId", commentBean.getId());
        map.put("feedbackType", 1);
        map.put("reasonFlag", reportType);
        map.put("reason", reportContent);
        NetClient.getNetClient().CallFormBodyPost(ResourceConstants.FEEDBACK, map, new CommentAllCallback4(this));
    }

    private void send() {
        String content = editText.getText().toString().trim();
        // Sending needs text and a loaded main comment. Either missing one shows the same prompt
        // to enter text.
        if (TextUtils.isEmpty(content) || commentBean == null) {
            ToastUitl.showShort("请输入内容");
            return;
        }
        JSONObject body = new JSONObject();
        body.put("content", content);
        // A reply to a reply carries that reply's getReplyId as repliedId; a reply to the main
        // comment carries no repliedId.
        if (replyComment != null) {
            body.put("repliedId", replyComment.getReplyId());
        }
        CustomProgressDialog dialog = CustomProgressDialog.show(this, "", true, null);
        String url = ResourceConstants.REPLY + noteId + "/" + commentBean.getId() + "/reply";
        NetClient.getNetClient().CallFormBodyPostBean(url, body.toJSONString(), NetClient.Mode.POST, new CommentAllCallback2(this, dialog));
        // The target is cleared as soon as the request is sent, so the next reply goes to the main
        // comment unless another reply is picked. The hint text is not reset here.
        replyComment = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_release:
                currentUser = SPUtils.getObject(this, "user", User.class);
                // If the user is not logged in, the login screen opens under request 1001 instead
                // of sending. The text stays in the box.
                if (currentUser == null || !currentUser.isLogin()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), 1001);
                } else {
                    send();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After login the stored user is read again, but the reply is not sent automatically.
        if (requestCode == 1001) {
            userInfo = SPUtils.getObject(this, "user", User.class);
        }
    }
}
