/*
 * Shows a paged list of either the user's own lists or their collected lists, picked by the "FLG"
 * intent extra, and lets rows be opened or deleted. initView sets up the recycler and asks the
 * presenter for page 1. The presenter answers through the return callbacks, which end the footer's
 * loading state and then replace or append rows depending on pageIndex. listType, pageIndex and
 * total are shared by all callbacks, so a delete or a return from another screen resets pageIndex
 * to 1 and asks for the first page again.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AllDramaSheetAdapter;
import com.velvenia.neets.model.event.CollectionDramaEvent;
import com.velvenia.neets.model.event.DeleteEvent;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.contract.AllInventoryContract;
import com.velvenia.neets.module.inventory.model.AllInventoryModel;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.inventory.presenter.AllInventoryPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import org.greenrobot.eventbus.EventBus;

public class AllInventoryActivity extends BaseMvpActivity<AllInventoryPresenter, AllInventoryModel>
        implements AllInventoryContract.View , AllDramaSheetAdapter.ItemClickListener{
    @BindView(R.id.public_heder_left)
    LinearLayout publicHederLeft;
    @BindView(R.id.public_header_title)
    TextView publicHeaderTitle;
    @BindView(R.id.public_header_right)
    Button publicHeaderRight;
    @BindView(R.id.item_total)
    TextView itemTotal;
    @BindView(R.id.tv_create_sheet)
    TextView tvCreateSheet;
    @BindView(R.id.list_drama_sheet_view)
    LRecyclerView listDramaSheetView;
    /**
     * Inner adapter holding the rows; lRecyclerViewAdapter wraps it so the LRecyclerView can add
     * its loading footer around them.
     */
    private AllDramaSheetAdapter adapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Page to fetch next; 1 means the next result replaces the adapter's rows rather than being
     * appended to them.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * "Create" selects own lists and the delete-my call; any other value means collected lists,
     * though item clicks check for "Collect" by name.
     */
    String listType = null;
    /**
     * Last total reported by the server, kept here so a delete can lower the count label without a
     * reload.
     */
    private int total =0;
    @Override
    protected int getContentView() {
        return R.layout.activity_all_drama_sheet;
    }

    @Override
    protected void initComponent() {
        listType = getIntent().getStringExtra("FLG");
    }

    @Override
    public void initPresenter() {
    // Hands this view and the injected model to the presenter; mModel is only set through the
    // members injector, so injection has to run before this.
    mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        publicHeaderRight.setVisibility(View.GONE);
        adapter = new AllDramaSheetAdapter(this);
        adapter.setItemCLickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listDramaSheetView.setLayoutManager(layoutManager);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        listDramaSheetView.setAdapter(lRecyclerViewAdapter);
        // Pull to refresh is off: the list grows only through load more, and reloads come from
        // onActivityResult and from deletes.
        listDramaSheetView.setPullRefreshEnabled(false);
        listDramaSheetView.setOnLoadMoreListener(new AllInventoryLoadMoreListener(this));
        listDramaSheetView.setFooterViewColor(R.color.category_select_color, R.color.category_select_color, android.R.color.white);
        listDramaSheetView.setFooterViewHint("正在为您加载中...", "对不起，没有更多了...", "对不起，网络不给力...");
        listDramaSheetView.setLoadingMoreProgressStyle(22);
        // "Create" keeps the create button visible; any other value hides it and loads collected
        // lists instead.
        if (listType.equals("Create")){
            publicHeaderTitle.setText("我的清单");
            mPresenter.getCreateInventory(pageIndex,pageSize);
        }else {
            publicHeaderTitle.setText("收藏清单");
            tvCreateSheet.setVisibility(View.GONE);
            mPresenter.getCollectInventoryList(pageIndex,pageSize);
        }

    }


    @OnClick({R.id.public_heder_left, R.id.tv_create_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_heder_left:
                finish();
                setResult(RESULT_CANCELED);
                break;
            case R.id.tv_create_sheet:
                //创建清单
                IntentJump.goCreateInventory(this,0);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears an earlier no-more state so the footer can load again after the reload; this runs
        // for every request and result code, including a cancel.
        listDramaSheetView.setNoMore(false);
        pageIndex=1;
        if (listType.equals("Create")){
            mPresenter.getCreateInventory(pageIndex,pageSize);
        }else {
            mPresenter.getCollectInventoryList(pageIndex,pageSize);
        }
    }

    @Override
    public void itemClickListener(String id) {
        if (listType.equals("Create")){
            // Request code 1 sends the detail screen's return to onActivityResult, which reloads
            // page 1; "0" is passed for own lists and "1" for collected ones, and any other
            // listType opens nothing.
            IntentJump.goInventoryDetailForResulr(this, id,"0",1);
        }else if (listType.equals("Collect")){
            IntentJump.goInventoryDetailForResulr(this, id,"1",1);
        }
    }

    @Override
    public void itemDeleteListener(String id) {
        if (listType.equals("Create")){
            mPresenter.deleteMyInventory(id);
        }else{
            mPresenter.deleteInventory(id);
        }

    }
    @Override
    public void returnFail(String message) {
        // refreshComplete with pageSize ends the footer's loading state even on failure, so
        // another load more can start.
        listDramaSheetView.refreshComplete(pageSize);
        CustomToastView.showToast(mContext, message);
    }

    @Override
    public void returnCreateInventory(InventoryListBean bean) {
        listDramaSheetView.refreshComplete(pageSize);
        // A null bean, a null list or an empty page counts as the end: setNoMore shows the
        // footer's second hint and stops further load more. Otherwise page 1 replaces the rows and
        // later pages are appended.
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            itemTotal.setText(String.valueOf(bean.getTotal() + "个清单"));
            total = bean.getTotal();
            if (pageIndex == 1) {
                adapter.refresh(bean.getList());
            } else {
                adapter.add(bean.getList());
            }
        } else {
            listDramaSheetView.setNoMore(true);
        }
    }

    @Override
    public void returnCollectInventory(InventoryListBean bean) {
        // Same handling as returnCreateInventory, applied to collected lists.
        listDramaSheetView.refreshComplete(pageSize);
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            itemTotal.setText(String.valueOf(bean.getTotal() + "个清单"));
            total = bean.getTotal();
            if (pageIndex == 1) {
                adapter.refresh(bean.getList());
            } else {
                adapter.add(bean.getList());
            }
        } else {
            listDramaSheetView.setNoMore(true);
        }
    }

    @Override
    public void returnDeleteResult(ResultBean message) {
        CustomToastView.showToast(mContext, message.getMessage());
        // Tells other screens listening on the default EventBus that the collection changed.
        EventBus.getDefault().post(new CollectionDramaEvent(true));
        // Lowers the cached total by one, so a label of 12 becomes 11, without asking the server
        // again.
        total--;
        itemTotal.setText(String.valueOf(total + "个清单"));
        // When 5 or fewer rows remain, the first page of 10 is fetched again so the list fills
        // back up; longer lists keep their rows as they are.
        if (adapter.getList().size()<=5){
            pageIndex=1;
            if (listType.equals("Create")){
                mPresenter.getCreateInventory(pageIndex,pageSize);
            }else {
                mPresenter.getCollectInventoryList(pageIndex,pageSize);
            }
        }
    }

    @Override
    public void returnDeleteMyResout(ResultBean bean) {
        CustomToastView.showToast(mContext, bean.getMessage());
        // Posts a DeleteEvent rather than the CollectionDramaEvent used for collected lists; the
        // rest mirrors returnDeleteResult.
        EventBus.getDefault().post(new DeleteEvent(true));
        total--;
        itemTotal.setText(String.valueOf(total + "个清单"));
        if (adapter.getList().size()<=5){
            pageIndex=1;
            if (listType.equals("Create")){
                mPresenter.getCreateInventory(pageIndex,pageSize);
            }else {
                mPresenter.getCollectInventoryList(pageIndex,pageSize);
            }
        }
    }
}
