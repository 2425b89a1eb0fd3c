/*
 * Shows a profile page for the user stored under the key "user" in SPUtils: a collapsing header
 * with avatar, nickname, signature, badge and follow, fan and like counts, above three tabbed
 * fragment pages. initView wires the toolbar, pager and click handlers, then asks the presenter
 * for user info by the stored user's alias id. The presenter answers through onUserInfoSuccess or
 * returnFail, which fill the counts and badge. Nickname, signature and avatar come instead from
 * EventBus events handled on the main thread; the activity registers for them in initComponent and
 * unregisters in onDestroy.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ChannelPagerAdapter;
import com.velvenia.neets.model.Channel;
import com.velvenia.neets.model.Notice;
import com.velvenia.neets.model.PersonalInfo;
import com.velvenia.neets.model.QingDanBean;
import com.velvenia.neets.model.event.UserInfoEditSuccessEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.UserInfoDetailActivity;
import com.velvenia.neets.module.personal.contract.PersonalHomePageContract;
import com.velvenia.neets.module.personal.model.PersonalHomePageModel;
import com.velvenia.neets.module.personal.presenter.PersonalHomePagePersenter;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalHomePageActivity extends BaseMvpActivity<PersonalHomePagePersenter,PersonalHomePageModel> implements PersonalHomePageContract.View,View.OnClickListener{
    public static final String UPDATEUSERID ="updateUserId";
    private static final String TAG = PersonalHomePageActivity.class.getSimpleName();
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
    /**
     * Titles and pages are added in the same order, so position i of each list describes the same
     * tab.
     */
    private List<Channel> channels = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ChannelPagerAdapter channelAdapter;
    /**
     * Read once in initView; the follow, fans and liked-notes clicks use its alias id and do
     * nothing when it is null.
     */
    private User currentUser;
    /**
     * Avatar address last set by either event handler and passed on when the avatar is tapped;
     * null until one of them runs.
     */
    private String avatarUrl;
    /*修改用户信息*/
    public final static int CON_USERINFO = 1;
    /**
     * Static, so the value from the last user info response is shared by every instance and
     * outlives this activity; tags other than "0", "1" and "2" leave it unchanged.
     */
    static boolean isVipUser =false;
    @Override
    protected int getContentView() {
        return R.layout.activity_personal_home_page;
    }


    @Override
    public void initPresenter() {
        // The base setup runs first, then setVM hands the presenter this view and the injected
        // model so its results come back to onUserInfoSuccess or returnFail.
        super.initPresenter();
        mPresenter.setVM(this,mModel);

    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initComponent call from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        StatusBarUtil2.myStatusBar(this);
        setupStatusBar();
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(new PersonalToolbarOffsetListener(this));
        appBarLayout.addOnOffsetChangedListener(new PersonalAppBarStateListener(this));
        channels.add(new Channel("", "我的清单"));
        channels.add(new Channel("", "我的帖子"));
        channels.add(new Channel("", "关注的话题"));
        // Pages are created only when a stored user exists, since each fragment is built for that
        // user's alias id; the three titles are added regardless.
        currentUser = SPUtils.getObject(this,"user",User.class);
        if (null != currentUser){
            fragments.add(PersonalListFragment.newInstance(currentUser.getAliasId()));
            fragments.add(PersonalNoteFragment.newInstance(currentUser.getAliasId()));
            fragments.add(Personal_AttentionTopicFragment.newInstance(currentUser.getAliasId()));

        }
        channelAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), fragments, channels);
        mViewPager.setAdapter(channelAdapter);
        // A limit equal to the tab count (3) keeps every page alive while switching tabs instead
        // of recreating it.
        mViewPager.setOffscreenPageLimit(channels.size());
        // The tab layout takes its titles from the pager's adapter, so the adapter must be set on
        // the pager first.
        mTabLayout.setViewPager(mViewPager);

        ll_follow.setOnClickListener(this);
        ll_fans.setOnClickListener(this);
        ll_zan_note.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_vatar.setOnClickListener(this);
        /*加载用户基础信息*/
        showProgressDialog();
        // The presenter answers asynchronously, and the progress dialog shown just before is
        // dismissed in onUserInfoSuccess or returnFail.
        loadUserInfo();
    }
    /**
     * Scales only the alpha channel and keeps red, green and blue: for 0x80FF0000 (alpha 128) and
     * fraction 0.5 the result is 0x40FF0000, alpha 64; the int cast truncates, so fraction 0.3
     * gives 38 rather than 38.4.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Reads the stored user again rather than currentUser, so the most recently saved user is
     * used; with no stored user no request is sent.
     */
    private void loadUserInfo(){
        User user = SPUtils.getObject(this,"user", User.class);
        if (null != user){
            mPresenter.getUserInfo(user.getAliasId());
        }
    }

    @Override
    public void onUserInfoSuccess(JsonObject jo) {
        Logger.d(TAG,jo.toString());
        disssProgressDialog();
        // The dialog is dismissed before this check, so it closes even when
        // JSONUtils.JSONExtension reports true and the counts are left as they were.
        if (JSONUtils.JSONExtension(jo.toString())){
            return;
        }
        PersonalInfo info = JSON.parseObject(jo.toString(), new PersonalInfoType(this));
        // Concatenating each count with an empty string hands setText text, so a numeric count is
        // never taken as a string resource id.
        tv_follow_count.setText(""+info.getFollowingCount());
        tv_fans_count.setText(""+info.getFollowerCount());
        tv_zan_count.setText(""+info.getLikeNoteCount());
        // Tag "0" hides both badges; "1" and "2" set the ordinary or official badge image on both
        // views; any other tag, including null, leaves the badges and isVipUser as they were.
        if ("0".equals(info.getUserTag())){
            iv_mark.setVisibility(View.GONE);
            iv_mark_tool.setVisibility(View.GONE);
            isVipUser = false;
        }else if ("1".equals(info.getUserTag())){
            iv_mark.setBackgroundResource(R.mipmap.mark_vip);
            iv_mark.setVisibility(View.VISIBLE);
            iv_mark_tool.setBackgroundResource(R.mipmap.mark_vip);
            isVipUser = true;
        }else if ("2".equals(info.getUserTag())){
            iv_mark.setBackgroundResource(R.mipmap.mark_vip_official);
            iv_mark.setVisibility(View.VISIBLE);
            iv_mark_tool.setBackgroundResource(R.mipmap.mark_vip_official);
            isVipUser = true;
        }

    }

    @Override
    public void returnFail(String msg) {
        // Only dismisses the dialog and logs, so the counts, badge and isVipUser keep their
        // previous values.
        disssProgressDialog();
        Log.d(TAG,msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQindan(Notice notice){
        // Every posted Notice arrives here on the main thread; only PERSONAL_QINDAN notices are
        // used, and their content text is parsed into a QingDanBean whose user info fills the
        // header.
        if (notice.type == Notice.PERSONAL_QINDAN){
            QingDanBean qingdanBean = JSON.parseObject(notice.content, new QingDanBeanType
                    (this));
            tv_nickname.setText(qingdanBean.getUserInfo().getNickName());
            tv_nickname_tool.setText(qingdanBean.getUserInfo().getNickName());
            if (!TextUtils.isEmpty(qingdanBean.getUserInfo().getSign())){
                tv_content.setText(qingdanBean.getUserInfo().getSign());
            }else{
                // A fixed placeholder text replaces an empty or null signature, the same one used
                // after a profile edit.
                tv_content.setText("这个人太懒，什么也没留下~");
            }
            GlideCacheUtil.getInstance().loadAvter(this,qingdanBean.getUserInfo().getAvatar(),
                    iv_vatar);
            GlideCacheUtil.getInstance().loadAvter(this,qingdanBean.getUserInfo().getAvatar(),
                    iv_vatar_tool);
            avatarUrl = qingdanBean.getUserInfo().getAvatar();
        }
    }

    /*修改用户信息成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfoEditSuccess(UserInfoEditSuccessEvent event){
        // The event's fields are not read; the newest data is taken from the user stored under
        // "user", and nothing changes when none is stored.
        User user = SPUtils.getObject(this, "user", User.class);
        if (null != user){
            String avater = user.getAvatar();
            avatarUrl = avater;
            if (!TextUtils.isEmpty(avatarUrl)){
                // Appending the current time makes the address differ on every edit, e.g. "a.jpg"
                // becomes "a.jpg?12345", so the loader fetches the new picture instead of one
                // cached under the old address; avatarUrl itself keeps the plain address.
                String url = avatarUrl + "?" + String.valueOf(System.currentTimeMillis
                        ());
                if (!TextUtils.isEmpty(url)) {
                    GlideCacheUtil.getInstance().loadAvter(this, url, iv_vatar);
                    GlideCacheUtil.getInstance().loadAvter(this, url, iv_vatar_tool);
                }
            }else{
                // With no avatar address, the loader is still called with that empty or null value
                // for both views.
                GlideCacheUtil.getInstance().loadAvter(this, avatarUrl, iv_vatar);
                GlideCacheUtil.getInstance().loadAvter(this, avatarUrl, iv_vatar_tool);
            }
            tv_nickname.setText(user.getNickName());
            tv_nickname_tool.setText(user.getNickName());
            if (!TextUtils.isEmpty(user.getSign())) {
                tv_content.setText(user.getSign());
            } else {
                tv_content.setText("这个人太懒，什么也没留下~");
            }
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            //编辑用户资料
            case R.id.iv_edit:
                intent = new Intent(this, UserInfoDetailActivity.class);
                User user = SPUtils.getObject(this,"user",User.class);
                intent.putExtra("user",user);
                // The stored user is passed as the "user" extra and the editor is started with
                // request code 1005.
                startActivityForResult(intent,1005);
                break;
            case R.id.iv_vatar:
                Intent i = new Intent(this, MyImgViewActivity.class);
                Bundle bundle = new Bundle();
                // The viewer receives avatarUrl under the key "avter"; it is null until getQindan
                // or onEventUserInfoEditSuccess has run.
                bundle.putString("avter",avatarUrl);
                i.putExtras(bundle);
                startActivity(i);
                break;
            //跳转关注的人列表
            case R.id.ll_follow:
                // These lists are opened for currentUser's alias id; with no stored user at
                // start-up the taps do nothing.
                if (null != currentUser){
                    IntentJump.goFollowActivity(this,currentUser.getAliasId());
                }
                break;
            case R.id.ll_fans:
                if (null != currentUser){
                    IntentJump.goFansActivity(this,currentUser.getAliasId());
                }
                break;
            case R.id.ll_zan_note:
                if (null != currentUser){
                    IntentJump.goZanNoteActivity(this,currentUser.getAliasId());
                }
                break;
        }
    }
    private void setupStatusBar() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the counts and badge only for request code CON_USERINFO (1) with RESULT_OK;
        // other results are ignored.
        if (requestCode == CON_USERINFO && resultCode == RESULT_OK){
            Logger.d(TAG,"onActivityResult");
            loadUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the conditional register in initComponent so the bus stops delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
