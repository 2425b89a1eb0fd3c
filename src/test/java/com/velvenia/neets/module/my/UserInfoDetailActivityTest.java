/*
 * Robolectric tests of the profile screen UserInfoDetailActivity and its edit screen
 * UserInfoEditActivity. Each test signs a user in through MyTestUsers and opens the profile with
 * that user as the "user" extra. It then checks each change in up to three places: the screen, the
 * user cached in shared preferences (read by cached()) and the backend's "users" record. Sex and
 * birthday go through dialogs, the avatar through a gallery pick followed by a crop, and nickname
 * and sign through the edit screen and its limits.
 */
package com.velvenia.neets.module.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.contrast;
import static com.velvenia.neets.TestSupport.lastToast;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile: avatar, sex and birthday here; nickname and sign on the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDetailActivityTest {
    private final Store store = backend().store;

    /**
     * Builds the profile screen with the given user as the serializable extra "user".
     */
    private UserInfoDetailActivity open(User user) {
        return Robolectric.buildActivity(UserInfoDetailActivity.class,
                new Intent().putExtra("user", user)).setup().get();
    }

    /**
     * Reads the user back from shared preferences on every call, so waits see values saved after
     * the screen opened.
     */
    private static User cached() {
        return SPUtils.getObject(RuntimeEnvironment.getApplication(), "user", User.class);
    }

    @Test
    public void sexAndBirthdayAreSavedAndShown() {
        User user = MyTestUsers.signIn(store, "小鹿", "");
        Calendar may7 = Calendar.getInstance();
        // clear() zeroes every field, including the time of day, so the birthday is midnight of 7
        // May 1990 local time and its millisecond value is exact.
        may7.clear();
        may7.set(1990, Calendar.MAY, 7);
        // The birthday is kept as a millisecond string; the cached user is rewritten so the screen
        // shows it.
        user.setBirthday(String.valueOf(may7.getTimeInMillis()));
        SPUtils.setObject(RuntimeEnvironment.getApplication(), "user", user);
        JsonObject stored = store.find("users", "aliasId", user.getAliasId());

        UserInfoDetailActivity detail = open(user);
        // Sex "1" shows as 男, the stored birthday as 1990-05-07, and the empty sign as the default
        // placeholder.
        assertEquals("男", detail.sexTextView.getText().toString());
        assertEquals("1990-05-07", detail.birthdayTextView.getText().toString());
        assertEquals("这个人太懒，什么也没留下~", ((android.widget.TextView) detail.findViewById(R.id.signTextView)).getText().toString());

        detail.findViewById(R.id.sex_layout).performClick();
        // Choosing female shows 女 at once and saves the code "2" both locally and in the backend.
        detail.myDialog.findViewById(R.id.female).performClick();
        assertEquals("女", detail.sexTextView.getText().toString());
        waitFor("sex saved", () -> "2".equals(cached().getSex()));
        assertEquals("2", stored.get("sex").getAsString());

        // the picker opens at the saved birthday; confirming saves it in milliseconds
        detail.findViewById(R.id.birthday_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the picker must store exactly the millisecond value the picker
        // opened with.
        button((ViewGroup) picker.getWindow().getDecorView(), "确定").performClick();
        waitFor("birthday saved", () -> stored.has("birthday"));
        assertEquals(String.valueOf(may7.getTimeInMillis()), stored.get("birthday").getAsString());
        assertEquals(stored.get("birthday").getAsString(), cached().getBirthday());
    }

    @Test
    public void aGalleryPictureIsCroppedAndBecomesTheAvatar() throws Exception {
        // Storage permissions are granted up front so the gallery path is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        User user = MyTestUsers.signIn(store, "换头像", "");
        UserInfoDetailActivity detail = open(user);
        detail.findViewById(R.id.userLogoLayout).performClick();
        detail.selectPicDialog.findViewById(R.id.galleryLayout).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picked = png(new File(detail.getCacheDir(), "picked.png"));
        // The pick result carries a file URI, and the screen answers it by starting the crop
        // intent.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No crop app runs under Robolectric, so the test writes the image to the crop's output
        // path itself before reporting success.
        png(new File(output.getPath()));
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, new Intent());

        JsonObject stored = store.find("users", "aliasId", user.getAliasId());
        waitFor("avatar uploaded", () -> cached().getAvatar() != null);
        // The avatar cached locally must equal the value the backend stored after the upload.
        assertEquals(stored.get("avatar").getAsString(), cached().getAvatar());
    }

    @Test
    public void nicknameAndSignEditsRespectTheirLimits() {
        // A null sign makes the sign edit screen later start from the placeholder text.
        User user = MyTestUsers.signIn(store, "旧名字", null);
        UserInfoDetailActivity detail = open(user);
        detail.findViewById(R.id.nicknameLayout).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // The profile opens the edit screen with tag nickname; the same screen serves the sign
        // with tag sign.
        assertEquals("nickname", edit.getStringExtra("tag"));

        UserInfoEditActivity nickname = Robolectric.buildActivity(UserInfoEditActivity.class, edit).setup().get();
        assertEquals("旧名字", nickname.userInfoEditText.getText().toString());
        // The tip colour must reach a contrast ratio of at least 4.5 against the light #F5F5F5
        // background.
        assertTrue(contrast(nickname.tipTextView.getCurrentTextColor(), Color.parseColor("#F5F5F5")) >= 4.5);
        nickname.userInfoEditText.setText("");
        clickBound(nickname.finishBtn);
        // An empty nickname is refused with a toast and nothing is saved.
        assertEquals("昵称不能为空", lastToast());
        // thirteen letters: the thirteenth is refused and the tip turns red at twelve
        nickname.userInfoEditText.setText("一二三四五六七八九十壹贰叁");
        // setText passes through the field's input limit too, not only typing, so the
        // twelve-character cap shows right here.
        assertEquals("一二三四五六七八九十壹贰", nickname.userInfoEditText.getText().toString());
        assertEquals(Color.parseColor("#E84E40"), nickname.tipTextView.getCurrentTextColor());
        clickBound(nickname.finishBtn);
        // The edit screen finishes once the save has gone through.
        waitFor("nickname saved", nickname::isFinishing);
        assertEquals("一二三四五六七八九十壹贰", cached().getNickName());
        assertEquals("一二三四五六七八九十壹贰", store.find("users", "aliasId", user.getAliasId()).get("nickName").getAsString());
        // the profile screen hears of it
        assertEquals("一二三四五六七八九十壹贰", ((android.widget.TextView) detail.findViewById(R.id.nicknameTextView)).getText().toString());

        // The sign screen is built from the cached user, which already carries the new nickname.
        Intent signEdit = new Intent().putExtra("user", cached()).putExtra("tag", "sign");
        UserInfoEditActivity sign = Robolectric.buildActivity(UserInfoEditActivity.class, signEdit).setup().get();
        assertEquals("这个人太懒，什么也没留下~", sign.userInfoEditText.getText().toString());
        // clearBtn empties the field before the new sign is set.
        clickBound(sign.findViewById(R.id.clearBtn));
        sign.userInfoEditText.setText("周末追剧");
        clickBound(sign.finishBtn);
        waitFor("sign saved", () -> "周末追剧".equals(cached().getSign()));
        assertEquals("修改个性签名成功", lastToast());
    }

    /**
     * Writes the fixed Base64 bytes to the file, creating its parent folders first since the crop
     * output folder may not exist yet.
     */
    private static File png(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR42mP4f8cDjhiI4wAAhLEiMbfSW8kAAAAASUVORK5CYII=", 0));
        }
        return file;
    }

    /**
     * Searches the view tree depth-first for the first Button whose label equals the text exactly,
     * and returns null if none does.
     */
    private static Button button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button found = button((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
