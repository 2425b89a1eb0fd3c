/*
 * Searches videos by a keyword passed in the launch intent and lists them in an LRecyclerView with
 * load-more paging. onCreate registers with EventBus, builds views and listeners in initview, and
 * then runs the first searchVideos request; its response goes to UnAuditSearchResultCallback.
 * keyWord, pageNo and videos are package-visible, so the helper classes given this activity can
 * reach them. SubscribeEvent updates a listed video's op state when a subscription change is
 * posted on EventBus.
 */
package com.velvenia.neets.module.search;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.VideoItemAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.event.SubscribeEvent;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnAuditSeachActivity extends AppCompatActivity {

    TextView titleText;
    LRecyclerView recyclerView;
    LRecyclerViewAdapter recyclerAdapter;

    private VideoItemAdapter videoAdapter;

    /**
     * Passed to VideoItemAdapter at construction. SubscribeEvent edits Video objects in this list
     * before notifying recyclerAdapter.
     */
    ArrayList<Video> videos = new ArrayList<>();
    TextView nullTitle;


    View  includeItem;

    private TextView cancelButton;

    EditText searchEditText;

    public ImageButton btnDelete;

    String keyWord;

    /**
     * Request page and size for searchVideos; pageSize is sent as series-size.
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_audit_seach);

        // Guarded because EventBus rejects a second registration of the same subscriber; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initview();

        searchVideos();

    }

    private void initview() {

        // The launch intent must carry extras; with none, getExtras returns null and reading
        // KeyWord throws.
        Bundle bundle = getIntent().getExtras();

        keyWord = bundle.getString("KeyWord");

        titleText = (TextView) findViewById(R.id.tv_title);
        recyclerView = (LRecyclerView) findViewById(R.id.recyclerview);

        includeItem = findViewById(R.id.include_item);
        nullTitle = (TextView) findViewById(R.id.null_title);

        LinearLayoutManager linearLayoutManager = new UnAuditLayoutManager(UnAuditSeachActivity.this,UnAuditSeachActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        videoAdapter = new VideoItemAdapter(videos,UnAuditSeachActivity.this);
        recyclerAdapter = new LRecyclerViewAdapter(videoAdapter);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerView.setPullRefreshEnabled(false);//是否可以下拉刷新

        recyclerView.setOnNetWorkErrorListener(new UnAuditReloadListener(this));

        //添加底部颜色，文字
        recyclerView.setFooterViewColor(R.color.category_select_color,R.color.category_select_color,R.color.umeng_white);

        recyclerView.setFooterViewHint("正在为您加载中...", "对不起，没有更多了...", "对不起，网络不给力...");

        recyclerView.setLoadingMoreProgressStyle(23);

        //底部加载更多
        recyclerView.setOnLoadMoreListener(new UnAuditLoadMoreListener(this));

        //条目点击事件
        recyclerAdapter.setOnItemClickListener(new UnAuditItemClickListener(this));


        searchEditText = (EditText) findViewById(R.id.public_searchEditText);
        // Prefilled before the watcher is attached, so setting the initial keyword does not reach
        // textWatcher.
        searchEditText.setText(keyWord);
        // textWatcher is created by a field initializer, so it already exists when onCreate calls
        // initview, even though it is declared further down.
        searchEditText.addTextChangedListener(textWatcher);

        //重写键盘消息监听
        searchEditText.setOnEditorActionListener(new UnAuditSearchEditorListener(this));


        btnDelete = (ImageButton) findViewById(R.id.public_image_delete);
        btnDelete.setOnClickListener(new UnAuditClearListener(this));

        cancelButton = (TextView) findViewById(R.id.public_cancelBtn);
        cancelButton.setOnClickListener(new UnAuditBackClickListener(this));

    }


    /**
     * EditText监听事件
     */
    TextWatcher textWatcher = new UnAuditSearchTextWatcher(this);

    final void searchVideos() {

        // Each call builds a fresh GET request from the current keyWord and pageNo. Change those
        // fields first to search again or to fetch another page.
        HttpTask httpTask = new HttpTask(UnAuditSeachActivity.this);
        httpTask.addParam("type",1);
        httpTask.addParam("key",keyWord);
        httpTask.addParam("page-no",pageNo);
        httpTask.addParam("platform",1);
        httpTask.addParam("series-size",pageSize);
        httpTask.execute(ResourceConstants.API_ASEARCH_URL, "GET", new UnAuditSearchResultCallback(this));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(SubscribeEvent subscribeEvent) {
        // Stops at the first video whose id equals the event's video id; later duplicates keep
        // their old state.
        Iterator<Video> iterator = videos.iterator();
        while (iterator.hasNext()) {
            Video next = iterator.next();

            if (next.getId().equals(subscribeEvent.getVideoid())) {

                next.setOpState(subscribeEvent.getState());
                break;
            }
        }
        // The whole list is refreshed even when no id matched.
        recyclerAdapter.notifyDataSetChanged();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册
        EventBus.getDefault().unregister(this);
    }
}
