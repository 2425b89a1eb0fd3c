/*
 * Robolectric tests of the footprint screen against the backend's "footprints" collection. Entries
 * are created through MarkFootPrintMethod with JSON built by mark(), and their stored times are
 * then rewritten so the screen has to group them by year, day and site. The tests read the
 * adapter's tree rows, tick rows by their checkbox, confirm deletion and check what is left in the
 * store. A second test pages in an older entry with the load-more listener, and a third makes sure
 * deleting with nothing chosen sends no request.
 */
package com.velvenia.neets.module.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.my.adapter.DayItemParent;
import com.velvenia.neets.module.my.adapter.ItemOneParent;
import com.velvenia.neets.module.my.adapter.OperationItemPatent;
import com.velvenia.neets.module.my.adapter.YearsItemParent;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.widget.recyclerview.TreeItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Footprints: marked while watching, listed by date and operation, a group deleted, all cleared. */
@RunWith(RobolectricTestRunner.class)
public class NewFootPrintActivityTest {
    private final Store store = backend().store;

    /**
     * Builds the JSON for one watched episode. Its id is derived from the title, so two titles
     * give two distinct footprints, and the site passed as the third getjson argument later shows
     * up as the row's operation text.
     */
    private static String mark(String site, String title) throws Exception {
        JSONObject entry = new JSONObject();
        entry.put("title", title);
        entry.put("subTitle", "第5集");
        entry.put("id", "v-" + title);
        entry.put("urlFlag", "0");
        return MarkFootPrintMethod.getjson("1", "2", site, new JSONArray().put(entry));
    }

    private List<JsonObject> marks(User user) {
        // The time loop below edits the returned objects and expects the screen to read the new
        // times; the indices assume the marks come back in the order they were made.
        return store.filter("footprints", m -> user.getAliasId().equals(m.get("userId").getAsString()));
    }

    /**
     * A time daysAgo days back at the given hour, on the hour but keeping the current seconds; for
     * example, at(0, 9) is today at 9:00 and at(1, 20) is yesterday at 20:00.
     */
    private static long at(int daysAgo, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void groupedByDateAndAGroupDeleted() throws Exception {
        User user = MyTestUsers.signIn(store, "足迹", "");
        MarkFootPrintMethod.markFootPrint(RuntimeEnvironment.getApplication(), mark("腾讯视频", "请回答1988"));
        // Marking is asynchronous, so each mark is awaited before the next one and their order in
        // the store follows the calls.
        waitFor("first mark", () -> marks(user).size() == 1);
        MarkFootPrintMethod.markFootPrint(RuntimeEnvironment.getApplication(), mark("腾讯视频", "机智的医生生活"));
        waitFor("second mark", () -> marks(user).size() == 2);
        MarkFootPrintMethod.markFootPrint(RuntimeEnvironment.getApplication(), mark("爱奇艺", "黑暗荣耀"));
        waitFor("third mark", () -> marks(user).size() == 3);
        // Index 0 (请回答1988) goes to yesterday 20:00, index 1 (机智的医生生活) to today 9:00, and index 2
        // (黑暗荣耀) to today 10:00.
        long[] times = {at(1, 20), at(0, 9), at(0, 10)};
        for (int i = 0; i < 3; i++) {
            marks(user).get(i).addProperty("time", times[i]);
        }

        NewFootPrintActivity footprints = Robolectric.buildActivity(NewFootPrintActivity.class).setup().get();
        waitFor("list", () -> "共3条足迹".equals(footprints.totalNumberText.getText().toString()));
        // year, today: 爱奇艺 then 腾讯视频, yesterday: 腾讯视频
        List<String> rows = new ArrayList<>();
        for (TreeItem row : footprints.adapter.getDatas()) {
            // Header rows (year, day, operation) are recorded by their label and ItemOneParent
            // rows by title; any other row type is skipped.
            if (row instanceof YearsItemParent || row instanceof DayItemParent || row instanceof OperationItemPatent) {
                rows.add(row instanceof YearsItemParent ? ((YearsItemParent) row).getData().getYear()
                        : row instanceof DayItemParent ? DateUtil.getFormatTime3(String.valueOf(((DayItemParent) row).getData().getDateTime()))
                        : ((OperationItemPatent) row).getData().getOperateTxt());
            } else if (row instanceof ItemOneParent) {
                rows.add(((ItemOneParent) row).getData().getTitle());
            }
        }
        String today = DateUtil.getFormatTime3(String.valueOf(times[1]));
        String yesterday = DateUtil.getFormatTime3(String.valueOf(times[0]));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), rows.get(0));
        // Today's group lists 10:00 before 9:00: 爱奇艺 with 黑暗荣耀, then 腾讯视频 with 机智的医生生活, so newer
        // operations come first; yesterday only has to appear somewhere in the list.
        assertEquals(rows.subList(1, 6), java.util.Arrays.asList(today, "爱奇艺", "黑暗荣耀", "腾讯视频", "机智的医生生活"));
        assertTrue(rows.contains(yesterday));

