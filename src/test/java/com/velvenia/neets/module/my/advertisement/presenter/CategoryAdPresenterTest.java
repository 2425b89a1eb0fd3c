/*
 * Checks the ad lookup for one place of the app, here place "7", against the test backend under
 * Robolectric. The test sets the app's channel metadata, calls getCategoryAdInfo with a callback
 * that saves the raw answer, and waits for it. It then parses the answer with fastjson into
 * AdResult and checks the ad type, its source, its index and its self-run ad. It also checks that
 * the ad's image exists in the store and that the last request sent to /main/ads/opening carried
 * the place, the channel and a version header.
 */
package com.velvenia.neets.module.my.advertisement.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Request;
import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad of a place of the app (here the category page, "7"): asked for and read as AdResult. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAdPresenterTest {
    private final Store store = backend().store;

    @Test
    public void aPlaceGetsItsAdsByTypeWithTheirSource() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle channel = new Bundle();
        channel.putString("UMENG_CHANNEL", "huawei");
        // The manifest metadata is replaced so that the channel the presenter reads is huawei; the
        // request must send it as channelCode.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = channel;
        // A one-slot array lets the callback lambda store the answer.
        String[] answer = new String[1];
        CategoryAdPresenter.getCategoryAdInfo(app, "7", result -> answer[0] = result);
        waitFor("the category ad", () -> answer[0] != null);

        AdResult ads = JSON.parseObject(answer[0], AdResult.class);
        // Only ad type 5 is returned, and its map entry gives source 1, display index 6 and
        // self-run ad 71.
        assertEquals("[5]", ads.getAdTypeList().toString());
        AdMapModel infoStream = ads.getAdMap().get("5");
        assertEquals(1, infoStream.getAdSource().intValue());
        assertEquals(6, infoStream.getDisplayIndex().intValue());
        SelfRunAdModel own = infoStream.getSelfRunAd();
        assertEquals(71, own.getAdDetailId().intValue());
        assertTrue(own.getAdResUrlList().get(0).startsWith("http://"));
        // replaceAll keeps the text after the last slash, the file name, which must exist in
        // adsdk_images.
        assertNotNull(store.find("adsdk_images", "name", own.getAdResUrlList().get(0).replaceAll(".*/", "")));

        List<Request> asked = store.requests("/main/ads/opening");
        // The last recorded request is the one made by this call.
        Request request = asked.get(asked.size() - 1);
        assertEquals("7", request.param("adLocation"));
        assertEquals("huawei", request.param("channelCode"));
        assertNotNull(request.header("X-Neets-Version"));
    }
}
