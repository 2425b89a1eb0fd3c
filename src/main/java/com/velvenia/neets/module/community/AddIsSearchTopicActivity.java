/*
 * Drives a two-list topic picker from one text box. onCreate wires both lists and their click
 * listeners, then requests the hot topics once. afterTextChanged switches which list is visible
 * and, for non-blank text, requests the matching topics. Replies and clicks are handled by
 * separate callback and listener classes, each built with this activity.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.HotTicAdapter;
import com.velvenia.neets.adapter.SearchAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.util.StatusBarUtil2;

import java.net.URLEncoder;

/**
 * Picks a topic for a note: the hot topics at first, the topics named like what the user types
 * (and a new topic of that name) while typing. The picked topic goes back under
 * "searchKeyWordinfo" with the result code 2.
 */
public class AddIsSearchTopicActivity extends AppCompatActivity implements TextWatcher {

    Gson gson;
    EditText searchEdit;
    RecyclerView hotList;
    RecyclerView searchList;
    HotTicAdapter hotAdapter;
    SearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_search_topic);
        StatusBarUtil2.myStatusBar(this);
        findViewById(R.id.tv_cancel).setOnClickListener(new SearchTopicCloseListener(this));
        searchEdit = findViewById(R.id.ed_search);
        searchEdit.addTextChangedListener(this);
        hotList = findViewById(R.id.recycler_hot_topic);
        searchList = findViewById(R.id.mRecyclerView);
        hotList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new HotTicAdapter(this);
        hotAdapter.setAdapterClickListener(new SearchKeywordClickListener(this));
        hotList.setAdapter(hotAdapter);
        searchAdapter = new SearchAdapter(this);
        searchAdapter.setAdapterClickListener(new SearchKeywordHideClickListener(this));
        searchList.setAdapter(searchAdapter);
        String url = ResourceConstants.COMMUNITYTEST + "/community/hot-topic";
        // The hot-topic request is a GET with no form body, and its reply goes to
        // SearchTopicCallback.
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new SearchTopicCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Typing shows the matching topics in place of the hot ones; an empty box shows the hot ones.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so a box holding only spaces counts as empty and shows the hot
        // topics without sending a request.
        String text = s.toString().trim();
        hotList.setVisibility(TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        searchList.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // An empty box only swaps the lists back. The search list is not cleared, so its last
        // results stay there, hidden.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // The keyword is URL-encoded as UTF-8, so spaces and non-ASCII text survive the query
            // string; for example, "new topic" becomes "new+topic". Each change to the text sends
            // its own request, and the typed text goes to the callback along with the activity.
            String url = ResourceConstants.COMMUNITYTEST + "/community/topics?keyWord=" + URLEncoder.encode(text, "UTF-8");
            NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new AddSearchTopicCallback(this, text));
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard attached to the search box's window. Nothing happens if the input
     * service is unavailable.
     */
    final void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
    }
}
