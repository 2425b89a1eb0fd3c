/*
 * Publishes a video note through the MVP presenter. initView reads the picked media's path, shows
 * its preview, reads its metadata and sets up the topic list. initData asks the presenter for an
 * upload token, and onGetQiniuTokenSuccess starts the storage uploads with listeners built with
 * this activity. release refuses until videoUrl is set and differs from the bare storage domain,
 * then posts the note JSON. On success it posts two refresh events and closes with result 200; on
 * failure another attempt is allowed.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.MoreTopicsAdapter;
import com.velvenia.neets.model.Notice;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.TopicRefresh;
import com.velvenia.neets.module.community.contract.ReleaseVideoContract;
import com.velvenia.neets.module.community.model.QiniuToken;
import com.velvenia.neets.module.community.model.ReleaseVideoModel;
import com.velvenia.neets.module.community.presenter.ReleaseVideoPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.oss.aliyun.UIDisplayer;
import com.velvenia.neets.oss.qiniu.OssServiceQiniu;
import com.velvenia.neets.util.ToastUitl;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Publishing a video note: the picked video ("media") goes up to the file storage with its
 * snapshot while the user writes its title and text and picks its topics; then the note.
 */
public class AddTopicVideoActivity extends BaseMvpActivity<ReleaseVideoPresenter, ReleaseVideoModel> implements ReleaseVideoContract.View {

    static final String TAG = "AddTopicVideoActivity";

