/*
 * Handles a note-details response on the UI thread: it closes the progress dialog, then either
 * shows the server's error text in place of the image and comment sections, or parses the body
 * into a NoteDetailsBean, loads a bundled HTML page and renders the details.
 */
package com.velvenia.neets.module.community;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.util.StringUtil;

class CommentDetailsRunnable implements Runnable {
    final NoteDetailActivity owner;
    final String response;

    CommentDetailsRunnable(NoteDetailActivity owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // Dismissed first, so the dialog closes even for an empty or unparsable body.
        owner.activity.progressDialog.dismiss();
        if (StringUtil.isNotEmpty(response)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(response);
                // An "extension" object marks an error reply; its "message" replaces the content.
                if (jsonObject.getJSONObject("extension") != null) {
                    owner.activity.errorLayout.setVisibility(View.VISIBLE);
                    String message = jsonObject.getJSONObject("extension").getString("message");
                    owner.activity.imageLayout.setVisibility(View.GONE);
                    owner.activity.commentLayout.setVisibility(View.GONE);
                    owner.activity.errorText.setText(message);
                } else {
                    owner.activity.noteDetails = JSON.parseObject(response, NoteDetailsBean.class);
                    owner.activity.webView.loadUrl("file:///android_asset/imageview.html");
                    Log.i(owner.activity.TAG, "run: " + owner.activity.noteDetails.toString());
                    // renderDetails is called only when the details holder already exists;
                    // otherwise the parsed bean is just stored.
                    if (owner.activity.detailsHolder != null) {
                        owner.activity.renderDetails();
                    }
                }
            } catch (Exception e) {
                // A parse failure is only printed, with the dialog already closed.
                e.printStackTrace();
            }

        }
    }
}
