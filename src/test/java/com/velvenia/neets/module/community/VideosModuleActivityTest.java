/*
 * Starts both video module screens, the list and the grid, for module 2 with background colour
 * 333333, and checks that each loads the module's one video. Tapping that video in the list starts
 * VideoNoteActivity with noteId 120. In the grid, the video title's text colour must differ from
 * the screen's background colour.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvenia.neets.module.community.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A video module lists its videos, as a list and as a grid; a video opens its note. */
@RunWith(RobolectricTestRunner.class)
public class VideosModuleActivityTest {

    @Test
    public void listsTheModulesVideosAndOpensOne() {
        signIn("u10001");
        // bgColor is given as six hex digits without a leading #.
        Intent intent = new Intent().putExtra("moduleId", "2").putExtra("bgColor", "333333");
        VideosModuleActivity list = start(VideosModuleActivity.class, intent);
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        TestSupport.waitFor("videos", () -> videos.getAdapter().getItemCount() == 1);
        assertEquals("#精彩视频", text((TextView) list.findViewById(R.id.tv_title)));
        click(row(videos, "名场面剪辑"));
        // next removes the started intent from the queue, so exactly one video tap may come before
        // it.
        assertEquals("120", next(VideoNoteActivity.class).getStringExtra("noteId"));

        VideosModule2Activity grid = start(VideosModule2Activity.class, intent);
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        TestSupport.waitFor("grid", () -> cells.getAdapter().getItemCount() == 1);
        assertTrue(texts(cells).contains("名场面剪辑"));
        TextView title = row(cells, "名场面剪辑").findViewById(R.id.tv_title);
        // The cast requires the background to be a plain ColorDrawable. Its colour is compared
        // with the title's current text colour.
        assertNotEquals(((ColorDrawable) grid.findViewById(R.id.coordinatorLayout).getBackground()).getColor(), title.getCurrentTextColor());
    }
}
