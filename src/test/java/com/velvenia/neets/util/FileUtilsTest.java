/*
 * Checks how a file path is split into a name and an extension, and MD5Utils' hex digest.
 */
package com.velvenia.neets.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FileUtilsTest {

    @Test
    public void uploadKeyPartsOfAFilePath() {
        // The upload key is md5(name) + extension, as the qiniu upload builds it.
        String fileName = FileUtils.splitFileName("/sdcard/DCIM/clip.01.mp4");
        assertEquals("clip.01.mp4", fileName);
        // Index 0 is the text before the last dot, index 1 is the extension from that dot; a name
        // with no dot has "" as its extension.
        assertEquals("clip.01", FileUtils.SplitName(fileName, 0));
        assertEquals(".mp4", FileUtils.SplitName(fileName, 1));
        assertEquals("", FileUtils.SplitName("README", 1));
        // The known lowercase 32-digit digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.MD5("abc"));
    }
}
