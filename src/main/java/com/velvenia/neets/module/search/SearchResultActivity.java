/*
 * Runs a keyword search across several result types and presents them in a ViewPager of tab
 * fragments. onCreate shows a progress dialog, reads the keyword and the topic-tab preference in
 * initview, then builds the tabs and fragments in initTabs. A search round then sends a clear
 * broadcast and fires the six HTTP requests, each with its own callback object. submitSearch
 * repeats that round for a newly typed keyword, then tells the registered keyword listener and
 * logs an analytics event. The keyword, pageNo and pageSize fields are shared state that every
 * request reads at send time.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ChannelPagerAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.Channel;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows search results in tabs: all of them together, videos, drama lists, short videos, the
 * whole web and, when enabled, posts. Result data is fetched here and handed to the fragments
 * through local broadcasts.
 */
public class SearchResultActivity extends AppCompatActivity {
    /**
     * Broadcast action names; CLEAR_DATA is sent at the start of every search round, and
     * SHORT_VIDEO_DATA and WEB_DATA_CHANGE are handed to ResultDataCallback for the short-video
     * and whole-web requests.
     */
    public static final String SHORT_VIDEO_DATA = "com.velvenia.neets.shortvideo";
    public static final String DRAMA_DATA = "com.velvenia.neets.DRAMA_DATA";
    public static final String TOPIC_DATA = "com.velvenia.neets.TOPIC_DATA";
    public static final String NOTE_DATA = "com.velvenia.neets.NOTE_DATA";
    public static final String CLEAR_DATA = "com.velvenia.neets.CLEAR_DATA";
    public static final String ITEM_DATA_CHANGE = "com.velvenia.neets.ITEM_DATA_CHANGE";
    public static final String WEB_DATA_CHANGE = "com.velvenia.neets.WEB_DATA_CHANGE";
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ChannelPagerAdapter pagerAdapter;
    private String[] tabTitles;
    private List<Fragment> fragments;
    private OnSearchKeyWordListenter keywordListener;
    /**
     * pageNo and pageSize are used by the all-results, drama, short-video and whole-web requests;
     * topic and note searches send their own fixed values.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    CustomProgressDialog progressDialog;
    /**
     * Read from the "isTopicTabShow" preference. It decides whether the last, post tab and its
     * fragment exist.
     */
    private boolean topicTabShown;

    /**
     * Only one listener is held; each call to setOnDoubleClickAll replaces the previous one.
     */
    onDoubleClickAll doubleClickListener;

    public void setOnDoubleClickAll(onDoubleClickAll doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }


    // 返回
    private RelativeLayout backLayout;

    private TextView cancelButton;

    public ImageButton btnDelete;

    EditText searchEditText;

    String keyword;
    String sortOrder;
    String filterType;
    String sourcePage;
    String extraKeyword;

