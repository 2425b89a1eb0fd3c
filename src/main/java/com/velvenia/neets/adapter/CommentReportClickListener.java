/*
 * Turns the six report choices from the bottom popup into a reason text and a bit-sum code on the
 * comments adapter, then asks the adapter to report the comment at the stored position.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.BottonChoicePopwindw;

class CommentReportClickListener implements BottonChoicePopwindw.BottonChoiceClickListener {
    final CommentsAdapter adapter;
    final int position;

    CommentReportClickListener(CommentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void BottonChoiceClick(boolean one, boolean two, boolean three, boolean four, boolean five, boolean six) {
        // Flag one assigns 1 instead of adding, and each later flag adds its own power of two; for
        // example, one and five give 1 + 8 = 9. Each branch overwrites reason, so it ends up
        // holding the text of the last true flag in the order checked.
        if (one) {
            adapter.reason = "引起不适";
            adapter.reasonFlag = 1;
        }
        if (four) {
            adapter.reason = ",政治反动";
            adapter.reasonFlag = adapter.reasonFlag + 2;
        }
        if (two) {
            adapter.reason = ",语言恶意攻击";
            adapter.reasonFlag = adapter.reasonFlag + 4;
        }
        if (five) {
            adapter.reason = ",广告传销";
            adapter.reasonFlag = adapter.reasonFlag + 8;
        }
        if (three) {
            adapter.reason = ",淫秽色情";
            adapter.reasonFlag = adapter.reasonFlag + 16;
        }
        if (six) {
            adapter.reason = ",其他";
            adapter.reasonFlag = adapter.reasonFlag + 32;
        }
        adapter.reportComment(position);
    }
}
