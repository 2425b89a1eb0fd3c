/*
 * Fills SearchVideoActivity's hot word list from an HTTP response: the body is parsed into a
 * HotWordBean, and each word becomes an inflated search_hot_item row with a rank badge and a
 * HotWordClickListener, appended to hotWordsContainer. An empty word list shows the bean's message
 * as a toast.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.HotWordBean;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;

import java.util.List;

class HotWordCallBack implements HttpTaskCallBack {
    final SearchVideoActivity activity;

    HotWordCallBack(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        // Code -1 means the request failed, and only the generic interface error toast is shown.
        if (resp.code != -1) {
            // A true result from JSONUtils.JSONExtension ends handling with no rows added.
            if (JSONUtils.JSONExtension(resp.result)) {
                return;
            }
            // Exceptions are printed and swallowed, so rows added before a failure stay in the
            // container.
            try {
                HotWordBean hotWordBean = JSON.parseObject(resp.result, new HotWordTypeReference(this));
                List<String> data = hotWordBean.getList();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        final int position = i;
                        String title = data.get(i);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View hotWordsView = inflater.inflate(R.layout.search_hot_item, null);
                        TextView numberLogoTextView = hotWordsView.findViewById(R.id.numberLogoTextView);
                        TextView titleTextView = hotWordsView.findViewById(R.id.titleTextView);
                        // The click listener gets the zero-based index and this row's own title
                        // view.
                        hotWordsView.setOnClickListener(new HotWordClickListener(this, titleTextView, position));
                        numberLogoTextView.setText((i + 1) + "");
                        // Indexes 0, 1 and 2 get their own badge images; every later row shares
                        // search_hot_other.
                        if (i == 0) {
                            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_first);

                        } else if (i == 1) {
                            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_second);
                        } else if (i == 2) {
                            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_third);
                        } else {
                            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_other);
                        }
                        // An empty title leaves titleTextView unset, but the row is still added
                        // and clickable.
                        if (!TextUtils.isEmpty(title)) {
                            titleTextView.setText(title);
                        }
                        // Rows are appended without clearing, so a second response lists its words
                        // after the first.
                        activity.hotWordsContainer.addView(hotWordsView);
                    }
                } else {
                    Toast.makeText(activity, hotWordBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }


}
