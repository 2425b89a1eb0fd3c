/*
 * Builds a small tree of named nodes and shows it through the adapter in a given TreeRecyclerType.
 * It checks the flat row order read from getDatas and the nodes whose onClick ran.
 * ItemHelperFactory makes a Node for each N and recurses into the children through initChildList.
 * Clicks reach a node by measuring and laying out the LRecyclerView, then calling performClick on
 * the row whose text1 shows the name.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.TreeRecyclerType;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The tree list as the footprint screen joins it: an LRecyclerView over an LRecyclerViewAdapter
 * that wraps the TreeRecyclerAdapter, with nodes built by ItemHelperFactory.
 */
@RunWith(RobolectricTestRunner.class)
public class TreeRecyclerAdapterTest {
    /**
     * Static because Node is a static class with no link to the test instance. setUp clears it
     * before each test.
     */
    static final List<String> clicked = new ArrayList<>();
    private LRecyclerView recyclerView;
    /**
     * Wrapped in an LRecyclerViewAdapter on the list. rows() reads this adapter's own data, so the
     * wrapper's extra rows never enter the order.
     */
    private final TreeRecyclerAdapter adapter = new TreeRecyclerAdapter();

    /** A node of the test tree: a name and its children. */
    static class N {
        final String name;
        final List<N> children;

        /**
         * The varargs become a fixed-size list. A node given no children gets an empty list and is
         * a leaf.
         */
        N(String name, N... children) {
            this.name = name;
            this.children = Arrays.asList(children);
        }
    }

    public static class Node extends TreeItemGroup<N> {
        @Override
        protected List<TreeItem> initChildList(N data) {
            // Passes this as the parent, so the children belong to this group and closing it can
            // hide them.
            return ItemHelperFactory.createTreeItemList(data.children, Node.class, this);
        }

        @Override
        protected int initLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.setText(android.R.id.text1, data.name);
        }

        @Override
        public void onClick(ViewHolder viewHolder) {
            clicked.add(data.name);
        }
    }

    @Before
    public void setUp() {
        clicked.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new LRecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setPullRefreshEnabled(false);
        activity.setContentView(recyclerView);
    }

    private void show(TreeRecyclerType type) {
        // Root A holds a1 and B, B holds b1, and C is a leaf. Fully open, the rows read A a1 B b1
        // C.
        List<N> roots = Arrays.asList(new N("A", new N("a1"), new N("B", new N("b1"))), new N("C"));
        adapter.setType(type);
        // Roots get a null parent.
        adapter.setDatas(ItemHelperFactory.createTreeItemList(roots, Node.class, null));
    }

    /**
     * The node names in the adapter's current order, joined by single spaces.
     */
    private String rows() {
        StringBuilder names = new StringBuilder();
        for (TreeItem item : adapter.getDatas()) {
            names.append(((N) item.getData()).name).append(' ');
        }
        return names.toString().trim();
    }

    /** Clicks the list row that shows the given name. */
    private void click(String name) {
        // Measures and lays out the list at 1080 by 1920 so the current rows exist as child views
        // before the search.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            TextView text = row.findViewById(android.R.id.text1);
            if (text != null && name.contentEquals(text.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void showAllListsEveryNodeAndKeepsGroupsOpenOnClick() {
        // With SHOW_ALL, every node is listed from the start. Clicking a group changes nothing in
        // the rows, yet its onClick still runs.
        show(TreeRecyclerType.SHOW_ALL);
        assertEquals("A a1 B b1 C", rows());

        click("B");
        assertEquals("A a1 B b1 C", rows());
        assertEquals(Arrays.asList("B"), clicked);
    }

    @Test
    public void clickOpensAndClosesGroupsAndAClosedParentHidesOpenChildren() {
        // The default type starts with the roots only. Opening A adds its direct children a1 and
        // B, but not b1. Closing A hides B's open child as well. Reopening A brings back B still
        // open, with b1 listed. The leaf C records its click without changing any rows.
        show(TreeRecyclerType.SHOW_DEFUTAL);
        assertEquals("A C", rows());

        click("A");
        assertEquals("A a1 B C", rows());
        click("B");
        assertEquals("A a1 B b1 C", rows());
        click("A");
        assertEquals("A C", rows());
        click("A");
        assertEquals("A a1 B b1 C", rows());
        click("C");
        assertEquals(Arrays.asList("A", "B", "A", "A", "C"), clicked);
    }
}
