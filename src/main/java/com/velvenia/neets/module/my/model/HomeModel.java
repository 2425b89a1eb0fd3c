package com.velvenia.neets.module.my.model;

/**
 * One home menu entry of the menu state: its id (12 category tab, 13 topic tab) and its text.
 */
public class HomeModel {

    /**
     * Only 12 and 13 have a meaning given here; an unset id reads 0.
     */
    private int menuId;
    private String desc;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
