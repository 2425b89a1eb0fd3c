/*
 * A Runnable that FloatViewHelper posts to the main looper. When run, it sets the text on the
 * helper's current FloatView, or does nothing if no view exists yet.
 */
package com.velvenia.neets.module.my.helper;

class FloatTextUpdater implements Runnable {
    final FloatViewHelper helper;
    final String text;
    FloatTextUpdater(FloatViewHelper helper,String text) {
        this.helper = helper;
        this.text =text;
    }

    @Override
    public void run() {
        if (helper.getView() != null) {
            helper.getView().setText(text);
        }

    }
}
