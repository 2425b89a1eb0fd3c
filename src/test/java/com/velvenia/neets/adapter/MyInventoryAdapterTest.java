/*
 * Checks when MyInventoryScrollListener shows the sticky bar of a holder. It feeds first-visible
 * positions through a horizontal layout manager whose findFirstVisibleItemPosition returns the
 * static field first. The bar is expected to appear once that position passes the title and any
 * recent videos.
 */
package com.velvenia.neets.adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The sticky "following" bar of the followed strip waits until the recent videos scrolled away. */
@RunWith(RobolectricTestRunner.class)
public class MyInventoryAdapterTest {

    /**
     * Read by the anonymous layout manager and set by barAt before each scroll. It is static so
     * both can reach it.
     */
    private static int first;

    /**
     * Calls onScrolled directly with dx 10, so no real layout or scrolling is needed. It returns
     * the bar's visibility afterwards.
     */
    private static int barAt(MyInventoryAdapter adapter, MyInventoryAdapter.LoginViewHolder holder, RecyclerView strip, int position) {
        first = position;
        new MyInventoryScrollListener(adapter, holder).onScrolled(strip, 10, 0);
        return holder.stickyBar.getVisibility();
    }

    @Test
    public void barShowsOncePastTheTitleAndTheRecentVideos() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyInventoryAdapter adapter = new MyInventoryAdapter(host);
        MyInventoryAdapter.LoginViewHolder holder = new MyInventoryAdapter.LoginViewHolder(
                LayoutInflater.from(host).inflate(R.layout.inventory_my_subscribe_item, null));
        RecyclerView strip = new RecyclerView(host);
        strip.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public int findFirstVisibleItemPosition() {
                return first;
            }
        });

        assertEquals(View.GONE, barAt(adapter, holder, strip, 0));
        assertEquals(View.VISIBLE, barAt(adapter, holder, strip, 1));

        // Two recent videos move the threshold by two. The bar stays gone at 2 and first shows at
        // 3, where it showed at 1 with no recent list.
        adapter.setRecentlylist(new ArrayList<>(Collections.nCopies(2, new SubScribeBean.ListBean())));
        assertEquals(View.GONE, barAt(adapter, holder, strip, 2));
        assertEquals(View.VISIBLE, barAt(adapter, holder, strip, 3));
    }
}
