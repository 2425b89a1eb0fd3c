/*
 * Checks the list editor, which opens with the current title, remark and cover passed as extras.
 * One test saves new text and expects it both in the stored list and in the result intent with
 * code 1. The other walks the cover path: a chooser dialog, an album pick, a crop request whose
 * output Uri the test fills, an upload, and a final save that carries the uploaded address.
 */
package com.velvenia.neets.module.inventory;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import static com.velvenia.neets.module.inventory.InventoryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a list's title, remark and cover. */
@RunWith(RobolectricTestRunner.class)
public class EditDramaSheetActivityTest {

    /**
     * The extras mirror what the detail screen passes; ImageUrl starts empty, so the cover test
     * can see the upload's answer as the imageUrl field changing.
     */
    private static EditDramaSheetActivity open(String id) {
        return start(EditDramaSheetActivity.class, intent(EditDramaSheetActivity.class)
                .putExtra("ID", id).putExtra("Title", "旧标题").putExtra("Remark", "旧简介").putExtra("ImageUrl", ""));
    }

    @Test
    public void savedTitleAndRemarkReachTheServerAndComeBackToTheCaller() {
        String id = inventory(signIn(), "旧标题", "v201");
        EditDramaSheetActivity screen = open(id);
        assertEquals("旧标题", screen.editTextDramaName.getText().toString());
        assertEquals("旧简介", screen.editTextDescribe.getText().toString());

        // Clearing the title must be rejected with a toast before any save is attempted.
        screen.editTextDramaName.setText("");
        click(screen.publicHeaderRight);
        assertEquals("标题不能为空", lastToast());

        screen.editTextDramaName.setText("新标题");
        screen.editTextDescribe.setText("一起追");
        click(screen.publicHeaderRight);
        waitFor("saved", screen::isFinishing);
        assertEquals("新标题", col(id).get("title").getAsString());
        assertEquals("一起追", col(id).get("remark").getAsString());
        // Result code 1 and the "title" extra are what the calling detail screen reads to refresh
        // its header, as NewDramaDetailActivityTest exercises.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("新标题", shadowOf(screen).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void aCoverPickedFromTheAlbumIsCroppedUploadedAndSaved() throws Exception {
        String id = inventory(signIn(), "旧标题", "v201");
        EditDramaSheetActivity screen = open(id);
        // Grants storage permissions before the album choice, because this flow reads the picked
        // file and writes the crop output on external storage.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        click(screen.dramaSheetImage);
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser.findViewById(R.id.btn_from_sd));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Writes a real file so the Uri returned from the picker points at existing bytes; the
        // content itself is arbitrary.
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Returning the picked image makes the screen start a crop request next, before any
        // upload.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());

        // the crop screen writes the square cover where the app asked
        File cover = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        // Writes the file at the crop's output Uri, as the crop screen would; the result passed
        // back is null, so the screen must read the cover from that path.
        Files.write(cover.toPath(), "cover-bytes".getBytes());
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        // Waits for a stored picture whose key contains the list id, which ties the upload to this
        // list.
        waitFor("uploaded", () -> store.filter("inventory_pictures", p -> p.get("key").getAsString().contains(id)).size() == 1);
        // the screen takes the cover's address from the upload's answer, which comes after the server stored it
        waitFor("upload answered", () -> !"".equals(ReflectionHelpers.getField(screen, "imageUrl")));

        click(screen.publicHeaderRight);
        waitFor("saved", screen::isFinishing);
        String url = col(id).get("imageUrl").getAsString();
        // The saved address must point at this list's cover path, which shows that the save used
        // the upload's answer and not the empty starting value.
        assertTrue(url, url.contains("/main/picture/file/colitem/" + id));
    }
}
