/*
 * Collects a text note's title, body, picked image paths and topics, and posts them as JSON.
 * publish checks the input, sets canSubmit to false and opens a progress dialog. With no images it
 * calls becameHot at once; otherwise it uploads the files with AddTopicCallback and
 * UploadProgressListener, each built with this activity. topicList is handed to MoreTopicsAdapter,
 * and each later change to it is followed by notifyDataSetChanged. Topics come back from the
 * picker through onActivityResult under request codes 2 and 3.
 */
package com.velvenia.neets.module.community;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AddImgAdapter;
import com.velvenia.neets.adapter.MoreTopicsAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.util.StatusBarUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishing a note: a title, a text, up to nine pictures and up to five topics. The pictures go
 * up first, then the note with their addresses. A topic page opens it with its topic ("mytopicId",
 * "name") already chosen.
 */
public class AddTopicActivity extends AppCompatActivity implements View.OnClickListener {

    EditText titleEdit;
    EditText contentEdit;
    TextView publishText;
    AddImgAdapter imageAdapter;
    MoreTopicsAdapter topicAdapter;
    /**
     * The chosen topics; a topic of id 0 is a new one, made with the note.
     */
    List<SearchKeyWord> topicList = new ArrayList<>();
    /**
     * The chosen topic that the topic picker replaces.
     */
    int topicPosition;
    List<String> imageUrls = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * False while a note is being sent, so that it isn't sent twice.
     */
    boolean canSubmit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_topic);
        StatusBarUtil2.myStatusBar(this);
        titleEdit = findViewById(R.id.ed_title);
        contentEdit = findViewById(R.id.ed_content);
        publishText = findViewById(R.id.tv_release);
        findViewById(R.id.img_back).setOnClickListener(new AddTopicCloseListener(this));
        publishText.setOnClickListener(this);
        titleEdit.addTextChangedListener(new AddTopicTextWatcher(this));
        contentEdit.addTextChangedListener(new AddTopicContentWatcher(this));

        RecyclerView images = findViewById(R.id.mRecyclerView);
        // The picture grid shows three per row.
        images.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new AddImgAdapter(this);
        // Each pick allows up to nine images, with the camera offered. The result arrives in
        // onActivityResult under CHOOSE_REQUEST.
        imageAdapter.setAddImgListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        imageAdapter.setDeleteListener((view, list) -> {
            imageAdapter.getList().remove(list.get(0));
            imageAdapter.notifyDataSetChanged();
        });
        imageAdapter.addData(new ArrayList<String>());
        images.setAdapter(imageAdapter);

        RecyclerView topics = findViewById(R.id.recycler_more_topic);
        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(this);
        flexbox.setFlexDirection(FlexDirection.ROW);
        topics.setLayoutManager(flexbox);
        topicAdapter = new MoreTopicsAdapter(this);
        topicAdapter.setList(topicList);
        topicAdapter.setOnItemClickListener(new TopicItemClickListener2(this));
        topicAdapter.setOnItemClickDeleteListener(new TopicDeleteListener(this));
        topics.setAdapter(topicAdapter);

        // A topic page passes the topic's id as a string along with its name. A missing id becomes
        // 0, which marks a topic made together with the note. Integer.parseInt throws on an id
        // that is not a number.
        String topicId = getIntent().getStringExtra("mytopicId");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            SearchKeyWord topic = new SearchKeyWord(name);
            topic.setTopicName(name);
            topic.setId(TextUtils.isEmpty(topicId) ? 0 : Integer.parseInt(topicId));
            topicList.add(topic);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while a publish is running.
        if (v.getId() == R.id.tv_release && canSubmit) {
            publish();
        }
    }

    private void publish() {
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        // The list is copied so that removing the "add" entry leaves the adapter's list untouched.
        // List.remove(Object) drops only the first occurrence of that entry.
        List<String> paths = new ArrayList<>(imageAdapter.getList());
        paths.remove("add");
        // A note needs at least one of a title, a text or a picture. For example, a blank title
        // and blank text with one image still passes.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && paths.isEmpty()) {
            Toast.makeText(this, "写点什么吧", Toast.LENGTH_SHORT).show();
            return;
        }
        // This check runs after the empty-note check, so an empty note with no topics reports only
        // the first problem.
        if (topicList.isEmpty()) {
            Toast.makeText(this, "请添加话题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is set before any request is sent, so a second tap cannot start a second
        // publish.
        canSubmit = false;
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog shows a horizontal bar on a 0 to 100 scale.
        progressDialog.setMax(100);
        progressDialog.setMessage("发布中");
        progressDialog.show();
        // Without pictures the upload step is skipped, and the note goes out with an empty
        // imageUrls array.
        if (paths.isEmpty()) {
            becameHot(new ArrayList<String>());
        } else {
            NetClient.getNetClient().uploadingFiles(ResourceConstants.COMMUNITYTEST + "/community/pictures", paths,
                    new AddTopicCallback(this), new UploadProgressListener(this));
        }
    }

    /**
     * Sends the note, with the addresses of its pictures once they are up.
     */
    final void becameHot(List<String> urls) {
        // The dialog opened by publish is reused. A fresh one is created only when no dialog is
        // showing.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
        }
        JSONObject note = new JSONObject();
        // noteType 1 marks this picture-and-text note; the video screen sends 2.
        note.put("noteType", 1);
        // The title and text are read again at send time, so edits made while the pictures were
        // uploading are included.
        note.put("title", titleEdit.getText().toString().trim());
        note.put("content", contentEdit.getText().toString().trim());
        JSONArray images = new JSONArray();
        images.addAll(urls);
        note.put("imageUrls", images);
        JSONArray topics = new JSONArray();
        for (SearchKeyWord topic : topicList) {
            JSONObject item = new JSONObject();
            item.put("id", topic.getId());
            item.put("topicName", topic.getTopicName());
            topics.add(item);
        }
        note.put("topicList", topics);
        // The JSON string is posted as the request body to the v3 notes endpoint, and
        // AddTopicCallback2 handles the reply.
        NetClient.getNetClient().CallFormBodyPostBean(ResourceConstants.COMMUNITYTEST + "/community/v3/notes",
                note.toJSONString(), NetClient.Mode.POST, new AddTopicCallback2(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are appended to those already shown, as paths on the device.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                paths.add(media.getPath());
            }
            imageAdapter.addData(paths);
        } else if ((requestCode == 2 || requestCode == 3) && resultCode == 2 && data != null) {
            SearchKeyWord topic = (SearchKeyWord) data.getSerializableExtra("searchKeyWordinfo");
            // A null topic, or one already in the list, is ignored. contains depends on how
            // SearchKeyWord defines equals.
            if (topic == null || topicList.contains(topic)) {
                return;
            }
            // Request 3 replaces the topic at topicPosition; for example, position 1 of three
            // topics is overwritten. If that position is out of range, the topic is appended
            // instead, just as for request 2.
            if (requestCode == 3 && topicPosition < topicList.size()) {
                topicList.set(topicPosition, topic);
            } else {
                topicList.add(topic);
            }
            topicAdapter.notifyDataSetChanged();
            new TopicDeleteListener(this).onItemClickDelete(topicList);
        }
    }
}
