/*
 * Builds a report dialog that hands its seven checkboxes, in order from check_box to check_box7,
 * to ProblemDialogSubmitListener along with the dialog itself.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.velvenia.neets.R;

/**
 * Playback problem report: seven checkboxes, and submit passes their sum code to the listener (see
 * ProblemDialogSubmitListener) and closes the dialog.
 */
public class ProblemDialog extends Dialog {
    /**
     * This field is package-visible so the submit listener can reach it; it stays null until
     * setClickListener() is called.
     */
    OnProblemSubmitListener clickListener;

    public ProblemDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_problem_dialog);
        findViewById(R.id.bt_submission).setOnClickListener(new ProblemDialogSubmitListener(this,
                (CheckBox) findViewById(R.id.check_box), (CheckBox) findViewById(R.id.check_box2),
                (CheckBox) findViewById(R.id.check_box3), (CheckBox) findViewById(R.id.check_box4),
                (CheckBox) findViewById(R.id.check_box5), (CheckBox) findViewById(R.id.check_box6),
                (CheckBox) findViewById(R.id.check_box7)));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog takes 80% of the screen width, e.g. 864px on a 1080px screen.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    public void setClickListener(OnProblemSubmitListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The int passed is the code built from the checked boxes.
     */
    public interface OnProblemSubmitListener {
        void ClickListener(int problems);
    }
}
