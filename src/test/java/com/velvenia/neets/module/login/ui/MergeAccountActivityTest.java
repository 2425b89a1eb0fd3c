/*
 * Checks the merge offered when an account known only by WeChat binds a phone that another account
 * already owns. After the SMS code, the merge screen lists both accounts. Choosing the phone
 * account keeps it, gives it the unionid and the notes of the other, removes the WeChat account
 * and finishes both screens.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.util.CacheManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.TestSupport.start;
import static com.velvenia.neets.module.login.ui.LoginScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Binding the phone of another account offers to merge the two. */
@RunWith(RobolectricTestRunner.class)
public class MergeAccountActivityTest {

    @Test
    public void theChosenAccountKeepsBothSignInsAndTheOtherIsClosed() {
        // The signed-in account has only a unionid and 2 notes, and the phone owner has 3, so a
        // merge that adds them gives 5.
        signedIn("u-merge-wx", "", "wxunion-merge").addProperty("noteCount", 2);
        JsonObject phoneAccount = account("u-merge-ph", "13933330002", "");
        phoneAccount.addProperty("noteCount", 3);
        BindPhoneActivity bind = start(BindPhoneActivity.class, flow(BindPhoneActivity.class, LoginFlow.Bind_Phone));
        type(bind, R.id.phone_et, "13933330002");
        click(bind, R.id.next);
        InputSmsCodeActivity sms = next(InputSmsCodeActivity.class);
        enterCode(sms, smsCode("13933330002"));

        MergeAccountActivity merge = next(MergeAccountActivity.class);
        // The second account's name is filled in later, so the fields are read only once it has
        // arrived.
        TestSupport.waitFor("accounts shown", () -> merge.tvPhone2.getText().length() > 0);
        assertEquals("用户u-merge-wx", merge.tvPhone.getText().toString());
        assertEquals("2个", merge.tvNoteContent.getText().toString());
        assertEquals("用户u-merge-ph", merge.tvPhone2.getText().toString());
        // Tapping the second account's image reveals its select button; tapping that button starts
        // the merge and shows the in-progress text.
        click(merge, R.id.iamge_anim2);
        assertEquals(View.VISIBLE, merge.tvSelect2.getVisibility());
        click(merge, R.id.tv_select2);
        assertEquals("处理中", merge.alert2.getText().toString());

        // After the merge the cached user is the phone account, and it holds both the phone and
        // the unionid.
        TestSupport.waitFor("merged", () -> "u-merge-ph".equals(CacheManagerUtil.getinstance().getUserId())
                && "13933330002".equals(CacheManagerUtil.getinstance().getUserPhone()));
        assertEquals("wxunion-merge", CacheManagerUtil.getinstance().getUnionid());
        // The unchosen account is gone from the backend users, and its notes are counted into the
        // kept one: 3 + 2 = 5.
        assertNull(store.find("users", "aliasId", "u-merge-wx"));
        assertEquals(5, phoneAccount.get("noteCount").getAsInt());
        assertTrue(merge.isFinishing());
        assertTrue(bind.isFinishing());
    }
}
