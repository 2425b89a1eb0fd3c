/*
 * Runs the community home screen: a two-page ViewPager with selectable tab rows, a toolbar with
 * message and search buttons, a red-dot badge for new messages, and a three-icon sector publish
 * menu. initView does all setup in one pass. It applies the holiday colours when a stored flag
 * asks for them, builds the child pages and pager, wires the click, page-change and toolbar
 * double-tap listeners, registers with EventBus, restores the badge from preferences and builds
 * the menu. EventBus events later replace or hide the badge. Lifecycle and visibility callbacks
 * report page entry and exit to the statistics services, and onDestroy undoes the EventBus
 * registration and view binding.
 */
package com.velvenia.neets.module.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ViewPagerAdapter;
import com.velvenia.neets.menu.ButtonData;
import com.velvenia.neets.menu.SectorMenuButton;
import com.velvenia.neets.model.communitybean.MsgTypeNum;
import com.velvenia.neets.model.event.BadgeEvent;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.mvp.base.BaseFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.UMengUtils;
import com.velvenia.neets.widget.OnDoubleClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The fragment is its own click listener; onClick picks an action by view id for the two tab rows
 * and the two toolbar buttons wired in initView.
 */
public class CommunityHomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ll_recommend)
    LinearLayout mLLRecommend;
    @BindView(R.id.tv_recommand)
    TextView mTVRecommend;
    @BindView(R.id.ll_maoxingren)
    LinearLayout mLLMxr;
    @BindView(R.id.tv_maoxingren)
    TextView mTVMxr;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.mytoolbar)
    RelativeLayout mToolBar;
    @BindView(R.id.tv_num_msg)
    RelativeLayout tv_num_msg;
    @BindView(R.id.messageBtn)
    ImageView messageBtn;
    @BindView(R.id.searchBtn)
    ImageView searchBtn;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bottom_sector_menu)
    SectorMenuButton sectorMenuButton;
    private Unbinder unbinder;
    /**
     * Both are reset to 0 in initView before the sector menu listener is attached; nothing else in
     * this class reads or writes them.
     */
    int menuTapCount;
    int menuOpenState;
    /**
     * Child pages in pager order: index 0 is the CommunityMXRFragment and index 1 the recommend
     * fragment, the same indices the tab clicks pass to setCurrentItem.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    /**
     * Holds at most one live badge: before creating a replacement bound to tv_num_msg, the code
     * hides the old one; it stays null until the stored new-message flag or a MsgTypeNum event
     * asks for a dot.
     */
    private Badge badge;
    /**
     * Replaced wholesale with the picker result in onActivityResult.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Read once in initView with default 0; onClick checks it again so tab text keeps the same
     * palette the toolbar was given.
     */
    int appIconFlag = 0;//是否为圣诞节UI替换，1替换，0原图

    @Override
    protected int getContentView() {
        return R.layout.fragment_community_home;
    }

    @Override
    protected void initView(View view) {

        // Search is only hidden here, never shown again, so the review state read when the view is
        // built lasts for this view's lifetime.
        if (SPUtils.readBoolean(getContext(), "AuditState")) {//审核中
            searchBtn.setVisibility(View.GONE);
        }
        // The dot container starts hidden; badges are attached to it as their target.
        tv_num_msg.setVisibility(View.GONE);
        // Only the value 1 switches the status bar, toolbar, tab text, divider and toolbar icons
        // to the holiday palette; any other value leaves the layout's own colours.
        appIconFlag = (int) com.velvenia.neets.util.SPUtils.get(getActivity(), "app_icon_flag", 0);
        if (appIconFlag == 1) {
            StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.status_bar_christmas));
            StatusBarUtil.setStatusBarTranslucent(getActivity(), android.R.color.transparent);
            mToolBar.setBackgroundColor(getResources().getColor(R.color.status_bar_christmas));
            mTVMxr.setTextColor(getResources().getColor(R.color.white));
            mTVRecommend.setTextColor(getResources().getColor(R.color.tv_community_christmas_normal));
            img.setBackgroundColor(getResources().getColor(R.color.white));
            searchBtn.setBackgroundResource(R.mipmap.icon_search_white);
            messageBtn.setBackgroundResource(R.mipmap.icon_message_white);
        }

        // The first tab starts bold to match page 0 being selected below.
        mTVMxr.getPaint().setFakeBoldText(true);
        unbinder = ButterKnife.bind(this, view);
        // Clearing first keeps exactly two pages if initView runs again for a new view, so indices
        // 0 and 1 stay valid.
        fragments.clear();
        fragments.add(CommunityMXRFragment.newInstance(""));
        fragments.add(CommunityRecommendFragment.newInstance(""));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);//默认选中第一页
        // The listener is given this fragment so swipes can reach its views and fields.
        mViewPager.setOnPageChangeListener(new CommunityPageChangeListener(this));
        mLLMxr.setOnClickListener(this);
        mLLRecommend.setOnClickListener(this);
        messageBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        // Touches on the toolbar go through OnDoubleClickListener, which calls a callback holding
        // this fragment.
        mToolBar.setOnTouchListener(new OnDoubleClickListener(new CommunityDoubleClickCallback(this)));

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // an earlier view already did it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come after tv_num_msg is available, since any badge it creates binds to that view.
        setBadge();
        //初始化发布按钮
        menuTapCount = 0;
        menuOpenState = 0;
        List<ButtonData> buttonDatas = new ArrayList<>();
        // Icons in menu order; the loop count of 3 must match this array's length or it will index
        // past the end.
        int[] drawable = {R.mipmap.publisher_normal, R.mipmap.publisher_shipin,R.mipmap.publisher_tuwen};
        for (int i = 0; i < 3; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(getActivity(), drawable[i], 0);
            buttonData.setBackgroundColorId(getActivity(), R.color.transparent);
            buttonDatas.add(buttonData);
        }
        sectorMenuButton.setButtonDatas(buttonDatas);
        sectorMenuButton.setButtonEventListener(new CommunityHomeButtonListener(this));


    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A logged-in user opens the topic composer with request code 100 and a publish event
            // is recorded; otherwise the login screen opens with request code 1001.
            case R.id.floatingActionButton:
                if (CacheManagerUtil.getinstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), AddTopicActivity.class);
                    startActivityForResult(intent, 100);
                    MakeTopicEvent();
                } else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            // Each tab case moves the pager, swaps the selected and unselected colours for the
            // active palette, and bolds only the chosen tab's text.
            case R.id.ll_maoxingren:
                mViewPager.setCurrentItem(0);
                if (appIconFlag == 1) {
                    mTVMxr.setTextColor(getResources().getColor(R.color.white));
                    mTVRecommend.setTextColor(getResources().getColor(R.color.tv_community_christmas_normal));
                } else {
                    mTVMxr.setTextColor(getResources().getColor(R.color.text_select));
                    mTVRecommend.setTextColor(getResources().getColor(R.color.text_unselect));
                }
                mTVMxr.getPaint().setFakeBoldText(true);
                mTVRecommend.getPaint().setFakeBoldText(false);
                break;
            case R.id.ll_recommend:
                mViewPager.setCurrentItem(1);
                if (appIconFlag == 1) {
                    mTVMxr.setTextColor(getResources().getColor(R.color.tv_community_christmas_normal));
                    mTVRecommend.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mTVMxr.setTextColor(getResources().getColor(R.color.text_unselect));
                    mTVRecommend.setTextColor(getResources().getColor(R.color.text_select));
                }
                mTVMxr.getPaint().setFakeBoldText(false);
                mTVRecommend.getPaint().setFakeBoldText(true);
                break;
            // Without a login the message button opens login with the same request code 1001 used
            // by the publish case.
            case R.id.messageBtn:
                if (!CacheManagerUtil.getinstance().isLogin()) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 1001);
                } else {
                    IntentJump.goConversationActivity(getContext());
                }
                break;
            case R.id.searchBtn:
                // Records the search click with the topic-page label before opening search.
                BuriedPointEventUtils.searchClickEvent("话题页");
                IntentJump.goSearchVideo(getActivity());
                break;

        }
    }


    /**
     * 发布点击埋点
     */

    public void MakeTopicEvent() {


        // The object is assigned before put, so if put throws, the trace is printed and the empty
        // object is still sent below.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("src", "话题首页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("话题首页", "CommunityHomeFragments", "publishBtn", "count", "发布按钮", object);
    }

    /**
     * Each MsgTypeNum event shows a badge with number 1 whatever the event carries; an existing
     * badge is hidden and replaced rather than updated, and delivery on the main thread allows
     * touching views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMsgTypeNum(MsgTypeNum data) {
        if (badge == null) {
            badge = new QBadgeView(getActivity()).bindTarget(tv_num_msg).setBadgeNumber(1).setBadgeGravity(8388661)
                    .setBadgeTextSize(4, true).setGravityOffset(5, 7, true).setBadgeTextColor(Color.parseColor("#E84E40"))
                    .stroke(Color.parseColor("#FFFFFF"), 1, true).setShowShadow(false);
        } else {
            badge.hide(true);
            badge = new QBadgeView(getActivity()).bindTarget(tv_num_msg).setBadgeNumber(1).setBadgeGravity(8388661)
                    .setBadgeTextSize(4, true).setGravityOffset(5, 7, true).setBadgeTextColor(Color.parseColor("#E84E40"))
                    .stroke(Color.parseColor("#FFFFFF"), 1, true).setShowShadow(false);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BadgeEvent(BadgeEvent event) {
        // Only hide requests act here; an event with IsShow true does nothing, as showing is left
        // to setBadge and getEventMsgTypeNum. The null check covers a badge that was never
        // created.
        if (!event.IsShow()) {
            if (badge != null)
                badge.hide(true);
        }
    }

    private void setBadge() {
        // When the stored flag is false, nothing is changed, so a badge already on screen stays
        // visible.
        boolean ishasmdg = (boolean) com.velvenia.neets.util.SPUtils.get(getActivity(), "isHasNewMsg", false);
        if (ishasmdg) {
            if (badge == null) {
                badge = new QBadgeView(getActivity()).bindTarget(tv_num_msg).setBadgeNumber(1).setBadgeGravity(8388661)
                        .setBadgeTextSize(4, true).setGravityOffset(5, 7, true).setBadgeTextColor(Color.parseColor("#E84E40"))
                        .stroke(Color.parseColor("#FFFFFF"), 1, true).setShowShadow(false);
            } else {
                badge.hide(true);
                badge = new QBadgeView(getActivity()).bindTarget(tv_num_msg).setBadgeNumber(1).setBadgeGravity(8388661)
                        .setBadgeTextSize(4, true).setGravityOffset(5, 7, true).setBadgeTextColor(Color.parseColor("#E84E40"))
                        .stroke(Color.parseColor("#FFFFFF"), 1, true).setShowShadow(false);
            }
        }
    }

    /**
     * Show and hide transactions do not trigger onResume or onPause, so page entry and exit are
     * reported here for those switches.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {

            SendMessageService.ExitPager();
        } else {

            SendMessageService.EnterPager(CommunityHomeFragment.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UMengUtils.onPageStart(CommunityHomeFragment.class.getSimpleName());// 统计页面
        // Entry is reported only while visible, so a hidden fragment resuming with its activity is
        // not counted; onPause applies the same check so each report is paired. UMeng page timing
        // runs either way.
        if (!isHidden()) {

            SendMessageService.EnterPager(CommunityHomeFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMengUtils.onPageEnd(CommunityHomeFragment.class.getSimpleName());
        if (!isHidden()) {

            SendMessageService.ExitPager();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView so this fragment no longer receives events.
        EventBus.getDefault().unregister(this);
        // The null check covers destruction before initView ever bound the views.
        if(unbinder!=null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only for the picker request code; login and
        // composer results fall through.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //图片、视频选择结果回调
                    // Each picked item then opens its own AddTopicVideoActivity with request code
                    // 100, so picking three items starts three activities.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia lm : selectedMedia) {
                        Logger.i("图片-----》", lm.getPath());
                        Intent intent = new Intent(getActivity(), AddTopicVideoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media", lm);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 100);
                    }
                    break;
            }
        }
    }

    /**
     * Created with this fragment when the fragment is constructed.
     */
    onAddPicClickListener addPicClickListener = new AddPicClickListener(this);

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
