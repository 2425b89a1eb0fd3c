/*
 * Turns the six checkbox answers of the report popup into the adapter's reason text and reason bit
 * value, then asks the adapter to report the comment at the stored position.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.BottonChoicePopwindw;

class CommentReportListener implements BottonChoicePopwindw.BottonChoiceClickListener {
    final CommentAllAdapter adapter;
    final int position;

    CommentReportListener(CommentAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void BottonChoiceClick( boolean reasonA, boolean reasonB, boolean reasonC, boolean reasonD, boolean reasonE,  boolean reasonF ) {
        // Each checked reason adds its own weight to reasonFlag (A 1, D 2, B 4, E 8, C 16, F 32),
        // so checking A and C gives 1 + 16 = 17. Only A assigns instead of adding, and reason
        // keeps the text of the last checked branch in this order.
        if (reasonA) {
            adapter.reason = "引起不适";
            adapter.reasonFlag=1;
        }
        if (reasonD) {
            adapter.reason =",政治反动";
            adapter.reasonFlag+=2;
        }
        if (reasonB) {
            adapter.reason =",语言恶意攻击";
            adapter.reasonFlag+=4;
        }
        if (reasonE) {
            adapter.reason =",广告传销";
            adapter.reasonFlag+=8;
        }
        if (reasonC) {
            adapter.reason =",淫秽色情";
            adapter.reasonFlag+=16;

        }
        if (reasonF) {
            adapter.reason =",其他";
            adapter.reasonFlag+=32;
        }
        adapter.reportNote(position);
    }

}
