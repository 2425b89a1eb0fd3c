/*
 * Holds the look of one menu button. The only way to create one is buildIconButton; the colour is
 * set afterwards. Its context argument is not used.
 */
package com.velvenia.neets.menu;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * One button of a {@link SectorMenuButton}: its icon, the padding around the icon and its
 * background colour.
 */
public class ButtonData {
    /**
     * An image resource id for the button's icon.
     */
    private int iconResId;
    /**
     * In dp; the menu multiplies it by the screen density.
     */
    private float iconPaddingDp;
    /**
     * A colour int, 0 (fully transparent) until setBackgroundColorId is called.
     */
    private int backgroundColor;

    private ButtonData() {
    }

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData buttonData = new ButtonData();
        buttonData.iconResId = iconResId;
        buttonData.iconPaddingDp = iconPaddingDp;
        return buttonData;
    }

    public void setBackgroundColorId(Context context, int colorResId) {
        // Resolves the resource to a colour once, with the given context's theme.
        backgroundColor = ContextCompat.getColor(context, colorResId);
    }

    public int getIconResId() {
        return iconResId;
    }

    public float getIconPaddingDp() {
        return iconPaddingDp;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
