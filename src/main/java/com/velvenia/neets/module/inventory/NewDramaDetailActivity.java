/*
 * Shows one drama list, identified by the "ID" intent extra: the presenter loads its header
 * details and a paged item list, and replies through the return* callbacks, which fill the header,
 * avatar row and RecyclerView. The "FLG" extra selects between owner mode ("0": settings menu, add
 * buttons, removable items) and visitor mode ("1": collect button, creator info). Removing an item
 * first takes it out of the adapter and shows an undo bar with a countdown. A removal still
 * pending in removedItem is sent to the server on back press. Collect state lives in isCollected,
 * and only the add and delete result callbacks change it.
 */
package com.velvenia.neets.module.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.CollectionDramaEvent;
import com.velvenia.neets.model.event.DeleteEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.inventory.adapter.InventoryAdapter;
import com.velvenia.neets.module.inventory.contract.InventoryContract;
import com.velvenia.neets.module.inventory.model.InventoryBean;
import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.inventory.model.InventoryModel;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.inventory.presenter.InventoryDetailPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.PopWindow.InventorySettingPop;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;
import com.velvenia.neets.wxapi.WXEntryActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Serves as the MVP view for InventoryDetailPresenter, as the share-result listener registered
 * with WXEntryActivity, and as the click target for the settings popup's edit and delete entries.
 */
