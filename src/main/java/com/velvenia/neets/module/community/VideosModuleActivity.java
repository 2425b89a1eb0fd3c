/*
 * Shows one video module as a list. The intent gives the module id, the header colour and the
 * picture, and initData asks the presenter for the module; its reply fills the title, the view
 * count and the adapter. The rows' click listener calls back into the static and package-private
 * helpers here to like, unlike, share or report. Each request goes through the presenter and comes
 * back through one of the return methods. Like replies act on likePosition and share counting on
 * shareBean, so both must be set before the request goes out.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.VideosModuleAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.community.contract.VideosModuleContract;
import com.velvenia.neets.module.community.model.VideosModuleModel;
import com.velvenia.neets.module.community.presenter.VideosModulePresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.ActionSheetDialog;
import com.velvenia.neets.widget.BottonChoicePopwindw;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;

import java.util.List;

/**
 * A video module shown as a list ("moduleId", with its colour "bgColor" and picture "imageUrl"):
 * each video can be played, liked, shared or reported.
 */
public class VideosModuleActivity extends BaseMvpActivity<VideosModulePresenter, VideosModuleModel> implements VideosModuleContract.View {

    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView browseView;
    private VideosModuleAdapter adapter;
    String moduleId;
    /**
     * The row whose like or unlike is on its way.
     */
    int likePosition;
    /**
     * The video being shared, whose share the server counts.
     */
    NoteVideosModuleBean.ListBean shareBean;
    SharePopWindow sharePopWindow;
    BottonChoicePopwindw choicePopWindow;
    /**
     * The report's reasons: their text and their bits.
     */
    String shareTitle = "";
    int lastPosition = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_videos_module_list;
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
        Intent intent = getIntent();
        moduleId = intent.getStringExtra("moduleId");
        String bgColor = intent.getStringExtra("bgColor");
        titleView = findViewById(R.id.tv_title);
        browseView = findViewById(R.id.share_num);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        View header = findViewById(R.id.rl_layout);
        // An empty or absent bgColor falls back to black; otherwise "#" is put in front, so
        // "FF8800" becomes "#FF8800". Color.parseColor throws on a value it can't read.
        header.setBackgroundColor(Color.parseColor("#" + (TextUtils.isEmpty(bgColor) ? "000000" : bgColor)));
        GlideCacheUtil.getInstance().loadImageNoPic(this, intent.getStringExtra("imageUrl"), (ImageView) findViewById(R.id.pic));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideosModuleAdapter(this);
        // Row taps reach this activity through VideosModuleItemClickListener.
        adapter.setClickListener(new VideosModuleItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mPresenter.getVideosModule(moduleId);
    }

    final void likeNote2(String id) {
        mPresenter.likeNote(id);
    }

    /**
     * Static form of the unlike call, with the activity passed in.
     */
    static void cancelLikeNote2(VideosModuleActivity activity, String id) {
        activity.mPresenter.cancelLikeNote(id);
    }

    /**
     * Without a shareBean there is nothing to count, so no request goes out.
     */
    final void addShare2() {
        if (shareBean != null) {
            mPresenter.addShare(shareBean.getId() + "");
        }
    }

    static void showSharePopup(VideosModuleActivity activity, NoteVideosModuleBean.ListBean bean, String flag) {
        // Kept so that a later addShare2 counts this video.
        activity.shareBean = bean;
        // The share link is ResourceConstants.REPLY followed by the id, and the title is passed
        // twice. The picture is the video's snapshot, or null when the row has no note video.
        activity.sharePopWindow = new SharePopWindow(activity, ResourceConstants.REPLY + bean.getId(), bean.getTitle(),
                bean.getTitle(), bean.getNoteVideo() == null ? null : bean.getNoteVideo().getSnapshotUrl(), null, flag);
        activity.sharePopWindow.setShareSuccessListeenr(new VideosModuleShareSuccessListener(activity));
        // The popup opens at the bottom of frame_layout, which the layout must hold.
        activity.sharePopWindow.showAtLocation((View) activity.findViewById(R.id.frame_layout), Gravity.BOTTOM, 0, 0);
    }

    static void showMoreMenu(VideosModuleActivity activity, NoteVideosModuleBean.ListBean bean, View view) {
        new ActionSheetDialog(activity).builder().setTitle(null).setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red, which -> {
                    // Choosing the red report item opens the reason chooser, whose choice goes to
                    // VideosModuleFeedbackChoiceListener with the same row.
                    activity.choicePopWindow = new BottonChoicePopwindw(activity);
                    activity.choicePopWindow.showAtLocation((View) activity.findViewById(R.id.frame_layout),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    activity.choicePopWindow.setBottonChoiceClickListener(new VideosModuleFeedbackChoiceListener(activity, bean));
                }).show();
    }

    @Override
    public void returnVideosModule(NoteVideosModuleBean bean) {
        NoteVideosModuleBean.HeaderBean header = bean.getHeader();
        // Without a header, the title and view count keep what they showed.
        if (header != null) {
            titleView.setText("#" + header.getTopicName());
            // A header with browse count 120 shows "120人观看".
            browseView.setText(header.getBrowseNum() + "人观看");
        }
        List<NoteVideosModuleBean.ListBean> list = bean.getList();
        // A null or empty list leaves the adapter's rows unchanged.
        if (list != null && list.size() > 0) {
            adapter.refresh(list);
        }
    }

    @Override
    public void returnLikeNote(BaseMsgBean bean) {
        // The row changed is the one in likePosition when the reply comes, not when the request
        // left.
        adapter.clickLike(likePosition);
    }

    @Override
    public void returnCancelLikeNote(BaseMsgBean bean) {
        adapter.cancelLike(likePosition);
    }

    @Override
    public void returnFeedback(BaseMsgBean bean) {
        ToastUitl.showShort("举报成功");
    }

    /**
     * A counted share changes nothing on screen.
     */
    @Override
    public void returnAddShare(BaseMsgBean bean) {
    }

    @Override
    public void returnFail(String msg) {
        // A failed request only shows its message; the rows keep their state.
        ToastUitl.showShort(msg);
    }
}
