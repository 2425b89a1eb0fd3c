/*
 * Tests DateUtil's conversions between text and timestamps with the default time zone pinned to
 * Asia/Shanghai, so the expected strings hold on any machine. The zone is saved before each test
 * and restored after it.
 */
package com.velvenia.neets.util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DateUtilTest {
    private TimeZone saved;

    @Before
    public void chinaTime() {
        // The JVM default is saved first so restore() can put it back for the tests that run
        // later.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void millisecondTimestampsFormatAndBirthdayRoundTrips() {
        // 2020-01-31 08:05 in China
        String millis = "1580429100000";
        assertEquals("2020-01-31", DateUtil.timeStamp2Date(millis, "yyyy-MM-dd"));
        // A null pattern falls back to the full date and time format.
        assertEquals("2020-01-31 08:05:00", DateUtil.timeStamp2Date(millis, null));
        assertEquals("01月31日", DateUtil.getFormatTime3(millis));
        assertEquals("08:05", DateUtil.getFormatTime5(millis));
        // The literal text "null", as a missing value turned into a string, formats to "".
        assertEquals("", DateUtil.timeStamp2Date("null", "yyyy-MM-dd"));

        // The birthday picker sends seconds + "000" and shows it back through timeStamp2Date.
        String seconds = DateUtil.date2TimeStamp("1990-05-07", "yyyy-MM-dd");
        // Appending "000" turns the seconds from date2TimeStamp into the milliseconds
        // timeStamp2Date expects.
        assertEquals("1990-05-07", DateUtil.timeStamp2Date(seconds + "000", "yyyy-MM-dd"));

        long now = Long.parseLong(DateUtil.getTimeStamp());
        // getTimeStamp gives milliseconds, within a minute of the clock.
        assertTrue(Math.abs(System.currentTimeMillis() - now) < 60000);
        // getDate gives today's date in the same yyyy-MM-dd form.
        assertEquals(DateUtil.timeStamp2Date(String.valueOf(now), "yyyy-MM-dd"), DateUtil.getDate());
    }
}
