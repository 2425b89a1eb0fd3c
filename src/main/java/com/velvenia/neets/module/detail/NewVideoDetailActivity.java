/*
 * Shows the detail screen for one video item, whose id and name come from the "VideoId" and
 * "VideoName" intent extras. initComponent reads those extras and registers with EventBus,
 * initView wires the header and tabs and covers the screen with a skeleton, and initData asks the
 * presenter for the item detail, which relies on videoId already having been read. The presenter
 * answers through the return* callbacks: returnDetail fills the header, rating stars and tab
 * pager, while the subscribe and watched callbacks update the stored item's opState and the
 * buttons, post EventBus events and set activity result 50 with an "opState" extra. Fragments hook
 * in through the listener setters, which onActivityResult and itemComment drive, and EventBus
 * handlers reload the latest-watched banner and the collection list.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.CreateDramaEvent;
import com.velvenia.neets.model.event.MarkWatchedEvent;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.community.AddTopicActivity;
import com.velvenia.neets.module.detail.adapter.ViewPagerFragmentAdapter;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.detail.bean.LatestSeriesBean;
import com.velvenia.neets.module.detail.contract.ItemDetailContract;
import com.velvenia.neets.module.detail.model.ItemDetailModel;
import com.velvenia.neets.module.detail.presenter.ItemDetailPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.util.CreateBitmapUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.CustomView.ExpandTextView;
import com.velvenia.neets.widget.CustomView.ExpandableTextView;
import com.velvenia.neets.widget.PopWindow.PopupWindowView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for the item detail presenter, and the comment-count callback target for
 * ItemSourceCommentFragment.
 */
