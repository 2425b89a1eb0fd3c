/*
 * Rebuilds the notice settings list from a JSON array reply on the UI thread, converting each
 * element to a SettingsBean with Gson, then applies the switch states.
 */
package com.velvenia.neets.module.community;

import com.google.gson.Gson;
import com.velvenia.neets.model.communitybean.SettingsBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SettingsParseRunnable implements Runnable {
    final NoticeSettingsCallback owner;
    final String response;

    SettingsParseRunnable(NoticeSettingsCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        try {
            // The list is replaced before parsing, so a malformed reply leaves it empty or holding
            // only elements read before the error, and applySwitchStates is skipped.
            owner.activity.settingsList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SettingsBean bean = gson.fromJson(jsonObject.toString(), SettingsBean.class);
                owner.activity.settingsList.add(bean);
            }
            owner.activity.applySwitchStates();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
