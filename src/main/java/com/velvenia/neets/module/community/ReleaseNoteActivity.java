package com.velvenia.neets.module.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AddImgAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.ImgUrlBean;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment with pictures on a note ("noteId"), begun from the note's comment box with its text
 * ("content"). Sending puts the pictures up, then the comment; leaving keeps the pictures, put up,
 * as the box's unsent draft ("Album": the pictures of that draft come back).
 */
public class ReleaseNoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from the extras; it forms the comments path in ReleaseNote.
     */
    String noteId;
    EditText contentEdit;
    AddImgAdapter imageAdapter;
    List<String> imageUrls = new ArrayList<>();
    /**
     * The dialog while the pictures of a comment go up, and while those of a draft do.
     */
    CustomProgressDialog loadingDialog;
    CustomProgressDialog progressDialog;
    /**
     * False while the comment is being sent, so that it isn't sent twice.
     */
    boolean releaseEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_note);
        StatusBarUtil2.myStatusBar(this);
        // Without extras an empty Bundle stands in, so the lookups below give null, "" and false
        // rather than throw.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        noteId = extras.getString("noteId");
        contentEdit = findViewById(R.id.ed_content);
        contentEdit.setText(extras.getString("content", ""));
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_release).setOnClickListener(this);

        RecyclerView images = findViewById(R.id.mRecyclerView);
        images.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new AddImgAdapter(this);
        // The gallery allows up to 9 pictures per pick, camera included; the result comes back in
        // onActivityResult under CHOOSE_REQUEST.
        imageAdapter.setAddImgListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        imageAdapter.setDeleteListener((view, list) -> deletePicture(list));
        // A null holder, a null draft list, or no "Album" flag starts the grid empty.
        List<String> draft = ImgUrlBean.newInstance() == null ? null : ImgUrlBean.newInstance().getListurl();
        imageAdapter.addData(extras.getBoolean("Album") && draft != null ? draft : new ArrayList<String>());
        images.setAdapter(imageAdapter);
    }

    /**
     * A picture already up is taken off the server first; a picked one just leaves the list.
     */
    private void deletePicture(List list) {
        // The listener's list carries the picture to delete at index 0.
        String picture = (String) list.get(0);
        // An "http" prefix marks a picture already on the server; anything else is a local path
        // from the gallery.
        if (picture.startsWith("http")) {
            // The entry is not removed here; the DELETE request's callback receives the list.
            NetClient.getNetClient().CallFormBody(ResourceConstants.COMMUNITYTEST + "/community/pictures?url=" + picture,
                    null, NetClient.Mode.DELETE, new ReleaseResponseCallback(this, list));
        } else {
            imageAdapter.getList().remove(picture);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter's list also holds the grid's "add" tile; this copy drops the first "add", so [a,
     * b, "add"] gives [a, b].
     */
    private List<String> pictures() {
        List<String> pictures = new ArrayList<>(imageAdapter.getList());
        pictures.remove("add");
        return pictures;
    }

    /**
     * Puts up the pictures not yet up, then sends the comment or keeps the draft with all their
     * addresses.
     */
    private void upload(boolean send) {
        List<String> local = new ArrayList<>();
        for (String picture : pictures()) {
            if (!picture.startsWith("http")) {
                local.add(picture);
            }
        }
        // With nothing local to put up, the open dialog closes here and the next step gets an
        // empty list.
        if (local.isEmpty()) {
            if (send) {
                loadingDialog.dismiss();
                ReleaseNote(local);
            } else {
                progressDialog.dismiss();
                saveNote(local);
            }
            return;
        }
        NetClient.getNetClient().uploadingFiles(ResourceConstants.COMMUNITYTEST + "/community/pictures", local,
                send ? new ReleaseNoteCallback(this) : new ReleaseNoteImageCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_release) {
            if (!releaseEnabled) {
                return;
            }
            // Blank text with no pictures is refused; text alone or pictures alone are enough.
            // Text is trimmed, so spaces alone count as empty.
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) && pictures().isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set before the dialog and upload, so the guard above holds from here on.
            releaseEnabled = false;
            loadingDialog = CustomProgressDialog.show(this, "", true, null);
            upload(true);
        } else if (v.getId() == R.id.img_back) {
            // Leaving with no pictures saves at once, with no dialog, and stores an empty picture
            // list as the draft.
            if (pictures().isEmpty()) {
                saveNote(new ArrayList<String>());
            } else {
                progressDialog = CustomProgressDialog.show(this, "", true, null);
                upload(false);
            }
        }
    }

    /**
     * Sends the comment with the addresses of its pictures, the ones already up first.
     */
    final void ReleaseNote(List<String> uploaded) {
        JSONArray images = new JSONArray();
        for (String url : all(uploaded)) {
            JSONObject image = new JSONObject();
            image.put("imageUrl", url);
            images.add(image);
        }
        JSONObject comment = new JSONObject();
        // The sent text is trimmed, while the text saveNote hands back is not.
        comment.put("content", contentEdit.getText().toString().trim());
        comment.put("imageList", images);
        NetClient.getNetClient().CallFormBodyPostBean(ResourceConstants.REPLY + noteId + "/comments",
                comment.toJSONString(), NetClient.Mode.POST, new ReleaseNoteCallback2(this));
    }

    /**
     * Keeps the pictures as the unsent draft of the note's comment box, and leaves.
     */
    final void saveNote(List<String> uploaded) {
        ImgUrlBean.newInstance().setListImgUrl(all(uploaded));
        // RESULT_CANCELED still carries the text back, so the comment box can keep it as the
        // draft.
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("content", contentEdit.getText().toString()));
        finish();
    }

    /**
     * Server addresses already in the grid come first, in grid order, then the uploaded ones: grid
     * [U1, P1], where only U1 starts with "http", with uploaded [U2] gives [U1, U2].
     */
    private List<String> all(List<String> uploaded) {
        List<String> urls = new ArrayList<>();
        for (String picture : pictures()) {
            if (picture.startsWith("http")) {
                urls.add(picture);
            }
        }
        urls.addAll(uploaded);
        return urls;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the grid unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> paths = new ArrayList<>();
            // These gallery paths are local, so upload treats them as not yet put up.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                paths.add(media.getPath());
            }
            imageAdapter.addData(paths);
        }
    }
}
