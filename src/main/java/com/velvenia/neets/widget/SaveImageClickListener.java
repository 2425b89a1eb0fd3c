/*
 * On click, closes the dialog, writes its base64 image to a new PNG in the save directory, and
 * shows a toast when the write succeeds.
 */
package com.velvenia.neets.widget;

import android.view.View;
import android.widget.Toast;

import com.velvenia.neets.util.ImageUtils;

class SaveImageClickListener implements View.OnClickListener {
    final SaveImageDialog dialog;

    SaveImageClickListener(SaveImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // saveDirectory is concatenated directly with the timestamp, so it must end with a path
        // separator.
        String path = dialog.saveDirectory + System.currentTimeMillis() + ".png";
        Boolean is = ImageUtils.base64ToFile(dialog.url, path);
        // A failed save shows no message.
        if (is)
            Toast.makeText(dialog.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }
}
