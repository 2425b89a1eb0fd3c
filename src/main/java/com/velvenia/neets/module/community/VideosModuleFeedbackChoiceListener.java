/*
 * Turns the report options chosen in the bottom popup into a feedback request for one video note,
 * then closes the popup. Each chosen option adds a label to a comma-joined reason and a
 * power-of-two bit to a flag, and both are stored on the activity before being sent.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.widget.BottonChoicePopwindw;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class VideosModuleFeedbackChoiceListener implements BottonChoicePopwindw.BottonChoiceClickListener {
  final VideosModuleActivity activity;
  final NoteVideosModuleBean.ListBean bean;

  VideosModuleFeedbackChoiceListener(VideosModuleActivity activity, NoteVideosModuleBean.ListBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void BottonChoiceClick(boolean clickable, boolean clickable2, boolean clickable3, boolean clickable4,
      boolean clickable5, boolean clickable6) {
    HashMap<String, Object> map;
    map = new HashMap<>();
    // Reset here so the labels and bits of a previous report do not carry over.
    activity.shareTitle = "";
    activity.lastPosition = 0;
    // Bits: first option 1, fourth 2, second 4, fifth 8, third 16, sixth 32; choosing the first
    // and third gives flag 17 and reason "引起不适,淫秽色情".
    if (clickable) {
      activity.shareTitle = "引起不适";
      activity.lastPosition = 1;
    }
    if (clickable4) {
      // Labels after the first get a leading comma, so without the first option the reason starts
      // with one: the sixth option alone gives ",其他" and flag 32.
      activity.shareTitle = activity.shareTitle + ",政治反动";
      activity.lastPosition = activity.lastPosition + 2;
    }
    if (clickable2) {
      activity.shareTitle = activity.shareTitle + ",语言恶意攻击";
      activity.lastPosition = activity.lastPosition + 4;

    }
    if (clickable5) {
      activity.shareTitle = activity.shareTitle + ",广告传销";
      activity.lastPosition = activity.lastPosition + 8;
    }
    if (clickable3) {
      activity.shareTitle = activity.shareTitle + ",淫秽色情";
      activity.lastPosition = activity.lastPosition + 16;
    }
    if (clickable6) {
      activity.shareTitle = activity.shareTitle + ",其他";
      activity.lastPosition = activity.lastPosition + 32;
    }
    map.put("resourceId", "" + bean.getId());
    map.put("feedbackType", 0);
    map.put("reasonFlag", activity.lastPosition);
    map.put("reason", activity.shareTitle);
    // The map is serialized with Gson into a UTF-8 JSON body for the presenter's feedback call.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
        , GsonUtil.getInstance().toJson(map));
    activity.mPresenter.feedback(requestBody);
    activity.choicePopWindow.dismiss();
  }
}
