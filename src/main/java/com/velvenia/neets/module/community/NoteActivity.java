/*
 * Shows one note with its paged comments and lets the user act on it. onCreate works out the note
 * id from the intent, reads the stored user, builds the views and calls initData, which requests
 * the note and the first page of comments; once noteDetails holds the note, renderDetails shows
 * it. The bottom box sends either a comment on the note or, after the comment adapter's callbacks
 * have called startReply, a reply to a comment. Follow, like, delete, report and share each send
 * one request whose callback updates the screen. Actions that need an account go through signedIn,
 * which opens the login screen with request 1001, and onActivityResult reloads everything after a
 * successful login.
 */
package com.velvenia.neets.module.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.CommentsAdapter;
import com.velvenia.neets.adapter.TopicsTagAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.model.Topics;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.IInvolvedBean;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.ActionSheetDialog;
import com.velvenia.neets.widget.BottonChoicePopwindw;
import com.velvenia.neets.widget.CopyText.SelectableTextHelper;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A note (not a video note): its author, title, text, images and topics over its comments, with a
 * bar to comment, reply and like. The author may delete the note; others may report it. The note
 * comes by id ("noteId") or in the bean of the list it was opened from.
 */
public class NoteActivity extends AppCompatActivity implements View.OnClickListener {

    String TAG = "NoteActivity";
    /**
     * The result code the opener gets when the note was deleted, with the note's position.
     */
    int deleteResultCode = 103;
    /**
     * Null until readNote finds it; every request URL in this class is built from it.
     */
    String noteId;
    /**
     * Defaults to 0 when the opener sends no position.
     */
    int notePosition;
    /**
     * Read again from SPUtils by signedIn and after a login, so it reflects the latest stored
     * login; userInfo is always set to the same object.
     */
    User user;
    User userInfo;

    LRecyclerView recyclerView;
    /**
     * Wraps commentsAdapter with the note header and the loading footer; this is what the list
     * actually shows.
     */
    LRecyclerViewAdapter wrapperAdapter;
    CommentsAdapter commentsAdapter;
    /**
     * The same adapter seen as the owner of the comments' text selection.
     */
    CommentsAdapter selectableTextView;
    RecyclerView.ItemDecoration commentDecoration;
    List<NoteDetailsBean.CommentsBean> commentsList = new ArrayList<>();
    /**
     * The last comment page requested, counting from 1; updata multiplies it by pageSize to reload
     * every page loaded so far.
     */
    int pageNo = 1;
    int pageSize = 10;
    boolean isLoadMore;

    /**
     * Null until the note has loaded; until then onClick ignores the more, follow and like
     * buttons.
     */
    NoteDetailsBean noteDetails;
    CustomProgressDialog progressDialog;
    View detailsHolder;
    RelativeLayout errorLayout;
    TextView errorText;
    View imageLayout;
    View commentLayout;
    WebView webView;
    /**
     * The note's image addresses in order, rebuilt by renderDetails, sent to the image page as a
     * JSON array, and read by share for its first entry.
     */
    List<String> imageUrls = new ArrayList<>();
    boolean isShowingImages;
    private TextView titleView;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;
    private CircleImageView avatarView;
    private ImageView likeIcon;
    private TextView likeCountView;
    private TextView commentCountView;
    private RecyclerView topicsView;
    private View moreView;

    /**
     * Relation of the user to the author: -1 self, 0 none, 1 following, 2 followed by, 3 both.
     */
    int relationType = 0;
    /**
     * 1 while the user follows the author, as the follow button shows it.
     */
    int followState = 0;
    TextView followView;

    View bottomLayout;
    EditText commentEdit;
    View replyLayout;
    TextView replyView;
    private TextView sendView;
    /**
     * Drafts of the reply box (0) and of a comment on the note (1), kept while the list scrolls.
     */
    String[] draftTexts = new String[]{"", ""};
    /**
     * Reply ids: 0 the comment whose reply waits unsent, 1 the comment being replied to.
     */
    String[] commentIds = new String[]{"", ""};
    String commentDraft = "";
    List<String> commentCache = new ArrayList<>();
    boolean isReply;
    boolean isInputHidden = true;
    boolean keyboardShowing;
    /**
     * The comment and the reply under it that the reply box answers; subCommentId is the id of
     * that reply.
     */
    NoteDetailsBean.CommentsBean commentsBean;
    NoteDetailsBean.CommentsBean.SubCommentsInfo repliedSubComment;
    String subCommentId = "";
    String replyContent = "";
    NoteDetailsBean.CommentsBean selectedComment;
    NoteDetailsBean.CommentsBean.SubCommentsInfo selectedReply;
    SelectableTextHelper popupHelper;

