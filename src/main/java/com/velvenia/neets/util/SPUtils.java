/*
 * Reads and writes the app's settings in one private SharedPreferences file named by FILE_NAME.
 * Typed values go through put and get, whose branch is picked by the runtime type of the value or
 * of the default. Objects go through setObject and getObject, which keep a Gson JSON string under
 * the key and the class name under the key plus CLASS_SUFFIX. isLogin and UID read the object
 * stored under "user" as a User.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvenia.neets.module.login.model.User;

/**
 * SharedPreferences 工具类：所有数据存放在同一个文件里。
 * get/put 按默认值或存入值的类型读写；readBoolean 未存过时为 true（首次、未点赞等标记）；
 * setObject 把对象存成 JSON 并记下它的类名，getObject 按给定类（为 null 时按记下的类）还原。
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";
    /**
     * Appended to a key to name the companion entry that holds the class of an object saved by
     * setObject; remove deletes both entries.
     */
    private static final String CLASS_SUFFIX = "#class";

    /** 本进程内是否允许弹出版本更新框；退出登录后回到首页时置为 false。 */
    public static boolean ISPOPUP = true;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存；null 或未知类型存为字符串。
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Types not listed, such as Double or String, fall through to the string branch: put(key,
        // 1.5d) stores "1.5", so it must be read back with a String default.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    /**
     * 按默认值的类型读取，未存过时返回默认值。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String or null default reads a string; if a value of another type is stored under the
        // key, SharedPreferences throws ClassCastException.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).remove(key + CLASS_SUFFIX).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** 未存过时为 true。 */
    public static boolean readBoolean(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** 未存过时为 ""。 */
    public static String readString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /**
     * 以 JSON 保存对象；null 删除该键。
     */
    public static void setObject(Context context, String key, Object object) {
        // A null object clears both the JSON entry and the class-name entry, instead of storing
        // the text null.
        if (object == null) {
            remove(context, key);
            return;
        }
        // Both entries go into one editor, so they are applied together.
        sp(context).edit()
                .putString(key, GsonUtil.getInstance().toJson(object))
                .putString(key + CLASS_SUFFIX, object.getClass().getName())
                .apply();
    }

    /**
     * 取回 setObject 存的对象；clazz 为 null 时按保存时的类还原。没有或无法解析时返回 null。
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        SharedPreferences sp = sp(context);
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            Class<?> type = clazz;
            if (type == null) {
                // Without a stored class name, Class.forName fails and the catch below returns
                // null; an explicit clazz ignores the stored name.
                type = Class.forName(sp.getString(key + CLASS_SUFFIX, ""));
            }
            return (T) GsonUtil.getInstance().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 保存的用户已登录时为 true。 */
    public static boolean isLogin(Context context) {
        // Reads the object that setObject saved under "user"; no entry, or JSON that cannot be
        // read, counts as logged out.
        User user = getObject(context, "user", User.class);
        return user != null && user.isLogin();
    }

    /** 当前用户的 id（aliasId），未保存用户时为 ""。 */
    public static String UID(Context context) {
        User user = getObject(context, "user", User.class);
        // A saved user without an aliasId also gives "".
        return user == null || user.getAliasId() == null ? "" : user.getAliasId();
    }
}
