/*
 * Switches the video note's player to full screen on click. Orientation handling runs first, then
 * the full-window player is created. Only after that does it exist to receive a fresh Glide-loaded
 * cover thumbnail.
 */
package com.velvenia.neets.module.community;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

class FullscreenClickListener implements View.OnClickListener {
    final VideoNoteActivity owner;
    FullscreenClickListener(VideoNoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.orientationUtils.resolveByClick();
        owner.detailPlayer.startWindowFullscreen(owner, true, true);
        ImageView iv = new ImageView(owner);
        Glide.with(owner).load(owner.coverUrl).into(iv);
        owner.detailPlayer.getFullWindowPlayer().setThumbImageView(iv);
    }
}
