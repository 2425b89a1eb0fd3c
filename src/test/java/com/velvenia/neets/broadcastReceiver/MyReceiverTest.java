/*
 * Sends JPush-style broadcasts to the app and checks what follows. An opened notification should
 * start MainFrameActivity with the flag and video id taken from the extra's nested JSON, and set
 * StatisticsPresenter.SPM to push. Received messages should be counted in SPUtils, and only one
 * that arrives while MainFrameActivity.isForeground is true is forwarded by a local broadcast.
 * push() runs the main looper after broadcasting, so the receiver's work is done before the
 * asserts.
 */
package com.velvenia.neets.broadcastReceiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String action, String extra) {
        Intent intent = new Intent(action);
        // Every push carries the extra JSON and the fixed message "hello", which the forwarded
        // broadcast is expected to repeat.
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        intent.putExtra("cn.jpush.android.MESSAGE", "hello");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationOpensItsPage() {
        // The extra holds flag "1" and a param string that is itself JSON with id "42". These are
        // expected back as FLG and VideoId.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"flag\":\"1\",\"param\":\"{\\\"id\\\":\\\"42\\\",\\\"title\\\":\\\"Signal\\\"}\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainFrameActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("FLG"));
        assertEquals("42", opened.getStringExtra("VideoId"));
        assertEquals("push", StatisticsPresenter.SPM);
    }

    @Test
    public void messagesCountAndReachTheForegroundMainPage() {
        List<String> forwarded = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwarded.add(intent.getStringExtra("message") + " " + intent.getStringExtra("extras"));
            }
        }, new IntentFilter(MainFrameActivity.MESSAGE_RECEIVED_ACTION));

        // The foreground flag is static, so it is set before each push and reset afterwards,
        // leaving it false for other tests.
        MainFrameActivity.isForeground = false;
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"msgType\":\"0\"}");
        MainFrameActivity.isForeground = true;
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"msgType\":\"0\"}");
        MainFrameActivity.isForeground = false;

        // Both messages count, giving 2, while only the second, sent while the flag was true, is
        // forwarded as "hello" followed by its extras.
        assertEquals(2, SPUtils.get(app, "msgTypeNum", 0));
        assertEquals(true, SPUtils.get(app, "isHasNewMsg", false));
        assertEquals("[hello {\"msgType\":\"0\"}]", forwarded.toString());
    }
}
