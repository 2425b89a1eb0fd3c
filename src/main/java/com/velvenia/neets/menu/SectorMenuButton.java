package com.velvenia.neets.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round main button that opens its other buttons in a quarter circle above and to the left of
 * it. The first {@link ButtonData} is the main button; a click on an opened button closes the menu
 * and tells the listener its index (1 for the second data, and so on).
 */
public class SectorMenuButton extends FrameLayout {
    private static final int BUTTON_DP = 48;
    private static final int RADIUS_DP = 100;

    private final List<ImageView> buttons = new ArrayList<>();
    private ButtonEventListener buttonEventListener;
    private boolean expanded;

    public SectorMenuButton(Context context) {
        this(context, null);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opened buttons are moved outside this layout by translation, so children must be allowed
        // to draw beyond its bounds.
        setClipChildren(false);
    }

    public void setButtonDatas(List<ButtonData> buttonDatas) {
        removeAllViews();
        buttons.clear();
        float density = getResources().getDisplayMetrics().density;
        // Example: 48 dp at density 2.0 gives 96 px.
        int size = (int) (BUTTON_DP * density);
        // Added from the last to the first, so that the main button lies on top of the others.
        for (int i = buttonDatas.size() - 1; i >= 0; i--) {
            ButtonData data = buttonDatas.get(i);
            ImageView button = new ImageView(getContext());
            button.setImageResource(data.getIconResId());
            button.setBackgroundColor(data.getBackgroundColor());
            int padding = (int) (data.getIconPaddingDp() * density);
            button.setPadding(padding, padding, padding, padding);
            // Only the main button shows until expand is called.
            button.setVisibility(i == 0 ? VISIBLE : GONE);
            final int index = i;
            button.setOnClickListener(v -> onButtonClick(index));
            // Every button sits in the bottom-end corner; expand offsets the others from there.
            addView(button, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
            // Inserting at 0 keeps buttons in data order, so buttons.get(i) matches the listener's
            // index i.
            buttons.add(0, button);
        }
    }

    public void setButtonEventListener(ButtonEventListener buttonEventListener) {
        this.buttonEventListener = buttonEventListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Index 0 toggles the menu and any other index closes it. The listener hears the click after
     * onExpand or onCollapse.
     */
    private void onButtonClick(int index) {
        if (index == 0) {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        } else {
            collapse();
        }
        if (buttonEventListener != null) {
            buttonEventListener.onButtonClicked(index);
        }
    }

    /** Lays the other buttons out on a quarter circle, from straight up to straight left. */
    public void expand() {
        // Example: 100 dp at density 3.0 gives a 300 px radius.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        // With zero or one data there is nothing to place, yet expanded still becomes true and
        // onExpand fires.
        int count = buttons.size() - 1;
        for (int i = 1; i < buttons.size(); i++) {
            // A single extra button sits at 45 degrees. Otherwise the angles run evenly from 0
            // (straight up) to 90 degrees (straight left); three buttons get 0, 45 and 90.
            double angle = count == 1 ? Math.PI / 4 : Math.PI / 2 * (i - 1) / (count - 1);
            View button = buttons.get(i);
            button.setTranslationX((float) (-radius * Math.sin(angle)));
            button.setTranslationY((float) (-radius * Math.cos(angle)));
            button.setVisibility(VISIBLE);
        }
        expanded = true;
        if (buttonEventListener != null) {
            buttonEventListener.onExpand();
        }
    }

    /**
     * Fires onCollapse even when the menu is already closed.
     */
    public void collapse() {
        for (int i = 1; i < buttons.size(); i++) {
            // Translations are left as they are; expand sets them again before showing.
            buttons.get(i).setVisibility(GONE);
        }
        expanded = false;
        if (buttonEventListener != null) {
            buttonEventListener.onCollapse();
        }
    }
}
