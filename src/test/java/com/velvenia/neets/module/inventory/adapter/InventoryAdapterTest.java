/*
 * Checks how the detail adapter renders rows, using three hand-built videos in a real RecyclerView
 * that is measured and laid out on a 1080 by 6000 area so all four rows get bound. Each row's
 * episode text, star images and follow icon are read from its views, and drawable resource ids are
 * read through Robolectric shadows.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.inventory.model.InventoryList.PageResultBean.ListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.velvenia.neets.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rows of a list's detail: episodes by kind and state, rating stars, follow state, end row. */
@RunWith(RobolectricTestRunner.class)
public class InventoryAdapterTest {

    /**
     * The id joins subtype and state, giving each of the three beans a distinct id. The fixed
     * counts of 12 current and 16 total let the series text show which count each state picks.
     */
    private static ListBean video(String subtype, int state, double rating, Integer opState) {
        ListBean bean = new ListBean();
        bean.setId("v" + subtype + state);
        bean.setTitle("剧");
        bean.setSubtype(subtype);
        bean.setState(state);
        bean.setCurrentSeries("12");
        bean.setEpisodesCount("16");
        bean.setRating(rating);
        bean.setOpState(opState);
        return bean;
    }

    private static int image(View row, int id) {
        // Returns the resource id the drawable was created from, so images can be compared with
        // R.mipmap constants.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowEpisodesStarsAndFollowStateAndTheListEndsWithTheLastRow() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        // The adapter is built in mode "1", the same FLG value as the collector view of a list's
        // detail.
        InventoryAdapter adapter = new InventoryAdapter(host, "1");
        adapter.refresh(Arrays.asList(video("tv", 0, 7.3, 0), video("tv", 1, 10, null), video("movie", 2, 0, 1)));
        // With no more pages, the adapter appends the end row that the test checks at position 3.
        adapter.setMore(false);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // Explicit measure and layout make the RecyclerView bind its rows, since nothing is drawn
        // in this environment; the 6000-pixel height fits all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);

        View airing = list.findViewHolderForAdapterPosition(0).itemView;
        // State 0 shows the current episode count, 12.
        assertEquals("更新至12集", text(airing, R.id.tv_item_series));
        // A rating of 7.3 leaves the stars split: the third is full, the fourth half and the fifth
        // empty.
        assertEquals(R.mipmap.icon_grade_all, image(airing, R.id.grade_three));
        assertEquals(R.mipmap.icon_grade_half, image(airing, R.id.grade_four));
        assertEquals(R.mipmap.icon_grade_empty, image(airing, R.id.grade_five));
        assertEquals(R.mipmap.icon_inventory_subscribe, image(airing, R.id.image_subscribe));

        View finished = list.findViewHolderForAdapterPosition(1).itemView;
        // State 1 shows the total episode count, 16, instead of the current one.
        assertEquals("16集全", text(finished, R.id.tv_item_series));
        // A rating of 10 fills the fifth star as well.
        assertEquals(R.mipmap.icon_grade_all, image(finished, R.id.grade_five));
        // A null opState shows the unfollowed icon.
        assertEquals(R.mipmap.icon_inventory_unsubscribe, image(finished, R.id.image_subscribe));

        View watchedMovie = list.findViewHolderForAdapterPosition(2).itemView;
        // State 2 shows the not-yet-aired text whatever the episode counts are.
        assertEquals("未开播", text(watchedMovie, R.id.tv_item_series));
        assertEquals(View.VISIBLE, watchedMovie.findViewById(R.id.image_tag).getVisibility());

        // Three videos plus the end row.
        assertEquals(4, adapter.getItemCount());
        assertEquals("没有更多内容了，喵~~", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.tv));
    }
}
