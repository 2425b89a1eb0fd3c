/*
 * Builds one display line from a HotWordBean's word list: up to three words joined by " | ", with
 * each of the first two cut to five characters plus "..." when longer; words after the third are
 * dropped.
 */
package com.velvenia.neets.module.Discovery.helper;

import com.velvenia.neets.module.Discovery.model.HotWordBean;

import java.util.List;

public class HotWordHelper {
      public static String subString( HotWordBean bean){
        // Stays the empty string for a null bean, a null list or an empty list.
        String hotWordText = "";
        if (bean != null) {
            List<String> list = bean.getList();
            if (list != null && list.size() > 0) {

                if (list.size() < 2) {
                    // A single word is used whole, with no truncation and no separator.
                    hotWordText = list.get(0);
                } else if (list.size() < 3) {
                    String word1 = list.get(0);
                    String word2 = list.get(1);
                    if (word1.length() > 5) {
                        hotWordText = word1.substring(0, 5) + "... | ";
                    } else {
                        hotWordText = word1 + " | ";
                    }
                    // The second and last word is appended uncut, for example ["abcdefg","hi"]
                    // gives "abcde... | hi".
                    hotWordText += word2;
                } else {
                    // Example: ["abcdefgh","xy","longword","z"] gives "abcde... | xy | longword";
                    // the third word is never cut and "z" is ignored.
                    String word1 = list.get(0);
                    String word2 = list.get(1);
                    String word3 = list.get(2);
                    if (word1.length() > 5) {
                        hotWordText = word1.substring(0, 5) + "... | ";
                    } else {
                        hotWordText = word1 + " | ";
                    }
                    if (word2.length() > 5) {
                        hotWordText += word2.substring(0, 5) + "... | ";
                    } else {
                        hotWordText += word2 + " | ";
                    }
                    hotWordText += word3;
                }
            }

        }
          return hotWordText;
    }
}
