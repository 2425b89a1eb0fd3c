/*
 * Shows one video's notes as a paged list. The notes are fetched through the presenter using the
 * video id from the arguments, and the replies come back through the return callbacks. Page 1 is
 * requested as soon as the presenter is set up. Reaching the footer asks for the next page while
 * hasMore holds, and each reply replaces the list on page 1 or appends to it after that. Likes
 * change a note in place by position. The host must implement itemCommentResult to receive each
 * reply's total, and it must be a NewVideoDetailActivity, whose add-topic hook reloads page 1.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;
import com.velvenia.neets.module.detail.adapter.ItemTopicAdapter;
import com.velvenia.neets.module.detail.bean.ItemTopicBean;
import com.velvenia.neets.module.detail.contract.ItemConmmentContract;
import com.velvenia.neets.module.detail.model.ItemCommentModel;
import com.velvenia.neets.module.detail.presenter.ItemCommentPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ItemSourceCommentFragment extends BaseMvpFragment<ItemCommentPresenter, ItemCommentModel>
                                        implements ItemConmmentContract.View, ItemTopicAdapter.itemClickListener {
    /**
     * Argument keys: param1 carries the title and param2 the video id that every note request
     * sends.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.scrollView_no_resource)
    NestedScrollView nestedScrollView;

    private String title;
    private String videoId;
    /**
     * Positions handed back by the adapter callbacks index straight into this list, so it must
     * hold the same notes in the same order as the adapter was last given.
     */
    private List<ItemTopicBean.NotesBean> notes = new ArrayList<>();
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    private ItemTopicAdapter adapter;
    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * One-based page of the last request. Load-more raises it before asking, and returnFail lowers
     * it again when that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean hasMore=true;
    /**
     * True only while a next-page request is pending, so returnFail can tell a failed page from a
     * failed like or reload.
     */
    private boolean loadingMore;
    /**
     * Kept between itemClick and onActivityResult, which edits the note at this index.
     */
    private int clickedPosition = 0;
    private itemCommentResult commentListener;

    public static ItemSourceCommentFragment newInstance(String param1, String param2) {
        ItemSourceCommentFragment fragment = new ItemSourceCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ItemSourceCommentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and every request goes out with a null video
        // id.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            videoId = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_item_source_comment;
    }

    @Override
    public void initPresenter() {
        // The view and model are bound before the first request for page 1 of pageSize notes,
        // which is sent here rather than in lazyLoad.
        mPresenter.setVM(this,mModel);
        mPresenter.getItemNote(videoId,page,pageSize);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    //初始化RecyclerVidew
    private void initRecyclerView() {
        // 列表头部标题
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.all_series_list_title, null, false);
        TextView headerTitle = (TextView) headerView.findViewById(R.id.tv_title);
        headerTitle.setText(String.valueOf("全部评论"));
        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_12)
                .setColorResource(R.color.dividercolor)
                .build();
        recyclerView.addItemDecoration(divider);

        adapter = new ItemTopicAdapter(getActivity());
        adapter.setItemCLickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        wrapperAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(wrapperAdapter);
        // Pull-to-refresh is off, so new data arrives only through load-more, the add-topic hook
        // or a NoteActivity result.
        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setFooterViewColor(R.color.category_select_color, R.color.category_select_color, android.R.color.white);
        recyclerView.setFooterViewHint("正在为您加载中...", "对不起，没有更多了...", "对不起，网络不给力...");
        recyclerView.setLoadingMoreProgressStyle(23);
        // Example: page 1 came back with isMore true, so reaching the footer sets page to 2 and
        // loadingMore, then asks again; if that fails, returnFail puts page back to 1.
        recyclerView.setOnLoadMoreListener(() -> {
            if (hasMore){
                page=page+1;
                loadingMore=true;
                mPresenter.getItemNote(videoId,page,pageSize);
            }else{
                recyclerView.setNoMore(true);
            }
        });

        // The cast throws ClassCastException if the host is any other activity.
        NewVideoDetailActivity activity=(NewVideoDetailActivity)getActivity();
        // A topic added in the host reloads from page 1, so the reply replaces the list;
        // loadingMore stays false, so a failure leaves page at 1.
        activity.setAddTopicListener(() -> {
            page=1;
            mPresenter.getItemNote(videoId,page,pageSize);
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // returnGetItemNote checks this for null, so replies that land after detaching no longer
        // reach the activity.
        commentListener = null;
    }

    @Override
    public void itemClick(ItemTopicBean.NotesBean bean, int positon) {
        clickedPosition = positon;
        Intent intent=new Intent(getActivity(),NoteActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("noteId",String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        // Request code 5 marks this launch for onActivityResult, and the note id travels as the
        // string extra noteId.
        startActivityForResult(intent,5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With code 5, result 666 marks the clicked note liked and adds one to its count, and 555
        // does the reverse. Results 4, 103 and 30 each reload page 1, and any other result changes
        // nothing.
        if (requestCode == 5 && resultCode == 666) {
            // clickedPosition must still point at the same note in notes, since the note is edited
            // by index.
            ItemTopicBean.NotesBean bean = notes.get(clickedPosition);
            bean.setLiked(1);
            bean.setLikeCount(bean.getLikeCount() + 1);
            adapter.notifyItemChanged(clickedPosition);
        } else if (requestCode == 5 && resultCode == 555) {
            ItemTopicBean.NotesBean bean = notes.get(clickedPosition);
            bean.setLiked(0);
            bean.setLikeCount(bean.getLikeCount() - 1);
            adapter.notifyItemChanged(clickedPosition);
        }else if (requestCode == 5 && resultCode == 4){
            page=1;
            mPresenter.getItemNote(videoId,page,pageSize);
        }
        else if (requestCode == 5 && resultCode == 103){
            page=1;
            mPresenter.getItemNote(videoId,page,pageSize);
        }
        else if (requestCode == 5 && resultCode == 30){
            page=1;
            mPresenter.getItemNote(videoId,page,pageSize);
        }


    }

    @Override
    public void topicClick(int topicid) {
        Intent intent=new Intent(getActivity(),TopicDetailsActivity.class);
        intent.putExtra("TopicId",topicid);
        startActivity(intent);
    }

    @Override
    public void LikeClick(ItemTopicBean.NotesBean bean, int position) {
        // Nothing changes locally until returnLike arrives with this same position.
        mPresenter.likeNote(String.valueOf(bean.getId()),position);
    }

    @Override
    public void cancleLike(ItemTopicBean.NotesBean bean, int position) {
        mPresenter.cancelLikeNote(String.valueOf(bean.getId()),position);
    }

    @Override
    public void returnFail(String message) {
        // Like and unlike failures arrive here too; only a failed next page is asked for again.
        if (loadingMore) {
            // Example: page 3 fails and page falls to 2, so the next load-more asks for 3 again.
            // refreshComplete ends the footer's loading state.
            loadingMore = false;
            recyclerView.refreshComplete(pageSize);
            page = page - 1;
        }
    }

    @Override
    public void returnGetItemNote(ItemTopicBean bean) {
        loadingMore = false;
        recyclerView.refreshComplete(pageSize);
        // A null or empty reply hides the list on page 1; an empty later page only ends paging.
        if (bean != null && bean.getNotes() != null && bean.getNotes().size() != 0) {
            hasMore=bean.isMore();
            recyclerView.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
            // Example: with 10 notes shown, a page 2 of 10 more leaves 20 in notes, while page 1
            // swaps in the reply's own list.
            if (page==1){
                notes=bean.getNotes();
            }else{
                notes.addAll(bean.getNotes());
            }
            adapter.setDataList(notes);
            if (commentListener != null) {
                // The reply's total, not the number of notes loaded, goes to the host.
                commentListener.itemComment(bean.getTotal());
            }
        } else if (page > 1) {
            // An empty later page keeps the notes already shown and switches the footer to its
            // no-more text.
            hasMore=false;
            recyclerView.setNoMore(true);
        } else{
            // An empty or null first page hides the list and shows the empty-state scroll view.
            recyclerView.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnLike(BaseMsgBean bean, int position) {
        // The like count goes up only after the presenter replies, at the position LikeClick
        // passed on.
        ItemTopicBean.NotesBean notesBean = notes.get(position);
        notesBean.setLikeCount(notesBean.getLikeCount()+1);
        notesBean.setLiked(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void returnCalcleLike(BaseMsgBean bean, int position) {
        ItemTopicBean.NotesBean notesBean = notes.get(position);
        notesBean.setLikeCount(notesBean.getLikeCount()-1);
        notesBean.setLiked(0);
        adapter.notifyItemChanged(position);
    }

    public interface itemCommentResult {
        void itemComment(int commentNum);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof itemCommentResult){
            commentListener = (itemCommentResult) context;
        }else{
            // Attaching to a context that lacks the interface fails at once.
            throw new RuntimeException(context.toString()+" must implement itemCommentResult");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for pages that are resumed but not shown, so the visit is recorded
        // only while the visibility hint is true.
        if (getUserVisibleHint()){
            SendMessageService.EnterPager(ItemSourceCommentFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SendMessageService.ExitPager();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility changes record entering or leaving this page, separately from resume
        // and pause.
        if (isVisibleToUser){
            SendMessageService.EnterPager(ItemSourceCommentFragment.class.getSimpleName());
        }else{
            SendMessageService.ExitPager();
        }
    }
}
