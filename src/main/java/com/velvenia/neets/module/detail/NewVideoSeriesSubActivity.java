/*
 * Episode screen for one series item. It reads the video and series ids from the launching intent
 * and shows two fragment pages in a ViewPager, recommended at index 0 and all at index 1, switched
 * from two text tabs. It registers itself with SeriesChildPresenter and as the click listener of
 * both fragments. When the user is logged in, the watched toggle asks the presenter to change the
 * state, and setState then updates the label, the icon and the result intent. Every result it sets
 * uses code 2 and carries State and WatchState extras.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ViewPagerAdapter;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.module.detail.fragment.AllFragment;
import com.velvenia.neets.module.detail.fragment.RecommentFragment;
import com.velvenia.neets.module.detail.presenter.SeriesChildPresenter;
import com.velvenia.neets.module.mvp.base.BaseActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分集页面
 */
public class NewVideoSeriesSubActivity extends BaseActivity implements SeriesChildPresenter.Presenter, RecommentFragment.eventListener, AllFragment.allItemClickListener {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_state)
    ImageView imageState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recomentTextView)
    TextView recomentTextView;
    @BindView(R.id.allTextView)
    TextView allTextView;
    @BindView(R.id.seriesViewPager)
    ViewPager seriesViewPager;
    @BindView(R.id.layout_watched)
    LinearLayout layoutWatched;
    /**
     * Filled from the intent extra of the same name. It stays null when that extra is missing.
     */
    private String videoId;
    private String videoSeriesId;
    private String subType;
    /**
     * The order in this list is the ViewPager index used by the tab clicks: 0 is recommended, 1 is
     * all.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private AllFragment allFragment;
    private RecommentFragment recommentFragment;
    /**
     * The last value passed to setWatchBtnState or set by setState. It is sent back as the State
     * extra.
     */
    private int watchState;
    /**
     * Sent as the WatchState extra from setState. Item clicks send true instead.
     */
    private boolean  watchedFlag=false;//已看

    @Override
    protected int getContentView() {
        return R.layout.activity_new_video_series_sub;
    }

    /**
     * Intent data must be read first, and the fragment list must be filled before initView hands
     * it to the pager adapter.
     */
    @Override
    protected void initComponent() {
        getIntentData();
        initData();
        initView();
    }

    public void initData() {
        SeriesChildPresenter.setPresenter(this);
        //初始化fragment数据
        allFragment=new AllFragment();
        recommentFragment=new RecommentFragment();
        fragmentList.add(recommentFragment);
        fragmentList.add(allFragment);
        allFragment.setAllItemClickListener(this);
        recommentFragment.setItemClickListener(this);
    }

    public void getIntentData() {
        // The field is only overwritten when the extra exists. subType below is read without that
        // check and is null when absent.
        if (getIntent().hasExtra("videoId"))
            videoId=getIntent().getStringExtra("videoId");

        if (getIntent().hasExtra("videoSeriesId"))
            videoSeriesId=getIntent().getStringExtra("videoSeriesId");

        subType=getIntent().getStringExtra("subType");
    }

    public void initView() {
        // The initial look marks the recommended tab as active: dark bold text for recommended and
        // muted normal text for all, matching page 0 being shown first.
        recomentTextView.setTextColor(Color.parseColor("#111111"));
        recomentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        allTextView.setTextColor(Color.parseColor("#7C6C2D"));
        allTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        pagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        seriesViewPager.setAdapter(pagerAdapter);
        seriesViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }


    /**
     * 改变watchedState的状态
     *
     * @param watchedState
     */
    public void setWatchBtnState(int watchedState) {
        this.watchState=watchedState;
        // Only 0 and 1 change the label and icon. Any other value is stored in watchState but
        // leaves them as they were.
        if (watchedState == 0) {
            tvState.setText("未看");
            imageState.setBackgroundResource(R.mipmap.img_series_normal);
        } else if (watchedState == 1) {
            tvState.setText("已看");
            imageState.setBackgroundResource(R.mipmap.img_series_selected);
        }
    }

    @Override
    protected int getTintColor() {
        return 0;
    }


    @OnClick(R.id.image_back)
    @Optional
    public void backImageClick(){
        finish();
    }

    @OnClick(R.id.layout_watched)
    @Optional
    public void watchStateImageClick(){
        // A logged-out user is sent to login and the state does not change.
        if (CacheManagerUtil.getinstance().isLogin()) {
            // The current state is read from the label text, so these strings must match the ones
            // set in setWatchBtnState and setState exactly. The code sends 0 while the label says
            // unwatched and 1 while it says watched.
            if (tvState.getText().toString().equals("未看")) {
                SeriesChildPresenter.getInstance().setWatched(this, videoSeriesId, 0);
            } else if (tvState.getText().toString().equals("已看")) {
                SeriesChildPresenter.getInstance().setWatched(this, videoSeriesId, 1);
            }
        } else {
            IntentJump.goLoginActivity(this);
        }
    }

    @OnClick(R.id.recomentTextView)
    @Optional
    public void recommendTextViewClick(){
        // Tab clicks only change colors. The bold and normal typefaces set in initView stay as
        // they were.
        seriesViewPager.setCurrentItem(0);
        recomentTextView.setTextColor(Color.parseColor("#111111"));
        allTextView.setTextColor(Color.parseColor("#7C6C2D"));
    }

    @OnClick(R.id.allTextView)
    @Optional
    public void allTextViewClick(){
        seriesViewPager.setCurrentItem(1);
        recomentTextView.setTextColor(Color.parseColor("#7C6C2D"));
        allTextView.setTextColor(Color.parseColor("#111111"));
    }

    @Override
    public void dataCallBack(List<SeriesChildBean> sub) {

    }

    @Override
    public void setState(int state) {
        // State 0 leads to watched and any other value leads to unwatched. The new state is then
        // returned to the caller under result code 2.
        if (state == 0) {
            watchState = 1;
            imageState.setBackgroundResource(R.mipmap.img_series_selected);
            tvState.setText("已看");
        } else {
            watchState = 0;
            imageState.setBackgroundResource(R.mipmap.img_series_normal);
            tvState.setText("未看");
        }
        // The result is replaced on each call, so the last setResult before the activity finishes
        // decides what the caller receives.
        Intent data = new Intent();
        data.putExtra("State",watchState);
        data.putExtra("WatchState",watchedFlag);
        setResult(2,data);
    }

    @Override
    public void MarkSign(boolean watched, int seriesId, int position) {

    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoSeriesId() {
        return videoSeriesId;
    }

    public void setVideoSeriesId(String videoSeriesId) {
        this.videoSeriesId = videoSeriesId;
    }

    public String getSubType() {
        return subType;
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @Override
    public void ItemClick() {
        // A click on an item in the recommended page reports WatchState true together with the
        // current State.
        Intent data = new Intent();
        data.putExtra("State",watchState);
        data.putExtra("WatchState",true);
        setResult(2,data);
    }

    @Override
    public void callBackTitle(String titlTxt) {
        tvTitle.setText(titlTxt);
    }

    @Override
    public void allItemClick() {
        // Gives the same result as ItemClick, for a click on an item in the all page.
        Intent data = new Intent();
        data.putExtra("State",watchState);
        data.putExtra("WatchState",true);
        setResult(2,data);
    }
}
