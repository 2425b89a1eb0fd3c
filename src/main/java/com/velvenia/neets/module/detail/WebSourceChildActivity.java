/*
 * Shows one theme's list of web series entries under a header with the video name, source and tag
 * chips, loads further pages on scroll, and sends a tapped entry through a confirmation dialog to
 * VideoPlayActivity. onCreate binds views, then reads intent extras into fields and the header,
 * then requests page pageNo from the theme endpoint with WebSourceCallBack. A tap stores
 * currentIndex; gotoPlayer records the entry in Realm and starts the player with request code 10,
 * and onActivityResult uses that code and currentIndex to mark the entry as just watched. The
 * Realm instance lives from readIntentExtras until onDestroy.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.NewWebSourceChildAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.WebSeriesBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.my.MarkFootPrintMethod;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.WordWrapView;

import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebSourceChildActivity extends AppCompatActivity {


    private TextView titleTextView;

    LRecyclerView listView;
    TextView deliverTextView;

    private TextView sourceNameView;

    private WordWrapView tagsView;
    TextView domainNameView;


    /**
     * Page number sent with each request; starts at 1 and is raised by load more in this class.
     */
    int pageNo = 1;

    /**
     * Sent as the page size, and also used in onLoadMore as the limit for pageNo.
     */
    int pageSize = 30;

    String videoId;

    private String themeId;

    private String videoName;

    private String tags;

    String source;

    NewWebSourceChildAdapter adapter;

    /**
     * The same list object is handed to the adapter, so edits made here show once the adapter is
     * notified.
     */
    ArrayList<WebSeriesBean.SeriesBean> seriesList = new ArrayList<>();

    private LRecyclerViewAdapter wrapperAdapter;

    /**
     * Position of the last tapped item, read back when the player returns with request code 10.
     */
    int currentIndex;
    /**
     * Opened in readIntentExtras and closed in onDestroy; saveData writes through it.
     */
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_source_child);

        // Order matters: readIntentExtras writes into views that initViews looks up, and getData
        // needs the themeId read from the intent.
        initViews();
        readIntentExtras();
        getData();
    }

    private void readIntentExtras() {
        realm = Realm.getDefaultInstance();
        if(getIntent().hasExtra("VideoName"))
            videoName = getIntent().getStringExtra("VideoName");
        if(getIntent().hasExtra("Source"))
            source = getIntent().getStringExtra("Source");
        if(getIntent().hasExtra("Tag"))
            tags = getIntent().getStringExtra("Tag");
        if(getIntent().hasExtra("ThemeId"))
            themeId = getIntent().getStringExtra("ThemeId");
        if(getIntent().hasExtra("VideoId"))
            videoId = getIntent().getStringExtra("VideoId");

        getIntent().hasExtra("ThemeCount");

        titleTextView.setText("全网搜索");
        sourceNameView.setText(videoName);
        // Without a Source extra the domain view keeps the text it has from the layout.
        if (StringUtil.isNotEmpty(source)) {
            domainNameView.setText(source);
        }
        if (StringUtil.isNotEmpty(tags)) {
           //显示标签
            String[] strs = tags.split(" ");
            // For example, "a  b" splits into "a", "" and "b", and each piece passing
            // StringUtil.isNotEmpty becomes its own 10sp chip in the header.
            for (int i = 0; i < strs.length; i++) {
                if(StringUtil.isNotEmpty(strs[i].toString())){
                    TextView textview = new TextView(this);
                    textview.setText(strs[i].toString());
                    textview.setTextSize(10);
                    textview.setTextColor(this.getResources().getColor(R.color.theme_textcolor));
                    textview.setBackground(this.getResources().getDrawable(R.drawable.video_targ_shap_corner));
                    tagsView.addView(textview);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // saveData must not run after this, since it uses the Realm instance closed here.
        realm.close();
    }

    private void initViews() {
        listView = (LRecyclerView) findViewById(R.id.web_source_list);

        // Inflated without a parent and attached through the wrapper adapter below, so its views
        // are found through headerView rather than the activity.
        View headerView = this.getLayoutInflater().inflate(R.layout.web_source_header,null,false);

        domainNameView = (TextView) headerView.findViewById(R.id.web_source_child_domaname );

        titleTextView =(TextView)findViewById(R.id.detail_title);
        sourceNameView =  (TextView)headerView.findViewById(R.id.web_source_child_name);
        tagsView = (WordWrapView) headerView.findViewById(R.id.web_source_wordwrapview);
        deliverTextView = (TextView)headerView.findViewById(R.id.web_source_deviler);

        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //创建布局管理器
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
                // Measures each child against the full list width and height, ignoring margins and
                // the widthUsed and heightUsed already taken; width is measured as non-scrolling
                // and height as scrollable.
                ViewGroup.LayoutParams lp = child.getLayoutParams();

               int widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(getWidth(), getWidthMode(), 0, lp.width, false);
               int heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(getHeight(), getHeightMode(), 0, lp.height, true);
                child.measure(widthSpec, heightSpec);

            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);

        adapter = new NewWebSourceChildAdapter(this, seriesList);

        // The wrapper carries the header view, and item clicks are registered on it rather than on
        // the inner adapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        wrapperAdapter.addHeaderView(headerView);
        listView.setAdapter(wrapperAdapter);


        //禁止下拉刷新
        listView.setPullRefreshEnabled(false);

        listView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo is raised by one on each load more, so this branch fires once it passes
                // pageSize.
                if (pageNo > pageSize) {
                    // With pageNo starting at 1 and pageSize 30, the thirtieth load more raises
                    // pageNo to 31, and the next one reaches this call.
                    listView.setNoMore(true);
                } else {
                    // Load more requests the next page and installs a retry handler that
                    // refetches that page.
                    pageNo++;
                    getData();
                    // Each load more installs a new listener, replacing the previous one; its
                    // reload requests whatever pageNo holds at the time it runs.
                    listView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            //重试的代码
                            getData();
                            listView.refreshComplete(20);
                            listView.refresh();
                        }
                    });
                }
            }
        });
        listView.setFooterViewColor(R.color.category_select_color, R.color.category_select_color, R.color.umeng_white);

        //设置数据加载中文字提示
        listView.setFooterViewHint("正在为您加载中...","对不起，没有更多了...","对不起，网络不给力...");
        listView.setLoadingMoreProgressStyle(23);

        // 设置item的点击事件
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击事件播放视频
                currentIndex = position;
                // position is used directly as an index into seriesList.
                WebSeriesBean.SeriesBean item = seriesList.get(position);
                showTipDialog(item);
            }
        });
    }

    public void getData(){
        HttpTask httpTask = new HttpTask(this);
        // Sends the current pageNo, pageSize 30 and direction 0; the response goes to
        // WebSourceCallBack, which is given this activity.
        httpTask.addParam("pageNo", pageNo);
        httpTask.addParam("pageSize", pageSize);
        httpTask.addParam("direction", 0);

        // A missing ThemeId extra leaves themeId null, which string concatenation turns into the
        // text null in the path.
        String url = ResourceConstants.API_GRAB_THEME + "/" + themeId;
        httpTask.execute(url, "GET", new WebSourceCallBack(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used in gotoPlayer; the result code and data are not
            // checked.
            case 10:

                //刚刚看过的
                if (seriesList != null && seriesList.size() > 0) {
                    // Clears the recently-watched flag on every entry so that only the one at
                    // currentIndex keeps it, and sets that entry's watch state to 1.
                    for (WebSeriesBean.SeriesBean bean : seriesList) {
                        bean.setRecentlyWatch(false);
                    }
                    WebSeriesBean.SeriesBean seriesItem = seriesList.get(currentIndex);
                    seriesItem.setWatchState(1);
                    seriesItem.setRecentlyWatch(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 标记足迹
     */
    final void  recordFootPrint(WebSeriesBean.SeriesBean bean){
        // Sends three footprint entries for one item: the first keyed by videoId with urlFlag 0
        // and a subtitle built from the series number, the second keyed by themeId with urlFlag 4
        // and the series name, and the third with only title, url and urlFlag 2; the first two
        // each carry their own extra object serialized to a string.
        String footName = bean.getVideoName();

        //这里的足迹有三条
        JSONArray result = new JSONArray();//封装的JsonArray
        try {
            JSONObject footObject = new JSONObject();//单条足迹数据对象
            footObject.put("videoId", videoId);
            footObject.put("id", videoId);
            footObject.put("photos", "");
            JSONObject footPrint = new JSONObject();//足迹格式
            footPrint.put("title", bean.getVideoName());
            footPrint.put("subTitle", "第" + bean.getSeriesNum() + "话");
            footPrint.put("url", bean.getVideoUrl());
            footPrint.put("id", videoId);
            footPrint.put("urlFlag", "0");
            footPrint.put("extra", footObject.toString());


            JSONObject footObject2 = new JSONObject();//单条足迹数据对象
            footObject2.put("videoId", videoId);
            footObject2.put("zhuTi", themeId);
            footObject2.put("photos", "");
            JSONObject footPrint2 = new JSONObject();//足迹格式
            footPrint2.put("title", bean.getVideoName());
            footPrint2.put("subTitle", bean.getSeriesName());
            footPrint2.put("url", bean.getVideoUrl());
            footPrint2.put("id", themeId);
            footPrint2.put("urlFlag", "4");
            footPrint2.put("extra", footObject2.toString());


            JSONObject footPrint3 = new JSONObject();//足迹格式
            footPrint3.put("title", bean.getSeriesName());
            footPrint3.put("url", bean.getVideoUrl());
            footPrint3.put("urlFlag", "2");

            // Entries go into the array only after all three are built, so an exception before
            // this point still sends an empty array.
            result.put(footPrint);
            result.put(footPrint2);
            result.put(footPrint3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String resultjson = MarkFootPrintMethod.getjson("0", "2", footName, result);
        MarkFootPrintMethod.markFootPrint(this, resultjson);
    }

   public void showTipDialog(final WebSeriesBean.SeriesBean bean){
       // Any exception while building or showing the dialog is caught and ignored, so a failure
       // simply shows nothing.
       try {
           BeforePlayerDialogFragment playerDialogFragment = new BeforePlayerDialogFragment();
           Bundle bundle = new Bundle();
           String url = null;
           String domainName = null;
           String series = null;

           if (bean != null) {
               domainName = bean.getDomainName();
               series = bean.getSeriesName();
               url = bean.getSeriesUrl();

           }
           // Keys are added only for non-empty values, so the dialog sees a missing key rather
           // than an empty string; a null bean gives an empty bundle.
           if (!TextUtils.isEmpty(domainName) ) {
               bundle.putString("domainName", domainName);
           }
           if (!TextUtils.isEmpty(series) ) {
               bundle.putString("series", series);
           }
           if (!TextUtils.isEmpty(url) ) {
               bundle.putString("url", url);
           }
           playerDialogFragment.setArguments(bundle);

           FragmentManager fragmentManager = getSupportFragmentManager();
           playerDialogFragment.show(fragmentManager, "BeforePlayerDialogFragment");

           // The listener is built with this activity and the tapped bean.
           playerDialogFragment.setGotoPlayerCallBack(new GotoPlayerListener(this, bean));
       }catch (Exception ex){
       }
   }

    public void gotoPlayer(WebSeriesBean.SeriesBean bean) {
        //记录保存
        saveData(bean.getId());

        // The Realm write above runs before the player starts; request code 10 brings control back
        // to onActivityResult, and the event below is posted right after starting, not when the
        // player returns.
        Intent intent = new Intent();
        intent.setClass(this, VideoPlayActivity.class);
        intent.putExtra("URL", bean.getSeriesUrl());
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoName", videoName);
        intent.putExtra("urlType", "0");//0:表示中转页面
        intent.putExtra("resourceId", bean.getId());
        // seriesNum carries the series name here, while recordFootPrint builds its subtitle from
        // getSeriesNum.
        intent.putExtra("seriesNum", bean.getSeriesName());
        intent.putExtra("DomainName", bean.getDomainName() );
        startActivityForResult(intent, 10);

        EventBus.getDefault().post(new ReferRecentlyEvent(true));
    }

    public void saveData(final String srcId){
        // executeTransaction runs RecentlySeriesTransaction, given this activity and srcId, on the
        // Realm opened in readIntentExtras.
        realm.executeTransaction(new RecentlySeriesTransaction(this,srcId));
    }



}
