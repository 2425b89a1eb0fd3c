/*
 * Screen for one video module. initView reads the module id, background color and header image
 * from the launching intent. It sets up the background, a shadow gradient, a collapsing toolbar
 * with white titles, and a two-column grid. onResume asks the presenter for the module, and
 * returnVideosModule applies the header's scrim color, topic title and view count, then fills the
 * grid. Colors arrive as hex strings without '#', and the code prepends it before parsing. The
 * like, unlike, feedback and share callbacks do nothing here, and returnFail shows the message as
 * a short toast.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.VideosModule2Adapter;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.community.contract.VideosModuleContract;
import com.velvenia.neets.module.community.model.VideosModuleModel;
import com.velvenia.neets.module.community.presenter.VideosModulePresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.ToastUitl;

import java.util.List;

public class VideosModule2Activity extends BaseMvpActivity<VideosModulePresenter, VideosModuleModel> implements VideosModuleContract.View{

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.shadow)
    ImageView shadow;
    @BindView(R.id.share_num)
    TextView shareNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    private VideosModule2Adapter adapter;
    /**
     * Module id from the intent extra. initView sets it, and each onResume request sends it.
     */
    String moduleId;
    @Override
    protected int getContentView() {
        return R.layout.activity_videos_module;
    }

    @Override
    protected void initComponent() {
        // Gives the presenter this screen as its view, together with the model injected into
        // mModel.
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the module on every resume, so returning to this screen reloads both the header
        // and the grid.
        mPresenter.getVideosModule(moduleId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this,0);
        Intent intent = getIntent();
        moduleId = intent.getStringExtra("moduleId");
        String bgColor = intent.getStringExtra("bgColor");
        String imageUrl = intent.getStringExtra("imageUrl");

        GlideCacheUtil.getInstance().loadImageNoPic(this,imageUrl,pic);
        // A missing color falls back to "000000". The background is then black, and the shadow
        // runs from fully transparent (0) at the top to "#80000000", about half-opaque black, at
        // the bottom.
        if (TextUtils.isEmpty(bgColor)){
            bgColor = "000000";
        }
        coordinatorLayout.setBackgroundColor(Color.parseColor("#"+bgColor));
        // Prefixing "80" adds an alpha byte to the color. With bgColor "336699", the bottom stop
        // is "#80336699". This relies on the extra being six hex digits, which is the only length
        // for which the result is a valid eight-digit color.
        int[] cors ={0, Color.parseColor("#80"+bgColor)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, cors);
        shadow.setBackground(gradientDrawable);
        initToolbar(toolbar,"");
        toolbarLayout.setExpandedTitleColor(Color.WHITE);//设置还没收缩时状态下字体颜色
        toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);//设置收缩后Toolbar上字体的颜色

        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(VideosModule2Activity.this,2));
        adapter = new VideosModule2Adapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.videos_module, menu);
        return true;
    }

    @Override
    public void returnVideosModule(NoteVideosModuleBean bean) {
        // The font color falls back first to the header's background color, then to "FFDC4F". If
        // both are empty, both scrims become "#FFDC4F".
        NoteVideosModuleBean.HeaderBean header = bean.getHeader();
        String fontColor = header.getFontColor();
        if (TextUtils.isEmpty(fontColor)){
            fontColor = header.getBackgroundColor();
            if (TextUtils.isEmpty(fontColor)){
                fontColor = "FFDC4F";
            }
        }
        toolbarLayout.setContentScrimColor(Color.parseColor("#"+fontColor));//设置收缩后Toolbar的背景颜色
        toolbarLayout.setStatusBarScrimColor(Color.parseColor("#"+fontColor));
        toolbarLayout.setTitle("#"+header.getTopicName());
        shareNum.setText(header.getBrowseNum()+"人观看");

        List<NoteVideosModuleBean.ListBean> list = bean.getList();
        // A null or empty list returns before refresh, so the grid keeps what it showed before.
        // The header changes above have still been applied.
        if (list ==null || list.size()==0) return;
        adapter.refresh(list);
    }

    /**
     * Left empty: this screen ignores the like, unlike, feedback and share replies from the shared
     * contract.
     */
    @Override
    public void returnLikeNote(BaseMsgBean bean) {

    }

    @Override
    public void returnCancelLikeNote(BaseMsgBean bean) {

    }

    @Override
    public void returnFeedback(BaseMsgBean bean) {

    }

    @Override
    public void returnAddShare(BaseMsgBean bean) {

    }

    @Override
    public void returnFail(String msg) {
        ToastUitl.showShort(msg);
    }
}
