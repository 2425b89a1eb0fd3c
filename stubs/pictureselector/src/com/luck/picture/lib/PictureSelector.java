// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelector: picking media for a
// fragment or an activity. PictureSelector.create(fragment).openGallery(type)...forResult(code)
// asks the system's picker (see PictureSelectionModel) for the caller's result;
// obtainMultipleResult reads the items that the picker, the camera or a test handed back in the
// result Intent (its data URI or its clip data).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private final Fragment fragment;
    private final Activity activity;

    private PictureSelector(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment, null);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(null, activity);
    }

    /** Starts picking media of a kind, see PictureMimeType. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(fragment, activity, mimeType);
    }

    /** The picked items, in the order given; none for a missing Intent. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> media = new ArrayList<>();
        if (data == null) {
            return media;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    media.add(toMedia(clip.getItemAt(i).getUri()));
                }
            }
        } else if (data.getData() != null) {
            media.add(toMedia(data.getData()));
        }
        return media;
    }

    private static LocalMedia toMedia(Uri uri) {
        // For a content URI the path is the URI string, not a file path as PictureSelector gives,
        // so opening it as a File fails.
        return new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
