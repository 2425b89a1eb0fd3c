/*
 * Drives the avatar screen from the two home pages. open taps a page's avatar, takes the intent
 * the page started, grants storage write permission and builds the screen from that intent. For
 * the signed-in user's own avatar, the test answers the gallery pick and the crop request through
 * the activity shadow, using small JPEG files written by writeJpeg. It then checks the new avatar
 * URL in the store and in the cached user. For another user's avatar, it checks that saving shows
 * a success toast.
 */
package com.velvenia.neets.module.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.velvenia.neets.module.personal.PersonalScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The avatar screen; my own avatar is picked, cropped and uploaded, another's is saved. */
@RunWith(RobolectricTestRunner.class)
public class MyImgViewActivityTest {

    /** Taps the avatar of a home page, and opens the avatar screen as the page asks for it. */
    static MyImgViewActivity open(View avatar) {
        click(avatar);
        Intent intent = next(MyImgViewActivity.class);
        // Permission is granted before the activity is built, so setup already runs with write
        // access in place.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric only records started activities and does not launch them, so the screen is
        // built here from the captured intent.
        return Robolectric.buildActivity(MyImgViewActivity.class, intent).setup().get();
    }

    static void writeJpeg(File file) throws IOException {
        // mkdirs lets the file go under a directory that does not exist yet, such as the folder of
        // a crop output path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 40 bitmap compressed as JPEG at quality 90 gives the screen a
            // decodable image file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void myNewAvatarIsPickedCroppedAndUploaded() throws IOException {
        signIn("u10001");
        // A null id leaves updateUserId out of the intent, and the page then shows the signed-in
        // user, as the nickname wait checks.
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class, (String) null);
        String name = store.find("users", "aliasId", "u10001").get("nickName").getAsString();
        TestSupport.waitFor("my page", () -> name.equals(text(page.tv_nickname)));
        MyImgViewActivity screen = open(page.iv_vatar);
        Button button = screen.findViewById(R.id.button);
        assertEquals("更换头像", button.getText().toString());
        click(button);

        ShadowActivity shadow = shadowOf(screen);
        // The first request started for a result must be the gallery pick.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(app().getCacheDir(), "picked.jpg");
        writeJpeg(picked);
        // The pick is answered as a gallery would, with the file's Uri as data; the crop request
        // read next is started only after this result.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request names its output file in the output extra; a JPEG written there gives
        // the screen a cropped image to upload after the OK result, which carries no data.
        writeJpeg(new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, null);

        // The screen finishing marks the end of the upload.
        TestSupport.waitFor("uploaded", screen::isFinishing);
        String avatar = store.find("users", "aliasId", "u10001").get("avatar").getAsString();
        // The stored avatar must lie under the avatar upload path and begin with the user's id;
        // the assertion message shows the actual value on failure.
        assertTrue(avatar, avatar.contains("/qiniu/file/avatar/u10001-"));
        // The cached user's avatar is the stored URL followed by a query string, hence startsWith
        // on avatar plus a question mark.
        assertTrue(SPUtils.getObject(app(), "user", User.class).getAvatar().startsWith(avatar + "?"));
    }

    @Test
    public void anotherUsersAvatarIsSavedToThePhone() {
        signIn("u10002");
        // u10002 opens u20001's page, so the avatar screen is in its other mode and offers saving.
        OthersHomePageActivity page = start(OthersHomePageActivity.class, "u20001");
        TestSupport.waitFor("their page", () -> "小鹿追剧".equals(text(page.tv_nickname)));
        MyImgViewActivity screen = open(page.iv_vatar);
        Button button = screen.findViewById(R.id.button);
        assertEquals("保存到手机", button.getText().toString());
        // The save is tapped only once the ImageView has a drawable, so there is an image to
        // write.
        TestSupport.waitFor("default avatar", () -> screen.<android.widget.ImageView>findViewById(R.id.img_view).getDrawable() != null);
        click(button);
        TestSupport.waitFor("saved", () -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功", lastToast());
    }
}
