/*
 * Keeps the checked state of each option in a BottonChoicePopwindw and switches its submit button
 * between the enabled and disabled look. Each change goes into the popup's shared checkedStates
 * map, keyed by view id. The whole map is then rescanned, so the flag reflects every option, not
 * just the one that changed.
 */
package com.velvenia.neets.widget;

import android.widget.CompoundButton;

import com.velvenia.neets.R;

/**
 * 检查变化
 */
class BottomChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {


    final BottonChoicePopwindw popupWindow;

    BottomChoiceCheckListener(BottonChoicePopwindw popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        popupWindow.checkedStates.put(buttonView.getId(), isChecked);
        // The net result is enabled if any entry is true. A true entry sets enabled and stops the
        // loop, and false entries are overwritten by a later true. For example, values false then
        // true give disabled, then enabled and break. All false leaves the button disabled.
        for(boolean bl : popupWindow.checkedStates.values()){
            if (bl){
                popupWindow.submitButton.setBackgroundResource(R.drawable.submission_button_bg_normal);
                popupWindow.submitEnabled = true;
                break;
            }else {
                popupWindow.submitButton.setBackgroundResource(R.drawable.submission_button_bg_not_normal);
                popupWindow.submitEnabled = false;
            }
        }
    }
}
