/*
 * Opens the picture selector in video-only mode so the community home user can pick or record
 * exactly one video for a post; the choice comes back to the fragment under request code 188.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class AddPicClickListener implements CommunityHomeFragment.onAddPicClickListener{
    final CommunityHomeFragment fragment;

    AddPicClickListener(CommunityHomeFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onAddPicClick() {
        // The shared list is emptied first, so the selector starts with nothing preselected when
        // the same list is handed to selectionMedia below.
        fragment.selectedMedia.clear();
        // Crop, compression and GIFs are off and the camera entry is on; the aspect ratio takes
        // the fragment's menuTapCount and menuOpenState as they stand.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(false)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .previewEggs(false)
                .withAspectRatio(fragment.menuTapCount, fragment.menuOpenState)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(true)
                .selectionMedia(fragment.selectedMedia)
                .videoMaxSecond(610)//显示多少秒以内的视频
                .recordVideoSecond(600)
                .forResult(188);
    }
}
