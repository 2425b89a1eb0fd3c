/*
 * Shows search results for one keyword as a single scrolling list: a header holding a two-column
 * grid of matching topics, followed by paged matching notes. initPresenter asks the presenter for
 * topics and notes, and the answers arrive in returnSearchTopic and returnSearchNote. Those
 * callbacks fill the two adapters and switch between the list, the no-topic panel and the
 * empty-result view. The noTopic flag, written by the topic response, decides whether an empty
 * first page of notes hides the whole list. EventBus subscriptions keep like counts and deletions
 * in step with other screens, and visibility changes are reported to SendMessageService for page
 * statistics.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.SearchNoteAdapter;
import com.velvenia.neets.adapter.SearchNoteHeadAdapter;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.Like;
import com.velvenia.neets.model.communitybean.MyDeteleNote;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.event.LikeEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.community.AddTopicActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.search.contract.SearchCommunityResultContract;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel;
import com.velvenia.neets.module.search.presenter.SearchCommunityResultPresenter;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicFragment extends BaseMvpFragment<SearchCommunityResultPresenter, SearchCommunityResultModel> implements SearchCommunityResultContract.View {
    /**
     * Argument keys for newInstance; the first carries the search keyword that onCreate reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.no_result)
    LinearLayout noResult;
    @BindView(R.id.new_note)
    TextView newNote;
    /**
     * 关键字
     */
    String        keyWord;
    /**
     * 分页
     */
    int pageNo = 1;
    /**
     * Two-column topic grid that sits inside the header view, not in the fragment layout.
     */
    private RecyclerView recyclerView;
    private String param2;
    private SearchNoteAdapter noteAdapter;
    private SearchNoteHeadAdapter topicAdapter;
    private LRecyclerViewAdapter mAdapter;
    /**
     * Page size sent with both searches. A note page shorter than this marks the end of results.
     */
    private int pageSize = 10;
    private View no_topic;
    private View topic_layout;
    /**
     * Written by returnSearchTopic and read by returnSearchNote. An empty first note page shows
     * the no-result view only when the last topic response was empty too.
     */
    private boolean noTopic = false;

    /**
     * The keyword goes under ARG_PARAM1 and is copied into keyWord in onCreate, before initView
     * hands it to both adapters.
     */
    public static TopicFragment newInstance(String param1, String param2) {
        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments keyWord stays null.
        if (getArguments() != null) {
            keyWord = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // checked first; onDestroy undoes it.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered) {
            EventBus.getDefault().register(this);
        }
        // This fragment must be hosted by SearchResultActivity; any other host makes this cast
        // throw ClassCastException.
        SearchResultActivity activity = (SearchResultActivity) getActivity();
        activity.setOnSearchKeyWordListenter(new TopicKeywordListener(this));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        //分割线
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.delive_height)
                .setColorResource(R.color.line2)
                .build();
        mRecyclerView.addItemDecoration(divider);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");

        noteAdapter = new SearchNoteAdapter(getActivity());
        noteAdapter.setKeyWord(keyWord);
        // Notes are wrapped in LRecyclerViewAdapter so that the topic header view can be placed
        // above them in the same list.
        mAdapter = new LRecyclerViewAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(new NoteItemClickListener(this));
        noteAdapter.setClickLikeListener(new NoteLikeListener(this));

        // The content view is passed only for layout parameters; with attachToRoot false the
        // header stays detached until addHeaderView adds it.
        View head_view = getLayoutInflater().inflate(R.layout.layout_search_topic, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        recyclerView = (RecyclerView) head_view.findViewById(R.id.recyclerView_topic);
        no_topic = head_view.findViewById(R.id.no_topic);
        topic_layout = head_view.findViewById(R.id.topic_layout);
        // This new_note lives in the header and is a different view from the newNote field bound
        // from the fragment layout, with its own listener.
        head_view.findViewById(R.id.new_note).setOnClickListener(new TopicLoginClickListener(this));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(DisplayUtils.dp2px(getActivity(), 0.5f), ContextCompat.getColor(getActivity(), R.color.line_home)
                , DisplayUtils.dp2px(getActivity(), 30f), DisplayUtils.dp2px(getActivity(), 15f));
        recyclerView.addItemDecoration(gridItemDecoration);
        topicAdapter = new SearchNoteHeadAdapter(getActivity());
        topicAdapter.setKeyWord(keyWord);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new TopicItemClickListener(this));
        // The topic header becomes the first row of the outer list and scrolls with the notes.
        mAdapter.addHeaderView(head_view);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnRefreshListener(new TopicRefreshListener(this));

        mRecyclerView.setOnLoadMoreListener(new TopicLoadMoreListener(this));
        /**
         * 没有内容
         */
        newNote.setOnClickListener(new TopicLoginGateListener(this));
    }

    @Override
    public void initPresenter() {
        // Wires this view and the injected model into the presenter before the first topic and
        // note searches are sent.
        mPresenter.setVM(this, mModel);
        searchTopics();
        searchNotes();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    /**
     * 搜索帖子并保存搜索记录
     */
    final void searchNotes() {
        // Both searches read the shared keyWord and pageNo fields, so callers must set those
        // first. Every note search also stores keyWord in topic search history and posts
        // refresh_search_topic_history with an empty payload.
        mPresenter.searchNote(keyWord, pageNo, pageSize);
        HistoricalSearchInfoUtil.saveTopicHistory(getActivity(), keyWord);
        mRxManager.post("refresh_search_topic_history", "");
    }

    /**
     * 搜索小组
     */
    final void searchTopics() {
        // Uses the same pageNo as the note search, so a topic search made after paging asks for
        // that page too.
        mPresenter.searchTopic(keyWord, pageNo, pageSize);
    }

    final void startAddTopic(String keyWord) {
        // Request code 10 is the one onActivityResult matches; the keyword prefills the name
        // extra.
        startActivityForResult(new Intent(getActivity(), AddTopicActivity.class)
                .putExtra("name", keyWord), 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, reruns both searches with the current keyword and
        // page.
        if (requestCode == 10) {
            searchTopics();
            searchNotes();
        }
    }

    @Override
    public void returnFail(String msg) {
        // Failures are only shown as a toast; the lists and visibility are left as they were.
        CustomToastView.showToast(getActivity(), msg);
    }

    @Override
    public void returnSearchNote(SearchNoteBean searchNotes) {
        // The keyword is pushed to the adapter again on every response, so a changed keyWord
        // reaches it together with the new results.
        noteAdapter.setKeyWord(keyWord);
        // Stops the refresh or load-more indicator before the result is checked, so it ends even
        // on an empty or null page.
        mRecyclerView.refreshComplete(pageSize);
        if (searchNotes == null || searchNotes.getList() == null || searchNotes.getList().size() == 0) {
            // An empty page after the first returns without touching the list or the no-more flag.
            if (pageNo == 1) {
                // Only when topics also came back empty is the list replaced by the no-result
                // view. Otherwise the topic header stays visible above an empty note list.
                if (noTopic) {
                    mRecyclerView.setVisibility(View.GONE);
                    noResult.setVisibility(View.VISIBLE);
                }
                noteAdapter.refresh(new ArrayList<>());
                mRecyclerView.setNoMore(true, true);
            }
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        noResult.setVisibility(View.GONE);
        List<SearchNoteBean.ListBean> list = searchNotes.getList();
        // Page 1 replaces the notes, later pages append to them.
        if (pageNo == 1) {
            noteAdapter.refresh(list);
        } else {
            noteAdapter.add(list);
        }
        // With pageSize 10, a page of 10 keeps load-more on and a page of 7 turns it off.
        mRecyclerView.setNoMore(list.size() < pageSize);
    }

    @Override
    public void returnSearchTopic(SearchTopicBean searchTopic) {
        topicAdapter.setKeyWord(keyWord);
        // noTopic is rewritten on every topic response, so the latest one decides how an empty
        // note page is shown.
        if (searchTopic == null || searchTopic.getList() == null || searchTopic.getList().size() == 0) {
            noTopic = true;
            no_topic.setVisibility(View.VISIBLE);
            topic_layout.setVisibility(View.GONE);
            return;
        }
        noTopic = false;
        // Found topics make the list visible again even if an earlier note response had hidden it.
        mRecyclerView.setVisibility(View.VISIBLE);
        noResult.setVisibility(View.GONE);
        no_topic.setVisibility(View.GONE);
        topic_layout.setVisibility(View.VISIBLE);
        List<SearchTopicBean.ListBean> list = searchTopic.getList();
        // The response's own list is modified before refresh, so the adapter gets entries 0 to 4,
        // a null at index 5 and any later entries unchanged.
        if (list.size() >=6) {//6个及以上时将第6项置为null
            list.set(5,null);
        }
        topicAdapter.refresh(list);
        // The grid lives in the header row, so the outer wrapper is notified too and rebinds the
        // header.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Note id and list position handed to the adapter by returnLikeNote and returnCancelLikeNote.
     * They must name the right note by the time the like or cancel response arrives.
     */
    String likeNoteId;
    int likePosition;

    @Override
    public void returnLikeNote(BaseMsgBean likeNote) {
        // Shows the server message, then marks the stored note as liked in the adapter.
        ToastUitl.showShort(likeNote.getMessage());
        noteAdapter.clickLike(likeNoteId, likePosition);
    }


    @Override
    public void returnCancelLikeNote(BaseMsgBean cancelLikeNote) {
        ToastUitl.showShort(cancelLikeNote.getMessage());
        // Uses the same stored id and position as the like path, undoing the like in the adapter.
        noteAdapter.cancelLike(likeNoteId, likePosition);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDeteleNote(MyDeteleNote deteleNote) {
        if (deteleNote!=null && deteleNote.isIsdetele()) {
            // Removes the entry from the adapter's list, then notifies the removal.
            int position = deteleNote.getPosition();
            // Out-of-range positions, such as 5 in a four-note list, are ignored.
            if (position >= 0 && position < noteAdapter.getList().size()) {
                noteAdapter.getList().remove(position);
                noteAdapter.notifyItemRemoved(position);
            }
        }
    }

     //发贴点赞
@Subscribe(threadMode = ThreadMode.MAIN)
public void getEventBus(Like islke) {
    if (islke!=null) {
        int position = islke.position;
        // Positions at or past the end of the note list are ignored. The event's boolean is stored
        // as 1 or 0.
        if (noteAdapter.getList().size() > position) {
            SearchNoteBean.ListBean data = noteAdapter.getList().get(position);
            data.setLiked(islke.islike?1:0);
            data.setLikeCount(islke.getSize());
            noteAdapter.notifyItemChanged(position);
        }
    }
}
    //发贴点赞评论等点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventZanSuccess(LikeEvent likeEvent) {
        // Every note whose id matches is updated, not just the first. getId()+"" turns a numeric
        // id such as 42 into "42" for the comparison. The payload 1 reaches the adapter's
        // payload-aware onBindViewHolder.
        for (int i = 0; i < noteAdapter.getList().size(); i++) {
            SearchNoteBean.ListBean listBean = noteAdapter.getList().get(i);
            if (TextUtils.equals(likeEvent.getId(), listBean.getId()+"")) {
                listBean.setLiked(likeEvent.getLiked());
                listBean.setLikeCount(likeEvent.getLikeCount());
                noteAdapter.getList().set(i, listBean);
                noteAdapter.notifyItemChanged(i,1);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        boolean isLoginSuccess = event.isLoginSuccess();
        //登录成功的处理
        if (isLoginSuccess) {
           //重新请求数据
            mRecyclerView.refresh();
        }

    }
    //页面统计 进入页面
    @Override
    public void onResume() {
        super.onResume();
        // Guarded by getUserVisibleHint, so a fragment that is not the visible page reports
        // nothing on resume or pause.
        if (getUserVisibleHint()) {
            SendMessageService.EnterPager(TopicFragment.class.getSimpleName());
        }
    }
    //页面统计 离开页面
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility switches report entry and exit directly, in addition to the resume and pause
        // reports.
        if (isVisibleToUser) {
            SendMessageService.EnterPager(TopicFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }
}
