package com.velvenia.neets.util;

import android.widget.EditText;

/**
 * Small text helpers of the push receiver and the phone fields.
 */
public class ExampleUtil {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Shows a phone number in groups of 3, 4 and 4 digits ("138 1234 5678") while it is typed:
     * called from onTextChanged, it rewrites the field only when the grouping differs, and keeps
     * the cursor behind the same digit.
     */
    public static void onTextChanged344(EditText editText, String text) {
        if (editText == null || text == null) {
            return;
        }
        StringBuilder grouped = new StringBuilder();
        int cursor = editText.getSelectionEnd();
        int digitsBeforeCursor = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            // A space goes in before the 4th and the 8th kept character, so "13812345678" becomes
            // "138 1234 5678". Spaces in the input are dropped first.
            if (grouped.length() == 3 || grouped.length() == 8) {
                grouped.append(' ');
            }
            grouped.append(c);
            // Counts only characters left of the old cursor; spaces are skipped above, so they
            // never count.
            if (i < cursor) {
                digitsBeforeCursor++;
            }
        }
        String result = grouped.toString();
        // Returning when the text is already grouped ends the loop that the setText below starts
        // by calling onTextChanged again.
        if (result.equals(text)) {
            return;
        }
        editText.setText(result);
        // Adds back the spaces now left of the cursor: 5 digits before it give one space, so
        // position 6.
        int position = digitsBeforeCursor + (digitsBeforeCursor > 7 ? 2 : digitsBeforeCursor > 3 ? 1 : 0);
        editText.setSelection(Math.min(position, result.length()));
    }
}