    BottonChoicePopwindw choicePopWindow;
    String reportContent = "";
    int reportType = 0;
    SharePopWindow sharePopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        StatusBarUtil2.myStatusBar(this);
        // Keeps the keyboard closed when the screen opens, even though the comment box is on
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The id must be known before initData builds its URLs.
        readNote(getIntent());
        user = SPUtils.getObject(this, "user", User.class);
        userInfo = user;
        initView();
        initData();
    }

    /**
     * The note's id, from whichever list bean the note was opened with.
     */
    private void readNote(Intent intent) {
        // A noteId extra wins, and the list beans are checked only when it is absent.
        notePosition = intent.getIntExtra("position", 0);
        noteId = intent.getStringExtra("noteId");
        Bundle extras = intent.getExtras();
        // With no id extra and no extras at all, noteId stays null.
        if (noteId != null || extras == null) {
            return;
        }
        // Each key is tried in turn and the first one present decides; each cast requires its key
        // to hold the type shown.
        Object bean;
        if ((bean = extras.getSerializable("listBean")) != null) {
            noteId = ((PostBean.ListBean) bean).getId() + "";
        } else if ((bean = extras.getParcelable("MynotesBean")) != null) {
            noteId = ((MyNoteBean.NotesBean) bean).getId() + "";
        } else if ((bean = extras.getSerializable("IInvolvedBean")) != null) {
            noteId = ((IInvolvedBean.NotesBean) bean).getId() + "";
        } else if ((bean = extras.getSerializable("customBean")) != null) {
            noteId = ((TopicHomeBean.CustomModules.Customs) bean).resourceId + "";
        } else if ((bean = extras.getSerializable("listBeanInfo")) != null) {
            LikesBean.ListBean like = (LikesBean.ListBean) bean;
            // A like notice with msgType 2 points at its noteId; every other type uses its
            // resourceId.
            noteId = (like.getMsgType() == 2 ? like.getNoteId() : like.getResourceId()) + "";
        } else if ((bean = extras.getSerializable("notesBean")) != null) {
            // This key may hold a topic home note, whose id is a field, or a community home note
            // bean, read through its getter.
            noteId = (bean instanceof TopicHomeBean.Notes ? ((TopicHomeBean.Notes) bean).id
                    : ((CommunityHomeBean.NoteModulesBean.NotesBean) bean).getId()) + "";
        } else if ((bean = extras.getParcelable("topicsBean")) != null) {
            noteId = ((CommunityHomeBean.TopicModulesBean.TopicsBean) bean).getId() + "";
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        // Back, more, send, like, follow and avatar clicks all go to onClick, which branches on
        // the view id.
        findViewById(R.id.img_back).setOnClickListener(this);
        moreView = findViewById(R.id.img_more);
        moreView.setOnClickListener(this);
        recyclerView = findViewById(R.id.mRecyclerView);
        errorLayout = findViewById(R.id.net_error_layout);
        errorText = findViewById(R.id.tv_error);
        bottomLayout = findViewById(R.id.bottom_layout);
        commentEdit = findViewById(R.id.ed_pl);
        replyLayout = findViewById(R.id.rl_reply);
        replyView = findViewById(R.id.tv_reply);
        sendView = findViewById(R.id.tv_release);
        likeIcon = findViewById(R.id.my_laud);
        likeCountView = findViewById(R.id.tv_laud);
        sendView.setOnClickListener(this);
        findViewById(R.id.layout_like).setOnClickListener(this);
        commentEdit.setOnClickListener(new NoteEditClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list so it gets the list's layout parameters, but not attached; it
        // becomes the wrapper's header below.
        detailsHolder = LayoutInflater.from(this).inflate(R.layout.note_details_header, recyclerView, false);
        titleView = detailsHolder.findViewById(R.id.tv_title);
        avatarView = detailsHolder.findViewById(R.id.userImageView);
        nameView = detailsHolder.findViewById(R.id.tv_name);
        timeView = detailsHolder.findViewById(R.id.tv_time);
        followView = detailsHolder.findViewById(R.id.tv_follow);
        contentView = detailsHolder.findViewById(R.id.tv_content);
        imageLayout = detailsHolder.findViewById(R.id.image_layout);
        webView = detailsHolder.findViewById(R.id.webView);
        topicsView = detailsHolder.findViewById(R.id.topicsView);
        commentLayout = detailsHolder.findViewById(R.id.comment_layout);
        commentCountView = detailsHolder.findViewById(R.id.tv_comment_count);
        followView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        // JavaScript lets the image page receive showImages and call openImage through the
        // imagelistener bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this), "imagelistener");
        webView.setWebViewClient(new ImagesPageClient());
        // Topics scroll sideways under the note.
        topicsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        commentsAdapter = new CommentsAdapter(this, getSupportFragmentManager());
        selectableTextView = commentsAdapter;
        // The comment list calls back here in three cases: two aim the comment box at a comment,
        // and one opens the full list of replies.
        commentsAdapter.setShowEditText(new CommentsAdapter.showEditText() {
            @Override
            public void showEditTextView(String name, String commentId, int position, NoteDetailsBean.CommentsBean.SubCommentsInfo subCommentsInfo) {
                // A position beyond the loaded comments gives no comment bean, and the reply then
                // goes to the commentId the adapter passed. For example, position 5 with 3
                // comments loaded falls back this way.
                commentsBean = position < commentsList.size() ? commentsList.get(position) : null;
                repliedSubComment = subCommentsInfo;
                // An empty subCommentId marks a reply to the comment itself rather than to one of
                // its replies.
                subCommentId = subCommentsInfo == null ? "" : subCommentsInfo.getId();
                startReply(name, commentsBean == null ? commentId : commentsBean.getId() + "");
            }

            @Override
            public void showAllComment(String name, String commentId) {
                // CommentAllActivity gets both the note id and the comment id.
                startActivity(new Intent(NoteActivity.this, CommentAllActivity.class)
                        .putExtra("noteId", noteId).putExtra("commentId", commentId));
            }

            @Override
            public void showTextContet(String name, String note, String commentId) {
                // Both are cleared so that send adds no repliedId and the reply goes to the
                // comment id given.
                commentsBean = null;
                repliedSubComment = null;
                startReply(name, commentId);
            }
        });
        commentDecoration = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.delive_height_home)
                .setColorResource(R.color.community_line)
                .build();
        recyclerView.addItemDecoration(commentDecoration);
        wrapperAdapter = new LRecyclerViewAdapter(commentsAdapter);
        // The note's details scroll together with the comments as the wrapper's header.
        wrapperAdapter.addHeaderView(detailsHolder);
        recyclerView.setAdapter(wrapperAdapter);
        // Only load-more is used; the note is reloaded through initData, not by pulling down.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnLoadMoreListener(new NoteLoadMoreListener(this));
        recyclerView.setOnNetWorkErrorListener(new NoteNetErrorListener(this));
        recyclerView.addOnScrollListener(new NoteScrollListener(this, (RelativeLayout) bottomLayout));
    }

    /**
     * Aims the comment box at a comment: the next send replies to it.
     */
    private void startReply(String name, String commentId) {
        // send reads isReply and commentIds[1] to choose the reply URL over a plain comment.
        isReply = true;
        commentIds[1] = commentId;
        replyLayout.setVisibility(View.VISIBLE);
        replyView.setText("回复 " + name);
        commentEdit.setHint("回复 " + name);
        commentEdit.requestFocus();
    }

    /**
     * Loads the note and, from page 1, its comments.
     */
    final void initData() {
        // Shown on every load, including the reload after a login.
        progressDialog = CustomProgressDialog.show(this, "", true, null);
        // Paging restarts and the old comments are dropped before page 1 is requested again, so a
        // reload does not append to the previous list.
        pageNo = 1;
        isLoadMore = false;
        commentsList.clear();
        String url = ResourceConstants.COMMUNITYTEST + "/community/v3/notes/" + noteId;
        // The note and the first comment page are requested together, so their answers may arrive
        // in either order.
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new NoteDetailActivity(this));
        DataLoad();
    }

    /**
     * Loads the page pageNo of the comments; NoteDetailsTask adds it to the list.
     */
    final void DataLoad() {
        // Reads pageNo and pageSize at call time: for page 2 with 10 per page the query is
        // pageNo=2&pageSize=10. Whoever wants the next page must raise pageNo first.
        String url = ResourceConstants.COMMUNITYTEST + "/community/v3/notes/" + noteId + "/comments?pageNo=" + pageNo + "&pageSize=" + pageSize;
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new NoteDataCallback(this));
    }

    /**
     * Reloads all comments shown so far, after one was sent; NoteCommentsRunnable replaces the list.
     */
    final void updata() {
        // Asks for one page as large as everything loaded so far. With pageNo 3 and pageSize 10,
        // it requests page 1 with 30 comments, so a new comment appears without losing the loaded
        // pages.
        String url = ResourceConstants.COMMUNITYTEST + "/community/v3/notes/" + noteId + "/comments?pageNo=1&pageSize=" + pageNo * pageSize;
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new NoteCommentsCallback(this));
    }

    /**
     * Shows the follow button as following or not when the relation is known, or unknown (false).
     */
    final void updata(boolean followed) {
        updateFollowState(followed);
    }

    final void updateFollowState(boolean followed) {
        // follow reads followState: 1 sends the cancel request, and anything else sends a follow.
        followState = followed ? 1 : 0;
        followView.setText(followed ? "已关注" : "+ 关注");
        // The selected state lets the button's drawables show it as followed.
        followView.setSelected(followed);
    }

    /**
     * While a follow request runs, the follow button can't be pressed again.
     */
    static void setLoading(NoteActivity activity, boolean loading) {
        // A caller that passes true must pass false when the request ends, or the button stays
        // disabled.
        activity.followView.setEnabled(!loading);
    }

    /**
     * Shows the note that CommentDetailsRunnable stored.
     */
    final void renderDetails() {
        // noteDetails must be set before this runs; it runs again after each like change.
        NoteDetailsBean note = noteDetails;
        titleView.setText(note.getTitle());
        // The title row is hidden when the title is null or empty.
        titleView.setVisibility(TextUtils.isEmpty(note.getTitle()) ? View.GONE : View.VISIBLE);
        nameView.setText(note.getUpdateUserName());
        timeView.setText(note.getNoteTime());
        contentView.setText(note.getContent());
        GlideCacheUtil.getInstance().loadAvter(this, note.getAvter(), avatarView);
        // Only a liked value of 1 shows the filled icon.
        likeIcon.setImageResource(note.getLiked() == 1 ? R.mipmap.icon_liked_new : R.mipmap.icon_like_new);
        likeCountView.setText(note.getLikeCount() + "");
        commentCountView.setText("评论 " + note.getCommentCount());
        // Cleared first so that a second render does not repeat the images.
        imageUrls.clear();
        if (note.getImageList() != null) {
            for (NoteDetailsBean.ImageListBean image : note.getImageList()) {
                imageUrls.add(image.getImageUrl());
            }
        }
        imageLayout.setVisibility(imageUrls.isEmpty() ? View.GONE : View.VISIBLE);
        // A note without topics still gets an adapter, over an empty list.
        List<Topics> topics = note.getTopicList() == null ? new ArrayList<Topics>() : note.getTopicList();
        topicsView.setAdapter(new TopicsTagAdapter(this, topics));
        // The reader counts as the author only when signed in and the stored alias id equals the
        // note's updateUserId.
        boolean mine = user != null && user.isLogin() && TextUtils.equals(user.getAliasId(), note.getUpdateUserId());
        followView.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The relationship is requested only for a signed-in reader who is not the author. A
        // signed-out reader still sees the follow button, and tapping it leads to the login
        // screen.
        if (!mine && user != null && user.isLogin()) {
            String url = ResourceConstants.RELATIONSHIP + note.getUpdateUserId() + "/relationship";
            NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new FollowRelationCallback(this));
        }
    }

    /**
     * The image page asks for the note's images once it has loaded.
     */
    private class ImagesPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs each time a page finishes loading in the WebView, passing the current imageUrls
            // to the page's showImages as a JSON array of strings.
            view.loadUrl("javascript:showImages(" + JSON.toJSONString(imageUrls) + ")");
        }
    }

    /**
     * What the image page may call: a tap on the image at a position opens the image pager.
     */
    public static class JsInterface {
        final NoteActivity noteActivity;

        JsInterface(NoteActivity noteActivity) {
            this.noteActivity = noteActivity;
        }

        /**
         * The page calls this on a WebView background thread, so the work is posted to the UI
         * thread; the position arrives as a string.
         */
        @JavascriptInterface
        public void openImage(String position) {
            noteActivity.runOnUiThread(new ImageSaveRunnable(this, position));
        }
    }

    /**
     * The image pager reads the images' addresses from imageUrls; nothing more to prepare.
     */
    final void initImageLoader() {
    }

    /**
     * Reads the login again on each call, so a login made elsewhere counts. When signed out, it
     * opens the login screen for request 1001 and returns false, and the tapped action is not
     * carried out.
     */
    private boolean signedIn() {
        user = SPUtils.getObject(this, "user", User.class);
        userInfo = user;
        if (user != null && user.isLogin()) {
            return true;
        }
        startActivityForResult(new Intent(this, NewLoginActivity.class), 1001);
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // noteDetails is checked first, so the login screen opens only once the note has
                // loaded.
                if (noteDetails != null && signedIn()) {
                    showMoreMenu();
                }
                break;
            case R.id.tv_follow:
                if (noteDetails != null && signedIn()) {
                    follow();
                }
                break;
            case R.id.userImageView:
                if (noteDetails != null) {
                    // The author's profile opens without a login.
                    IntentJump.goOthersInfoAcitviy(this, noteDetails.getUpdateUserId(), noteDetails.getAvter(), noteDetails.getUpdateUserName());
                }
                break;
            case R.id.layout_like:
                if (noteDetails != null && signedIn()) {
                    like();
                }
                break;
            case R.id.tv_release:
                // Sending needs only a login, not the loaded note.
                if (signedIn()) {
                    send();
                }
                break;
        }
    }

    private void showMoreMenu() {
        ActionSheetDialog sheet = new ActionSheetDialog(this).builder().setTitle(null)
                .setCancelable(true).setCanceledOnTouchOutside(true);
        // user is non-null here because signedIn passed. The author gets only delete; other
        // readers get share and report.
        if (TextUtils.equals(user.getAliasId(), noteDetails.getUpdateUserId())) {
            sheet.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, which -> deleteNote());
        } else {
            sheet.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, which -> share());
            sheet.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red, new ReportSheetListener(this));
        }
        sheet.show();
    }

    final void deleteNote() {
        // The note is deleted with a DELETE on the REPLY base plus the note id.
        NetClient.getNetClient().CallFormBody(ResourceConstants.REPLY + noteId, null, NetClient.Mode.DELETE, new DeleteNoteCallback(this));
    }

    private void follow() {
        // The button is disabled before either request goes out.
        setLoading(this, true);
        String url = ResourceConstants.RELATIONSHIP + noteDetails.getUpdateUserId();
        // followState 1 sends a PUT to cancel-follow; any other value sends a POST to follow.
        if (followState == 1) {
            NetClient.getNetClient().CallFormBody(url + "/cancel-follow", null, NetClient.Mode.PUT, new NoteActivityCallback(this));
        } else {
            NetClient.getNetClient().CallFormBody(url + "/follow", null, NetClient.Mode.POST, new FollowAuthorCallback(this));
        }
    }

    private void like() {
        // A liked value of 1 sends DELETE to unlike, and anything else sends POST to like; the
        // callback receives the state the note should reach.
        boolean liked = noteDetails.getLiked() == 1;
        String url = ResourceConstants.NOTELIKECARD + "/" + noteId;
        NetClient.getNetClient().CallFormBody(url, null, liked ? NetClient.Mode.DELETE : NetClient.Mode.POST, new LikeCallback(!liked));
    }

    /**
     * The reply of a like or unlike: on success the note's like shows the new state.
     */
    private class LikeCallback implements NetClient.MyCallBack {
        final boolean like;

        LikeCallback(boolean like) {
            this.like = like;
        }

        @Override
        public void onFailure(int code) {
            // On a failure the note keeps its old like state.
            runOnUiThread(() -> ToastUitl.showShort("当前网络不稳定"));
        }

        @Override
        public void onResponse(String json) {
            runOnUiThread(() -> {
                if (JSONUtils.JSONExtension(json)) {
                    return;
                }
                // For example, a note with liked 1 and 5 likes shows liked 0 and 4 likes once the
                // DELETE succeeds. renderDetails then redraws the whole header, which for a
                // signed-in reader who is not the author also requests the relationship again.
                noteDetails.setLiked(like ? 1 : 0);
                noteDetails.setLikeCount(noteDetails.getLikeCount() + (like ? 1 : -1));
                renderDetails();
            });
        }
    }

    /**
     * Sends the text of the comment box: a reply to the chosen comment, or a comment on the note.
     */
    private void send() {
        String content = commentEdit.getText().toString().trim();
        // Text made only of spaces is empty after trim, so nothing is sent and no dialog opens.
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showShort("请输入内容");
            return;
        }
        CustomProgressDialog dialog = CustomProgressDialog.show(this, "", true, null);
        JSONObject body = new JSONObject();
        body.put("content", content);
        // A reply needs both isReply and a target comment id; without the id, the text goes out as
        // a comment on the note.
        if (isReply && !TextUtils.isEmpty(commentIds[1])) {
            replyContent = content;
            if (repliedSubComment != null) {
                // repliedId names the reply being answered when the box was opened on a reply
                // rather than on the comment itself.
                body.put("repliedId", repliedSubComment.getReplyId());
            }
            String url = ResourceConstants.REPLY + noteId + "/" + commentIds[1] + "/reply";
            // The body is the JSON text of the object, and the dialog opened above is handed to
            // the callback.
            NetClient.getNetClient().CallFormBodyPostBean(url, body.toJSONString(), NetClient.Mode.POST, new NoteResponseCallback(this, dialog));
        } else {
            String url = ResourceConstants.REPLY + noteId + "/comments";
            NetClient.getNetClient().CallFormBodyPostBean(url, body.toJSONString(), NetClient.Mode.POST, new CommentPostCallback(this, dialog));
        }
        // The reply banner is hidden as soon as the request is sent, before any answer; isReply
        // and commentIds are left unchanged here.
        replyLayout.setVisibility(View.GONE);
    }

    /**
     * Reports the note with the reasons the report popup gathered.
     */
    final void feedback() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("resourceId", noteId);
        // feedbackType is always 0 here; reasonFlag and reason come from reportType and
        // reportContent.
        map.put("feedbackType", 0);
        map.put("reasonFlag", reportType);
        map.put("reason", reportContent);
        NetClient.getNetClient().CallFormBodyPost(ResourceConstants.FEEDBACK, map, new NoteReportCallback(this));
    }

    private void share() {
        // The link is the REPLY base plus the note id. The first image address is passed along
        // with the title and content, or null when the note has no images.
        sharePopWindow = new SharePopWindow(this, ResourceConstants.REPLY + noteId, noteDetails.getTitle(),
                noteDetails.getContent(), imageUrls.isEmpty() ? null : imageUrls.get(0), null, "1");
        sharePopWindow.setOnCompleteListener(new ShareCompleteListener(this));
        // The popup is anchored to the bottom of the frame layout.
        sharePopWindow.showAtLocation((View) findViewById(R.id.frame_layout), android.view.Gravity.BOTTOM, 0, 0);
    }

    /**
     * A share went out: the server counts it.
     */
    final void onShareCompleted() {
        String url = ResourceConstants.COMMUNITYTEST + "/community/note/share/" + noteId;
        // A POST with no body.
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new NoteCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is the login screen opened by signedIn. The stored user is read whatever
        // the result code, and only a successful login reloads the note and its comments.
        if (requestCode == 1001) {
            user = SPUtils.getObject(this, "user", User.class);
            userInfo = user;
            if (user != null && user.isLogin()) {
                initData();
            }
        } else if (requestCode == 201 && resultCode == RESULT_OK) {
            updata();
        }
    }
}
