// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelectionModel: the options of a
// pick, set with chained calls, and forResult, which starts the system's picker (ACTION_GET_CONTENT
// for the MIME type; several items when maxSelectNum is above 1; with isCamera, a chooser that also
// offers recording, limited to recordVideoSecond) for the fragment's or the activity's
// onActivityResult. The other options belong to the library's own picker screen (theme, preview,
// crop, compression, preselection, duration filter...), which the system picker has no
// counterpart for: they are taken and have no effect.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    private final Fragment fragment;
    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private boolean isCamera = true;
    private int recordVideoSecond;

    PictureSelectionModel(Fragment fragment, Activity activity, int mimeType) {
        this.fragment = fragment;
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        this.recordVideoSecond = recordVideoSecond;
        return this;
    }

    public void forResult(int requestCode) {
        boolean video = mimeType == PictureMimeType.ofVideo();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(video ? "video/*" : mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker takes no upper bound, so more than maxSelectNum items can come back;
        // PictureSelector stops at it.
        if (maxSelectNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent intent = pick;
        if (isCamera) {
            // No EXTRA_OUTPUT is set, so a photo taken comes back as a small bitmap in the "data"
            // extra, with no URI for obtainMultipleResult to read.
            Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video && recordVideoSecond > 0) {
                capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoSecond);
            }
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // Options of the library's own picker screen; see the note at the top.

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }
}
