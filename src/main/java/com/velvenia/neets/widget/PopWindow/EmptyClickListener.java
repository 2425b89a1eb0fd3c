/*
 * Click handler whose onClick does nothing, so a view given it takes clicks without any effect.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;

    EmptyClickListener(PlayVideoPopWindow playPopWindow) {
        this.playPopWindow = playPopWindow;
    }

    @Override
    public void onClick(View v) {

    }
}
