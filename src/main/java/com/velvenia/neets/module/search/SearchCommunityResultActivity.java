/*
 * Shows the community search results for one keyword: a grid of matching topics above a paged list
 * of matching notes, with a shared empty-state view. initView builds both lists, reads the keyword
 * from the launching intent and starts both searches through the presenter. The presenter answers
 * through the return* callbacks, which fill the adapters and track whether each list came back
 * empty. The no-result view appears only when both lists are empty, whichever reply arrives last.
 * EventBus events for deleted notes, like changes and logins keep the note list in step with other
 * screens while the activity is registered.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchNoteAdapter;
import com.velvenia.neets.adapter.SearchNoteHeadAdapter;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.Like;
import com.velvenia.neets.model.communitybean.MyDeteleNote;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.search.contract.SearchCommunityResultContract;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel;
import com.velvenia.neets.module.search.presenter.SearchCommunityResultPresenter;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter and model are supplied by the base class; initPresenter links them to this view, and
 * every request made through mPresenter reports back through one of the return* methods below.
 */
public class SearchCommunityResultActivity extends BaseMvpActivity<SearchCommunityResultPresenter, SearchCommunityResultModel>
        implements SearchCommunityResultContract.View{

    @BindView(R.id.public_image_delete)
    ImageButton imageDelete;
    @BindView(R.id.mRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.public_searchEditText)
    EditText searchEditText;
    @BindView(R.id.no_result)
    LinearLayout noResult;
    @BindView(R.id.new_note)
    TextView newNote;
    /**
     * Package-visible and read at the moment each request is sent, so changing keyword or pageNo
     * affects only later searches.
     */
    String keyword;
    /**
     * A value of 1 means the next note reply replaces the list; any other value makes it append.
     */
    int pageNo = 1;
    private int pageSize = 10;
    private SearchNoteAdapter noteAdapter;
    private LRecyclerViewAdapter lRecyclerAdapter;
    private SearchNoteHeadAdapter topicAdapter;
    private RecyclerView topicRecyclerView;
    private View noTopicView, topicLayout;
    /**
     * Both start false, so the no-result view can only be shown by the second of the two replies
     * to see an empty result.
     */
    private boolean noteListEmpty, topicListEmpty;
    /**
     * Read when a like or unlike reply arrives to locate the note in the adapter; they must still
     * describe the note the request was sent for.
     */
    String noteId;
    int position;
    /**
     * Holds the total count from the most recent non-empty note reply.
     */
    private int total;


    @Override
    protected int getContentView() {
        return R.layout.activity_search_community_result;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        // Guarded so that a second call cannot register the same subscriber twice; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        StatusBarUtil2.myStatusBar(this);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener3(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final VirtualLayoutManager layout = new VirtualLayoutManager(this, LinearLayout.VERTICAL, false);
        mLRecyclerView.setLayoutManager(layout);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.delive_height)
                .setColorResource(R.color.line)
                .build();
        mLRecyclerView.addItemDecoration(divider);
        // Footer colours and texts cover the three footer states: loading, no more data, and a
        // network error with tap to retry.
        mLRecyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        mLRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        noteAdapter = new SearchNoteAdapter(this);
        // The note adapter is wrapped so the topic header can be placed above the notes and scroll
        // with them.
        lRecyclerAdapter = new LRecyclerViewAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(new SearchNoteItemClickListener(this));
        noteAdapter.setClickLikeListener(new SearchResultLikeListener(this));
        //头部添加话题布局
        View view_head = getLayoutInflater().inflate(R.layout.layout_search_topic, (ViewGroup) findViewById(android.R.id.content), false);
        topicRecyclerView = (RecyclerView) view_head.findViewById(R.id.recyclerView_topic);
        noTopicView = view_head.findViewById(R.id.no_topic);
        topicLayout = view_head.findViewById(R.id.topic_layout);
        view_head.findViewById(R.id.new_note).setOnClickListener(new CommunityLoginClick(this));
        // Topics are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        topicRecyclerView.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(
                DisplayUtils.dp2px(this, 0.5f), ContextCompat.getColor(this, R.color.line_home),
                DisplayUtils.dp2px(this, 30f), DisplayUtils.dp2px(this, 15f));
        topicRecyclerView.addItemDecoration(gridItemDecoration);
        topicAdapter = new SearchNoteHeadAdapter(this);
        topicRecyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new CommunityItemClickListener(this));
        lRecyclerAdapter.addHeaderView(view_head);

        mLRecyclerView.setAdapter(lRecyclerAdapter);
        mLRecyclerView.setOnRefreshListener(new CommunityRefreshListener(this));
        mLRecyclerView.setOnLoadMoreListener(new CommunityLoadMoreListener(this));
        // The keyword comes from the "key" extra and is also shown in the search box.
        keyword = getIntent().getStringExtra("key");
        searchEditText.setText(keyword);
        // Both requests go out together and their replies may arrive in either order, which is why
        // each reply checks the other list's empty flag.
        loadNotes();
        loadTopics();
        // The cast requires noResult's parent to be a RelativeLayout; the view is stretched to
        // full height so the empty state fills the screen.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) noResult.getLayoutParams();
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        noResult.setLayoutParams(lp);
    }

    /**
     * Requests the topic grid for the current keyword and page, then hides the soft keyboard.
     */
    final void loadTopics(){
        mPresenter.searchTopic(keyword,pageNo,pageSize);
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Requests notes, records the keyword in the search history and posts
     * "refresh_search_topic_history" so history listeners can reload it.
     */
    final void loadNotes(){
        mPresenter.searchNote(keyword,pageNo,pageSize);
        HistoricalSearchInfoUtil.saveTopicHistory(this,keyword);
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        mRxManager.post("refresh_search_topic_history", "");
    }

    final void likeNote3(String noteId) {
        mPresenter.likeNote(noteId);
    }

    final void cancelLikeNote3(String noteId) {
        mPresenter.cancelLikeNote(noteId);
    }

    final void openAddTopic(String key) {
        IntentJump.goAddTopicActivity(this,key);
    }


    @Override
    public void returnSearchNote(SearchNoteBean searchTopicBean) {
        mLRecyclerView.refreshComplete(pageSize);
        if (searchTopicBean == null || searchTopicBean.getList() == null
                || searchTopicBean.getList().size() == 0){
            // Only an empty first page counts as having no notes; the list is cleared and the
            // footer set to no more.
            if (pageNo == 1){
                noteListEmpty = true;
                if (topicListEmpty){
                    noResult.setVisibility(View.VISIBLE);
                }
                noteAdapter.refresh(new ArrayList<>());
                mLRecyclerView.setNoMore(true,true);
            }
        }else {
            noteListEmpty = false;
            noResult.setVisibility(View.GONE);
            mLRecyclerView.setVisibility(View.VISIBLE);
            total = searchTopicBean.getTotal();
            List<SearchNoteBean.ListBean> searchList = searchTopicBean.getList();
            // Example: pageNo 1 swaps in the new list, while pageNo 3 appends to what pages 1 and
            // 2 loaded.
            if (pageNo == 1){
                noteAdapter.refresh(searchList);
            }else {
                noteAdapter.add(searchList);
            }
            // Fewer items than a full page means the end was reached: 7 items with pageSize 10
            // turns load-more off, while exactly 10 keeps it on.
            mLRecyclerView.setNoMore(searchList.size() < pageSize);
        }
    }

    @Override
    public void returnSearchTopic(SearchTopicBean searchTopicBean) {
        List<SearchTopicBean.ListBean> searchList = searchTopicBean == null ? null : searchTopicBean.getList();
        if (searchTopicBean == null || searchTopicBean.getList() == null || searchTopicBean.getList().size() == 0){
            noTopicView.setVisibility(View.VISIBLE);
            topicLayout.setVisibility(View.GONE);
            topicListEmpty = true;
            if (noteListEmpty){
                noResult.setVisibility(View.VISIBLE);
            }
        }else {
            topicListEmpty = false;
            noResult.setVisibility(View.GONE);
            noTopicView.setVisibility(View.GONE);
            topicLayout.setVisibility(View.VISIBLE);
            // When six or more topics arrive, the sixth slot (index 5) is replaced by null before
            // the adapter receives the list. For example, ten topics keep items 0 to 4 and 6 to 9,
            // with null at index 5.
            if (searchList.size() >= 6){
                searchList.set(5,null);
            }
            topicAdapter.refresh(searchList);
            // The topic grid lives in the header of the wrapped adapter, so the outer adapter is
            // also told to redraw.
            lRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnLikeNote(BaseMsgBean baseMsgBean) {
        ToastUitl.showShort(baseMsgBean.getMessage());
        noteAdapter.clickLike(noteId, position);
    }

    @Override
    public void returnCancelLikeNote(BaseMsgBean baseMsgBean) {
        ToastUitl.showShort(baseMsgBean.getMessage());
        noteAdapter.cancelLike(noteId, position);
    }

    @Override
    public void returnFail(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clear empties the search box, new note opens the add-topic screen for the current keyword
     * only for a logged-in user and otherwise the login screen, and cancel closes the activity.
     */
    @OnClick({R.id.public_image_delete, R.id.new_note, R.id.public_cancelBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_image_delete:
                searchEditText.setText("");
                break;
            case R.id.new_note:
                if (CacheManagerUtil.getinstance().isLogin()) {
                    openAddTopic(keyword);
                } else {
                    IntentJump.goNewLoginActivity(mContext);
                }
                break;
            case R.id.public_cancelBtn:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDeteleNote(MyDeteleNote event) {
        if (event != null)
            if (event.isIsdetele()) {
                // The note is taken out of the adapter's list before the removal is signalled.
                noteAdapter.getList().remove(event.getPosition());
                noteAdapter.notifyItemRemoved(event.getPosition());
            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(Like event) {
        if (event != null) {
            int position = event.position;
            if (noteAdapter.getList().size() > position) {
                SearchNoteBean.ListBean listBean = noteAdapter.getList().get(position);
                listBean.setLiked(event.islike ? 1 : 0);
                listBean.setLikeCount(event.getSize());
                noteAdapter.notifyItemChanged(position);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        boolean islogin = event.isLoginSuccess();
        if (islogin) {
            mLRecyclerView.refresh();
        }
    }
}
