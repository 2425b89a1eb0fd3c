/*
 * Search entry screen. initView finds the views, wires the back, search, clear-history and
 * clear-text buttons plus a text watcher and an editor-action listener, then requests hot words.
 * onResume redraws the history chips from the JSON stored under "Info". Suggestions for typed text
 * come back through showKeywords as tappable rows. submitSearch saves the keyword, hides the
 * keyboard, opens one of two result screens chosen by the stored "AuditState" flag, and reports
 * the search. extInfo is static, so it is shared by all instances and reset on each creation.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvenia.neets.BurialPointStatistics.BuriedPage;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.CustomView.WordWrapSearchView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索页: hot search words and the search history while the box is empty, keyword suggestions while
 * typing; a search opens the result screen (SearchResultActivity, or UnAuditSeachActivity while the
 * app is under review).
 */
public class SearchVideoActivity extends BaseMvpActivity {

    /**
     * Ad information of this page for the page-view statistics; empty while no ad shows.
     */
    public static String extInfo;

    EditText searchEditText;
    ImageButton btnDelete;
    View emptyInputView;
    View historyView;
    LinearLayout historyLayout;
    View historyTitle;
    WordWrapSearchView historyContainer;
    View hotSearchLayout;
    LinearLayout hotWordsContainer;
    View keywordResultView;
    LinearLayout keywordsLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_video;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        StatusBarUtil2.myStatusBar(this);
        // Because extInfo is static, it is cleared here so a value left by an earlier instance
        // does not carry into this page's statistics.
        extInfo = "";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchEditText = (EditText) findViewById(R.id.public_searchEditText);
        btnDelete = (ImageButton) findViewById(R.id.public_image_delete);
        emptyInputView = findViewById(R.id.empty_input_layout);
        historyView = findViewById(R.id.history_view);
        historyLayout = (LinearLayout) findViewById(R.id.historyLayout);
        historyTitle = findViewById(R.id.history_title);
        historyContainer = (WordWrapSearchView) findViewById(R.id.historyWordWrapView);
        hotSearchLayout = findViewById(R.id.hotLayout);
        hotWordsContainer = (LinearLayout) findViewById(R.id.hot_words_container);
        keywordResultView = findViewById(R.id.keyword_result_layout);
        keywordsLayout = (LinearLayout) findViewById(R.id.keywords_layout);