        // The header button enters edit mode: its text becomes 完成 and the bottom toolbar with the
        // delete button shows.
        footprints.headerRightButton.performClick();
        assertEquals("完成", footprints.headerRightButton.getText().toString());
        assertEquals(View.VISIBLE, footprints.bottomToolbar.getVisibility());
        // two groups chosen, the first one given up again: only the other one goes
        row(footprints.recyclerView, "机智的医生生活").findViewById(R.id.image_check).performClick();
        row(footprints.recyclerView, "黑暗荣耀").findViewById(R.id.image_check).performClick();
        row(footprints.recyclerView, "机智的医生生活").findViewById(R.id.image_check).performClick();
        // selectedTimes holds one entry per chosen group.
        assertEquals(1, footprints.selectedTimes.size());
        footprints.findViewById(R.id.btn_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // After the confirmed delete, the total drops from 3 to 2 once the server has answered.
        waitFor("deleted", () -> "共2条足迹".equals(footprints.totalNumberText.getText().toString()));
        assertEquals(2, marks(user).size());
        for (JsonObject left : marks(user)) {
            // Only the 爱奇艺 mark was removed, so both marks left belong to 腾讯视频.
            assertTrue(left.toString(), left.get("operateTxt").getAsString().equals("腾讯视频"));
        }

        // select all, delete: every footprint goes
        footprints.findViewById(R.id.linearLayout_foot_right).performClick();
        footprints.findViewById(R.id.btn_clear).performClick();
        // An emptied list hides the recycler view and shows imageLayout instead.
        waitFor("cleared", () -> footprints.imageLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, footprints.recyclerView.getVisibility());
        assertTrue(marks(user).isEmpty());
    }

    @Test
    public void aLaterPageFromAnEarlierYearListsUnderThatYear() throws Exception {
        User user = MyTestUsers.signIn(store, "跨年足迹", "");
        MarkFootPrintMethod.markFootPrint(RuntimeEnvironment.getApplication(), mark("腾讯视频", "请回答1988"));
        waitFor("mark", () -> marks(user).size() == 1);
        // The one real mark serves as a template: it is set to today at 9:00, and ten deep copies
        // with fresh ids are added from it.
        JsonObject first = marks(user).get(0);
        first.addProperty("time", at(0, 9));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        for (int i = 1; i <= 10; i++) {
            JsonObject copy = store.add("footprints", first.deepCopy());
            copy.addProperty("id", store.nextId());
            // Copies 1 to 9 step back one minute each from 9:00 (8:59 down to 8:51); copy 10 is
            // dated one year before now, so it is the oldest of the eleven.
            copy.addProperty("time", i < 10 ? at(0, 9) - i * 60000L : lastYear.getTimeInMillis());
        }

        NewFootPrintActivity footprints = Robolectric.buildActivity(NewFootPrintActivity.class).setup().get();
        // The total covers all eleven entries, while the year-old one is expected to appear only
        // after the next page is loaded.
        waitFor("first page", () -> "共11条足迹".equals(footprints.totalNumberText.getText().toString()));
        // onLoadMore is called directly instead of by scrolling.
        new FootPrintLoadMoreListener(footprints).onLoadMore();
        String earlier = String.valueOf(lastYear.get(Calendar.YEAR));
        waitFor("earlier year", () -> footprints.adapter.getDatas().stream().anyMatch(row ->
                row instanceof YearsItemParent && earlier.equals(((YearsItemParent) row).getData().getYear())));
        // The next page must add rows without repeating the first page: eleven leaf rows in all.
        assertEquals(11, footprints.adapter.getDatas().stream().filter(row -> row instanceof ItemOneParent).count());
    }

    @Test
    public void anEmptySelectionIsNotSent() {
        MyTestUsers.signIn(store, "没足迹", "");
        NewFootPrintActivity footprints = Robolectric.buildActivity(NewFootPrintActivity.class).setup().get();
        // With no footprints, the header edit button is hidden, which here marks the end of
        // loading.
        waitFor("empty list", () -> footprints.headerRightButton.getVisibility() == View.GONE);
        // The delete request count is read just before the click, so requests from earlier steps
        // don't matter.
        int deletes = store.requests("/main/footprint/delete").size();
        footprints.findViewById(R.id.btn_clear).performClick();
        assertEquals(deletes, store.requests("/main/footprint/delete").size());
    }

    /**
     * Lays the list out at 1080 by 4000 pixels on every call so RecyclerView binds enough children
     * after each change, then matches a child's tv_tree_four text exactly. Only bound children are
     * searched, so a row outside the laid-out area ends in an AssertionError.
     */
    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_tree_four);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
