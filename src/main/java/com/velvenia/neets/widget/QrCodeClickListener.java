/*
 * On click, closes the dialog, decodes its base64 image into a bitmap, extracts a QR link from it
 * and hands the link to the static listener on SaveImageDialog.
 */
package com.velvenia.neets.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.velvenia.neets.util.CreateQRUtil;
import com.velvenia.neets.util.ImageUtils;
import com.velvenia.neets.util.StringUtil;

class QrCodeClickListener implements View.OnClickListener {
    final SaveImageDialog dialog;

    QrCodeClickListener(SaveImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Bitmap bitmap = ImageUtils.base64ToBitmap(dialog.url);
        String url = CreateQRUtil.QRLink(bitmap);
        // The result is delivered only when the link is non-empty and a listener has been
        // registered.
        if (StringUtil.isNotEmpty(url) && SaveImageDialog.readQRListener != null) {
            SaveImageDialog.readQRListener.ReadQRListener(url);
        }
    }
}
