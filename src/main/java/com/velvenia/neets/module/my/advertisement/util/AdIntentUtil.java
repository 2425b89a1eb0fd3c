/*
 * Opens MainFrameActivity from H5 content for a named page. The Intent carries isH5="yes", the
 * page name and the ID as string extras, and MainFrameActivity uses these to pick the native
 * screen. Four page names are recognised, and each one builds the same kind of Intent.
 */
package com.velvenia.neets.module.my.advertisement.util;

import android.content.Context;
import android.content.Intent;

import com.velvenia.neets.module.MainFrameActivity;

public class AdIntentUtil {


    //H5跳转原生
    public static void h5ToNavivePage(Context context, String page, String id) {
        // Any other page name matches no case and starts nothing. A null page throws
        // NullPointerException, because a switch on a null String does.
        switch (page) {
            case "videodetail":
                Intent intent = new Intent();
                intent.setClass(context, MainFrameActivity.class);
                intent.putExtra("isH5", "yes");
                intent.putExtra("page", page);
                intent.putExtra("id", id);
                // The four cases differ only in the page value they forward, so the receiver can
                // tell them apart only by the "page" extra.
                context.startActivity(intent);
                break;
            case "list":
                Intent intent1 = new Intent();
                intent1.setClass(context, MainFrameActivity.class);
                intent1.putExtra("isH5", "yes");
                intent1.putExtra("page", page);
                intent1.putExtra("id", id);
                context.startActivity(intent1);
                break;
            case "note":
                Intent intent2 = new Intent();
                intent2.setClass(context, MainFrameActivity.class);
                intent2.putExtra("isH5", "yes");
                intent2.putExtra("page", page);
                intent2.putExtra("id", id);
                context.startActivity(intent2);
                break;
            case "goods":
                Intent intent3 = new Intent();
                intent3.setClass(context, MainFrameActivity.class);
                intent3.putExtra("isH5", "yes");
                intent3.putExtra("page", page);
                intent3.putExtra("id", id);
                context.startActivity(intent3);
                break;

        }
    }

}
