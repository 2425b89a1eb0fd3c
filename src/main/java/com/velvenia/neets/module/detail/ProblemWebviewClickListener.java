/*
 * Handles the two title-bar buttons of ProblemWebviewActivity: the left one closes the activity,
 * and the right one shows an OpenBrowserPop for the activity's url, anchored below that button.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.PopWindow.OpenBrowserPop;

class ProblemWebviewClickListener implements View.OnClickListener {
    final ProblemWebviewActivity activity;

    ProblemWebviewClickListener(ProblemWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_left:
                activity.finish();
                break;
            case R.id.button_right:
                // A new popup is built on each tap, using the activity's url at that moment.
                OpenBrowserPop browserPop = new OpenBrowserPop(activity, activity.url);
                browserPop.showAsDropDown(activity.findViewById(R.id.button_right));
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
