package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.velvenia.neets.R;

import java.io.File;

/**
 * Bottom sheet for a long-pressed image given as base64 data: save it to the pictures folder, or
 * read the QR code in it and pass the link to the read-QR listener.
 */
public class SaveImageDialog extends Dialog {
    /**
     * Shared by every dialog; the last one set wins.
     */
    static OnReadQRListener readQRListener;
    final String url;
    /**
     * Ends with a separator; the saved file's name is appended to it.
     */
    final String saveDirectory;

    public SaveImageDialog(Context context, String url) {
        super(context, R.style.ActionSheetDialogStyle);
        this.url = url;
        // Images are saved to a "neets" folder inside the public pictures directory.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "neets");
        // The result is ignored: the call returns false when the folder already exists or can't be
        // made, and a failure only shows when saving.
        directory.mkdirs();
        this.saveDirectory = directory.getPath() + File.separator;
        setContentView(R.layout.core_save_image_dialog);
        findViewById(R.id.tv_save_image).setOnClickListener(new SaveImageClickListener(this));
        findViewById(R.id.tv_read_qr).setOnClickListener(new QrCodeClickListener(this));
        findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        // Gravity and layout are set after setContentView, as a full-width sheet pinned to the
        // bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setReadQRListener(OnReadQRListener listener) {
        readQRListener = listener;
    }

    public interface OnReadQRListener {
        void ReadQRListener(String url);
    }
}
