/*
 * Turns the report popup's choices into a reason string and a bit flag on the video note activity,
 * then submits them through feedback().
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.BottonChoicePopwindw;

class ReportChoiceListener2 implements BottonChoicePopwindw.BottonChoiceClickListener {
    final VideoNoteActivity owner;
    ReportChoiceListener2(VideoNoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void BottonChoiceClick(boolean tvInappropriate, boolean tvAttackInsult, boolean tvPornography, boolean tvPoliticalOpposition, boolean tvAdvertisingSales, boolean tvOther) {
        // Only this option assigns its values. The others append a label with a leading comma and
        // add their bit, so inappropriate plus advertising gives flag 1+8=9 and both labels in
        // that order. Labels are appended in the order of the checks below, not in parameter
        // order.
        if (tvInappropriate) {
            owner.reason = "引起不适";
            owner.reasonFlag = 1;
        }
        if (tvPoliticalOpposition) {
            owner.reason += ",政治反动";
            owner.reasonFlag += 2;
        }
        if (tvAttackInsult) {
            owner.reason += ",语言恶意攻击";
            owner.reasonFlag += 4;
        }
        if (tvAdvertisingSales) {
            owner.reason += ",广告传销";
            owner.reasonFlag += 8;
        }
        if (tvPornography) {
            owner.reason += ",淫秽色情";
            owner.reasonFlag += 16;
        }
        if (tvOther) {
            owner.reason += ",其他";
            owner.reasonFlag += 32;
        }
        owner.feedback();
    }
}
