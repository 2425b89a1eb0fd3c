/*
 * Shows a small popup, 65dp high and as wide as its content, with one row for opening a link
 * outside the app. That row's BrowserLinkClickListener receives this window and the link. openUrl
 * is the helper that fires an ACTION_VIEW intent for a URL through the stored context.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.velvenia.neets.R;
import com.velvenia.neets.util.DimenUtil;

public class OpenBrowserPop extends PopupWindow {

    private Context context;

    public OpenBrowserPop(Context context, String link){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.open_browse_pop, null);
        LinearLayout Browser = (LinearLayout) view.findViewById(R.id.open_by_browser);

        Browser.setOnClickListener(new BrowserLinkClickListener(this,link));

        setOutsideTouchable(false);
        setContentView(view);
        // DimenUtil.dip2px converts 65dp into this device's pixels.
        setHeight(DimenUtil.dip2px(this.context, 65));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        ColorDrawable dw2 = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw2);

    }

    /**
     * Uri.parse throws NullPointerException for a null url. If no installed app can view the
     * resulting URI, startActivity throws ActivityNotFoundException, which reaches the caller.
     */
    final void openUrl(String url){

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

}
