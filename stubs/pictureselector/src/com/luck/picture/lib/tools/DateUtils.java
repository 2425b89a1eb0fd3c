// Stand-in for PictureSelector's com.luck.picture.lib.tools.DateUtils: a media duration as text.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {

    /** A duration in milliseconds as minutes and seconds, "mm:ss" (e.g. 65000 is "01:05"). */
    public static String timeParse(long duration) {
        long seconds = Math.max(0, duration) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
