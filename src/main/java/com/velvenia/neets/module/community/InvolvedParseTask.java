/*
 * Runnable that parses a JSON array string, converts each element to an IInvolvedBean with Gson,
 * and appends it to the holder owner's involved list, then asks the owner to refresh. If parsing
 * fails partway, the elements already added stay in the list, the error is only logged, and no
 * refresh is requested.
 */
package com.velvenia.neets.module.community;

import com.google.gson.Gson;
import com.velvenia.neets.model.communitybean.IInvolvedBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvolvedParseTask implements  Runnable {
    final InvolvedHolder holder;
    final String json;

    InvolvedParseTask(InvolvedHolder holder, String json) {
        this.holder = holder;
        this.json = json;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                IInvolvedBean info = gson.fromJson(json.toString(), IInvolvedBean.class);
                this.holder.owner.involvedList.add(info);
            }
            this.holder.owner.refreshInvolvedList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
