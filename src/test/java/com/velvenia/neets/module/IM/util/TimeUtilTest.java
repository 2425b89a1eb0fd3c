/*
 * Checks how TimeUtil turns epoch seconds into text by age. The list form gives a clock time for
 * today, a single word for yesterday and a date for older times. The chat form gives the same
 * clock time for today and adds the clock time to the other two. A zero timestamp gives an empty
 * string.
 */
package com.velvenia.neets.module.IM.util;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The times of the message list and of the chat's time lines, by how long ago they were. */
public class TimeUtilTest {

    @Test
    public void timesShortenByAge() {
        // Each time is built from the current clock, so the days hold whenever the test runs.
        // Going back 400 days always lands in an earlier calendar year, since no year has more
        // than 366 days.
        Calendar today = at(0, 9, 5);
        Calendar yesterday = at(-1, 23, 59);
        Calendar lastYear = at(-400, 8, 0);
        assertEquals("", TimeUtil.getTimeStr(0));
        assertEquals("09:05", TimeUtil.getTimeStr(seconds(today)));
        assertEquals("昨天", TimeUtil.getTimeStr(seconds(yesterday)));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(lastYear.getTime()), TimeUtil.getTimeStr(seconds(lastYear)));

        assertEquals("09:05", TimeUtil.getChatTimeStr(seconds(today)));
        assertEquals("昨天 23:59", TimeUtil.getChatTimeStr(seconds(yesterday)));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(lastYear.getTime()), TimeUtil.getChatTimeStr(seconds(lastYear)));
    }

    /**
     * Shifts the current moment by the given days, then sets hour and minute, so at(-1, 23, 59) is
     * yesterday at 23:59 local time. Seconds and milliseconds keep the current clock's values,
     * which the minute-level formats ignore.
     */
    private static Calendar at(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    /**
     * Integer division drops the milliseconds, giving the whole-second unit that TimeUtil takes.
     */
    private static long seconds(Calendar calendar) {
        return calendar.getTimeInMillis() / 1000;
    }
}