    static final String TAG = SearchResultActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        StatusBarUtil2.myStatusBar(this);
        progressDialog = CustomProgressDialog.show(this, "", true, null);
        // initview must run before initTabs, because it sets topicTabShown and keyword, which
        // initTabs uses to choose the tabs and build the fragments.
        initview();
        initTabs();
        // Any exception thrown in this sequence is caught, so a failure in one request skips the
        // ones after it in this round while the activity keeps running.
        try {
            sendClearBroadcast();
            searchAllResults();
            searchDramas();
            searchTopics();
            searchShortVideos();
            searchWholeWeb();
            searchNotes();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) progressDialog.dismiss();
    }

    private void initview() {
        topicTabShown = SPUtils.readBoolean(this, "isTopicTabShow");
        tabLayout = (SlidingTabLayout) findViewById(R.id.search_result_navitation);
        viewPager = (ViewPager) findViewById(R.id.search_result_viewPage);
        // Five offscreen pages is enough to keep all tabs alive, so none of them miss the result
        // broadcasts.
        viewPager.setOffscreenPageLimit(5);// 设置缓存页数
        // The launching intent must carry extras, otherwise getExtras() returns null and this line
        // throws.
        keyword = getIntent().getExtras().getString("KeyWord");
        backLayout = (RelativeLayout) findViewById(R.id.img_back);
        backLayout.setOnClickListener(new FinishClickListener(this));
        cancelButton = (TextView) findViewById(R.id.public_cancelBtn);
        cancelButton.setOnClickListener(cancelClickListener);
        btnDelete = (ImageButton) findViewById(R.id.public_image_delete);//清除搜索栏内容的按钮
        btnDelete.setOnClickListener(new SearchResultClearListener(this));
        searchEditText = (EditText) findViewById(R.id.public_searchEditText);
        searchEditText.setText(keyword);
        searchEditText.addTextChangedListener(keywordTextWatcher);
        // Example: starting with an empty keyword leaves the clear button hidden until the text
        // watcher changes it.
        if (!TextUtils.isEmpty(keyword)) {//设置编辑框有文字的时候才显示清除按钮
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        searchEditText.setOnEditorActionListener(new SearchResultEditorListener(this));
    }

    /**
     * 点击搜索按钮或者回车键之后的动作
     */
    final void submitSearch() {
        // An empty box shows a toast and sends nothing; otherwise the text is saved to history and
        // becomes the new keyword before the round starts.
        if (searchEditText.getText().toString().length() != 0) {
            HistoricalSearchInfoUtil.saveInfo(this, searchEditText.getText().toString());
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            keyword = searchEditText.getText().toString();
            try {
                sendClearBroadcast();
                searchAllResults();
                searchDramas();
                searchTopics();
                searchShortVideos();
                searchWholeWeb();
                searchNotes();
            } catch (Exception e) {

            }
            // Notified only after all requests of the round have been sent.
            if (null != keywordListener) {
                keywordListener.searchKeyWord(keyword);
            }
            // hotSort is always 0 for a typed search.
            sendEvent(searchEditText.getText().toString(), 0);
        } else {
            Toast.makeText(SearchResultActivity.this, "搜索关键字不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a JSON payload with the source page read from the "FromPage" preference, the keyword
     * and hotSort, and sends it as a "search" event. If reading the preference throws, json stays
     * null and the event is sent without a payload.
     */
    public void sendEvent(String keyword, int hotSort) {
        JSONObject json = null;
        try {
            String pagename = SPUtils.readString(this, "FromPage");

            json = new JSONObject();
            json.put("src", pagename);
            json.put("keyword", keyword);
            json.put("hotSort", hotSort);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageService.sendEvent("搜索结果页", "SearchResultActivity",
                "search", "count", "搜索", json);
    }

    /**
     * 初始化TabPage
     */
    private void initTabs() {

        // Tab titles and fragments are both chosen by topicTabShown, giving six of each or five of
        // each, so every index lines up with the same entry in both lists.
        if (topicTabShown)
            tabTitles = new String[]{"综合", "剧集", "剧单", "短视频", "全网", "帖子"};
        else
            tabTitles = new String[]{"综合", "剧集", "剧单", "短视频", "全网"};

        List<Channel> channels = new ArrayList<Channel>();
        for (int ch = 0; ch < tabTitles.length; ch++) {
            // Each channel gets an empty id and only carries the tab title.
            channels.add(new Channel("", tabTitles[ch]));
        }
        fragments = new ArrayList<Fragment>();
        // Each fragment is created with the keyword as it was when the tabs were built.
        fragments.add(NewComprehensiveVideoFragment.newInstance(keyword, ""));
        fragments.add(VideoItemFragment.newInstance(keyword, ""));
        fragments.add(SeachDramaFragment.newInstance(keyword, ""));
        fragments.add(ShortVideoFragment.newInstance(keyword));
        fragments.add(WholeWebSiteVideoFragment.newInstance(keyword, ""));
        if (topicTabShown)
            fragments.add(TopicFragment.newInstance(keyword, ""));
        pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), fragments, channels);
        viewPager.setAdapter(pagerAdapter);

        // 初始化 tabLayout
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new SearchResultTabListener(this));
        viewPager.setOnPageChangeListener(new ResultPageChangeListener(this));
    }

    /**
     * Selects a tab by index; valid indexes run from 0 to one less than the number of tabs.
     */
    public void switchfragment(int poistion) {
        tabLayout.setCurrentTab(poistion);
    }

    /**
     * These field initializers run when the activity object is constructed, before onCreate, so
     * initview can attach them.
     */
    TextWatcher keywordTextWatcher = new KeywordTextWatcher(this);
    View.OnClickListener cancelClickListener = new SearchResultClickListener(this);


    /**
     * 发通知，通知fragment清空列表
     */
    private void sendClearBroadcast() {

        try {
            Intent intent = new Intent();
            intent.setAction(CLEAR_DATA);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 非社区的接口
     */
    private void searchAllResults() {
        // The all-results request uses the "key" parameter with the shared paging fields.
        HttpTask task = new HttpTask(this);
        task.addParam("key", keyword);
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        String url = ResourceConstants.API_ASEARCH_URL;
        task.execute(url, "GET", new SearchResultCallback(this));
    }

    private void searchDramas() {
        HttpTask task = new HttpTask(this);
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        task.addParam("key", keyword);
        // sort is always sent as 0.
        task.addParam("sort", 0);
        String url = ResourceConstants.SEACH_DRAMA;
        task.execute(url, "GET", new DramaDataCallback(this));
    }

    //搜索话题，社区的接口
    private void searchTopics() {
        // Topic and note searches send "keyWord" with page 1 and size 10 fixed, and use the
        // "GET_COMMUNITY" method string instead of "GET".
        HttpTask task = new HttpTask(this);
        task.addParam("keyWord", keyword);
        task.addParam("pageNo", 1);
        task.addParam("pageSize", 10);
        String url = ResourceConstants.SEARCH_TOPIC;
        Logger.d("search", url);
        task.execute(url, "GET_COMMUNITY", new TopicDataCallback(this));
    }

    public void setOnSearchKeyWordListenter(OnSearchKeyWordListenter onSearchKeyWordListenter) {
        keywordListener = onSearchKeyWordListenter;
    }

    // 搜索笔记
    private void searchNotes() {
        HttpTask task = new HttpTask(this);
        task.addParam("keyWord", keyword);
        task.addParam("pageNo", 1);
        task.addParam("pageSize", 10);
        String url = ResourceConstants.SEARCH_NOTE;
        task.execute(url, "GET_COMMUNITY", new NoteDataCallback(this));
    }

    // 搜索短视频
    private void searchShortVideos() {
        HttpTask task = new HttpTask(this);
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        task.addParam("keyword", keyword);
        // ResultDataCallback is shared by the short-video and whole-web requests; each passes its
        // own broadcast action and a data key.
        task.execute(ResourceConstants.SEACH_SHORT_VIDEO, "GET", new ResultDataCallback(this, SHORT_VIDEO_DATA, "shortVideoData"));
    }

    // 全网搜索：每个网站最多6个主题、每个主题最多6集
    private void searchWholeWeb() {
        HttpTask task = new HttpTask(this);
        task.addParam("pageNo", pageNo);
        task.addParam("pageSize", pageSize);
        task.addParam("seriesSize", 6);
        task.addParam("key", keyword);
        task.addParam("themeSize", 6);
        task.execute(ResourceConstants.API_NEWWEBSEACH, "GET", new ResultDataCallback(this, WEB_DATA_CHANGE, "WebData"));
    }

    /**
     * Implemented by whoever needs the new keyword after submitSearch; set through
     * setOnSearchKeyWordListenter, which keeps only the latest listener.
     */
    public interface OnSearchKeyWordListenter {
        void searchKeyWord(String keyword);
    }

    /**
     * Callback for a double-click, held in doubleClickListener.
     */
    public interface onDoubleClickAll {
        void onDoubleClick();
    }
}
