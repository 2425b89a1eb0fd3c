/*
 * Exercises the note screen under Robolectric, with each test signing a user in or out first. The
 * tests cover loading a note and paging its comments, a failed page load, replying to a reply, and
 * liking and commenting. They also cover reporting with multi-choice reasons, deleting as the
 * author, a missing note, and a like while signed out. Most tests enter through open(), which
 * returns only once noteDetails is set, and then wait on commentsList sizes. Store contents are
 * checked through the shared store and CommunityRoutesAccess rather than only on screen.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.model.communitybean.PostBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A note shows its content and comments; the user likes it, comments, replies, reports it. */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    /**
     * Starts NoteActivity for a note id and blocks until noteDetails is loaded, so callers can
     * read the header at once; comments may still be loading and need their own wait.
     */
    private static NoteActivity open(String noteId) {
        NoteActivity screen = start(NoteActivity.class, new Intent().putExtra("noteId", noteId));
        TestSupport.waitFor("note", () -> screen.noteDetails != null);
        return screen;
    }

    @Test
    public void showsTheNoteAndPagesItsComments() {
        signIn("u10001");
        NoteActivity screen = open("101");
        // The first page holds 10 comments; scrolling to the end loads the next page, which brings
        // note 101 to 12.
        TestSupport.waitFor("comments", () -> screen.commentsList.size() == 10);
        assertTrue(texts(screen.detailsHolder).contains("我心中的韩剧TOP3"));
        assertTrue(texts(screen.detailsHolder).contains("#韩剧推荐"));
        scrollToEnd(screen.recyclerView);
        TestSupport.waitFor("second page", () -> screen.commentsList.size() == 12);
    }

    @Test
    public void aPageOfCommentsThatFailsToLoadOffersToTryAgain() {
        signIn("u10001");
        NoteActivity screen = open("101");
        LRecyclerView list = screen.recyclerView;
        TestSupport.waitFor("comments", () -> screen.commentsList.size() == 10);
        // the next page's request fails, as with the network down
        list.setOnLoadMoreListener(() -> new NoteDataCallback(screen).onFailure(-1));
        scrollToEnd(list);
        // The last adapter row is the load-more footer, and after the failure its texts must be
        // just the retry prompt.
        assertEquals("[网络不给力啊，点击再试一次吧]", texts(row(list, list.getAdapter().getItemCount() - 1)).toString());
    }

    @Test
    public void aReplyToAReplyAnswersItsAuthor() {
        signIn("u10001");
        NoteActivity screen = open("101");
        TestSupport.waitFor("comments", () -> screen.commentsList.size() == 10);
        // Both pages are loaded and the list is scrolled to the end so the target comment's row,
        // the 12th item, is laid out before row() looks it up.
        scrollToEnd(screen.recyclerView);
        TestSupport.waitFor("second page", () -> screen.commentsList.size() == 12);
        scrollToEnd(screen.recyclerView);
        RecyclerView replies = row(screen.recyclerView, "评论1：同意，太好看了").findViewById(R.id.subComments_list);
        click(row(replies, 0).findViewById(R.id.rl_layout));
        screen.commentEdit.setText("谢谢");
        click(screen.findViewById(R.id.tv_release));
        // isReply drops back to false once the send completes, which marks the end of the reply.
        TestSupport.waitFor("replied", () -> !screen.isReply);
        // Index 11 is the comment that was replied under; its third sub-comment (index 2) is the
        // new reply and must point at u10002.
        assertEquals("u10002", screen.commentsList.get(11).getSubComments().get(2).getRepliedId());
    }

    @Test
    public void likesCommentsAndRepliesAsTheUser() {
        signIn("u10001");
        // Note 102 starts with no likes and no comments in this test, so the like count becomes 1
        // and the first comment sent is index 0.
        NoteActivity screen = open("102");
        click(screen.findViewById(R.id.layout_like));
        TestSupport.waitFor("liked", () -> "1".equals(text((TextView) screen.findViewById(R.id.tv_laud))));
        assertTrue(CommunityRoutesAccess.likedBy("102", "u10001"));

        screen.commentEdit.setText("写得真好");
        click(screen.findViewById(R.id.tv_release));
        TestSupport.waitFor("comment shown", () -> screen.commentsList.size() == 1
                && "写得真好".equals(screen.commentsList.get(0).getContent()));

        // Tapping a comment, even one's own, turns the next send into a reply, with the hint
        // naming the comment's author.
        click(row(screen.recyclerView, "写得真好").findViewById(R.id.tv_content));
        assertEquals("回复 追剧小王", screen.commentEdit.getHint().toString());
        screen.commentEdit.setText("自己回一句");
        click(screen.findViewById(R.id.tv_release));
        // The reply is checked only in the store, matched by its content and by a commentId equal
        // to the new comment's id.
        TestSupport.waitFor("reply stored", () -> !store.filter("community_comments",
                c -> c.get("content").getAsString().equals("自己回一句")
                        && c.get("commentId").getAsLong() == screen.commentsList.get(0).getId()).isEmpty());
    }

    @Test
    public void theAuthorDeletesTheNoteAndOthersReportIt() {
        signIn("u10001");
        // This screen is opened from a list item instead of a note id; bean() fills in nothing but
        // the id.
        NoteActivity other = start(NoteActivity.class, new Intent().putExtra("listBean", bean(103)));
        TestSupport.waitFor("note", () -> other.noteDetails != null);
        // The first and fifth reason flags are set; the store must then hold a feedback for note
        // 103 with reasonFlag 9 and the two reason texts joined by a comma.
        new FeedbackChoiceListener(new ReportSheetListener(other)).BottonChoiceClick(true, false, false, false, true, false);
        TestSupport.waitFor("reported", () -> !store.filter("community_feedbacks",
                f -> f.has("resourceId") && f.get("resourceId").getAsString().equals("103") && f.get("reasonFlag").getAsInt() == 9
                        && f.get("reason").getAsString().equals("引起不适,广告传销")).isEmpty());

        // As u10002 the note can be deleted; the position 4 passed in the intent must come back in
        // the result intent, and the note must leave search_notes.
        signIn("u10002");
        NoteActivity own = start(NoteActivity.class, new Intent().putExtra("noteId", "103").putExtra("position", 4));
        TestSupport.waitFor("note", () -> own.noteDetails != null);
        own.deleteNote();
        TestSupport.waitFor("closed", own::isFinishing);
        assertEquals(4, shadowOf(own).getResultIntent().getIntExtra("position", -1));
        assertTrue(store.filter("search_notes", n -> n.get("id").getAsInt() == 103).isEmpty());
        // The feedback stored earlier remains after the note is deleted.
        assertFalse(store.filter("community_feedbacks", f -> true).isEmpty());
    }

    @Test
    public void aDeletedNoteShowsTheServersMessageAndSignedOutLikesAskToSignIn() {
        // Signed out, note 999999 does not exist and the error layout shows the server's message.
        signOut();
        NoteActivity gone = start(NoteActivity.class, new Intent().putExtra("noteId", "999999"));
        TestSupport.waitFor("message", () -> gone.errorLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals("该内容已被删除", text(gone.errorText));

        NoteActivity note = open("104");
        click(note.findViewById(R.id.layout_like));
        // A like while signed out opens the login screen, and no like is stored for the user.
        next(com.velvenia.neets.module.login.ui.NewLoginActivity.class);
        assertFalse(CommunityRoutesAccess.likedBy("104", "u10001"));
    }

    @Test
    public void reportsOfTheNoteAndOfACommentThatTheServerRefusesTellTheUser() {
        signIn("u10001");
        NoteActivity screen = open("101");
        // Toasts are counted from this baseline, so earlier toasts do not matter; each refused
        // report must add exactly one, and the last one is the network message.
        int shown = ShadowToast.shownToastCount();
        screen.feedback();
        TestSupport.waitFor("note report refused", () -> ShadowToast.shownToastCount() == shown + 1);
        ReflectionHelpers.callInstanceMethod(screen.commentsAdapter, "reportComment", ReflectionHelpers.ClassParameter.from(int.class, 1001));
        TestSupport.waitFor("comment report refused", () -> ShadowToast.shownToastCount() == shown + 2);
        assertEquals("当前网络不稳定", lastToast());
    }

    /**
     * Builds a list item carrying only an id, for starting the screen through the listBean extra.
     */
    private static PostBean.ListBean bean(int id) {
        PostBean.ListBean bean = new PostBean.ListBean();
        bean.setId(id);
        return bean;
    }
}
