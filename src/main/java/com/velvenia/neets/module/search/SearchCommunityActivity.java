/*
 * Topic search screen. With an empty search box it shows saved history chips and hot topics; as
 * the user types, each edit asks the presenter for matching topics and shows them in the recommend
 * list. Submitting a keyword from the keyboard's search action, a hot topic or a history chip goes
 * through searchKeyWord. That method saves the keyword to history and opens the result activity.
 * The presenter answers through returnHotTopic, returnTopicKeyWord and returnFail, and an Rx event
 * named refresh_search_topic_history redraws the history.
 */
package com.velvenia.neets.module.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchHotTopicAdapter;
import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.search.contract.SearchCommunityContract;
import com.velvenia.neets.module.search.model.SearchCommunityModel;
import com.velvenia.neets.module.search.presenter.SearchCommunityPresenter;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.WordWrapSearchView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 搜索话题页
 */
public class SearchCommunityActivity extends BaseMvpActivity<SearchCommunityPresenter, SearchCommunityModel> implements SearchCommunityContract.View {

    @BindView(R.id.public_cancelBtn)
    TextView publicCancelBtn;
    @BindView(R.id.public_searchEditText)
    EditText publicSearchEditText;
    @BindView(R.id.public_image_delete)
    ImageButton publicImageDelete;
    @BindView(R.id.historyWordWrapView)
    WordWrapSearchView historyWordWrapView;
    @BindView(R.id.historyLayout)
    LinearLayout historyLayout;
    @BindView(R.id.hot_recyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.hotLayout)
    LinearLayout hotLayout;
    @BindView(R.id.recommend_recyclerView)
    RecyclerView recommendRecyclerView;
    /**
     * Created in initView; the text watcher set up in initComponent refreshes it, so it must exist
     * before the first text change.
     */
    private BaseRvAdapter<BaseRvHolder, SearchHotTopicBean> recommendAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_community;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
        // Lets other screens ask for the history chips to be rebuilt, for example after they save
        // a new search.
        mRxManager.on("refresh_search_topic_history", new Action1<Object>() {
            @Override
            public void call(Object o) {
                showSearchHistory();
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        StatusBarUtil2.myStatusBar(this);
        publicSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty box: restore history and hot topics, and clear stale suggestions so they
                // do not reappear on the next keystroke.
                if (TextUtils.isEmpty(publicSearchEditText.getText().toString())) {
                    showSearchHistory();
                    historyWordWrapView.setVisibility(View.VISIBLE);
                    hotLayout.setVisibility(View.VISIBLE);
                    recommendRecyclerView.setVisibility(View.GONE);
                    recommendAdapter.refresh(new ArrayList<SearchHotTopicBean>());
                } else {
                    // Every edit with non-empty text sends a new keyword request; the reply
                    // arrives in returnTopicKeyWord.
                    mPresenter.getTopicKeyWord(publicSearchEditText.getText().toString());
                    historyWordWrapView.setVisibility(View.GONE);
                    hotLayout.setVisibility(View.GONE);
                }
            }
        });

        publicSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true; other editor
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyWord(publicSearchEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        showSearchHistory();
        // Turns off the hot list's own nested scrolling, so that list does not scroll on its own
        // inside the page.
        hotRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new SearchHotTopicAdapter(this);
        hotRecyclerView.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new SearchHotTopicAdapter.OnItemClickListener<SearchHotTopicBean>() {
            @Override
            public void onItemClick(SearchHotTopicBean bean, int position) {
                SearchCommunityActivity.this.searchKeyWord(bean.getTopicName());
            }
        });
        // Asks the presenter for hot topics; the reply fills hotAdapter through returnHotTopic.
        loadHotTopic();
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new HotTopicAdapter(SearchCommunityActivity.this, SearchCommunityActivity.this);
        recommendRecyclerView.setAdapter(recommendAdapter);
    }


    /**
     * 显示历史搜索
     */
    final void showSearchHistory() {
        // Rebuilds the chip row from stored history; an empty history hides the whole history
        // block.
        ArrayList<String> history = HistoricalSearchInfoUtil.getTopicHistory(this);
        if (history.size() == 0) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            // Clears old chips first; without this each call would append a duplicate set.
            historyWordWrapView.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 6dp margin on every side of each chip, converted to pixels for this screen.
            int mar = DisplayUtils.dp2px(SearchCommunityActivity.this, 6);
            lp.setMargins(mar, mar, mar, mar);
            for (final String name : history) {
                TextView textview = new TextView(this);
                textview.setText(name);
                textview.setTextSize(14);
                textview.setTextColor(Color.parseColor("#333333"));
                // Padding is given in raw pixels, unlike the dp margin above.
                textview.setPadding(12, 6, 12, 6);
                textview.setBackground(getResources().getDrawable(R.drawable.hot_word_shap));
                // Long keywords are cut to one line of at most 20 ems, ending in an ellipsis.
                textview.setMaxEms(20);
                textview.setSingleLine(true);
                textview.setEllipsize(TextUtils.TruncateAt.END);
                textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a chip searches that keyword again, which also saves it to
                        // history again.
                        SearchCommunityActivity.this.searchKeyWord(name);
                    }
                });
                historyWordWrapView.addView(textview, lp);
            }
        }
    }


    /**
     * Shared handler for the three views the binding wires up. Cancel closes the screen. The
     * delete icon empties the box, which fires the text watcher's empty branch. The clear icon
     * hides the history block and deletes the stored history.
     */
    @OnClick({R.id.public_cancelBtn, R.id.iamge_clear, R.id.public_image_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_cancelBtn:
                finish();
                break;
            case R.id.public_image_delete:
                publicSearchEditText.setText("");
                break;
            case R.id.iamge_clear:
                historyLayout.setVisibility(View.GONE);
                historyWordWrapView.removeAllViews();
                HistoricalSearchInfoUtil.delectTopicHistory(this);
                break;
        }
    }

    /**
     * 接收热门话题adapter
     */
    private SearchHotTopicAdapter hotAdapter;

    /**
     * 请求热门话题关键字
     */
    private void loadHotTopic() {
        mPresenter.getHotTopic();
    }

    /**
     * 查询关键词
     */
    final void searchKeyWord(String search) {
        // Blank input only shows a toast ("keyword cannot be empty") and nothing is saved.
        if (TextUtils.isEmpty(search)) {
            ToastUitl.showShort("搜索关键字不能为空");
        } else {
            // Saves first and re-renders the history after navigating, so the new keyword is
            // already a chip when the user comes back. The keyboard is hidden and the suggestion
            // list is closed.
            HistoricalSearchInfoUtil.saveTopicHistory(this, search);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            IntentJump.goSearchCommunityResultActivity(SearchCommunityActivity.this, search);
            showSearchHistory();
            recommendRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnHotTopic(List<SearchHotTopicBean> list) {
        // An empty or null reply keeps whatever hot topics are already shown.
        if (list == null || list.size() == 0) {
            return;
        }
        hotAdapter.refresh(list);
    }

    @Override
    public void returnTopicKeyWord(List<SearchHotTopicBean> list) {
        // With no matches the suggestion list is hidden and emptied, so stale suggestions from a
        // previous keystroke go away.
        if (list == null || list.size() == 0) {
            recommendRecyclerView.setVisibility(View.GONE);
            recommendAdapter.refresh(new ArrayList<SearchHotTopicBean>());
            return;
        }
        recommendRecyclerView.setVisibility(View.VISIBLE);
        recommendAdapter.refresh(list);

    }

    @Override
    public void returnFail(String message) {
        ToastUitl.showShort(message);
    }
}
