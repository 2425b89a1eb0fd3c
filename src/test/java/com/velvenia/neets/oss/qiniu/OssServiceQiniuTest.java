/*
 * Tests OssServiceQiniu against the test backend's file store. JUnit creates a new instance for
 * each test, so the field initializers rebuild the backend, the activity, the progress views and
 * the service every time. The order of calls in each test is: call start(), which runs init() and
 * registers the two key listeners, then run the upload and poll with waitFor until a listener
 * reports. The stored record in "qiniu_files" is then checked against the local file.
 */
package com.velvenia.neets.oss.qiniu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvenia.neets.module.community.model.QiniuToken;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.oss.aliyun.UIDisplayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OssServiceQiniuTest {
    /**
     * backend() runs in a field initializer, before the activity below is built.
     */
    private final Store store = backend().store;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The horizontal style makes the bar report progress as a value; the success test waits for it
     * to reach 100.
     */
    private final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
    private final TextView info = new TextView(activity);
    /**
     * UIDisplayer writes upload progress to the bar and status text to info.
     */
    private final OssServiceQiniu oss = new OssServiceQiniu(new UIDisplayer(bar, info, activity));
    /**
     * CopyOnWriteArrayList keeps the lists readable by the polling test thread while the listeners
     * append keys.
     */
    private final List<String> videoKeys = new CopyOnWriteArrayList<>();
    private final List<String> thumbnailKeys = new CopyOnWriteArrayList<>();

    /**
     * Writes size random bytes, seeded with size so a given size always gives the same content. It
     * always writes to the same cache file, overwriting earlier runs.
     */
    private File video(int size) throws IOException {
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        File file = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private void start() {
        // init() is called before the listeners are registered, and before either upload starts.
        oss.init();
        oss.setOnBackLister(videoKeys::add);
        oss.setOnThumbnailLister(thumbnailKeys::add);
    }

    @Test
    public void videoAndThumbnailUploadWithProgress() throws Exception {
        // A real upload token, issued by the backend through the app's Retrofit helper and read
        // synchronously.
        QiniuToken token = BaseApplication.getInstance().getAppComponent().getRetrofitHelper().getQiniuToken().toBlocking().single();
        // 5 * 1024 * 1024 + 123 = 5,243,003 bytes.
        File video = video(5 * 1024 * 1024 + 123);
        // The video's first frame, as Robolectric's media retriever hands it out.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        start();

        // The resumable upload reports the video key and the byte upload reports the thumbnail
        // key; the test needs both.
        oss.doResumableUpload(activity, video.getPath(), token.uploadToken);
        oss.doByteUpload(activity, video.getPath(), token.uploadToken);
        waitFor("both uploads", () -> !videoKeys.isEmpty() && !thumbnailKeys.isEmpty());
        String key = videoKeys.get(0);
        assertTrue(key, key.startsWith("upload/communityVideo/android/") && key.endsWith(".mp4"));
        // The stored size must equal the local file length, so the whole file arrived.
        assertEquals(video.length(), store.find("qiniu_files", "key", key).get("fsize").getAsLong());
        String thumbnail = thumbnailKeys.get(0);
        // The thumbnail is stored as a non-empty .jpg built from the registered frame.
        assertTrue(thumbnail, thumbnail.endsWith(".jpg") && store.find("qiniu_files", "key", thumbnail).get("fsize").getAsLong() > 0);
        // Progress is polled on its own, since it can be reported after the keys.
        waitFor("the progress", () -> bar.getProgress() == 100 && "上传完成".equals(info.getText().toString()));
    }

    @Test
    public void uploadWithATokenTheServerNeverIssuedFails() throws Exception {
        String forged = "neets:0:eyJzY29wZSI6Im5lZXRzLWNvbW11bml0eSIsImRlYWRsaW5lIjo0MTAyNDQ0ODAwfQ==";
        start();
        // A 1024-byte file is enough here, because the token is rejected.
        oss.doResumableUpload(activity, video(1024).getPath(), forged);
        waitFor("the failure", () -> !videoKeys.isEmpty());
        // On failure the listener still fires, with an empty key, so the caller is not left
        // waiting.
        assertEquals("", videoKeys.get(0));
        assertEquals("视频上传失败", info.getText().toString());
    }
}
