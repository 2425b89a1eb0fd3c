/*
 * Signs in a fresh user, shows the discovery page in a host and checks what the page loaded. It
 * compares the search hint with the store's first hot word and reads the texts of the first rows.
 * It then checks that the guess row's change button swaps the batch and that scrolling far down
 * loads a second page of the flow. Every expected value is read from, or seeded into, the same
 * backend store the page loads from.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.row;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The earlier discovery page: hot words, watched, followed, guesses and the flow of modules and lists. */
@RunWith(RobolectricTestRunner.class)
public class NewDiscoveryFragmentTest {
    private final Store store = backend().store;

    @Test
    public void itsModulesLoadChangeAndPageOn() {
        // Stores false under AuditState before the page is created, so the page starts with that
        // flag already saved.
        SPUtils.saveBoolean(RuntimeEnvironment.getApplication(), "AuditState", false);
        HomePageFragmentTest.signIn(HomePageFragmentTest.newUser(store));
        NewDiscoveryFragment page = new NewDiscoveryFragment();
        HomeHost.show(page);
        RecyclerView list = page.recyclerView;
        // watched, followed, guesses, then the flow's modules and lists (its topics are not shown here)
        waitFor("the modules", () -> list.getAdapter().getItemCount() == 3 + 5);
        String firstWord = store.list("search_hot_words").get(0).getAsString();
        // The hint only has to begin with the word's first five characters, or the whole word when
        // it is shorter. A three-character word is compared whole; a nine-character word is
        // compared by its first five.
        assertTrue(page.tvHint.getHint().toString().startsWith(firstWord.substring(0, Math.min(5, firstWord.length()))));
        assertEquals("黑暗荣耀", ((TextView) row(list, 0).findViewById(R.id.tv1_title)).getText().toString());
        assertEquals("看到第3集", ((TextView) row(list, 0).findViewById(R.id.tv1_series)).getText().toString());
        assertEquals("又有1个条目更新了", ((TextView) row(list, 1).findViewById(R.id.refer_tag)).getText().toString());
        assertEquals("本周热播", ((TextView) row(list, 3).findViewById(R.id.tv_title)).getText().toString());

        // The first guess title is captured before the click, so the wait below ends only when the
        // adapter holds a different first guess.
        String guess = page.adapter.getGuessList().get(0).getTitle();
        row(list, 2).findViewById(R.id.tv_change).performClick();
        waitFor("another batch", () -> !guess.equals(page.adapter.getGuessList().get(0).getTitle()));

        // Scrolling to the top and then 10000 pixels down goes past the last row; the wait then
        // expects two more flow items, 3 + 7 = 10 in all.
        list.scrollToPosition(0);
        list.scrollBy(0, 10000);
        waitFor("the flow's second page", () -> list.getAdapter().getItemCount() == 3 + 7);
    }
}
