package com.velvenia.neets.module.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Drives the community screens as a user does: signs in, starts them, taps, reads what they show. */
final class CommunityScreens extends TestSupport {
    /**
     * One store, shared by every community test, holds what the server answers from.
     */
    static final Store store = TestSupport.backend().store;

    private CommunityScreens() {
    }

    /** Taps the add cell of the screen's pictures and picks a picture in the system picker. */
    static void pickPicture(Activity screen) throws IOException {
        RecyclerView images = screen.findViewById(R.id.mRecyclerView);
        // Lets the picture list lay out, so child 0 is its add cell.
        idle();
        click(images.getChildAt(0).findViewById(R.id.img_add));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File picture = File.createTempFile("still", ".png");
        // Only the PNG signature's first bytes plus three more; the file is not a complete image.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Answers the picker as the system would: RESULT_OK with the file's Uri as data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