    private EditText titleEdit;
    private EditText contentEdit;
    private MoreTopicsAdapter topicAdapter;
    List<SearchKeyWord> topicList = new ArrayList<>();
    /**
     * The chosen topic that the topic picker replaces.
     */
    int selectedIndex;
    private String videoPath;
    /**
     * The storage's address, and there the video's and its snapshot's once they are up.
     */
    String ossDomain = "";
    String videoUrl;
    String snapshotUrl;
    /**
     * The pixel size and the length in seconds are read once from the file. Any value the file
     * does not give in readable form stays 0.
     */
    private int width;
    private int height;
    private int length;
    /**
     * Set to true when a note is sent and back to false when sending fails; taps in between are
     * ignored.
     */
    private boolean releasing;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_topic_video;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LocalMedia media = getIntent().getParcelableExtra("media");
        videoPath = media == null ? null : media.getPath();
        titleEdit = findViewById(R.id.ed_title);
        contentEdit = findViewById(R.id.ed_content);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_release).setOnClickListener(v -> release());
        // Glide loads a frame of the local video file as the preview image.
        Glide.with(this).load(videoPath).into((ImageView) findViewById(R.id.iv_video_image));
        readVideo();

        RecyclerView topics = findViewById(R.id.recycler_more_topic);
        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(this);
        flexbox.setFlexDirection(FlexDirection.ROW);
        topics.setLayoutManager(flexbox);
        topicAdapter = new MoreTopicsAdapter(this);
        topicAdapter.setList(topicList);
        topicAdapter.setOnItemClickListener(new AddTopicVideoMoreTopicsClickListener(this));
        topicAdapter.setOnItemClickDeleteListener(new AddTopicVideoTopicDeleteListener(this));
        topics.setAdapter(topicAdapter);
        // Unlike the picture screen, only the topic's name is taken here. No id is set, so the id
        // stays whatever the SearchKeyWord constructor gives it.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            SearchKeyWord topic = new SearchKeyWord(name);
            topic.setTopicName(name);
            topicList.add(topic);
        }
    }

    /**
     * The video's size and length in seconds, as far as the file tells them.
     */
    private void readVideo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Each value is parsed separately, so a missing or non-numeric value becomes 0 without
            // stopping the rest.
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // The duration comes in milliseconds and is truncated to whole seconds; for example,
            // 15900 ms gives 15.
            length = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a metadata string into an int. Integer.parseInt throws NumberFormatException for null
     * or non-numeric text, which becomes 0 here.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void initData() {
        // Uploads cannot start until the presenter returns a token, which arrives in
        // onGetQiniuTokenSuccess.
        mPresenter.getQiniuToken();
    }

    @Override
    public void onGetQiniuTokenSuccess(QiniuToken token) {
        // The domain is stored first, because release compares videoUrl with it to tell whether
        // the upload has finished.
        ossDomain = token.ossDomain;
        // Upload progress is drawn into the screen's progress bar and its label.
        UIDisplayer displayer = new UIDisplayer((ProgressBar) findViewById(R.id.progress_bar),
                (TextView) findViewById(R.id.tv_progress), this);
        OssServiceQiniu service = new OssServiceQiniu(displayer);
        service.init();
        service.setOnBackLister(new AddTopicVideoQiniuUploadListener(this));
        service.setOnThumbnailLister(new AddTopicVideoThumbnailListener(this));
        service.doResumableUpload(this, videoPath, token.uploadToken);
        service.doByteUpload(this, videoPath, token.uploadToken);
    }

    private void release() {
        // Taps are ignored while a send is in flight.
        if (releasing) {
            return;
        }
        // An unset videoUrl, or one equal to the bare domain with nothing appended, means the
        // video is not uploaded yet.
        if (TextUtils.isEmpty(videoUrl) || videoUrl.equals(ossDomain)) {
            ToastUitl.showShort("视频还在上传，请稍候");
            return;
        }
        if (topicList.isEmpty()) {
            ToastUitl.showShort("请添加话题");
            return;
        }
        // The flag is set only after every check passes, so a refused tap can be tried again.
        releasing = true;
        JsonObject note = new JsonObject();
        // noteType 2 marks a video note; the picture screen sends 1.
        note.addProperty("noteType", 2);
        note.addProperty("title", titleEdit.getText().toString().trim());
        note.addProperty("content", contentEdit.getText().toString().trim());
        JsonObject video = new JsonObject();
        video.addProperty("videoUrl", videoUrl);
        video.addProperty("snapshotUrl", snapshotUrl);
        // These are the values read at startup; zeros are sent where they could not be read.
        video.addProperty("width", width);
        video.addProperty("height", height);
        video.addProperty("length", length);
        note.add("noteVideo", video);
        JsonArray topics = new JsonArray();
        for (SearchKeyWord topic : topicList) {
            JsonObject item = new JsonObject();
            item.addProperty("id", topic.getId());
            item.addProperty("topicName", topic.getTopicName());
            topics.add(item);
        }
        note.add("topicList", topics);
        // The note is sent as a raw JSON body declared as UTF-8.
        mPresenter.releaseVideo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), note.toString()));
    }

    @Override
    public void onReleaseVideoSuccess(JsonObject o) {
        // Shows the server's message when the reply has one, and a default text otherwise.
        ToastUitl.showShort(o.has("message") ? o.get("message").getAsString() : "发布成功");
        // Two events go out on the default EventBus: a topic refresh and a community video notice.
        EventBus.getDefault().post(new TopicRefresh(true));
        EventBus.getDefault().post(new Notice(Notice.COMMUNITY_VIDEO));
        // Result code 200 tells the opening screen that a note was published.
        setResult(200);
        finish();
    }

    @Override
    public void onReleaseVideoFailure(String msg) {
        // Cleared so the user can try again.
        releasing = false;
        ToastUitl.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles picked topics as the picture screen does. Only requests 2 and 3 with result 2
        // count, and a null or duplicate topic is ignored. Request 3 replaces the topic at
        // selectedIndex when that index is in range; otherwise the topic is appended.
        if ((requestCode == 2 || requestCode == 3) && resultCode == 2 && data != null) {
            SearchKeyWord topic = (SearchKeyWord) data.getSerializableExtra("searchKeyWordinfo");
            if (topic == null || topicList.contains(topic)) {
                return;
            }
            if (requestCode == 3 && selectedIndex < topicList.size()) {
                topicList.set(selectedIndex, topic);
            } else {
                topicList.add(topic);
            }
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnFail(String msg) {
        ToastUitl.showShort(msg);
    }
}
