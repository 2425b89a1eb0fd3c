package com.velvenia.neets.model.result;

/**
 * One inventory in the search results (a VideoSriesResult list item, read with fastjson).
 */
public class HotListBean {
    /**
     * A String, unlike the int ids of community notes.
     */
    private String id;
    private String title;
    private String imageUrl;
    private int itemCount;
    /**
     * This name is for display only. Use operator, not a name match, to tell the user's own
     * inventory.
     */
    private String insertUserName;
    /**
     * 1 when the user has collected the inventory, else 0.
     */
    private int opState;
    /**
     * True for the user's own inventory, which opens in the detail screen with the owner's controls.
     */
    private boolean operator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getInsertUserName() {
        return insertUserName;
    }

    public void setInsertUserName(String insertUserName) {
        this.insertUserName = insertUserName;
    }

    public int getOpState() {
        return opState;
    }

    public void setOpState(int opState) {
        this.opState = opState;
    }

    /**
     * Fastjson maps isOperator and setOperator to the JSON key operator, so renaming these methods
     * changes the mapping.
     */
    public boolean isOperator() {
        return operator;
    }

    public void setOperator(boolean operator) {
        this.operator = operator;
    }
}
