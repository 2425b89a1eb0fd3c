/*
 * Opens a full-screen image pager over the note page's image URLs, starting at the position passed
 * in, and lets the user save the image shown. The position text comes from the JS interface.
 * Saving first asks for storage permission, then writes the loaded bitmap to the gallery and shows
 * a toast when the save succeeds.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.ImagPagerUtil;
import com.velvenia.neets.util.ImgUtils;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

/****
 *
 *网页点击图片进入图片浏览页面
 *
 */
    class ImageSaveRunnable implements Runnable {
        final NoteActivity.JsInterface jsInterface;
        /**
         * Image index as decimal text; when it is empty the pager starts at 0.
         */
        final String position;

        ImageSaveRunnable(NoteActivity.JsInterface jsInterface, String position) {
            this.jsInterface = jsInterface;
            this.position = position;
        }

        @Override
        public void run() {
            // Marks on the activity that the image pager is open.
            jsInterface.noteActivity.isShowingImages = true;
            jsInterface.noteActivity.initImageLoader();

            final ImagPagerUtil imagPagerUtil = new ImagPagerUtil(jsInterface.noteActivity, jsInterface.noteActivity.imageUrls);
            if (StringUtil.isNotEmpty(position)) {
                // Integer.valueOf throws NumberFormatException on non-numeric text; for example
                // "2" opens the third image.
                imagPagerUtil.setPosition(Integer.valueOf(position));
            } else {
                imagPagerUtil.setPosition(0);
            }
            imagPagerUtil.setContentText("");
            imagPagerUtil.show();
            // The save listener is registered from inside the bitmap-loaded callback, so it
            // captures that callback's loadedImage.
            imagPagerUtil.setBitmapLoadedImage(loadedImage -> imagPagerUtil.setConserveListener(() -> {
                PermissionRequestUtil permissionRequestUtil = new PermissionRequestUtil();
                permissionRequestUtil.requestStoragePermission(jsInterface.noteActivity,()->{
                    // Runs from the permission request's callback; when saveImageToGallery returns
                    // false, no message is shown.
                    boolean saved =  ImgUtils.saveImageToGallery(jsInterface.noteActivity, loadedImage);
                    if(saved){
                        CustomToastView.showToast(jsInterface.noteActivity,"保存成功");
                    }
                });
            }));
        }
    }
