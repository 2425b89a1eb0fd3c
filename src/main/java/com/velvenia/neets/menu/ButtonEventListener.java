package com.velvenia.neets.menu;

/**
 * Told what happens to a {@link SectorMenuButton}: a button was clicked (index 0 is the main
 * button, 1.. the buttons it opens), or the menu opened or closed.
 */
public interface ButtonEventListener {

    /**
     * Called after onExpand or onCollapse for the same click.
     */
    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
