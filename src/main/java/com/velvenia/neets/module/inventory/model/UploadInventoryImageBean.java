package com.velvenia.neets.module.inventory.model;

/**
 * Answer of an inventory cover upload: the stored image's URL.
 */
public class UploadInventoryImageBean {
    /**
     * Stays null when the answer carries no imageUrl.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
