/*
 * Shows a full-width bottom popup of six check boxes with a submit button, and reports their
 * states through BottonChoiceClickListener. checkedStates, keyed by check box view id, and the
 * submitEnabled flag are the shared state. The constructor seeds the map and attaches one check
 * listener, built with this popup, to every box, while onClick only reads the map and the flag.
 * Submit forwards the six states only when a listener is set and submitEnabled is true, and it
 * leaves the popup open.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.velvenia.neets.R;

import java.util.HashMap;

/**
 * @Description: 底部的选择框
 *
 */
public class BottonChoicePopwindw extends PopupWindow implements View.OnClickListener {

    private CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6;
    /**
     * Seeded with false for all six ids, so get() never returns null at submit, where each Boolean
     * is unboxed into the listener's boolean parameters.
     */
    HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    Button submitButton;
    /**
     * One instance, created with this popup at field initialisation, serves all six boxes.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new BottomChoiceCheckListener(this);
    /**
     * Starts false, so submit does nothing until the flag is set; no method of this class sets it
     * true.
     */
    boolean submitEnabled = false;
    private BottonChoiceClickListener clickListener;

    public BottonChoicePopwindw(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.booon_choice_pop, null);
        checkBox1 = view.findViewById(R.id.check_box);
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

        // Outside touches do not dismiss the popup; being focusable, it receives key events such
        // as back.
        setOutsideTouchable(false);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The background is translucent black, with alpha 0xB0 out of 0xFF.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.take_photo_anim);
        // Dismiss handling goes to a listener given this popup and the host activity.
        setOnDismissListener(new BottomPopupDismissListener(this, activity));
    }


    public void setBottonChoiceClickListener(BottonChoiceClickListener bottonChoiceClickListener) {
        this.clickListener = bottonChoiceClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submission:
                if (clickListener != null) {
                    // States are read in check_box, check_box2 to check_box6 order, which is the
                    // listener's parameter order, not the order the boxes are looked up in the
                    // constructor.
                    Boolean isCheck1 = checkedStates.get(R.id.check_box);
                    Boolean isCheck2 = checkedStates.get(R.id.check_box2);
                    Boolean isCheck3 = checkedStates.get(R.id.check_box3);
                    Boolean isCheck4 = checkedStates.get(R.id.check_box4);
                    Boolean isCheck5 = checkedStates.get(R.id.check_box5);
                    Boolean isCheck6 = checkedStates.get(R.id.check_box6);
                    if (submitEnabled) {
                        clickListener.BottonChoiceClick(isCheck1, isCheck2, isCheck3, isCheck4, isCheck5, isCheck6);
                    }
                }
                break;
        }
    }

    public interface BottonChoiceClickListener {
        void BottonChoiceClick(boolean isCheck1, boolean isCheck2, boolean isCheck3, boolean isCheck4, boolean isCheck5, boolean isCheck6);


    }

}
