package com.velvenia.neets.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helper.
 */
public class KeybordS {

    /**
     * Hides the soft keyboard that the edit text opened.
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Works through the edit text's window token, so the view must still be attached to a
            // window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
