/*
 * Runs the app's main screen: a bottom bar of five TabMenuView tabs that swap fragments in the
 * shared container, plus routing of intent extras to detail screens. initComponent builds the bar
 * from stored preferences (icon style, audit state, which tabs show), creates each fragment once,
 * shows the home fragment, registers with EventBus and a local broadcast receiver, and hands the
 * launch intent to sendIntent. Later intents reach onNewIntent, which routes the same keys and
 * adds tab-switching cases. scrollOffset, set through changeIcon, decides what a tap on the home
 * tab does. AuditState hides tabs and suppresses ads. isExit and mStartTime drive the staged
 * back-press handling, and onDestroy undoes the registrations made in initComponent.
 */
package com.velvenia.neets.module;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.qqtheme.framework.util.ScreenUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.broadcastReceiver.LocalBroadcastManager;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.model.communitybean.MsgTypeNum;
import com.velvenia.neets.model.event.BadgeEvent;
import com.velvenia.neets.model.event.ChangeToDiscoveryEvent;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment2;
import com.velvenia.neets.module.community.CommunityHomeFragment;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.ReplyNoticeActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;
import com.velvenia.neets.module.community.VideoNoteActivity;
import com.velvenia.neets.module.detail.NewCategoryFragment;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.detail.ProblemWebviewActivity;
import com.velvenia.neets.module.inventory.InventoryFragment;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.mvp.base.BaseActivity;
import com.velvenia.neets.module.my.MarketActivity;
import com.velvenia.neets.module.my.MyFragment;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.UMengUtils;
import com.velvenia.neets.widget.CustomView.TabMenuView;
import com.velvenia.neets.widget.upgrade.VersionCheckUtil;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */
public class MainFrameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each tab is initialised in initComponent. Selection is kept exclusive by hand: every switch
     * calls setSelected on one tab and clearSelected on the other four.
     */
    private TabMenuView discoveryTab,categoryTab, inventoryTab, myTab,communityTab;
    /**
     * Held as plain Fragment. onClick casts homePageFragment to HomePageFragment2 and
     * onActivityResult casts categoryFragment to NewCategoryFragment, so these fields must keep
     * those concrete types.
     */
    private Fragment homePageFragment, inventoryFragment, categoryFragment, myFragment;

    /**
     * Typed concretely, unlike the four fragments above, and shown directly by selectCommunity in
     * audit mode.
     */
    private CommunityHomeFragment communityFragment;

    String TAG="MainFrameActivity";

    private LinearLayout activityContainer, tabLayout;
    private View tabDivider;
    /**
     * Created in initComponent and then forwarded the onStart, onStop and matching
     * onActivityResult calls. onStart dereferences it, so it must be set before the activity
     * starts.
     */
    private JPluginPlatformInterface pluginInterface;

    /**
     * Dot badge on the community tab. Each show replaces it with a new QBadgeView after hiding the
     * old one, and BadgeEvent hides it.
     */
    private Badge communityBadge;

    /**
     * Dot badge on the "my" tab, created by setMarketbadge.
     */
    private Badge marketBadge;

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * The only action the filter in registerMessageReceiver matches.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    /**
     * Static, so it can be read without an instance. It is true between onResume and onPause.
     */
    public static boolean isForeground = false;

    /**
     * 底部按钮图标样式
     * 1为节日图标
     */
    private int appIconFlag = 0;

    /**
     * Registered in registerMessageReceiver and unregistered with the same instance in onDestroy.
     */
    private MessageReceiver mMessageReceiver;
    /**
     * Read from preferences in initComponent. AuditState is read again in onBackPressed, so it
     * also decides whether the exit ad is tried.
     */
    private  boolean categoryTabShow,isTopicTabShow,AuditState;

    /**
     * Created only when AuditState is false. loadInteractionAd dereferences it, and both of its
     * callers check !AuditState first.
     */
    private TTAdNative mTTAdNative;

    @Override
    protected int getContentView() {
        // Layout that BaseActivity inflates. It must contain the tab, container and divider ids
        // looked up in initComponent.
        return R.layout.activity_main_mainframe;
    }

    /**
     * Order matters here. The tabs are initialised before updateMessageBadge and setMarketbadge
     * bind badges to them. The fragments exist before setDefaultFragment and sendIntent run. The
     * ad client is created before loadInteractionAd.
     */
    @Override
    protected void initComponent() {

        StatusBarUtil.translucentBar(this);
        // Defaults to 0. The cast to int assumes the value was stored as an Integer.
        appIconFlag= (int) SPUtils.get(MainFrameActivity.this,"app_icon_flag",0);
        activityContainer = (LinearLayout) findViewById(R.id.activity_main_container);
        tabLayout = (LinearLayout) findViewById(R.id.tabLayout);
        tabDivider = findViewById(R.id.view);
        // Any exception while resizing is swallowed, which leaves the bar and container with their
        // layout-file parameters.
        try {
            // Style 1 gives the bar a 60dp height with a drawable background. The container fills
            // the parent with a 50dp bottom margin, so the top 10dp of the bar (60 − 50) overlaps
            // the content.
            if (appIconFlag==1){
                tabDivider.setVisibility(View.GONE);
                tabLayout.setBackgroundResource(R.drawable.home_bottom_bg);
                RelativeLayout.LayoutParams parma= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                parma.height= DimenUtil.dip2px(this,60);
                parma.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tabLayout.setLayoutParams(parma);

                RelativeLayout.LayoutParams parma1= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                parma1.setMargins(0,0,0,DimenUtil.dip2px(this,50));
                activityContainer.setLayoutParams(parma1);

            }else {
                // Default style shows the divider and a 55dp white bar. The container is placed
                // ABOVE the bar, so the two never overlap.
                tabDivider.setVisibility(View.VISIBLE);
                tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                RelativeLayout.LayoutParams parma= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                parma.height= DimenUtil.dip2px(this,55);

                parma.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tabLayout.setLayoutParams(parma);


                RelativeLayout.LayoutParams parma1= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                parma1.addRule(RelativeLayout.ABOVE,R.id.tabLayout);
                activityContainer.setLayoutParams(parma1);
            }


        }catch (Exception e){

        }


        // Each tab gets a different icon set depending on appIconFlag. The flag is also passed to
        // init.
        discoveryTab = (TabMenuView) findViewById(R.id.activity_main_discovery);
        if (appIconFlag==1){
            discoveryTab.init(R.drawable.main_tab_discovery_christmas, getResources().getString(R.string.main_tab_discovery),appIconFlag);
        }else {
            discoveryTab.init(R.drawable.main_tab_discovery, getString(R.string.main_tab_discovery),appIconFlag);
        }
        discoveryTab.setOnClickListener(this);

        communityTab = (TabMenuView) findViewById(R.id.activity_main_community);
        if (appIconFlag==1){
            communityTab.init(R.drawable.main_tab_community_christmas, getString(R.string.main_tab_community),appIconFlag);
        }else {
            communityTab.init(R.drawable.main_tab_community, getString(R.string.main_tab_community),appIconFlag);
        }
        communityTab.setOnClickListener(this);

        categoryTab = (TabMenuView) findViewById(R.id.activity_main_category);
        if (appIconFlag==1){
            categoryTab.init(R.drawable.main_tab_category_christmas, getString(R.string.main_tab_category),appIconFlag);
        }else {
            categoryTab.init(R.drawable.main_tab_category, getString(R.string.main_tab_category),appIconFlag);
        }
        categoryTab.setOnClickListener(this);

        inventoryTab = (TabMenuView) findViewById(R.id.activity_main_inventory);
        if (appIconFlag==1){
            inventoryTab.init(R.drawable.main_tab_inventory_christmas, getString(R.string.main_tab_inventory),appIconFlag);
        }else {
            inventoryTab.init(R.drawable.main_tab_inventory, getString(R.string.main_tab_inventory),appIconFlag);
        }

        inventoryTab.setOnClickListener(this);

        myTab = (TabMenuView) findViewById(R.id.activity_main_my);
        if (appIconFlag==1){
            myTab.init(R.drawable.main_tab_my_christmas, getString(R.string.main_tab_my),appIconFlag);
        }else {
            myTab.init(R.drawable.main_tab_my, getString(R.string.main_tab_my),appIconFlag);
        }

        myTab.setOnClickListener(this);
        // On a fresh activity these fields are null, so each fragment is created here once and
        // reused by every later tab switch.
        if (homePageFragment == null) {
            homePageFragment = new HomePageFragment2();
        }
        if (categoryFragment == null) {
            categoryFragment = new NewCategoryFragment();
        }
        if (inventoryFragment == null) {
            inventoryFragment = new InventoryFragment();
        }
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        if (communityFragment == null) {
            communityFragment = new CommunityHomeFragment();
        }
        //设置默认fragment
        boolean isfirstlunch = SPUtils.readBoolean(this, "isFirstLunch");
        // Both branches show the home fragment and select the discovery tab. The first-launch
        // branch also stores false, so later launches take the else branch.
        if (isfirstlunch) {
            SPUtils.saveBoolean(this, "isFirstLunch", false);
            setDefaultFragment(homePageFragment);

            //干这件事是为了第一次默认的视频tab是保持选中的
            discoveryTab.setSelected();



        } else {

            setDefaultFragment(homePageFragment);

            discoveryTab.setSelected();
        }

          // EventBus throws if the same subscriber registers twice, so registration is guarded.
          // onDestroy unregisters it.
          if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs after the home fragment is set, so any detail screen it opens is started from a
        // fully built main screen.
        sendIntent();
        // Shows the community dot if an unread-message flag was stored earlier.
        updateMessageBadge();
        //商城状态
        String state =SPUtils.readString(this,"StoreState");
        // Store state "1" or "3" leads to setMarketbadge. Any other value, or an empty one, shows
        // no market badge.
        if (StringUtil.isNotEmpty(state)){
            if (state.equals("1")){
                setMarketbadge();
            }else if (state.equals("3")){
                setMarketbadge();
            }
        }
        //极光唤起给的插件
        pluginInterface = new JPluginPlatformInterface(getApplicationContext());

        // ISPOPUP starts true, so the version check runs on launch. A logout clears it, so the main
        // screen that the logout reopens skips the check; it is set again right after.
        if (SPUtils.ISPOPUP){
            //版本检查
            VersionCheckUtil verisonCheck = new VersionCheckUtil(this);
            verisonCheck.checkVersion(ResourceConstants.API_UPDATE);
        }
        SPUtils.ISPOPUP=true;

        // Registered after the tabs and badges are set up. It is unregistered in onDestroy.
        registerMessageReceiver();
        categoryTabShow=SPUtils.readBoolean(this,"isCategoryTabShow");
        isTopicTabShow=SPUtils.readBoolean(this,"isTopicTabShow");
        AuditState=SPUtils.readBoolean(this,"AuditState");

        // With AuditState true no ad client is created, and neither this launch ad nor the exit ad
        // in onBackPressed is requested.
        if (!AuditState){
            mTTAdNative = TTAdManagerHolder.getInstance().createAdNative(this);

            loadInteractionAd("YOUR_LAUNCH_AD_CODE_ID");


        }

        // Audit mode selects the community tab and hides discovery, category and inventory. The
        // community and my tabs stay visible whatever isTopicTabShow holds. For example, with
        // AuditState true and isTopicTabShow false, the community tab still shows.
        if (AuditState){
            selectCommunity();
            discoveryTab.setVisibility(View.GONE);
            categoryTab.setVisibility(View.GONE);
            inventoryTab.setVisibility(View.GONE);

        }else {
            discoveryTab.setVisibility(View.VISIBLE);

            // Outside audit mode the discovery tab is always shown. The category and community
            // tabs follow their stored flags, and the my and inventory tabs keep their layout
            // visibility.
            if (categoryTabShow){
                categoryTab.setVisibility(View.VISIBLE);

            }else {
                categoryTab.setVisibility(View.GONE);

            }

            if (isTopicTabShow){
                communityTab.setVisibility(View.VISIBLE);
            }else {
                communityTab.setVisibility(View.GONE);
            }
        }


    }
    //for receive customer msg from jpush server
    public void registerMessageReceiver() {
        // Uses the app's own LocalBroadcastManager class, not the system one. onDestroy must
        // unregister the same mMessageReceiver instance.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        com.velvenia.neets.broadcastReceiver.LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);

    }


    /**
     * Inner, non-static class, so each instance keeps a reference to this activity until it is
     * unregistered in onDestroy.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                MESSAGE_RECEIVED_ACTION.equals(intent.getAction());
            } catch (Exception e) {
            }
        }
    }
    /**
     * Routes the launch intent's extras. The "FLG" code picks a detail screen, and each code needs
     * its own id extra to be non-empty, otherwise nothing starts. Codes "1", "3", "5", "6", "7"
     * and "8" are handled here. "4" and the tab-switch codes are handled only in onNewIntent. The
     * H5 block below is independent, so an intent carrying both key sets can start two screens.
     */
    public void sendIntent(){
        // Only the presence of "FLG" is checked here. The id extras are read even if the chosen
        // branch never uses them.
        if (getIntent().hasExtra("FLG")){
            String FLG = getIntent().getStringExtra("FLG");
            String VideoId = getIntent().getStringExtra("VideoId");
            String VideName = getIntent().getStringExtra("VideoName");
            String URL = getIntent().getStringExtra("URL");
            String DramaID = getIntent().getStringExtra("DramaID");
            String TopicId = getIntent().getStringExtra("TopicId");
            String NoteID = getIntent().getStringExtra("NoteID");
            String VideoNoteID = getIntent().getStringExtra("VideoNoteID");
            if (FLG.equals("1") && StringUtil.isNotEmpty(VideoId)){
                boolean isAudit =SPUtils.readBoolean(MainFrameActivity.this,"AuditState");
                if (isAudit){
                    Intent intent=new Intent(this, NewVideoDetailActivity.class);
                    intent.putExtra("VideoId",VideoId);
                    intent.putExtra("VideoName",VideName);
                    // NEW_TASK together with CLEAR_TOP means that if the target activity already
                    // runs in the task, the activities above it are cleared and that instance
                    // receives the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(this, NewVideoDetailActivity.class);
                    intent.putExtra("VideoId",VideoId);
                    intent.putExtra("VideoName",VideName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }



            }else if (FLG.equals("3") && StringUtil.isNotEmpty(URL)){
                Intent intent=new Intent(this,ProblemWebviewActivity.class);
                intent.putExtra("URL",URL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if (FLG.equals("5") &&StringUtil.isNotEmpty(TopicId)){
                Intent intent=new Intent(this, TopicDetailsActivity.class);

                // TopicId must be decimal integer text. Integer.valueOf throws
                // NumberFormatException otherwise; it is caught and printed, as in onNewIntent.
                try {
                    intent.putExtra("TopicId", Integer.valueOf(TopicId));
                    intent.putExtra("Type", "TOPIC_DETAIL");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }else if (FLG.equals("6")&&StringUtil.isNotEmpty(NoteID)){
                Intent intent=new Intent(this, NoteActivity.class);
                intent.putExtra("noteId",NoteID);
                // Notes always open at position 0 with an empty Type.
                intent.putExtra("position",0);
                intent.putExtra("Type", "");

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }else if (FLG.equals("7") &&StringUtil.isNotEmpty(VideoNoteID)){
                Intent intent=new Intent(this, VideoNoteActivity.class);
                intent.putExtra("noteId",VideoNoteID);
                intent.putExtra("position",0);
                intent.putExtra("Type", "");

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
            else if (FLG.equals("8")&&StringUtil.isNotEmpty(DramaID)){
                Intent intent=new Intent(this, NewDramaDetailActivity.class);
                intent.putExtra("ID",DramaID);
                intent.putExtra("FLG","1");
                // addFlags ORs into the new intent's empty flag set, so the result equals
                // setFlags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        }

        //H5跳转应用内Intent
        boolean isH5 = getIntent().hasExtra("isH5");
        // Only the presence of the "isH5" key is checked, not its value.
        if (isH5){
            String pager = getIntent().getStringExtra("page");
            String idd = getIntent().getStringExtra("id");

            // Each page value passes the "id" extra under a different key: "id" for video detail,
            // unlike the "VideoId" key used by the FLG path, then "ID", "noteId" and "goodsId".
            // Only the video-detail intent sets task flags; the others start as a normal stacked
            // activity. An unknown page value starts nothing.
            if (!TextUtils.isEmpty(pager)){
                if (pager.equals("videodetail")){
                    Intent intent=new Intent(this, NewVideoDetailActivity.class);
                    intent.putExtra("id",idd);
                    intent.putExtra("VideoName","");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (pager.equals("list")){
                    Intent intent=new Intent();
                    intent.setClass(this,NewDramaDetailActivity.class);
                    intent.putExtra("ID",idd);
                    intent.putExtra("FLG","1");
                    startActivity(intent);
                }else if (pager.equals("note")){

                    Intent intent=new Intent();
                    intent.setClass(this,NoteActivity.class);
                    intent.putExtra("noteId",idd);
                    intent.putExtra("position",0);
                    startActivity(intent);

                }else if (pager.equals("goods")){
                    Intent intent=new Intent();
                    intent.setClass(this,MarketActivity.class);
                    intent.putExtra("goodsId",idd);
                    startActivity(intent);
                }




            }


        }

    }
    @Override
    protected int getTintColor() {
        // Tint colour handed to BaseActivity, parsed from the hex string each time it is called.
        return Color.parseColor("#FFDC48");
    }

    @Override
    protected int getFragmentView() {
        // Container id that BaseActivity places fragments into. initComponent resizes this same
        // view.
        return R.id.activity_main_container;
    }

    /**
     * Every tab case follows the same pattern. It shows that tab's fragment, selects that tab,
     * clears the other four, restores the discovery tab's home icon (it may be showing the
     * back-to-top icon) and logs the tab label through dramaEvent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_main_category:

                changeFragment(categoryFragment);
                categoryTab.setSelected();

                discoveryTab.changeIcon(R.drawable.main_tab_discovery,"首页");
                discoveryTab.clearSelected();
                inventoryTab.clearSelected();

                myTab.clearSelected();
                communityTab.clearSelected();
                dramaEvent("类别");


                break;
            case R.id.activity_main_community:



                changeFragment(communityFragment);
                myTab.clearSelected();
                communityTab.setSelected();
                categoryTab.clearSelected();
                discoveryTab.changeIcon(R.drawable.main_tab_discovery,"首页");
                discoveryTab.clearSelected();
                inventoryTab.clearSelected();
                dramaEvent("话题");

                break;
            // Tapping discovery while the home fragment is already shown never switches or logs.
            // It only scrolls to the top when the last offset exceeds 1000. For example, at
            // scrollOffset 1500 it calls goToTop and records the event; at 800 the tap does
            // nothing.
            case R.id.activity_main_discovery:
                //点击底部已经在HomeFragment
                if(currentFragment!=null&&homePageFragment!=null){
                    if(currentFragment==homePageFragment){
                        if(scrollOffset>1000){
                            HomePageFragment2 fragment2 = (HomePageFragment2)homePageFragment;
                            fragment2.goToTop();
                            BuriedPointEventUtils.back2Top();
                        }
                        return;
                    }
                }
                changeFragment(homePageFragment);
                // scrollOffset keeps the last home-list offset while other tabs are shown. At 1000
                // or more, returning to home shows the back-to-top icon and skips setSelected.
                if (scrollOffset<1000){
                    discoveryTab.changeIcon(R.drawable.main_tab_discovery,"首页");
                    discoveryTab.setSelected();
                }else {
                    discoveryTab.changeIcon(R.drawable.icon_backtotop,"回顶部");

                }
                categoryTab.clearSelected();
                inventoryTab.clearSelected();
                myTab.clearSelected();
                communityTab.clearSelected();
                dramaEvent("首页");


                break;
            case R.id.activity_main_inventory:

                changeFragment(inventoryFragment);
                inventoryTab.setSelected();
                categoryTab.clearSelected();
                discoveryTab.changeIcon(R.drawable.main_tab_discovery,"首页");
                discoveryTab.clearSelected();

                myTab.clearSelected();
                communityTab.clearSelected();

                dramaEvent("剧单");


                break;
            case R.id.activity_main_my:

                changeFragment(myFragment);

                myTab.setSelected();
                inventoryTab.clearSelected();
                categoryTab.clearSelected();
                discoveryTab.changeIcon(R.drawable.main_tab_discovery,"首页");
                discoveryTab.clearSelected();
                communityTab.clearSelected();

                dramaEvent("我的");

                break;
            default:
                break;
        }
    }
    @Override
    protected void onResume() {
        // The flag is set before super.onResume, so it is already true for any code run during
        // resume.
        isForeground = true;
        super.onResume();
        /**
         * 友盟统计
         */
        UMengUtils.onResume(this);
        UMengUtils.onPageStart("MainActivity");
    }
    @Override
    public void onStop(){
        super.onStop();
        // The plugin is told about stop and start after the activity's own handling.
        pluginInterface.onStop(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        pluginInterface.onStart(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 is forwarded to the plugin. Request 40 with result 50 hands its data
        // to the category fragment. Any other combination is ignored here.
        if (requestCode == 10001) {
            pluginInterface.onActivityResult(this, requestCode, resultCode, data);
        }else if (requestCode==40&&resultCode==50) {
            if (categoryFragment != null && data != null) {
                NewCategoryFragment newCategoryFragment = (NewCategoryFragment) categoryFragment;
                newCategoryFragment.setResultData(data);
            }

        }
    }
    @Override
    protected void onDestroy() {
        // Logs out of the Tencent IM session before super.onDestroy. The callback object receives
        // this activity.
        TIMManager.getInstance().logout(new LogoutCallback(this));
        super.onDestroy();


        // Undoes both registrations made in initComponent.
        EventBus.getDefault().unregister(this);
        com.velvenia.neets.broadcastReceiver.LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }
    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause, mirroring onResume.
        isForeground = false;//前台退出
        super.onPause();
        /**
         * 友盟统计
         */
        UMengUtils.onPause(this);
        UMengUtils.onPageEnd("MainActivity");
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("FLG")){
            String FLG = intent.getStringExtra("FLG");
            String VideoId = intent.getStringExtra("VideoId");
            String VideName = intent.getStringExtra("VideoName");
            String URL = intent.getStringExtra("URL");
            String DramaID = intent.getStringExtra("DramaID");
            String TopicId = intent.getStringExtra("TopicId");
            String NoteID = intent.getStringExtra("NoteID");
            String VideoNoteID = intent.getStringExtra("VideoNoteID");
            // For each code here, an empty id means nothing starts, the same as in sendIntent.
            if (FLG.equals("1") && StringUtil.isNotEmpty(VideoId)){
                boolean isAudit=SPUtils.readBoolean(MainFrameActivity.this,"AuditState");
                if (isAudit){
                    Intent it=new Intent(this, NewVideoDetailActivity.class);
                    it.putExtra("VideoId",VideoId);
                    it.putExtra("VideoName",VideName);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }else {
                    Intent it=new Intent(this, NewVideoDetailActivity.class);
                    it.putExtra("VideoId",VideoId);
                    it.putExtra("VideoName",VideName);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }


            }else if (FLG.equals("3") && StringUtil.isNotEmpty(URL)){
                Intent it=new Intent(this,ProblemWebviewActivity.class);
                it.putExtra("URL",URL);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
            }else if (FLG.equals("4")){
                Intent it=new Intent(this,ReplyNoticeActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
            }
            else if (FLG.equals("5") &&StringUtil.isNotEmpty(TopicId)){
                // Catches any exception, which includes the NumberFormatException thrown when
                // TopicId is not decimal integer text.
                try {

                    Intent it=new Intent(this, TopicDetailsActivity.class);

                    it.putExtra("TopicId", Integer.valueOf(TopicId));
                    it.putExtra("Type", "TOPIC_DETAIL");
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);


                }catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (FLG.equals("6")&&StringUtil.isNotEmpty(NoteID)){
                Intent it=new Intent(this, NoteActivity.class);
                it.putExtra("noteId",NoteID);
                it.putExtra("position",0);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);

            }else if (FLG.equals("7") &&StringUtil.isNotEmpty(VideoNoteID)){
                Intent it=new Intent(this, VideoNoteActivity.class);
                it.putExtra("noteId",VideoNoteID);
                it.putExtra("position",0);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);

            }else if (FLG.equals("8")&&StringUtil.isNotEmpty(DramaID)){
                Intent it=new Intent(this, NewDramaDetailActivity.class);
                it.putExtra("ID",DramaID);
                it.putExtra("FLG","1");
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);

            } else if (FLG.equals("add_video")){
                // "add_video" goes to the category tab through swichfragemnt.
                swichfragemnt();
            }else  if (FLG.equals("collect_video_list")){
                // "collect_video_list" returns to the home fragment with the discovery tab
                // selected.
                changeFragment(homePageFragment);

                categoryTab.clearSelected();
                discoveryTab.setSelected();
                inventoryTab.clearSelected();
                myTab.clearSelected();
                communityTab.clearSelected();
            }else if (FLG.equals("topic")){
                // "topic" shows the community fragment with only its tab selected.
                changeFragment(communityFragment);
                myTab.clearSelected();
                communityTab.setSelected();
                categoryTab.clearSelected();
                discoveryTab.clearSelected();
                inventoryTab.clearSelected();
            }
        }else if (intent.hasExtra("Type")){
            // Typed routing that reads its own extra keys. ITEM_DETAIL uses "VideoId" and starts
            // even when it is empty. The other types need a non-empty id. EXTERNAL_URL reads "Url"
            // but passes it on under "URL".
            String type = intent.getStringExtra("Type");
            if (!TextUtils.isEmpty(type)){
                if (type.equals("ITEM_DETAIL")){
                    String itemId = intent.getStringExtra("VideoId");


                    Intent it=new Intent(this, NewVideoDetailActivity.class);
                    it.putExtra("VideoId",itemId);
                    it.putExtra("VideoName","");
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);

                }else if (type.equals("COL_ITEM_DETAIL")){
                    String colItemId = intent.getStringExtra("DramaID");

                    if (!TextUtils.isEmpty(colItemId)){//前往豆单详情

                        Intent it=new Intent(this, NewDramaDetailActivity.class);
                        it.putExtra("ID",colItemId);
                        it.putExtra("FLG","1");
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);

                    }

                }  else if (type.equals("TOPIC_DETAIL")){//话题详情
                    String topicAddress = intent.getStringExtra("TopicId");

                    if (!TextUtils.isEmpty(topicAddress)){
                        Intent it=new Intent(this, TopicDetailsActivity.class);

                        // Here Integer.valueOf runs outside any try block, unlike the FLG "5"
                        // path.
                        it.putExtra("TopicId", Integer.valueOf(topicAddress));
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);

                    }

                }
                else if (type.equals("TEXT_NOTE_DETAIL")){//豆子详情
                    String noteId = intent.getStringExtra("NoteID");

                    if (!TextUtils.isEmpty(noteId)){//前往短评详情

                        Intent it=new Intent(this, NoteActivity.class);

                        it.putExtra("noteId",noteId);
                        it.putExtra("position",0);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);

                    }

                }else if (type.equals("VIDEO_NOTE_DETAIL")){//评论详情
                    String noteId = intent.getStringExtra("VideoNoteID");

                    if (!TextUtils.isEmpty(noteId)){//前往短评详情

                        Intent it=new Intent(this,VideoNoteActivity.class);

                        it.putExtra("noteId",noteId);
                        it.putExtra("position",0);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);

                    }

                }else if (type.equals("EXTERNAL_URL")){
                    String url = intent.getStringExtra("Url");


                    if (!TextUtils.isEmpty(url)){

                        Intent it=new Intent(this,ProblemWebviewActivity.class);
                        it.putExtra("URL",url);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);

                    }

                }
            }
        }
        //H5跳转应用内Intent
        boolean isH5 = intent.hasExtra("isH5");
        // Same H5 routing as in sendIntent, applied to the delivered intent.
        if (isH5){
            String pager = intent.getStringExtra("page");
            String idd = intent.getStringExtra("id");

            if (!TextUtils.isEmpty(pager)){
                if (pager.equals("videodetail")){
                    Intent intent1=new Intent(this, NewVideoDetailActivity.class);
                    intent1.putExtra("id",idd);
                    intent1.putExtra("VideoName","");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }else if (pager.equals("list")){
                    Intent intent1=new Intent();
                    intent1.setClass(this,NewDramaDetailActivity.class);
                    intent1.putExtra("ID",idd);
                    intent1.putExtra("FLG","1");
                    startActivity(intent1);
                }else if (pager.equals("note")){
                    Intent intent1=new Intent();
                    intent1.setClass(this,NoteActivity.class);
                    intent1.putExtra("noteId",idd);
                    intent1.putExtra("position",0);
                    startActivity(intent1);
                }else if (pager.equals("goods")){
                    Intent intent1=new Intent();
                    intent1.setClass(this,MarketActivity.class);
                    intent1.putExtra("goodsId",idd);
                    startActivity(intent1);
                }




            }


        }

    }
        /**
         * Shows the community fragment with only its tab selected. initComponent calls it in audit
         * mode.
         */
        public void selectCommunity() {

            changeFragment(communityFragment);
            discoveryTab.clearSelected();
            communityTab.setSelected();
            categoryTab.clearSelected();
            inventoryTab.clearSelected();
            myTab.clearSelected();
        }


    /**
     * Shows the category fragment. Unlike the tab tap, it neither resets the discovery icon nor
     * logs an event.
     */
    public void swichfragemnt() {
        changeFragment(categoryFragment);
        categoryTab.setSelected();

        discoveryTab.clearSelected();
        inventoryTab.clearSelected();
        myTab.clearSelected();
        communityTab.clearSelected();

    }
    /**
     * Shows the home fragment with discovery selected. It runs when a ChangeToDiscoveryEvent
     * arrives.
     */
    public  void switchDiscoveryFragment() {
        changeFragment(homePageFragment);
        discoveryTab.setSelected();
        categoryTab.clearSelected();
        inventoryTab.clearSelected();
        myTab.clearSelected();
        communityTab.clearSelected();
    }



    /**
     * Last vertical offset passed to changeIcon. It starts at 0, so the home tab shows its normal
     * icon until an offset arrives.
     */
    private int scrollOffset=0;
    /**
     * Stores the offset every time, but changes the discovery icon only while the home fragment is
     * current. Above 1000 the icon becomes back-to-top. At 1000 or below it reverts to the home
     * icon and the tab is reselected.
     */
    public void changeIcon(int offsetY){
        scrollOffset=offsetY;
        //点击底部已经在HomeFragment
        if(currentFragment!=null&&homePageFragment!=null){
            if(currentFragment==homePageFragment){
                if(offsetY>1000){
                    discoveryTab.changeIcon(R.drawable.icon_backtotop,"回顶部");
                }else {
                    discoveryTab.changeIcon(R.drawable.main_tab_discovery,"首页");
                    discoveryTab.setSelected();
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so tab views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToDiscoveryFragment(ChangeToDiscoveryEvent event) {
        switchDiscoveryFragment();
    }

    /**
     * Time of the last "press again to exit" toast. Starting at 0, the first press that reaches
     * the toast branch always shows the toast, because now − 0 exceeds 2000.
     */
    private long mStartTime = 0;

    /**
     * Outside audit mode, the first press only requests the exit ad. After that, a press shows the
     * toast and records the time, and a further press within 2000 ms exits. For example: ad at
     * t=0, toast at t=1000, exit at t=2500 (2500 − 1000 = 1500 < 2000). A press at t=5000 would
     * show the toast again. In audit mode the toast stage starts with the first press.
     */
    @Override
    public void onBackPressed() {
        if (!isExit && !AuditState) {
            loadInteractionAd("YOUR_EXIT_AD_CODE_ID");
            isExit = true;
        } else {
            long mNowTime = System.currentTimeMillis();
            if (mNowTime - mStartTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mStartTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Set once the exit ad has been requested and never cleared, so the exit ad is requested at
     * most once per activity instance.
     */
    private boolean isExit;

    /**
     * Any MsgTypeNum event shows the community dot; the event's contents are not read. An existing
     * badge is hidden with animation before a new one is bound, so only the newest QBadgeView is
     * held in the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMsgTypeNum(MsgTypeNum msgTypeNum) {
        if (communityBadge==null){
            communityBadge  = new QBadgeView(this)
                    .bindTarget(communityTab)
                    .setBadgeNumber(1)
                    .setBadgeGravity(Gravity.END|Gravity.TOP)
                    .setBadgeTextSize(4, true)
                    .setGravityOffset(20, 0, true)
                    .setBadgeTextColor(Color.parseColor("#E84E40"))
                    .stroke(Color.parseColor("#FFFFFF"), 1, true)
                    .setShowShadow(false);
        }else {
            // Identical to the branch above except for this hide call on the previous badge.
            communityBadge.hide(true);
            communityBadge  = new QBadgeView(this)
                    .bindTarget(communityTab)
                    .setBadgeNumber(1)
                    .setBadgeGravity(Gravity.END|Gravity.TOP)
                    .setBadgeTextSize(4, true)
                    .setGravityOffset(20, 0, true)
                    .setBadgeTextColor(Color.parseColor("#E84E40"))
                    .stroke(Color.parseColor("#FFFFFF"), 1, true)
                    .setShowShadow(false);
        }

    }
    /**
     * Only hides the community badge. An event whose IsShow() is true changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BadgeEvent(BadgeEvent event) {
        if (!event.IsShow()){
            if (communityBadge!=null){

                communityBadge.hide(true);
            }
        }

    }

    /**
     * Reads "isHasNewMsg", which defaults to false, so a missing key shows no badge. The badge
     * setup matches getEventMsgTypeNum.
     */
    private void updateMessageBadge() {

        boolean ishasmdg = (boolean) SPUtils.get(MainFrameActivity.this, "isHasNewMsg", false);
        if (ishasmdg) {



            if (communityBadge==null){
                communityBadge  = new QBadgeView(this)
                        .bindTarget(communityTab)
                        .setBadgeNumber(1)
                        .setBadgeGravity(Gravity.END|Gravity.TOP)
                        .setBadgeTextSize(4, true)
                        .setGravityOffset(20, 0, true)
                        .setBadgeTextColor(Color.parseColor("#E84E40"))
                        .stroke(Color.parseColor("#FFFFFF"), 1, true)
                        .setShowShadow(false);
            }else {
                communityBadge.hide(true);
                communityBadge  = new QBadgeView(this)
                        .bindTarget(communityTab)
                        .setBadgeNumber(1)
                        .setBadgeGravity(Gravity.END|Gravity.TOP)
                        .setBadgeTextSize(4, true)
                        .setGravityOffset(20, 0, true)
                        .setBadgeTextColor(Color.parseColor("#E84E40"))
                        .stroke(Color.parseColor("#FFFFFF"), 1, true)
                        .setShowShadow(false);
            }


        }
    }
    /**
     * Reads "isNewMarket", which defaults to true, so a missing key shows the badge. When the flag
     * is false, any existing badge is hidden without animation.
     */
    public void setMarketbadge() {
        boolean ishasmdg = (boolean) SPUtils.get(MainFrameActivity.this, "isNewMarket", true);
        if (ishasmdg) {



            // Assigned without hiding a previous marketBadge, unlike the community badge code.
            marketBadge  = new QBadgeView(this)
                    .bindTarget(myTab)
                    .setBadgeNumber(1)
                    .setBadgeGravity(Gravity.END|Gravity.TOP)
                    .setBadgeTextSize(4, true)
                    .setGravityOffset(20, 0, true)
                    .setBadgeTextColor(Color.parseColor("#E84E40"))
                    .stroke(Color.parseColor("#FFFFFF"), 1, true)
                    .setShowShadow(false);

        }else {
            if (marketBadge!=null){

                marketBadge.hide(false);
            }

        }


    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd(String id) {
        // Ad width in dp is the screen width minus 24, and the accepted height is two thirds of
        // that. For example, if px2dp gives 360 for the screen width, the width is 336 and the
        // height 224.
        int width=DisplayUtils.px2dp(MainFrameActivity.this, ScreenUtils.widthPixels(MainFrameActivity.this))-24;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,width*2f/3f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(600,400)
                .build();
        // Load errors are ignored, so a failed request shows nothing and the user sees no change.
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used; an empty or null list, or a null first
                // entry, ends the callback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (ads.get(0) == null) {
                    return;
                }

                // The listener is bound before render() so the render result reaches
                // onRenderSuccess.
                bindAdListener(ads.get(0));

                ads.get(0).render();
            }
        });
    }

    /**
     * 与广告图片绑定广告事件交互
     *
     */
    void bindAdListener(TTNativeExpressAd ad) {
        // Of the four callbacks only onRenderSuccess acts. It puts the rendered ad view in a
        // dialog.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                view.setPadding(1,12,1,12);
                // 初始化 dialog
                final Dialog mDialog = new Dialog(MainFrameActivity.this, R.style.DialogTheme);

                // The ad view becomes the dialog's whole content.
                mDialog.setContentView(view);
                Window window = mDialog.getWindow();
                assert window != null;
                // Removing the decor padding, together with the MATCH_PARENT width below, lets the
                // dialog span the full window width.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                // Dims the screen behind the dialog by half.
                lp.dimAmount = 0.5f;
                window.setAttributes(lp);
                // A touch outside the ad closes the dialog. It is shown immediately, without being
                // kept in a field.
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.show();
            }
        });
    }


    /**
     * 发送埋点
     */
    public void dramaEvent(String content){
        // The object is assigned before put, so if put throws, an empty object rather than null is
        // sent. With a constant string key and value, put is not expected to throw here.
        JSONObject jsonObject=null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("tab",content);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Sends one bottom-bar event. The label passed in is the only value that varies between
        // calls.
        com.velvenia.neets.BurialPointStatistics.SendMessageService.sendEvent("Main","MainFramaActivity", "bottomBar","count","底bar",jsonObject);

    }


}
