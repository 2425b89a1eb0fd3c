/*
 * Shows another user's profile page: a collapsing header with avatar, nickname, signature and
 * follow, fan and like counts, above three tabbed fragments that all receive the same user id.
 * initView reads that id from the intent, builds the tabs, routes the clickable views to onClick
 * and starts two requests. The presenter loads the counts and badge, which come back in
 * onUserInfoSuccess, while NetClient loads the viewer's relation to the user, which
 * RelationshipUpdater writes into relationType and the follow button. Nickname, signature and
 * avatar arrive separately through an EventBus Notice, and relationType then decides whether a
 * follow tap calls the follow or the cancel-follow endpoint.
 */
package com.velvenia.neets.module.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.flyco.tablayout.SlidingTabLayout;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ChannelPagerAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.Channel;
import com.velvenia.neets.model.Notice;
import com.velvenia.neets.model.PersonalInfo;
import com.velvenia.neets.model.QingDanBean;
import com.velvenia.neets.model.event.UserInfoEditSuccessEvent;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.UserInfoDetailActivity;
import com.velvenia.neets.module.personal.contract.PersonalHomePageContract;
import com.velvenia.neets.module.personal.model.PersonalHomePageModel;
import com.velvenia.neets.module.personal.presenter.PersonalHomePagePersenter;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OthersHomePageActivity extends BaseMvpActivity<PersonalHomePagePersenter,PersonalHomePageModel> implements PersonalHomePageContract.View,View.OnClickListener {
    static final String TAG = OthersHomePageActivity.class.getSimpleName();

    /**
     * Intent extra key for the id of the user whose page is shown; initView reads it, and if it is
     * absent userId stays null.
     */
    public static final String UPDATEUSERID = "updateUserId";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.layout_uv)
    RCRelativeLayout layout_uv;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;

    @BindView(R.id.iv_mark)
    ImageView iv_mark;
    @BindView(R.id.iv_mark_tool)
    ImageView iv_mark_tool;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_nickname_tool)
    TextView tv_nickname_tool;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_vatar)
    CircleImageView iv_vatar;
    @BindView(R.id.iv_vatar_tool)
    CircleImageView iv_vatar_tool;

    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    @BindView(R.id.ll_zan_note)
    LinearLayout ll_zan_note;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.iv_follow_icon)
    ImageView iv_follow_icon;

    /**
     * Request code that onActivityResult compares before reloading the user info.
     */
    public final static int CON_USERINFO = 1;

    private ChannelPagerAdapter channelPagerAdapter;

    /**
     * Tab titles and their fragments are filled in the same order in initView, so index 0, 1 and 2
     * of each list go together.
     */
    private List<Channel> channels = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Avatar address last set by getQindan or onEventUserInfoEditSuccess, passed to the image
     * viewer when iv_vatar is tapped; it is null until one of them runs.
     */
    private String avatarUrl;

    /**
     * Goes into every request URL and is passed to each tab fragment and to the follow, fans and
     * like screens.
     */
    String userId;
    /**
     * Set by RelationshipUpdater from relationTypeForMe: -1 marks the viewer's own page, 1 and 3
     * the followed state, 0 and 2 the unfollowed one. Until that response arrives it holds the int
     * default of 0.
     */
    int relationType;

    @Override
    protected int getContentView() {
        return R.layout.activity_others_home_page;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter this view and the model, so the results of getUserInfo can reach
        // onUserInfoSuccess and returnFail.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this);
        // The check avoids a second registration, which EventBus rejects with an exception;
        // onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle=this.getIntent().getExtras();
        if(bundle!=null&&bundle.containsKey(UPDATEUSERID)){
            userId=bundle.getString(UPDATEUSERID);
        }
        StatusBarUtil2.myStatusBar(this);
        setTranslucentStatusBar();
        setSupportActionBar(toolbar);
        // Both listeners watch the app bar's collapse offset and receive this activity.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener(this));

        channels.add(new Channel("", "TA的清单"));
        channels.add(new Channel("", "TA的帖子"));
        channels.add(new Channel("", "关注的话题"));

        fragments.add(PersonalListFragment.newInstance(userId));
        fragments.add(PersonalNoteFragment.newInstance(userId));
        fragments.add(Personal_AttentionTopicFragment.newInstance(userId));

        channelPagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), fragments, channels);
        mViewPager.setAdapter(channelPagerAdapter);
        // A limit equal to the tab count, 3, keeps all three fragments alive while swiping, so
        // none is rebuilt.
        mViewPager.setOffscreenPageLimit(channels.size());
        mTabLayout.setViewPager(mViewPager);
        ll_follow.setOnClickListener(this);
        ll_fans.setOnClickListener(this);
        ll_zan_note.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_vatar.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        iv_follow_icon.setOnClickListener(this);

        // The dialog is dismissed only in onUserInfoSuccess and returnFail, so it tracks the user
        // info request; the relationship request runs alongside it.
        showProgressDialog();
        loadUserInfo();
        loadRelationship();
    }

    /**
     * Keeps the red, green and blue channels and scales only alpha, truncating: 0xFF336699 with
     * fraction 0.5 gives alpha (int)(255 × 0.5) = 127, so the result is 0x7F336699.
     */
    public  int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    final void loadUserInfo() {
        mPresenter.getUserInfo(userId);
    }

    /**
     * Static, so one value is shared by every instance of this activity and outlives it;
     * onUserInfoSuccess sets it from the user tag.
     */
    static boolean isVip = false;

    @Override
    public void onUserInfoSuccess(JsonObject json) {
        Logger.d(TAG, json.toString());
        disssProgressDialog();
        // When JSONUtils.JSONExtension returns true, the response is not parsed and the views keep
        // their current values.
        if (JSONUtils.JSONExtension(json.toString())) {
            return;
        }
        PersonalInfo personalInfo = JSON.parseObject(json.toString(), new TypeReference<PersonalInfo>() {});
        // Concatenating with an empty string turns each count into text before it reaches setText.
        tv_follow_count.setText(""+personalInfo.getFollowingCount());
        tv_fans_count.setText(""+personalInfo.getFollowerCount());
        tv_zan_count.setText(""+personalInfo.getLikeNoteCount());
        // userTag "0" hides both badges, and "1" and "2" select the VIP or official badge image;
        // any other value, or null, leaves the badges and isVip as they were.
        if("0".equals(personalInfo.getUserTag())){
            iv_mark.setVisibility(View.GONE);
            iv_mark_tool.setVisibility(View.GONE);
            OthersHomePageActivity.isVip=false;
        }else if("1".equals(personalInfo.getUserTag())){
            iv_mark.setBackgroundResource(R.mipmap.mark_vip);
            iv_mark.setVisibility(View.VISIBLE);
            iv_mark_tool.setBackgroundResource(R.mipmap.mark_vip);
            OthersHomePageActivity.isVip=true;
        }else if("2".equals(personalInfo.getUserTag())) {
            iv_mark.setBackgroundResource(R.mipmap.mark_vip_official);
            iv_mark.setVisibility(View.VISIBLE);
            iv_mark_tool.setBackgroundResource(R.mipmap.mark_vip_official);
            OthersHomePageActivity.isVip=true;
        }
    }

    @Override
    public void returnFail(String errorMsg) {
        disssProgressDialog();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQindan(final Notice notice) {
        // Only notices of type PERSONAL_QINDAN are handled; their content is JSON for a
        // QingDanBean whose userInfo gives the nickname, signature and avatar for both the header
        // and the collapsed toolbar.
        if (notice.type == Notice.PERSONAL_QINDAN) {
            QingDanBean qingDan = JSON.parseObject(notice.content, new com.alibaba.fastjson.TypeReference<QingDanBean>() {
            });
            tv_nickname.setText(qingDan.getUserInfo().getNickName());
            tv_nickname_tool.setText(qingDan.getUserInfo().getNickName());

            // An empty or null signature shows a fixed placeholder text instead.
            if(!TextUtils.isEmpty(qingDan.getUserInfo().getSign())){
                tv_content.setText(qingDan.getUserInfo().getSign());
            }else {
                tv_content.setText("这个人太懒，什么也没留下~");
            }

            GlideCacheUtil.getInstance().loadAvter(this,qingDan.getUserInfo().getAvatar(),iv_vatar);
            GlideCacheUtil.getInstance().loadAvter(this,qingDan.getUserInfo().getAvatar(),iv_vatar_tool);

            avatarUrl = qingDan.getUserInfo().getAvatar();

        }
    }

    /**
     * 个人信息修改成功
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onEventUserInfoEditSuccess(UserInfoEditSuccessEvent event) {
        // When this page shows the viewer's own profile, reloads the logged-in user's stored avatar.
        // The timestamp query below gives a new URL on each call, so the image cache cannot return
        // the old picture.
        if(relationType!=-1){
            return;
        }
        // Reads the logged-in user saved under the "user" key, so the avatar shown is the viewer's
        // own stored one.
        User user= SPUtils.getObject(this,"user", User.class);
        avatarUrl=user.getAvatar();
        if(!TextUtils.isEmpty(avatarUrl)){
            String image = avatarUrl+"?"+String.valueOf(System.currentTimeMillis());
            if(!TextUtils.isEmpty(image)){
                GlideCacheUtil.getInstance().loadAvter(this,image,iv_vatar);
                GlideCacheUtil.getInstance().loadAvter(this,image,iv_vatar_tool);
            }
        }else { GlideCacheUtil.getInstance().loadAvter(this,avatarUrl,iv_vatar);
            GlideCacheUtil.getInstance().loadAvter(this,avatarUrl,iv_vatar_tool);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_edit:
                // Opens the profile editor with the stored user, under request code 1005.
                Intent intent=new Intent(OthersHomePageActivity.this, UserInfoDetailActivity.class);
                User user= SPUtils.getObject(this,"user", User.class);
                intent.putExtra("user",user);
                startActivityForResult(intent, 1005);
                break;
            case R.id.ll_follow:
                IntentJump.goFollowActivity(this,userId);
                break;
            case R.id.ll_fans:
                IntentJump.goFansActivity(this,userId);

                break;

            case R.id.ll_zan_note:
                IntentJump.goZanNoteActivity(this,userId);
                break;
            case R.id.tv_follow:
            case R.id.iv_follow_icon:
                // A follow tap without login opens the login screen and sends no request.
                if(!SPUtils.isLogin(this)) {
                    IntentJump.goNewLoginActivity(this);
                    break;
                }
                // -1 is the viewer's own page, so only a toast is shown; 0 and 2 call followUser,
                // 1 and 3 call cancelFollow, and any other value does nothing. For example, 1 from
                // RelationshipUpdater sends the PUT to cancel-follow.
                if(relationType==-1) {
                    ToastUitl.showShort("是自己哦");
                    break;
                }
                if(relationType==0) {
                    followUser();
                    break;
                }
                if(relationType==1) {
                    cancelFollow();
                    break;
                }
                if(relationType==2) {
                    followUser();
                    break;
                }
                if(relationType==3) {
                    cancelFollow();
                    break;
                }
                break;
            case R.id.tv_message:
                // The message button checks login through CacheManagerUtil and opens
                // goLoginActivity, while the follow button uses SPUtils.isLogin and
                // goNewLoginActivity.
                if (CacheManagerUtil.getinstance().isLogin()) {
                    requestUserInfo();
                }else {
                    IntentJump.goLoginActivity(this);
                }
                break;
            case R.id.iv_vatar:
                // Passes avatarUrl under "avter" and "isMy" as "Not" to the avatar viewer.
                Intent intent2 = new Intent(this, MyImgViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("avter", avatarUrl);
                bundle.putString("isMy", "Not");
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    private void requestUserInfo() {
        // Requests a UserBean through the model's Retrofit helper, passes it through
        // RxHelper.handleResult and RxSchedulers.io_main into ImLoginSubscriber, and adds the
        // subscription to mRxManager.
        mRxManager.add(mModel.mRetrofitHelper.getUserInfo()
                .compose(RxHelper.<UserBean>handleResult())
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new ImLoginSubscriber(this, this,true)));
    }

    private void setTranslucentStatusBar() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
    }

    private void loadRelationship() {
        // For userId "42" this is RELATIONSHIP + "42/relationship", fetched with GET; the answer
        // goes to OthersHomePageCallBack, which holds this activity.
        String url = ResourceConstants.RELATIONSHIP + userId+"/relationship";
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new OthersHomePageCallBack(this));
    }

    private void followUser(){
        // POST with a null form body; cancelFollow below uses PUT on the cancel-follow path the
        // same way.
        String url = ResourceConstants.RELATIONSHIP + userId + "/follow";
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.POST, new OthersFollowCallBack(this));
    }


    private void cancelFollow(){
        String url = ResourceConstants.RELATIONSHIP + userId + "/cancel-follow";
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.PUT, new OthersUnfollowCallBack(this));

    }

    /**
     * Called from RelationshipUpdater; it returns early once the bindings have been cleared and
     * these fields are null.
     */
    final void updateFollowButton(boolean followed) {
        if(tv_follow == null || iv_follow_icon == null) {
            return;
        }
        // In the followed state tv_follow is hidden and the icon shown, yet the button's text,
        // colour and background are still switched to their followed look.
        if (followed) {
            tv_follow.setVisibility(View.GONE);
            iv_follow_icon.setVisibility(View.VISIBLE);
            tv_follow.setText("已关注");
            tv_follow.setTextColor(getResources().getColor(R.color.userinfo_edit_tip_normal));
            tv_follow.setBackgroundResource(R.drawable.rectangle_follow_selector_bg);
        }else {
            tv_follow.setVisibility(View.VISIBLE);
            iv_follow_icon.setVisibility(View.GONE);
            tv_follow.setText("关注");
            tv_follow.setTextColor(getResources().getColor(R.color.umeng_black));
            tv_follow.setBackgroundResource(R.drawable.rectangle_follow_normal_bg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the counts and badge only for request code CON_USERINFO (1) with RESULT_OK.
        if (requestCode == CON_USERINFO && resultCode == RESULT_OK) {
            Logger.d(TAG, "onActivityResult");
            loadUserInfo();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initComponent, so the bus no longer delivers events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
