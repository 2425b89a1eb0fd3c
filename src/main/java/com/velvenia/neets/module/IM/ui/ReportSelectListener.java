/*
 * Turns a chosen report reason into a feedback request. The selected SysDictionaryBean's code and
 * name go into a map with the chat peer's identify and feedbackType 2. The map is serialized to
 * JSON with Gson, wrapped as a UTF-8 JSON RequestBody, and passed to presenter.feedback.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.model.SysDictionaryBean;
import com.velvenia.neets.module.IM.widget.ReportDialog;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class ReportSelectListener implements ReportDialog.OnSelectItemListener {
    final ChatActivity chatActivity;
    final List items;

    ReportSelectListener(ChatActivity chatActivity, List items) {
        this.chatActivity = chatActivity;
        this.items = items;
    }

    @Override
    public void onSelect(int i) {
        // items must hold SysDictionaryBean objects and i must be a valid index, or the get or the
        // cast throws.
        SysDictionaryBean sysDictionaryBean = (SysDictionaryBean)items.get(i);
        HashMap<String, Object> params = new HashMap<>();
        params.put("reportedUserId", chatActivity.identify);
        params.put("feedbackType",2);
        params.put("reasonFlag",sysDictionaryBean.getCode());
        params.put("reason",sysDictionaryBean.getName());
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.getInstance().toJson(params));

        chatActivity.presenter.feedback(body);
    }
}
