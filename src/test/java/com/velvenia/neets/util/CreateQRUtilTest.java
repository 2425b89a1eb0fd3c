/*
 * Round-trip test: a link is encoded as a 420 by 420 QR code with a logo drawn into it and saved
 * as a JPEG. The file is decoded and the link is read back out of the image. A plain white bitmap
 * must yield no link.
 */
package com.velvenia.neets.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQRUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shareQrCodeWithLogoReadsBackAsItsLink() throws Exception {
        String link = "http://localhost/share/video?id=42";
        Bitmap logo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // An opaque solid logo; the code must still read with it drawn in.
        logo.eraseColor(0xFFD91515);
        File file = new File(folder.getRoot(), "qr.jpg");

        // createQRImage returns true once the image is written to the path.
        assertTrue(CreateQRUtil.createQRImage(link, 420, 420, logo, file.getAbsolutePath()));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(420, saved.getWidth());
        // Reading works from the decoded JPEG, even though JPEG compression is lossy.
        assertEquals(link, CreateQRUtil.QRLink(saved));

        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        // An image with no code gives null rather than an exception.
        assertNull(CreateQRUtil.QRLink(blank));
    }
}