public class NewDramaDetailActivity extends BaseMvpActivity<InventoryDetailPresenter, InventoryModel> implements InventoryContract.View, WXEntryActivity.ShareListener, InventorySettingPop.viewClickListener {


    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_collect)
    Button btnCollect;
    /**
     * Mode string from the "FLG" extra; initView, returnDetail and returnInventoryList call equals
     * on it, so the launching intent must supply it.
     */
    String flag;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * At most one undo countdown is kept: cutdownTime cancels the previous timer before replacing
     * it, and onDestroy cancels the current one.
     */
    CountDownTimer hintTimer;
    @BindView(R.id.hint_view)
    Toolbar hintView;

    InventoryAdapter inventoryAdapter;
    @BindView(R.id.iamge_add)
    ImageView iamgeAdd;
    @BindView(R.id.iamge_line)
    ImageView iamgeLine;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_collect)
    ImageView imageCollect;
    @BindView(R.id.image_list)
    RelativeLayout imageList;
    @BindView(R.id.image_setting)
    ImageView imageSetting;
    @BindView(R.id.image_share)
    ImageView imageShare;
    /**
     * Null until returnDetail runs; the share and edit actions check it before reading title,
     * remark or image URL.
     */
    InventoryBean inventoryBean;
    /**
     * Used for every presenter request, for the share link and as the list ID passed to the
     * editor.
     */
    String inventoryId;
    @BindView(R.id.empty_layout)
    LinearLayout linearEmpty;
    @BindView(R.id.pic)
    ImageView pic;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.shadow)
    ImageView shadow;
    /**
     * Converted once in initComponent: 1 dp of padding inside each collector avatar.
     */
    private int paddingPx;
    /**
     * 25 dp avatar edge, also used to compute the overlap of the avatar row.
     */
    private  int avatarSizePx;
    SharePopWindow sharePopWindow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_add_image)
    RoundedImageView userAddImage;
    @BindView(R.id.user_add_name)
    TextView userAddName;
    @BindView(R.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R.id.user_list)
    LinearLayout userList;

    InventorySettingPop settingPop;
    /**
     * Item already taken out of the adapter whose server delete has not been sent; back press
     * sends it, undo puts it back and clears it.
     */
    InventoryList.PageResultBean.ListBean removedItem;
    /**
     * Row index that the subscribe and unsubscribe callbacks update; it must still be valid when
     * the reply arrives.
     */
    int position;
    /**
     * Adapter index where the undo action re-inserts removedItem.
     */
    int deletePosition;
    /**
     * Read from the "isCategoryTabShow" preference; the add buttons are shown and act only when it
     * is true.
     */
    boolean categoryTabShow;
    @Override
    protected int getContentView() {
        return R.layout.activity_new_drama_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    String title;
    @Override
    protected void initComponent() {
        // At density 3, paddingPx is 3 and avatarSizePx is 75.
        paddingPx = DisplayUtils.dp2px(this,1);
        avatarSizePx = DisplayUtils.dp2px(this,25);
        categoryTabShow = SPUtils.readBoolean(this,"isCategoryTabShow");
        DeviceUtils.hideBottomUIMenu(this);
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
        WXEntryActivity.setShareListener(this);
        // Both extras are optional here, but a null inventoryId is still passed on to the
        // presenter requests below.
        if (getIntent().hasExtra("ID")) {
            inventoryId = getIntent().getStringExtra("ID");
        }
        if (getIntent().hasExtra("FLG")) {
            flag = getIntent().getStringExtra("FLG");
        }
        // Detail and the first page are requested together; page is 1, so the list reply is
        // treated as a refresh.
        mPresenter.getInventoryDetail(inventoryId);
        mPresenter.getInventoryList(inventoryId,page,pageSize);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // Owner mode hides the collect and creator views, and shows the add controls only when the
        // category tab is enabled; visitor mode hides the settings, add and collect-icon views and
        // shows the collect button.
        if (flag.equals("0")) {
            imageCollect.setVisibility(View.GONE);
            btnCollect.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.GONE);
            if (categoryTabShow){
                btnAdd.setVisibility(View.VISIBLE);
                iamgeAdd.setVisibility(View.VISIBLE);
            }else{
                btnAdd.setVisibility(View.GONE);
                iamgeAdd.setVisibility(View.GONE);
            }
        } else {
            imageSetting.setVisibility(View.GONE);
            iamgeAdd.setVisibility(View.GONE);
            imageCollect.setVisibility(View.GONE);
            btnCollect.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.GONE);

        }
        appBar.addOnOffsetChangedListener(new DramaDetailAppBarListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//将RecyclerView设置为纵向排列
        recyclerView.setLayoutManager(linearLayoutManager);//设置排列方式
        recyclerView.setItemAnimator(new DefaultItemAnimator());//添加动态执行默认动画
        // The adapter receives the same mode string, so it can render rows for owners and visitors
        // differently.
        inventoryAdapter = new InventoryAdapter(this,flag);
        recyclerView.setAdapter(inventoryAdapter);
        recyclerView.setOnScrollListener(new RecyclerScrollListener(this));
        // Each row listener is given this activity so it can reach position, deletePosition and
        // the presenter.
        inventoryAdapter.setItemSubscribeListener(new SubscribeClickListener(this));
        inventoryAdapter.setItemDeleteListener(new InventoryItemDeleteHandler(this));


    }


    /**
     * Shows the undo bar for a removed row and starts a 5000 ms countdown that ticks every 1000
     * ms. Removing a second row before it finishes cancels the first timer, so only the latest
     * removal keeps a countdown.
     */
    public void cutdownTime(InventoryList.PageResultBean.ListBean listBean) {
        hintView.setVisibility(View.VISIBLE);
        // With an empty title, the bar keeps whatever text it showed before.
        if (!TextUtils.isEmpty(listBean.getTitle())){
            tvHint.setText("您从此清单移除了 ["+listBean.getTitle()+"]");
        }
        if (hintTimer != null) {
            hintTimer.cancel();
        }
        hintTimer = new DeleteCountdownTimer(this,5000L,1000L,listBean);
        hintTimer.start();
    }

    /**
     * Sends the delete for a pending removal, using itemId and colId, before leaving, so an item
     * the user did not undo is not lost when the countdown is cut short.
     */
    @Override
    public void onBackPressed() {
        if (removedItem != null) {
            HashMap<String,String> map = new HashMap<>();
            map.put("itemId",removedItem.getId());
            map.put("colId",inventoryId);
            mPresenter.deleteInventotyItem(map);
        }
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The timer and the delayed message 0 are stopped here so that neither calls back into a
        // destroyed activity; the static share listener is cleared for the same reason.
        if (hintTimer != null){
            hintTimer.cancel();
        }
        hintTimer = null;
        removedItem = null;
        inventoryBean = null;
        WXEntryActivity.setShareListener(null);
        mHandler.removeMessages(0);

        super.onDestroy();
    }

    @Override
    public void returnFail(String s) {

        CustomToastView.showToast(this,s);

    }
    private boolean isCollected = false;
    @Override
    public void returnDetail(InventoryBean bean) {
        inventoryBean = bean;
        GlideCacheUtil.getInstance().loadBlurTransFormationNoCache(mContext,
                bean.getBgImageUrl(), pic);
        int[] colors = new int[] { Color.parseColor("#80"+bean.getRgb()), Color.parseColor("#"+bean.getRgb())};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
        shadow.setBackground(gradientDrawable);
        coordinatorLayout.setBackgroundColor(Color.parseColor("#"+bean.getRgb()));
        toolbarLayout.setContentScrimColor(Color.parseColor("#"+bean.getRgb()));
        title = inventoryBean.getTitle();
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        // Cached so returnDeleteItem can decrement it locally without re-fetching.
        itemCount = bean.getItemCount();

        // A watched count of 0 shows only the total; otherwise the text reads watched/total.
        if (bean.getReachCount() == 0){
            tvDescribe.setText("共" + bean.getItemCount() + "部剧");
        }else{
            tvDescribe.setText("已看完" + bean.getReachCount() + "部" + "/" +"共" + bean.getItemCount() + "部剧");
        }

        // Counts 1–3 show the plain number, 0 hides the view, and anything else gets the leading
        // "等" form. For example, 5 gives "等5人已收藏此清单".
        if (bean.getFavoriteCount() > 0 && bean.getFavoriteCount() < 4){
            tvCollectNum.setText(bean.getFavoriteCount()+"人已收藏此清单");
        }else if (bean.getFavoriteCount() == 0){
            tvCollectNum.setVisibility(View.GONE);
        }
        else{
            tvCollectNum.setText("等" + bean.getFavoriteCount()+"人已收藏此清单");
        }
        // Each avatar's start margin is three quarters of its size times its index, so neighbours
        // overlap by a quarter. With avatarSizePx 75: 75 - 75/4 = 57, giving margins 0, 57 and
        // 114. Views are appended on every call.
        List<String> collectorsAvatar = bean.getCollectorsAvatar();
        if (collectorsAvatar != null){
            for (int i = 0 ; i < collectorsAvatar.size(); i++){
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(R.drawable.shape_bg_inventory_round_user);
                imageView.setPadding(paddingPx,paddingPx,paddingPx,paddingPx);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avatarSizePx,avatarSizePx);
                params.setMarginStart((avatarSizePx - avatarSizePx/4)*i);
                imageView.setLayoutParams(params);
                String photo = collectorsAvatar.get(i);
                Glide.with(this).load(photo).apply(RequestOptions.errorOf(R.mipmap.placeholder_head).placeholder(R.mipmap.placeholder_head)
                        .transforms(new CenterCrop(),new CircleCrop())

                        ).into(imageView);
                imageList.addView(imageView);
            }
        }
        // Only visitor mode shows the creator and the collected styling; a missing creator name
        // hides the name view.
        if (flag.equals("1")){
            GlideCacheUtil.getInstance().loadUserImage(mContext,bean.getInsertUserAvatar(), userAddImage);
            if (StringUtil.isNotEmpty(bean.getInsertUserName())){
                userAddName.setText(bean.getInsertUserName());
            }else{
                userAddName.setVisibility(View.GONE);
            }
            // Seeds the collect toggle from the server so the first tap chooses add or delete
            // correctly.
            isCollected = bean.isCollector();
            if (bean.isCollector()){
                btnCollect.setText("已收藏");
                imageCollect.setImageResource(R.mipmap.icon_collect_highlight);
                btnCollect.setTextColor(mContext.getResources().getColor(R.color.select_text_color));
                btnCollect.setBackground(mContext.getResources().getDrawable(R.drawable.inventory_btn_collected_bg_shape));
            }
        }


    }
    /**
     * Paging state; page 1 replaces the adapter contents and any other page appends.
     */
    boolean hasMore = false;
    private int itemCount = 0;
    int page = 1;
    int pageSize = 10;
    /**
     * An empty or partly null reply on page 1 shows the empty state, with text that depends on
     * mode. On a later page it is ignored, so rows already loaded stay. A non-empty reply hides
     * the empty state and passes the isMore flag to the adapter.
     */
    @Override
    public void returnInventoryList(InventoryList bean) {
        if (bean == null || bean.getPageResult() == null || bean.getPageResult().getList() == null || bean.getPageResult().getList().size() == 0){
            if (page == 1){
                linearEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                if (flag.equals("0")){
                    tvEmptyHint.setText(String.valueOf("此清单还没有影片\n快去添加影片吧~"));
                }else{
                    tvEmptyHint.setText(String.valueOf("此清单还没有添加影片\n看看其他清单吧~"));
                }
            }
            return;
        }
        linearEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        hasMore = bean.getPageResult().isMore();
        inventoryAdapter.setMore(hasMore);
        if (page == 1){
            inventoryAdapter.refresh(bean.getPageResult().getList());
        }else{
            inventoryAdapter.add(bean.getPageResult().getList());
        }
    }
    /**
     * Result codes returned to the caller: 100 after an edit, 101 after collecting, 300 after
     * uncollecting.
     */
    private int resultEditCode = 100;
    private int resultAddCode = 101;
    private int resultDeleteCode = 300;
    /**
     * Collect succeeded: flips isCollected, restyles both collect controls, sets result 101 and
     * broadcasts a CollectionDramaEvent.
     */
    @Override
    public void returnAddResult(ResultBean bean) {

        isCollected = true;
        CustomToastView.showToast(this,bean.getMessage());
        btnCollect.setText("已收藏");
        btnCollect.setTextColor(mContext.getResources().getColor(R.color.select_text_color));
        btnCollect.setBackground(mContext.getResources().getDrawable(R.drawable.inventory_btn_collected_bg_shape));
        imageCollect.setImageResource(R.mipmap.icon_collect_highlight);
        setResult(resultAddCode);
        EventBus.getDefault().post(new CollectionDramaEvent(true));
    }

    /**
     * Uncollect succeeded: the reverse restyle and result 300; the posted event carries true, the
     * same value as after collecting.
     */
    @Override
    public void returnDeleteResult(ResultBean bean) {
        isCollected = false;
        CustomToastView.showToast(this,bean.getMessage());
        btnCollect.setText("收藏");
        btnCollect.setTextColor(mContext.getResources().getColor(R.color.white));
        btnCollect.setBackground(mContext.getResources().getDrawable(R.drawable.inventory_btn_shape));
        imageCollect.setImageResource(R.mipmap.icon_category_collect);
        setResult(resultDeleteCode);
        EventBus.getDefault().post(new CollectionDramaEvent(true));
    }
    /**
     * Sets opState 0 on the row at position and redraws only that row. It then re-fetches the
     * detail, which adds another set of avatar views.
     */
    @Override
    public void returnSubscribeResult(Result result) {
        CustomToastView.showToast(this,result.getMessage());
        List<InventoryList.PageResultBean.ListBean> listBeans = inventoryAdapter.getDataList();
        if (listBeans.size() > 0){
            // The size check only guards against an empty list; position itself is not
            // range-checked.
            InventoryList.PageResultBean.ListBean bean = listBeans.get(position);
            bean.setOpState(0);
            inventoryAdapter.notifyItemChanged(position);
            EventBus.getDefault().post(new SubscribeEvent(bean.getId(),""));
        }
        mPresenter.getInventoryDetail(inventoryId);
    }

    /**
     * Same as above, but clears opState to null and does not re-fetch the detail.
     */
    @Override
    public void returnCancleSubscribeResult(Result result) {
        CustomToastView.showToast(this,result.getMessage());
        List<InventoryList.PageResultBean.ListBean> listBeans = inventoryAdapter.getDataList();
        if (listBeans.size() > 0){
            InventoryList.PageResultBean.ListBean bean = listBeans.get(position);
            bean.setOpState(null);
            inventoryAdapter.notifyItemChanged(position);
            EventBus.getDefault().post(new SubscribeEvent(bean.getId(),""));

        }
    }

    /**
     * The whole list was deleted: listeners are notified through DeleteEvent and the screen
     * closes.
     */
    @Override
    public void returnDeleteMyResout(ResultBean bean) {
        CustomToastView.showToast(this,bean.getMessage());
        EventBus.getDefault().post(new DeleteEvent(true));
        finish();
    }

    /**
     * One item was deleted on the server, so the cached count drops by one and the description is
     * redrawn. The empty state appears only when the adapter is empty and the count has reached 0.
     * For example, if 1 row is loaded out of 3, removing it leaves itemCount 2 and no empty state.
     */
    @Override
    public void returnDeleteItem(ResultBean bean) {
        itemCount--;
        if (inventoryBean.getReachCount() == 0){
            tvDescribe.setText(String.valueOf("共" + itemCount + "部剧"));
        }else{
            tvDescribe.setText(String.valueOf("已看完" + inventoryBean.getReachCount() + "部" + "/" +"共" + itemCount + "部剧"));

        }
        if (inventoryAdapter.getDataList().size() == 0){
            if (itemCount == 0){
                linearEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                tvEmptyHint.setText(String.valueOf("此清单还没有影片\n快去添加影片吧~"));
            }
        }
    }

    /**
     * Receives message 0, posted one second after an edit returns; onDestroy removes it.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new DramaDetailHandler(this);
    @OnClick({R.id.btn_add, R.id.hint_view, R.id.iamge_add, R.id.image_setting, R.id.image_share, R.id.image_back, R.id.btn_collect, R.id.image_collect})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Both add controls do nothing unless the category tab preference is on.
            case R.id.btn_add:
                if (categoryTabShow){
                    addItem();
                }
                break;
            case R.id.iamge_add:
                if (categoryTabShow){
                    addItem();
                }
                break;
            case R.id.image_setting:
                // A new popup is built on each tap, and this activity receives its edit and delete
                // clicks.
                settingPop = new InventorySettingPop(this);
                settingPop.showAtLocation((View) findViewById(R.id.coordinatorLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                settingPop.setViewClickListener(this);

                break;
            // Sharing waits for the detail, because the popup needs its title, remark and image.
            case R.id.image_share:
                String shareUrl= "http://share.example/colvideolist/?colId="+inventoryId+"&flag=2";
                if (inventoryBean != null) {
                    sharePopWindow = new SharePopWindow(this,shareUrl,
                            inventoryBean.getTitle(),
                            inventoryBean.getRemark(),
                            inventoryBean.getImageUrl(),
                            null,
                            "1");
                    sharePopWindow.showAtLocation((View) findViewById(R.id.coordinatorLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                    sharePopWindow.setShareSuccessListeenr(new ShareSuccessListener(this));
                }
                break;

            case R.id.image_back:

                onBackPressed();
                break;
            // Requires login, and ignores taps within 500 ms of each other. The button only sends
            // the request; the UI changes in returnAddResult or returnDeleteResult. Uncollecting
            // also logs an analytics event.
            case R.id.btn_collect:
                if (CacheManagerUtil.getinstance().isLogin()){
                    if (ClickUtil.clickEable(500)){
                        if (isCollected) {
                            CollectEvent();
                            mPresenter.deleteInventory(inventoryId);
                        } else {
                            mPresenter.addInventory(inventoryId);

                        }
                    }

                }else{
                    IntentJump.goLoginActivity(this);
                }
                break;
            // Same logic as the collect button, for the header icon.
            case R.id.image_collect:
               if (CacheManagerUtil.getinstance().isLogin()){
                   if (ClickUtil.clickEable(500)){
                       if (isCollected) {
                           CollectEvent();
                           mPresenter.deleteInventory(inventoryId);
                       } else {
                           mPresenter.addInventory(inventoryId);

                       }
                   }

               }else{
                   IntentJump.goLoginActivity(this);
               }
                break;
            // Undo: stops the countdown, hides the bar and re-inserts the item at its old index.
            // Clearing removedItem keeps back press from deleting it.
            case R.id.hint_view:
                hintTimer.cancel();
                hintView.setVisibility(View.GONE);
                inventoryAdapter.addData(removedItem,deletePosition);
                removedItem = null;
                break;
        }
    }
    /**
     * Opens the main screen in "add_video" mode so the user can pick dramas to add.
     */
    public void addItem(){
        Intent Dintent = new Intent();
        Dintent.putExtra("FLG", "add_video");
        Dintent.setClass(this, MainFrameActivity.class);
        startActivity(Dintent);
    }
    /**
     * Sends a favorite-toggle analytics event. sc is created before put, so if put throws, the
     * event is still sent with an empty object.
     */
    public void CollectEvent(){
        org.json.JSONObject sc = null;
        try {
            sc = new org.json.JSONObject();
            sc.put("src","清单页");
        }catch (Exception e){
            e.printStackTrace();
        }
        SendMessageService.sendEvent("清单页","DramaSheetActivity","rlFavorite","count","推荐清单收藏",sc);
    }


    /**
     * Called with the share outcome text. The popup is closed and the text is shown every time;
     * the market event is logged only when the text equals the success message.
     */
    @Override
    public void ShareListener(String result) {

        if (sharePopWindow != null){
            sharePopWindow.dismiss();
        }
        CustomToastView.showToast(this, result);
        if (StringUtil.isNotEmpty(result) && result.equals("分享成功")){
            SendMessageService.marketEvent("share_list",inventoryId);

        }

    }


    /**
     * Request 0 is the editor started by editClick. Result code 1 means it saved: an optional new
     * title updates the header, is returned to the caller with code 100, and message 0 is queued
     * for one second later. Request 10 reloads the detail and restarts the list at page 1. Every
     * result is also passed to the share SDK while a share popup exists, and request 10100 with
     * the listed result codes is additionally handled through handleResultData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && resultCode == 1){
            mHandler.sendEmptyMessageDelayed(0,1000);
            if (data != null) {
                if (data.hasExtra("title")){
                    title = data.getStringExtra("title");
                    tvTitle.setText(title);
                }
            }
            Intent intent = getIntent();
            intent.putExtra("name",title);
            setResult(resultEditCode,intent);
        }else if (requestCode == 10){
            page = 1;
            mPresenter.getInventoryDetail(inventoryId);
            mPresenter.getInventoryList(inventoryId,page,pageSize);

        }

        if (sharePopWindow != null) {
            if (sharePopWindow.qqShareListener != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, sharePopWindow.qqShareListener);
                if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
                    Tencent.handleResultData(data, sharePopWindow.qqShareListener);
                }
            }

        }


    }

    /**
     * Share callbacks that arrive as a new intent are passed to the share popup.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        if (sharePopWindow != null) {
            sharePopWindow.setResultCallback(intent);
        }
    }


    /**
     * Starts the editor with request code 0, which onActivityResult matches. Until the detail has
     * loaded, it does nothing.
     */
    @Override
    public void editClick() {
        Intent intent = new Intent();
        intent.setClass(this, EditDramaSheetActivity.class);
        intent.putExtra("ID",inventoryId);
        // Does nothing until returnDetail has set inventoryBean.
        if (inventoryBean == null) {
            return;
        }
        intent.putExtra("Title",inventoryBean.getTitle());
        intent.putExtra("ImageUrl",inventoryBean.getImageUrl());
        intent.putExtra("Remark",inventoryBean.getRemark());
        startActivityForResult(intent,0);
    }

    @Override
    public void deleteClick() {
        dialog();

    }
    /**
     * Asks for confirmation; only the positive button's DeleteConfirmListener goes on to delete
     * the whole list.
     */
    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除此清单？");

        builder.setNegativeButton("取消", new NoOpClickListener(this));

        builder.setPositiveButton("确定", new DeleteConfirmListener(this));

        builder.create();
        builder.show();
    }

}
