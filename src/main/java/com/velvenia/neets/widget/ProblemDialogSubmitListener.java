/*
 * On submit, packs the seven check boxes of a ProblemDialog into one bit-flag integer, passes it
 * to the dialog's clickListener when one is set, and then dismisses the dialog.
 */
package com.velvenia.neets.widget;

import android.view.View;
import android.widget.CheckBox;

class ProblemDialogSubmitListener implements View.OnClickListener {
    final ProblemDialog dialog;
    final CheckBox checkBox1;
    final CheckBox checkBox2;
    final CheckBox checkBox3;
    final CheckBox checkBox4;
    final CheckBox checkBox5;
    final CheckBox checkBox6;
    final CheckBox checkBox7;

    ProblemDialogSubmitListener(final ProblemDialog problemDialog, final CheckBox checkBox, final CheckBox checkBox2, final CheckBox checkBox3, final CheckBox checkBox4, final CheckBox checkBox5, final CheckBox checkBox6, final CheckBox checkBox7) {
        this.dialog = problemDialog;
        this.checkBox1 = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
    }

    public void onClick(final View view) {
        if (this.dialog.clickListener != null) {
            // Bit values: box6 gives 1, box1 2, box2 4, box3 8, box4 16, box5 32, box7 64, so
            // results range from 1 to 127; e.g. boxes 1 and 3 give 2 + 8 = 10.
            int n = 0;
            if (this.checkBox1.isChecked()) {
                n += 2;
            }
            if (this.checkBox2.isChecked()) {
                n += 4;
            }
            if (this.checkBox3.isChecked()) {
                n += 8;
            }
            if (this.checkBox4.isChecked()) {
                n += 16;
            }
            if (this.checkBox5.isChecked()) {
                n += 32;
            }
            if (this.checkBox6.isChecked()) {
                ++n;
            }
            if (this.checkBox7.isChecked()) {
                n += 64;
            }
            // With nothing checked the value becomes 1, the same as box6 alone, so the listener
            // never receives 0.
            if (n == 0) {
                ++n;
            }
            this.dialog.clickListener.ClickListener(n);
        }
        // Runs whether or not a listener is set, so submit always closes the dialog.
        this.dialog.dismiss();
    }
}