public class NewVideoDetailActivity extends BaseMvpActivity<ItemDetailPresenter, ItemDetailModel> implements ItemDetailContract.View, ItemSourceCommentFragment.itemCommentResult {
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.arc_iamge)
    ImageView arcIamge;

    @BindView(R.id.brief_introduction)
    TextView briefIntroduction;
    @BindView(R.id.actor)
    TextView actor;
    @BindView(R.id.line_grade)
    LinearLayout lineGrade;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.stl_tabs)
    SlidingTabLayout tablayout;
    @BindView(R.id.tv_item_lable)
    TextView tvItemLable;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.iamge_item)
    RoundedImageView iamgeItem;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.image_item_lable)
    ImageView imageItemLable;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.tv_item_deacribe)
    TextView tvItemDeacribe;
    @BindView(R.id.grade_one)
    ImageView gradeOne;
    @BindView(R.id.grade_two)
    ImageView gradeTwo;
    @BindView(R.id.grade_three)
    ImageView gradeThree;
    @BindView(R.id.grade_four)
    ImageView gradeFour;
    @BindView(R.id.grade_five)
    ImageView gradeFive;
    @BindView(R.id.tv_rat)
    TextView tvRat;
    @BindView(R.id.tv_hot_point)
    TextView tvHotPoint;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.image_subscribe)
    ImageView imageSub;
    @BindView(R.id.image_collect)
    ImageView imageCollect;
    @BindView(R.id.image_watch)
    ImageView imageWatch;
    @BindView(R.id.describe)
    LinearLayout describe;
    @BindView(R.id.watch)
    LinearLayout watch;
    @BindView(R.id.collect)
    LinearLayout collect;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.item_actor)
    LinearLayout itemActor;

    @BindView(R.id.recently_title)
    TextView tvRcently;
    @BindView(R.id.recentlyWatch)
    RelativeLayout recently;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.image_continue)
    ImageView imageContinue;

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_expandview)
    ExpandTextView expandView;
    @BindView(R.id.tv_actor)
    ExpandableTextView tvActor;

    /**
     * Tab titles handed to the pager adapter; cleared and rebuilt on each detail response.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Null when the intent had no "VideoId" extra; passed unchanged to every presenter call and
     * event.
     */
    String videoId;
    private String videoName;
    /**
     * Last detail from the presenter, or null until returnDetail runs; the subscribe and watched
     * callbacks change its opState in place.
     */
    ItemDetailBean itemDetail;
    /**
     * Collection popup from the latest collect tap; returnGetItemDramaList fills it.
     */
    private PopupWindowView popupWindow;
    boolean replyShown = false;
    private ViewPagerFragmentAdapter fragmentAdapter;
    /**
     * Page of the collection list last requested, starting at 1 with 10 entries per page.
     */
    private int dramaPage = 1;
    private boolean seriesLoaded = false;
    private boolean topicAdded = false;

    /**
     * Called from onActivityResult after AddTopicActivity reports success.
     */
    public interface addTopicListener {
        /**
         * 发帖
         */
        void addTopic();
    }

    /**
     * Called from onActivityResult for request 20 with result 2.
     */
    public interface referSeriesListListener {
        /**
         * 刷新
         */
        void referSeriesList();
    }

    public interface doubleClickListener {
        /**
         * 双击
         */
        void doubleClick();
    }

    addTopicListener topicListener;
    private referSeriesListListener referListener;
    doubleClickListener doubleClickHandler;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setAddTopicListener(addTopicListener listener) {
        this.topicListener = listener;
    }

    public void setReferSeriesListener(referSeriesListListener listener) {
        this.referListener = listener;
    }

    public void setDoubleClickListener(doubleClickListener listener) {
        this.doubleClickHandler = listener;
    }

    /**
     * Placeholder shown over rootView from initView until the first returnDetail hides it.
     */
    private SkeletonScreen skeleton;
    @BindView(R.id.rl_main_view)
    RelativeLayout rootView;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_video_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The latest-watched series is only asked for when a user is logged in; the detail is always
     * requested.
     */
    @Override
    public void initData() {
        if (CacheManagerUtil.getinstance().isLogin()) {
            mPresenter.getLatestSeries(videoId);
        }
        mPresenter.getItemDetail(this.videoId);
    }

    /**
     * Both extras are optional; a missing one leaves its field null.
     */
    @Override
    protected void initComponent() {
        if (getIntent().hasExtra("VideoId")) {
            this.videoId = getIntent().getStringExtra("VideoId");
        }
        if (getIntent().hasExtra("VideoName")) {
            this.videoName = getIntent().getStringExtra("VideoName");
        }
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.translucentBar(this);
        setSupportActionBar(toolbar);
        // The offset listener gets this activity, so it can reach the views as the app bar
        // collapses.
        appBarLayout.addOnOffsetChangedListener(new VideoDetailAppBarListener(this));
        // One tap updates both the cast and summary views: each view's current expand state is
        // read and passed back to setExpand, with any state other than 1 sent as 0.
        actor.setOnClickListener(v -> {
            int s = tvActor.getExpandState();
            int a = expandView.getExpandState();
            if (s == 1) {
                tvActor.setExpand(1);
            } else {
                tvActor.setExpand(0);
            }
            if (a == 1) {
                expandView.setExpand(1);
            } else {
                expandView.setExpand(0);
            }
        });
        // Same handling as the cast label, so either label drives both views.
        briefIntroduction.setOnClickListener(v -> {
            int s = tvActor.getExpandState();
            int a = expandView.getExpandState();
            if (s == 1) {
                tvActor.setExpand(1);
            } else {
                tvActor.setExpand(0);
            }
            if (a == 1) {
                expandView.setExpand(1);
            } else {
                expandView.setExpand(0);
            }
        });
        expandView.setExpandListener(new ActorExpandListener(this));
        tvActor.setExpandListener(new NewVideoDetailExpandListener(this));
        tablayout.setOnTabSelectListener(new NewVideoDetailTabSelectListener(this));
        // No shimmer, a 1000 ms duration and a zero angle; returnDetail hides it when data
        // arrives.
        skeleton = Skeleton.bind(rootView)
                .load(R.layout.activity_new_video_detail_skeleton)
                .shimmer(false)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    /**
     * Back and share act at once; the other buttons only act when ClickUtil.clickEable(500) allows
     * the tap, and all but share need a logged-in user.
     */
    @OnClick({R.id.collect, R.id.describe, R.id.image_back, R.id.watch, R.id.tv_topic, R.id.image_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                if (ClickUtil.clickEable(500)) {
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        // A new popup is created on every tap and dramaPage is reset to 1 here.
                        // CreateDramaEvent also sets it back to 1. Each load-more from the popup
                        // requests the next page of 10.
                        popupWindow = new PopupWindowView(this, videoId);
                        dramaPage = 1;
                        mPresenter.getItemDramaList(dramaPage, 10);
                        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM,
                                0, 0);
                        popupWindow.setReferListener(() -> {
                            dramaPage++;
                            mPresenter.getItemDramaList(dramaPage, 10);
                        });
                    } else {
                        // This branch uses IntentJump for login, while the other branches start
                        // NewLoginActivity directly.
                        IntentJump.goLoginActivity(this);
                    }
                }
                break;
            case R.id.describe:
                if (ClickUtil.clickEable(500)) {
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        // opState "0" marks the item as subscribed, so the tap cancels it; any
                        // other value, an empty value or a detail not yet loaded sends a subscribe
                        // request.
                        if (itemDetail != null && StringUtil.isNotEmpty(itemDetail.getItem().getOpState())) {
                            if (itemDetail.getItem().getOpState().equals("0")) {
                                mPresenter.cancleSubscribe(videoId);
                            } else {
                                mPresenter.subscribe(videoId);
                            }
                        } else {
                            mPresenter.subscribe(videoId);
                        }
                    } else {
                        startActivity(new Intent(this, NewLoginActivity.class));
                    }
                }
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.image_share:
                // Nothing happens until returnDetail has stored the detail; the share screen gets
                // it as the "Item" extra only after the storage permission callback runs.
                if (itemDetail != null) {
                    //检查存储权限，在分享前获取权限
                    PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                    requestUtil.requestStoragePermission(this, () -> {
                        Intent intent = new Intent();
                        intent.setClass(this, ShareVideoActivity.class);
                        intent.putExtra("Item", itemDetail);
                        startActivity(intent);
                    });
                }
                break;
            case R.id.tv_topic:
                if (ClickUtil.clickEable(500)) {
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        Intent intent = new Intent();
                        intent.setClass(this, AddTopicActivity.class);
                        intent.putExtra("name", videoName);
                        // Request code 10 is matched in onActivityResult, where result 200 counts
                        // as a posted topic.
                        startActivityForResult(intent, 10);
                    } else {
                        startActivity(new Intent(this, NewLoginActivity.class));
                    }
                }
                break;
            case R.id.watch: {
                if (ClickUtil.clickEable(500)) {
                    if (CacheManagerUtil.getinstance().isLogin()) {
                        //未看完
                        if (tvWatch.getText().toString().equals("未看完")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("reachAllSeries", 0);
                            mPresenter.setWatched(videoId, GsonUtil.getInstance().toJson(map));
                        } else {
                            if (tvWatch.getText().toString().equals("已看完"))
                                mPresenter.cancleWatched(videoId);
                        }
                    } else {
                        startActivity(new Intent(this, NewLoginActivity.class));
                    }
                }
            }
            break;
        }
    }

    /**
     * Only two request and result pairs are handled: 10 with 200 marks a topic as added and
     * notifies the topic listener, and 20 with 2 asks the series listener to refresh. Other
     * results are ignored, and a null listener is skipped.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 200) {
            topicAdded = true;
            if (topicListener != null) {
                topicListener.addTopic();
            }
        } else if (requestCode == 20 && resultCode == 2) {
            if (referListener != null) {
                referListener.referSeriesList();
            }
        }
    }

    /**
     * Shows the comment count as a badge on tab index 1 when the count is above zero, the activity
     * is still alive and the app is not in audit mode.
     */
    @Override
    public void itemComment(int result) {
        if (!this.isDestroyed()) {
            if (result > 0 && tablayout != null) {
                if (!CacheManagerUtil.getinstance().isAudit(this)) {
                    tablayout.showMsg(1, result);
                    // The badge margin depends on the screen density: 320, 480 and 640 dpi use 74;
                    // 400 uses 90; 420 uses 80; 440 uses 88. Other densities keep whatever margin
                    // the tab layout already had.
                    int poxy = CreateBitmapUtils.getScreenDensityDpi(this);
                    if (poxy == 320) {
                        tablayout.setMsgMargin(1, 74, 0);
                    } else if (poxy == 400) {
                        tablayout.setMsgMargin(1, 90, 0);
                    } else if (poxy == 420) {
                        tablayout.setMsgMargin(1, 80, 0);
                    } else if (poxy == 440) {
                        tablayout.setMsgMargin(1, 88, 0);
                    } else if (poxy == 480) {
                        tablayout.setMsgMargin(1, 74, 0);
                    } else if (poxy == 640) {
                        tablayout.setMsgMargin(1, 74, 0);
                    }
                }
            }
        }
    }

    @Override
    public void returnFail(String message) {
        showToast(message);
    }

    @Override
    public void returnDetail(ItemDetailBean video) {
        // The skeleton is hidden before any field is read, so it goes away even if a later step
        // throws.
        skeleton.hide();
        itemDetail = video;
        tabTitles.clear();
        // The resources tab is left out while the app is under review or the item hides its
        // resources; the notes tab ("评论") is then the only one.
        if (video.getVersion().getReviewStatus() != 1 && video.getItem().getHideResource() != 1) {
            tabTitles.add("全网");
        }
        tabTitles.add("评论");
        // The adapter is rebuilt on every detail response.
        fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), tabTitles, videoId, videoName, video.getItem().getPhoto(), this, String.valueOf(video.getItem().getCurrentSeries()), video.getItem().getSubtype());
        viewpager.setAdapter(fragmentAdapter);
        // Binding the tab layout after setAdapter lets it take the titles from the new adapter.
        tablayout.setViewPager(viewpager);
        // opState "0" gives the subscribed look and any other non-empty value the unsubscribed
        // look; "1" also marks the item watched. An empty opState leaves both buttons as the
        // layout drew them.
        if (StringUtil.isNotEmpty(video.getItem().getOpState())) {
            if (video.getItem().getOpState().equals("0")) {
                tvDescribe.setText("已追");
                tvDescribe.setTextColor(getResources().getColor(R.color.footprint_timecolor));
                describe.setBackgroundColor(getResources().getColor(R.color.item_subscribe_bg));
                imageSub.setImageResource(R.mipmap.icon_has_subscribe);
            } else {
                tvDescribe.setText("追剧");
                imageSub.setImageResource(R.mipmap.icon_item_describe);
                describe.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }

            if (video.getItem().getOpState().equals("1")) {
                imageWatch.setImageResource(R.mipmap.icon_item_watched);
                tvWatch.setText("已看完");
                tvWatch.setTextColor(getResources().getColor(R.color.umeng_black));
            }
        }

        // Rgb is a hex colour without the '#' prefix, so "1A2B3C" becomes "#1A2B3C" and tints both
        // the header image and the collapsed toolbar. A value Color.parseColor cannot read throws
        // IllegalArgumentException; an empty value falls back to grey #999999.
        if (StringUtil.isNotEmpty(video.getItem().getRgb())) {
            arcIamge.setBackgroundColor(Color.parseColor("#" + video.getItem().getRgb()));
            toolbarLayout.setContentScrimColor(Color.parseColor("#" + video.getItem().getRgb()));
        } else {
            arcIamge.setBackgroundColor(Color.parseColor("#999999"));
            toolbarLayout.setContentScrimColor(Color.parseColor("#999999"));
        }

        GlideCacheUtil.getInstance().loadRoundImage(this, video.getItem().getPhoto(), iamgeItem);
        GlideCacheUtil.getInstance().loadTransparentBitmap(this, video.getItem().getBgPhoto(), arcIamge);
        tvActor.setText(video.getItem().getCasts());
        expandView.setText(video.getItem().getSummary());

        itemTitle.setText(video.getItem().getTitle());
        // State 0 shows the refresh tag: only the part before the first comma is kept, so "a,b"
        // becomes "a更新". State 1 shows "已完结", state 2 shows "未开播", and any other state leaves the
        // label unchanged.
        if (video.getItem().getState() == 0) {
            String refertag = video.getItem().getRefreshTagTxt();
            if (StringUtil.isNotEmpty(refertag)) {
                if (refertag.contains(",")) {
                    String[] tag = video.getItem().getRefreshTagTxt().split(",");
                    tvItemLable.setText(tag[0] + "更新");
                } else {
                    tvItemLable.setText(video.getItem().getRefreshTagTxt() + "更新");
                }
            }
        } else {
            if (video.getItem().getState() == 1) {
                tvItemLable.setText(String.valueOf("已完结"));
            } else {
                if (video.getItem().getState() == 2) {
                    tvItemLable.setText(String.valueOf("未开播"));
                }
            }
        }
        tvItemTitle.setText(video.getItem().getTitle());
        // Joins year, subtype text and countries with '/', and adds genres only when present.
        if (StringUtil.isNotEmpty(video.getItem().getGenres())) {
            tvItemDeacribe.setText(video.getItem().getPubYear() + "/" + video.getItem().getSubtypeTxt() + "/" + video.getItem().getCountries() + "/" + video.getItem().getGenres());
        } else {
            tvItemDeacribe.setText(video.getItem().getPubYear() + "/" + video.getItem().getSubtypeTxt() + "/" + video.getItem().getCountries());
        }
        // The 0 to 10 rating maps to five stars, two points per star, with a half star for any
        // remainder. For example, 7.3 falls in the 6 to 8 range, so stars one to three become
        // full, the fourth becomes half and the fifth is left as it was. A rating of 0 or below,
        // or above 10, changes no star.
        double rat = video.getItem().getRating();
        if (0.0 < rat && rat < 2.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_half);
        } else if (rat == 2) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
        } else if (2.0 < rat && rat < 4.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_half);
        } else if (rat == 4.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
        } else if (4.0 < rat && rat < 6.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            gradeThree.setImageResource(R.mipmap.icon_grade_half);
        } else if (rat == 6.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            gradeThree.setImageResource(R.mipmap.icon_grade_all);
        } else if (6.0 < rat && rat < 8.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            gradeThree.setImageResource(R.mipmap.icon_grade_all);
            gradeFour.setImageResource(R.mipmap.icon_grade_half);
        } else if (rat == 8.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            gradeThree.setImageResource(R.mipmap.icon_grade_all);
            gradeFour.setImageResource(R.mipmap.icon_grade_all);
        } else if (8.0 < rat && rat < 10.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            gradeThree.setImageResource(R.mipmap.icon_grade_all);
            gradeFour.setImageResource(R.mipmap.icon_grade_all);
            gradeFive.setImageResource(R.mipmap.icon_grade_half);
        } else if (rat == 10.0) {
            gradeOne.setImageResource(R.mipmap.icon_grade_all);
            gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            gradeThree.setImageResource(R.mipmap.icon_grade_all);
            gradeFour.setImageResource(R.mipmap.icon_grade_all);
            gradeFive.setImageResource(R.mipmap.icon_grade_all);
        }
        // Shown as the raw double, so 7.3 reads "7.3" and a whole 8 reads "8.0".
        tvRat.setText(String.valueOf(rat));
        tvHotPoint.setText(String.valueOf(video.getItem().getHot()));
    }


    /**
     * After a successful subscribe, opState becomes "0" so the next describe tap cancels. The
     * watched label resets to "未看完", so the watch button will next mark the item watched. Other
     * screens hear of it through SubscribeEvent, and the caller gets result 50 with opState "0";
     * each later callback replaces this result.
     */
    @Override
    public void returnSubScribeResult(Result result) {
        CustomToastView.showToast(this, "追剧成功");
        itemDetail.getItem().setOpState("0");
        tvDescribe.setText("已追");
        tvDescribe.setTextColor(getResources().getColor(R.color.footprint_timecolor));
        imageSub.setImageResource(R.mipmap.icon_has_subscribe);
        imageWatch.setImageResource(R.mipmap.icon_item_unwatched);
        tvWatch.setText("未看完");
        tvWatch.setTextColor(getResources().getColor(R.color.footprint_timecolor));
        describe.setBackgroundColor(getResources().getColor(R.color.item_subscribe_bg));
        EventBus.getDefault().post(new SubscribeEvent(videoId, "0"));

        Intent doubleClickIntent = new Intent();
        doubleClickIntent.putExtra("opState", "0");
        setResult(50, doubleClickIntent);
    }

    @Override
    public void returnCancleSubscribe(Result result) {
        showToast(result.getMessage());
        // Local opState becomes "1", so the next describe tap subscribes again, while the result
        // extra sent back to the caller is "2".
        itemDetail.getItem().setOpState("1");
        tvDescribe.setText("追剧");
        tvDescribe.setTextColor(getResources().getColor(R.color.umeng_black));
        imageSub.setImageResource(R.mipmap.icon_item_describe);
        describe.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        EventBus.getDefault().post(new SubscribeEvent(videoId, ""));

        Intent doubleClickIntent = new Intent();
        doubleClickIntent.putExtra("opState", "2");
        setResult(50, doubleClickIntent);
    }

    /**
     * Marking the item watched sets opState "1" and also returns the subscribe button to its
     * unsubscribed look. MarkWatchedEvent and a SubscribeEvent carrying "1" are posted, and the
     * caller gets opState "1".
     */
    @Override
    public void returnWatchedResult(Result result) {
        showToast(result.getMessage());
        itemDetail.getItem().setOpState("1");
        imageWatch.setImageResource(R.mipmap.icon_item_watched);
        tvWatch.setText("已看完");
        tvWatch.setTextColor(getResources().getColor(R.color.umeng_black));
        tvDescribe.setText("追剧");
        tvDescribe.setTextColor(getResources().getColor(R.color.umeng_black));
        imageSub.setImageResource(R.mipmap.icon_item_describe);
        describe.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        EventBus.getDefault().post(new MarkWatchedEvent(true));
        EventBus.getDefault().post(new SubscribeEvent(videoId, "1"));

        Intent doubleClickIntent = new Intent();
        doubleClickIntent.putExtra("opState", "1");
        setResult(50, doubleClickIntent);
    }

    /**
     * opState is left unchanged here; only the watch button goes back to "未看完", which lets the
     * next tap mark the item watched again.
     */
    @Override
    public void returnCancleWatched(Result result) {
        showToast(result.getMessage());
        imageWatch.setImageResource(R.mipmap.icon_item_unwatched);
        tvWatch.setText("未看完");
        tvWatch.setTextColor(getResources().getColor(R.color.footprint_timecolor));
        EventBus.getDefault().post(new MarkWatchedEvent(true));
        EventBus.getDefault().post(new SubscribeEvent(videoId, " "));

        Intent doubleClickIntent = new Intent();
        doubleClickIntent.putExtra("opState", "2");
        setResult(50, doubleClickIntent);
    }

    /**
     * The page is dropped when the activity is destroyed, no popup was opened, or the list is
     * null. Otherwise it goes to the popup together with dramaPage as it stands when the result
     * arrives.
     */
    @Override
    public void returnGetItemDramaList(InventoryListBean listBean) {
        if (!this.isDestroyed()) {
            if (popupWindow != null) {
                if (listBean != null) {
                    popupWindow.setData(listBean, dramaPage);
                }
            }
        }
    }

    /**
     * The continue-watching banner only slides in when the response says there is more to watch. A
     * tap opens the series list at the recorded series, reading the subtype from itemDetail at tap
     * time.
     */
    @Override
    public void returnLatestSeries(LatestSeriesBean bean) {
        if (bean.isMore()) {
            recently.setVisibility(View.VISIBLE);
            recently.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_push_top_in));
            tvRcently.setText("继续观看    " + bean.getRecord().getSeriesTitle());
            recently.setOnClickListener(v -> {
                IntentJump.goSeriesListActivity(mContext, this.videoId, bean.getRecord().getSeriesId(), itemDetail.getItem().getSubtype());
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (topicListener != null) {
            topicListener = null;
        }
        // Matches the registration made in initComponent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Any exception thrown while the superclass saves state is swallowed, so the activity
        // carries on without that saved state.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {

        }
    }

    /**
     * Delivered on the main thread, but the task is scheduled on a new Timer, whose thread runs it
     * 1000 ms later; the task only receives this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReferRecentlyEvent(ReferRecentlyEvent event) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            TimerTask task = new NewVideoDetailLatestSeriesTask(this);
            new Timer().schedule(task, 1000);
        }
    }

    /**
     * A newly created list restarts the collection popup at page 1, requesting 10 entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CreateDramaEvent(CreateDramaEvent event) {
        boolean create = event.isCreate();
        if (create) {
            dramaPage = 1;
            mPresenter.getItemDramaList(dramaPage, 10);
        }
    }

}
