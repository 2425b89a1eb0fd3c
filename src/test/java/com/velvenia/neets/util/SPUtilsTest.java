/*
 * Tests SPUtils' storage in SharedPreferences. Objects are stored as JSON and read back either
 * with a given class or with null, in which case the class stored with the value is used. Setting
 * null or calling remove makes the value read as null. Booleans read true until saved, strings
 * read "", and get() returns the default it is given, whose type decides the type read.
 */
package com.velvenia.neets.util;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    /** A bean as the app stores them (the cached user, the update info). */
    public static class Bean {
        String aliasId;
        boolean login;
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void objectIsStoredAsJsonAndReadBackWithOrWithoutItsClass() {
        Bean bean = new Bean();
        bean.aliasId = "u1";
        bean.login = true;
        SPUtils.setObject(context, "user", bean);

        Bean byClass = SPUtils.getObject(context, "user", Bean.class);
        // With a null class, the object comes back as the class it was stored with; here that is
        // Bean.
        Bean byStoredClass = SPUtils.getObject(context, "user", null);
        assertEquals("u1", byClass.aliasId);
        assertTrue(byStoredClass.login);

        SPUtils.setObject(context, "watchUrlList", new ArrayList<>(Arrays.asList("a", "b")));
        // A raw ArrayList class is enough to read back the stored list of strings.
        assertEquals(Arrays.asList("a", "b"), SPUtils.getObject(context, "watchUrlList", ArrayList.class));

        SPUtils.setObject(context, "user", null);
        // Storing null makes the key read back as null.
        assertNull(SPUtils.getObject(context, "user", Bean.class));
        SPUtils.remove(context, "watchUrlList");
        assertNull(SPUtils.getObject(context, "watchUrlList", ArrayList.class));
    }

    @Test
    public void flagsReadTrueUntilSavedAndTypedValuesKeepTheirType() {
        // First launch, first alert of the day, "not yet liked": all rest on the unsaved value.
        assertTrue(SPUtils.readBoolean(context, "isFirstLunch"));
        // Only a saved false turns the flag off.
        SPUtils.saveBoolean(context, "isFirstLunch", false);
        assertFalse(SPUtils.readBoolean(context, "isFirstLunch"));

        // An unsaved string reads as "", not null.
        assertEquals("", SPUtils.readString(context, "TracerId"));
        SPUtils.saveString(context, "TracerId", "t1");
        assertEquals("t1", SPUtils.readString(context, "TracerId"));

        // The default's type, here Integer, decides how the value is read; the cast unboxes it.
        assertEquals(0, (int) SPUtils.get(context, "msgTypeNum", 0));
        SPUtils.put(context, "msgTypeNum", 3);
        SPUtils.put(context, "isHasNewMsg", true);
        assertEquals(3, (int) SPUtils.get(context, "msgTypeNum", 0));
        assertTrue((boolean) SPUtils.get(context, "isHasNewMsg", false));
        SPUtils.remove(context, "msgTypeNum");
        // After remove, get falls back to the given default.
        assertEquals(0, (int) SPUtils.get(context, "msgTypeNum", 0));
    }
}
