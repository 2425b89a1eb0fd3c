// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType: the kind of media
// that PictureSelector.openGallery lists.
package com.luck.picture.lib.config;

public class PictureMimeType {

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
