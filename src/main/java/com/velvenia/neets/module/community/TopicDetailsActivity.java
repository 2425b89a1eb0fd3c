package com.velvenia.neets.module.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.TopicDetailAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.menu.ButtonData;
import com.velvenia.neets.menu.SectorMenuButton;
import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.presenter.TopicDetailAdPresenter;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic: its picture, name, description and followers over its notes, a page at a time, with
 * ads among them. The user follows or unfollows it, and publishes into it from the sector menu.
 * The topic comes by id ("TopicId") or in the bean of the list it was opened from.
 */
public class TopicDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    String TAG = "TopicDetailsActivity";
    /**
     * The kind of the topic page's ads: 1 the app's own, 4 Pangle, 6 GDT.
     */
    static int adtype;
    int topicId;
    String detailTopicId;
    String topicName;
    boolean following;

    int pageNo = 1;
    int pageSize = 10;
    List<TopicDetailsBean.NotesBean> notes = new ArrayList<>();
    LRecyclerView recyclerView;
    TopicDetailAdapter adapter;
    LRecyclerViewAdapter wrapperAdapter;
    private CustomProgressDialog progressDialog;

    /**
     * Where the next ad goes among the notes; each page moves it on by ten and the pages seen.
     */
    int adLoadLimit = 3;
    int loadedAdCount = 0;
    List<NativeExpressADView> expressAdViews;
    int selectedIndex;
    String currentAdSource;
    String currentSlotId;

    ImageView iv_back;
    TextView tv_title_tool;
    TextView tv_follow_tool;
    private ImageView topicImage;
    private TextView nameView;
    private TextView descriptionView;
    private TextView joinView;
    private TextView followView;
    private SectorMenuButton sectorMenuButton;
    private final List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Picks one video to publish into the topic.
     */
    CommunityHomeFragment.onAddPicClickListener addPicClickListener = () -> {
        selectedMedia.clear();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(true)
                .selectionMedia(selectedMedia)
                .videoMaxSecond(610)
                .recordVideoSecond(600)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);
        StatusBarUtil2.myStatusBar(this);
        topicId = readTopicId(getIntent());
        detailTopicId = topicId + "";
        initView();
        progressDialog = CustomProgressDialog.show(this, "", true, null);
        requestTopicDetails();
    }

    /**
     * The topic's id, from whichever list bean the topic was opened with.
     */
    private static int readTopicId(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return 0;
        }
        Object bean;
        if (extras.containsKey("TopicId")) {
            return extras.getInt("TopicId");
        } else if ((bean = extras.getSerializable("listBean")) != null) {
            return ((PostBean.ListBean) bean).getTopicId();
        } else if ((bean = extras.getSerializable("noteBean")) != null) {
            return ((TopicHomeBean.Notes) bean).topicId;
        } else if ((bean = extras.getSerializable("notesBean")) != null) {
            return bean instanceof TopicHomeBean.Notes ? ((TopicHomeBean.Notes) bean).topicId
                    : ((CommunityHomeBean.NoteModulesBean.NotesBean) bean).getTopicId();
        } else if ((bean = extras.getParcelable("personTopic")) != null) {
            return ((MyNoteBean.NotesBean) bean).getTopicId();
        } else if ((bean = extras.getParcelable("topicsBean")) != null) {
            return ((CommunityHomeBean.TopicModulesBean.TopicsBean) bean).getId();
        }
        return 0;
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title_tool = findViewById(R.id.tv_title_tool);
        tv_follow_tool = findViewById(R.id.tv_follow_tool);
        topicImage = findViewById(R.id.iv_topic);
        nameView = findViewById(R.id.tv_topic_name);
        descriptionView = findViewById(R.id.tv_description);
        joinView = findViewById(R.id.tv_join);
        followView = findViewById(R.id.tv_follow);
        iv_back.setOnClickListener(this);
        followView.setOnClickListener(new TopicDetailsLoginClickListener(this));
        tv_follow_tool.setOnClickListener(new TopicDetailsLoginClickListener2(this));
        findViewById(R.id.tv_add_topic).setOnClickListener(new TopicDetailsAddClickListener(this));
        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new TopicAppBarListener(this));

        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicDetailAdapter(this, topicId);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setOnRefreshListener(new TopicDetailsRefreshListener(this));
        recyclerView.setOnLoadMoreListener(new TopicDetailsLoadMoreListener(this));
        recyclerView.setOnNetWorkErrorListener(new TopicReloadListener(this));

        sectorMenuButton = findViewById(R.id.bottom_sector_menu);
        List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = {R.mipmap.publisher_normal, R.mipmap.publisher_shipin, R.mipmap.publisher_tuwen};
        for (int icon : drawable) {
            ButtonData buttonData = ButtonData.buildIconButton(this, icon, 0);
            buttonData.setBackgroundColorId(this, R.color.transparent);
            buttonDatas.add(buttonData);
        }
        sectorMenuButton.setButtonDatas(buttonDatas);
        sectorMenuButton.setButtonEventListener(new TopicDetailsMenuListener(this));
    }

    private String topicUrl() {
        return ResourceConstants.COMMUNITYTEST + "/community/v3/topics/" + topicId;
    }

    /**
     * Loads the topic and the first page of its notes; TopicDetailsUpdater2 shows them.
     */
    final void requestTopicDetails() {
        pageNo = 1;
        String url = topicUrl() + "/notes?pageNo=1&pageSize=" + pageSize;
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new TopicDetailsCallback4(this));
    }

    /**
     * Loads the page pageNo of the notes; TopicNotesRunnable adds it.
     */
    final void requestTopicNotes() {
        String url = topicUrl() + "/notes?pageNo=" + pageNo + "&pageSize=" + pageSize;
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new TopicDetailsCallback3(this));
    }

    /**
     * Shows the topic, and the notes of the page as the first ones.
     */
    final void showTopicDetails(TopicDetailsBean bean) {
        topicName = bean.getTopicName();
        nameView.setText("#" + topicName);
        tv_title_tool.setText("#" + topicName);
        descriptionView.setText(bean.getDescription());
        joinView.setText(bean.getJoinCount() + "人参与");
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            GlideCacheUtil.getInstance().loadImageNoPicNoCache(this, bean.getImageUrl(), topicImage);
        }
        following = bean.getFollowed() == 1;
        updateFollowViews(following);
        if (bean.getNotes() != null) {
            notes.addAll(bean.getNotes());
            adapter.addData(bean.getNotes());
        }
        recyclerView.refreshComplete(pageSize);
        wrapperAdapter.notifyDataSetChanged();
        recyclerView.setNoMore(notes.size() >= bean.getTotal());
    }

    final void hideLoading() {
        dismissProgress();
    }

    final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        recyclerView.refreshComplete(pageSize);
    }

    final void updateFollowViews(boolean followed) {
        followView.setText(followed ? "已关注" : "+ 关注");
        tv_follow_tool.setText(followed ? "已关注" : "+ 关注");
        followView.setSelected(followed);
        tv_follow_tool.setSelected(followed);
    }

    final void followTopic() {
        NetClient.getNetClient().CallFormBody(topicUrl() + "/follow", null, NetClient.Mode.POST, new TopicFollowCallback(this));
    }

    final void unfollowTopic() {
        NetClient.getNetClient().CallFormBody(topicUrl() + "/follow", null, NetClient.Mode.DELETE, new TopicDetailsCallback2(this));
    }

    /**
     * Asks where the topic page's ads come from; TopicDetailAdSuccessListener loads them.
     */
    final void getTopicDetailAdInfo() {
        if (SPUtils.readBoolean(this, "AuditState")) {
            return;
        }
        TopicDetailAdPresenter.getTopicDetailAdInfo(this, "5", new TopicDetailAdSuccessListener(this));
    }

    final void loadFeedAd(String appId, String slotId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        TTAdManagerHolder.getInstance().createAdNative(this).loadFeedAd(adSlot, new TopicFeedAdListener(this, slotId));
    }

    final void initGdtExpressAD(String appId, String slotId) {
        NativeExpressAD nativeExpressAD = new NativeExpressAD(this, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                appId, slotId, new TopicDetailGdtAdListener(this, appId, slotId));
        nativeExpressAD.loadAD(1);
    }

    final void adClickEvent() {
        adapter.adClickEvent();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            requestTopicDetails();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                Intent intent = new Intent(this, AddTopicVideoActivity.class);
                intent.putExtra("media", media);
                intent.putExtra("name", topicName);
                startActivityForResult(intent, 100);
            }
        }
    }
}
