/*
 * Inventory tab with two pages, my inventory and recommended, in a ViewPager. The pages are built
 * only for a logged-in user, either in initView or when a LoginSuccessEvent arrives later;
 * otherwise only the login prompt is shown. The fragment registers on EventBus in initView and
 * unregisters in onDestroy. Page enter and exit analytics follow resume, pause and hidden changes,
 * and app_icon_flag 1 switches the header to another colour set.
 */
package com.velvenia.neets.module.inventory;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ViewPagerAdapter;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.mvp.base.BaseFragment;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.UMengUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryFragment extends BaseFragment {
    private RelativeLayout unloginLayout;
    private TextView loginOnceBtn;
    ViewPager viewPager;
    private LinearLayout inventoryLayout;
    TextView myTab;
    TextView recTab;
    private LinearLayout myLayout;
    private LinearLayout recLayout;
    private LinearLayout titleLayout;
    private ImageView headerImage;

    /**
     * Reused list of page fragments; it is cleared before each refill so it always holds the two
     * pages in order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    /**
     * Read from SPUtils with default 0; only 1 changes the colours.
     */
    int appIconFlag = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_index_inventory;
    }

    @Override
    protected void initView(View view) {
        appIconFlag = (int) SPUtils.get(getActivity(), "app_icon_flag", 0);
        // The guard keeps a second initView on the same instance from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        unloginLayout = (RelativeLayout) view.findViewById(R.id.unloginLayout);
        loginOnceBtn = (TextView) view.findViewById(R.id.loginOnceBtn);
        // The login button shares the tab listener with both tab layouts.
        loginOnceBtn.setOnClickListener(tabClickListener);
        loginOnceBtn.setEnabled(true);

        viewPager = (ViewPager) view.findViewById(R.id.inventory_viewpager);
        inventoryLayout = (LinearLayout) view.findViewById(R.id.inventory_linearlayout);

        myTab = (TextView) view.findViewById(R.id.my_tv);
        myTab.getPaint().setFakeBoldText(true);
        recTab = (TextView) view.findViewById(R.id.rec_tv);
        myLayout = (LinearLayout) view.findViewById(R.id.linear_my);
        recLayout = (LinearLayout) view.findViewById(R.id.linear_rec);
        myLayout.setOnClickListener(tabClickListener);
        recLayout.setOnClickListener(tabClickListener);
        titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
        headerImage = (ImageView) view.findViewById(R.id.img);
        // Set before an adapter exists, so page 0 is also where the pager starts once pages are
        // added.
        viewPager.setCurrentItem(0);

        viewPager.setOnPageChangeListener(new InventoryPageChangeListener(this));
        // When not logged in, no adapter is set and the pager has no pages until the login event.
        if (CacheManagerUtil.getinstance().isLogin()) {
            unloginLayout.setVisibility(View.GONE);
            inventoryLayout.setVisibility(View.VISIBLE);
            fragments.clear();
            fragments.add(MyInventoryFragment.newInstance());
            fragments.add(RecommendInventoryFragment.newInstance());
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        if(appIconFlag == 1) {
            // Flag 1 tints the status bar, header and tab texts; other values keep the colours
            // from the layout.
            StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.status_bar_christmas));
            StatusBarUtil.setStatusBarTranslucent(getActivity(), android.R.color.transparent);
            titleLayout.setBackgroundColor(getResources().getColor(R.color.status_bar_christmas));
            myTab.setTextColor(getResources().getColor(R.color.white));
            recTab.setTextColor(getResources().getColor(R.color.tv_community_christmas_normal));
            headerImage.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A field initializer runs at construction, before initView, so the listener already exists
     * when the views are wired.
     */
    private View.OnClickListener tabClickListener = new InventoryClickListener(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        boolean isLoginSuccess = event.isLoginSuccess();
        // A false flag leaves the screen as it was.
        if (isLoginSuccess) {
            unloginLayout.setVisibility(View.GONE);
            inventoryLayout.setVisibility(View.VISIBLE);
            // The pages are built afresh, so a login after the pages were added keeps two pages.
            fragments.clear();
            fragments.add(MyInventoryFragment.newInstance());
            fragments.add(RecommendInventoryFragment.newInstance());
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UMengUtils.onPageStart(InventoryFragment.class.getSimpleName());
        // Skipped while hidden, because onHiddenChanged sends the enter and exit for hide and
        // show, so each visible period gets one of each.
        if (!isHidden())
            SendMessageService.EnterPager(InventoryFragment.class.getSimpleName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            SendMessageService.ExitPager();
        } else {
            SendMessageService.EnterPager(InventoryFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMengUtils.onPageEnd(InventoryFragment.class.getSimpleName());
        if (!isHidden())
            SendMessageService.ExitPager();
    }
}
