/*
 * Tests the two keyword histories kept in SharedPreferences on the Robolectric application
 * context. The search history is a JSON array under "Info", stored oldest first, and a repeated
 * keyword moves to its end. The topic history is returned newest first, and a repeat moves to the
 * front. Each history has its own delete.
 */
package com.velvenia.neets.util;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HistoricalSearchInfoUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aRepeatedSearchMovesToTheNewestEndOnce() throws Exception {
        HistoricalSearchInfoUtil.saveInfo(context, "鬼怪");
        HistoricalSearchInfoUtil.saveInfo(context, "顶楼");
        HistoricalSearchInfoUtil.saveInfo(context, "鬼怪");
        // Reads the stored text directly and parses it as an array of objects carrying "Value".
        JSONArray stored = new JSONArray(SPUtils.readString(context, "Info"));
        assertEquals(2, stored.length());
        // Index 0 holds the oldest entry; the repeated keyword was taken out of its old place and
        // appended.
        assertEquals("顶楼", stored.getJSONObject(0).getString("Value"));
        assertEquals("鬼怪", stored.getJSONObject(1).getString("Value"));

        HistoricalSearchInfoUtil.deleteinfo(context);
        // After deleteinfo the key reads as an empty string.
        assertTrue(SPUtils.readString(context, "Info").isEmpty());
    }

    @Test
    public void topicHistoryKeepsTheNewestFirstWithoutRepeats() {
        HistoricalSearchInfoUtil.saveTopicHistory(context, "爱的迫降");
        HistoricalSearchInfoUtil.saveTopicHistory(context, "顶楼");
        HistoricalSearchInfoUtil.saveTopicHistory(context, "爱的迫降");
        // The repeated topic was saved last, so it comes first, and only once.
        assertEquals(Arrays.asList("爱的迫降", "顶楼"), HistoricalSearchInfoUtil.getTopicHistory(context));

        HistoricalSearchInfoUtil.delectTopicHistory(context);
        // After delectTopicHistory the list is empty, not null.
        assertTrue(HistoricalSearchInfoUtil.getTopicHistory(context).isEmpty());
    }
}
