/*
 * Centered dialog form of the six-box choice, sized to 78% of the screen width, which shows itself
 * as soon as it is constructed. Check states live in checkedStates, keyed by view id, and
 * submitEnabled gates submitting. initViews seeds the map and attaches one check listener, built
 * with this dialog, to every box. On submit, with a listener set and submitEnabled true, it
 * forwards all six states and then dismisses. A separate cancel view has its own listener.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.velvenia.neets.R;

import java.util.HashMap;

/**
 * @Description: 中部的选择框
 *
 */
public class CenterChoicePopwindw extends Dialog implements View.OnClickListener {

    private CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6;
    /**
     * Seeded with false for every box id, so reading at submit never unboxes a null into the
     * listener's boolean parameters.
     */
    HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    Button submitButton;
    private CompoundButton.OnCheckedChangeListener checkedListener = new CenterChoiceCheckListener(this);
    /**
     * Starts false; while it stays false, submit neither calls the listener nor dismisses.
     */
    boolean submitEnabled = false;
    private BottonChoiceClickListener clickListener;
    private final Context context;

    public CenterChoicePopwindw(@NonNull Context context) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.center_choice_pop, null);
        setContentView(view);
        checkBox1 = (CheckBox) view.findViewById(R.id.check_box);
        checkBox4 = view.findViewById(R.id.check_box4);
        checkBox5 = view.findViewById(R.id.check_box5);
        checkBox6 = view.findViewById(R.id.check_box6);
        checkBox2 = view.findViewById(R.id.check_box2);
        checkBox3 = view.findViewById(R.id.check_box3);
        submitButton = view.findViewById(R.id.bt_submission);
        checkedStates.put(R.id.check_box, false);
        checkedStates.put(R.id.check_box2, false);
        checkedStates.put(R.id.check_box3, false);
        checkedStates.put(R.id.check_box4, false);
        checkedStates.put(R.id.check_box5, false);
        checkedStates.put(R.id.check_box6, false);
        submitButton.setOnClickListener(this);
        checkBox1.setOnCheckedChangeListener(checkedListener);
        checkBox2.setOnCheckedChangeListener(checkedListener);
        checkBox3.setOnCheckedChangeListener(checkedListener);
        checkBox4.setOnCheckedChangeListener(checkedListener);
        checkBox5.setOnCheckedChangeListener(checkedListener);
        checkBox6.setOnCheckedChangeListener(checkedListener);

        // The cancel view's listener receives this dialog.
        view.findViewById(R.id.cancle).setOnClickListener(new CenterPopupCancelListener(this));
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width is 78% of the screen width, truncated, so 1080 px gives 842 px; height wraps the
        // content.
        lp.width = (int) (dm.widthPixels * 0.78);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Showing from initViews means the constructor itself displays the dialog; a listener set
        // afterwards still applies, because onClick reads clickListener on each click.
        show();
    }


    public void setBottonChoiceClickListener(BottonChoiceClickListener bottonChoiceClickListener) {
        this.clickListener = bottonChoiceClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submission:
                if (clickListener != null) {
                    Boolean isCheck1 = checkedStates.get(R.id.check_box);
                    Boolean isCheck2 = checkedStates.get(R.id.check_box2);
                    Boolean isCheck3 = checkedStates.get(R.id.check_box3);
                    Boolean isCheck4 = checkedStates.get(R.id.check_box4);
                    Boolean isCheck5 = checkedStates.get(R.id.check_box5);
                    Boolean isCheck6 = checkedStates.get(R.id.check_box6);
                    if (submitEnabled) {
                        clickListener.BottonChoiceClick(isCheck1, isCheck2, isCheck3, isCheck4, isCheck5, isCheck6);
                        // Dismisses only after a forwarded submit, so a blocked submit leaves the
                        // dialog open.
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * A separate nested type from BottonChoicePopwindw's interface, with the same signature, so
     * implementations of one do not satisfy the other.
     */
    public interface BottonChoiceClickListener {
        void BottonChoiceClick(boolean isCheck1, boolean isCheck2, boolean isCheck3, boolean isCheck4, boolean isCheck5, boolean isCheck6);
    }
}
