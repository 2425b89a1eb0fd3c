/*
 * Tests StringUtil's null-safe checks. isEmpty also treats blank text as empty, while the texts
 * "null" and "0" count as filled. isEquals compares two values, either of which may be null.
 * removeWhiteSpaces strips the spaces from grouped phone digits.
 */
package com.velvenia.neets.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilTest {

    @Test
    public void emptinessEqualityAndPhoneSpaces() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        // Text of spaces only counts as empty.
        assertTrue(StringUtil.isEmpty("  "));
        assertFalse(StringUtil.isNotEmpty(" "));
        // A null value turned into text by String.valueOf is not empty.
        assertTrue(StringUtil.isNotEmpty("null"));
        assertTrue(StringUtil.isNotEmpty("0"));

        assertTrue(StringUtil.isEquals(null, null));
        // null and a non-null value are unequal, with no exception.
        assertFalse(StringUtil.isEquals(null, "0.0"));
        assertTrue(StringUtil.isEquals("0.0", "0.0"));

        // Every space is removed, not only the first.
        assertEquals("13800001111", StringUtil.removeWhiteSpaces("138 0000 1111"));
    }
}
