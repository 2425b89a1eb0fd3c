/*
 * Turns the report popup's checkbox choices into a reason text and a bit-flag sum on the reply
 * notice screen, then sends the report for the chosen item.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.BottonChoicePopwindw;

class ReportChoiceListener implements BottonChoicePopwindw.BottonChoiceClickListener {
    final ReplyNoticeActivity activity;
    final int choiceIndex;

    ReportChoiceListener(ReplyNoticeActivity activity, int choiceIndex) {
        this.activity = activity;
        this.choiceIndex = choiceIndex;
    }

    @Override
    public void BottonChoiceClick(boolean weijiefangshi, boolean jiuzi, boolean jianding, boolean pinpai, boolean guanxi, boolean maipian) {
        //举报方式
        if (weijiefangshi) {
            activity.reason = "引起不适";
            activity.reasonFlag = 1;
        }
        if (pinpai) {
            activity.reason = ",政治反动";
            activity.reasonFlag = activity.reasonFlag + 2;
        }
        if (jiuzi) {
            activity.reason = ",语言恶意攻击";
            activity.reasonFlag = activity.reasonFlag + 4;
        }
        if (guanxi) {
            activity.reason = ",广告传销";
            activity.reasonFlag = activity.reasonFlag + 8;
        }
        if (jianding) {
            activity.reason = ",淫秽色情";
            activity.reasonFlag = activity.reasonFlag + 16;
        }
        if (maipian) {
            activity.reason = ",其他";
            activity.reasonFlag = activity.reasonFlag + 32;
        }
        ReplyNoticeActivity.sendFeedback(activity, choiceIndex);
    }
}