        findViewById(R.id.img_back).setOnClickListener(new SearchVideoBackClickListener(this));
        findViewById(R.id.public_cancelBtn).setOnClickListener(new ThrottledSearchClickListener(this));
        findViewById(R.id.iamge_clear).setOnClickListener(new SearchDeleteClickListener(this));
        btnDelete.setOnClickListener(new SearchClearClickListener(this));
        // Starts hidden because the box starts empty.
        btnDelete.setVisibility(View.GONE);
        searchEditText.addTextChangedListener(new SearchVideoTextWatcher(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // Hot words load once per creation, while the history is rebuilt on every onResume.
        loadHotWords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searches made on the result screens are saved there too, so the history is rebuilt on
        // every return.
        showHistory();
    }

    private void loadHotWords() {
        HttpTask task = new HttpTask(this);
        task.execute(ResourceConstants.API_HOT_WORD, "GET", new HotWordCallBack(this));
    }

    /**
     * Asks for suggestions that complete the typed text.
     */
    final void searchByKeyword(String keyword) {
        HttpTask task = new HttpTask(this);
        // The typed text goes as the "key" parameter of a GET request; KeywordsCallBack receives
        // the reply.
        task.addParam("key", keyword);
        task.execute(ResourceConstants.API_SEARCH_KEYWORDS, "GET", new KeywordsCallBack(this));
    }

    final void showKeywords(ArrayList<String> keywords) {
        // Old rows are removed first so each reply replaces the list instead of adding to it; an
        // empty list leaves the layout visible but blank.
        keywordsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (String keyword : keywords) {
            // Inflated against the parent without attaching, so the item layout's params are kept
            // and addView attaches it exactly once.
            View item = inflater.inflate(R.layout.search_keyword_result_item, keywordsLayout, false);
            TextView textView = (TextView) item.findViewById(R.id.keywordResultItemTextView);
            textView.setText(keyword);
            // The listener gets this row's TextView, so a tap searches the word shown in that row.
            item.setOnClickListener(new KeywordSearchClickListener(this, textView));
            keywordsLayout.addView(item);
        }
        keywordsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The stored history, newest first.
     */
    private ArrayList<String> readHistory() {
        ArrayList<String> history = new ArrayList<>();
        // Expects a JSON array of objects with a "Value" string, oldest first; walking it
        // backwards gives newest first, e.g. [{"Value":"a"},{"Value":"b"}] yields [b, a].
        String stored = SPUtils.readString(this, "Info");
        if (TextUtils.isEmpty(stored)) {
            return history;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = array.length() - 1; i >= 0; i--) {
                history.add(array.getJSONObject(i).getString("Value"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return history;
    }

    final boolean hasHistory() {
        // Reads and parses the stored JSON again on each call; nothing is cached.
        return readHistory().size() > 0;
    }

    final void showHistory() {
        ArrayList<String> history = readHistory();
        // Clearing first keeps repeated onResume calls from duplicating chips.
        historyContainer.removeAllViews();
        if (history.size() == 0) {
            historyLayout.setVisibility(View.GONE);
            historyView.setVisibility(View.GONE);
            return;
        }
        // The history area shows only while the box is empty, so returning with text still in the
        // box keeps it hidden.
        historyView.setVisibility(TextUtils.isEmpty(searchEditText.getText()) ? View.VISIBLE : View.GONE);
        historyLayout.setVisibility(View.VISIBLE);
        historyTitle.setVisibility(View.VISIBLE);
        // The 6 dp margin is converted to pixels and applied on all four sides of each chip,
        // whereas the padding below is in raw pixels.
        int margin = DisplayUtils.dp2px(this, 6);
        for (String keyword : history) {
            TextView textView = new TextView(this);
            textView.setText(keyword);
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Single line, cut with an ellipsis at about 20 ems, so a long keyword cannot stretch
            // a chip across the row.
            textView.setMaxEms(20);
            textView.setPadding(12, 6, 12, 6);
            textView.setBackgroundResource(R.drawable.hot_word_shap);
            textView.setOnClickListener(new HistoryKeywordClickListener(this, textView));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            historyContainer.addView(textView, lp);
        }
    }

    /**
     * The search button, guarded against repeat taps by ThrottledSearchClickListener.
     */
    final void startSearch() {
        submitSearch();
    }

    /**
     * Saves the typed keyword to the history and opens its results; an empty box only shows a
     * toast.
     */
    final void submitSearch() {
        String keyword = searchEditText.getText().toString();
        // Only an empty string is rejected; a keyword made only of spaces still goes through.
        if (keyword.length() == 0) {
            Toast.makeText(this, "搜索关键字不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        HistoricalSearchInfoUtil.saveInfo(this, keyword);
        // getSystemService can return null, so the keyboard is hidden only when the service
        // exists.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        Intent intent = new Intent();
        intent.putExtra("KeyWord", keyword);
        // A false AuditState opens the normal result screen; true opens the review-mode screen.
        if (!SPUtils.readBoolean(this, "AuditState")) {
            intent.setClass(this, SearchResultActivity.class);
        } else {
            intent.setClass(this, UnAuditSeachActivity.class);
        }
        // Started for a result with request code 1; the event is reported only after the screen
        // has been launched.
        startActivityForResult(intent, 1);
        sendEvent(keyword, 0, "input");
    }

    /**
     * Reports a search: its keyword, its rank among the hot words (0 when typed) and where it came
     * from ("input", "history" or "hot").
     */
    public void sendEvent(String keyword, int hotSort, String src) {
        // If a put fails, the fields added before it remain, and the event is still sent with that
        // partial object.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("src", src);
            json.put("keyword", keyword);
            json.put("hotSort", hotSort);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent(BuriedPage.SearchVideoActivity.getPageName(), BuriedPage.SearchVideoActivity.getPageId(),
                "search", "count", "搜索", json);
    }
}
