/*
 * Turns a raw server error string into a BaseErrorResult using Gson, then acts on its extension.
 * The code "UC/EXIST_ACCOUNT" with a non-empty list opens the account-merge screen through
 * IntentJump. Any other code shows the extension message as a toast. Any failure is printed and
 * otherwise ignored.
 */
package com.velvenia.neets.module.mvp.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.velvenia.neets.model.error.BaseErrorResult;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.ArrayList;
import java.util.List;

/**
 * @des error 统一处理
 */
public class ErrorHelper {

    public static void resolveError(Context mContext, String error) {
        try {
            Gson gson = new Gson();
            // Drops the first and last character and every backslash, so an escaped JSON text
            // wrapped in quotes, such as "{\"a\":1}", becomes {"a":1}. A null or one-character
            // input throws here and lands in the catch.
            String result = error.substring(1,error.length()-1).replaceAll("\\\\","");
            BaseErrorResult baseErrorResult = gson.fromJson(result, BaseErrorResult.class);
            if (baseErrorResult != null) {
                if (baseErrorResult.getExtension() != null) {
                    if (baseErrorResult.getExtension().getCode() != null && baseErrorResult.getExtension().getCode().equals("UC/EXIST_ACCOUNT")) {
                        Object object = baseErrorResult.getExtension().getData();
                        if (object instanceof List) {
                            List<String> phones = (List<String>) baseErrorResult.getExtension().getData();
                            if (phones != null && phones.size() > 0) {
                                // The copy is needed because goMergeAccountActivity takes an
                                // ArrayList for putStringArrayListExtra.
                                ArrayList<String> phonesListCopy = new ArrayList<>();
                                phonesListCopy.addAll(phones);
                                IntentJump.goMergeAccountActivity(mContext, phonesListCopy);
                            }
                        }

                    } else {
                        CustomToastView.showToast(mContext, baseErrorResult.getExtension().getMessage());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
