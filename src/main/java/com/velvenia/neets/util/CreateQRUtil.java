/*
 * Encodes text into a QR image file and decodes a QR code from a bitmap, using ZXing.
 * createQRImage turns the encoded bit matrix into a black-and-white pixel array, can draw a logo
 * in the centre, and writes a JPEG; empty content or any exception gives false. QRLink passes the
 * bitmap's pixels through a luminance source and a hybrid binarizer into the QR reader, and
 * returns null on any failure.
 */
package com.velvenia.neets.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（可在中心加 logo）与识别，基于 ZXing。
 */
public class CreateQRUtil {

    /**
     * 生成 width x height 的二维码，logo 不为 null 时缩到二维码宽度的 1/5 放在中心，
     * 以 JPEG 写入 filePath。成功时为 true。
     */
    public static Boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        try {
            if (StringUtil.isEmpty(content)) {
                return false;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 最高容错，logo 挡住的部分仍可识别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A one-module quiet zone, narrower than ZXing's default of four, so the code fills
            // more of the image.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The matrix is requested at exactly width x height, so it is indexed row by row as y
            // * width + x; e.g. pixel (3, 2) in a 100-wide image sits at 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                    .copy(Bitmap.Config.ARGB_8888, true);
            if (logo != null) {
                // The logo is a square one fifth of the width on each side, centred; e.g. 500x500
                // gives a 100 px logo from (200, 200) to (300, 300).
                int size = width / 5;
                int left = (width - size) / 2;
                int top = (height - size) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            FileOutputStream out = new FileOutputStream(filePath);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return written;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 识别图片中的二维码，返回其内容；没有二维码或 bitmap 为 null 时返回 null。 */
    public static String QRLink(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // TRY_HARDER spends more time searching, which helps with images that are not clean scans.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binary, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
