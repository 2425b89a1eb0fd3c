/*
 * Shows the footprint list as a tree of rows built with YearsItemParent as the top-level item
 * type. It lets the user select date groups for deletion and sends item taps to the matching
 * detail, search or player screen. onCreate wires the views, then requests the first page;
 * FootPrintHttpCallback and the load-more listener feed data back, and updataview turns the nested
 * beans into TreeItem rows for a TreeRecyclerAdapter wrapped in an LRecyclerViewAdapter. Group
 * taps arrive at MClickListener, which switches a group's image id between the normal and selected
 * images and keeps selectedTimes in step for deleteFootprint. Navigation requests arrive at
 * GetIntent, keyed by flg.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.Interface.CallBackUtils;
import com.velvenia.neets.Interface.IntentListener;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.TreeRecyclerAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.FootPrintBean;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.detail.VideoAllSeriesChildActivity;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.detail.WebSourceChildActivity;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.my.adapter.ItemOneParent;
import com.velvenia.neets.module.my.adapter.YearsItemParent;
import com.velvenia.neets.module.search.SearchResultActivity;
import com.velvenia.neets.module.search.UnAuditSeachActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeRecyclerType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFootPrintActivity extends AppCompatActivity implements ItemOneParent.OnClicklistener, IntentListener {


    LRecyclerView recyclerView;
    TreeRecyclerAdapter adapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    LinearLayout bottomToolbar;
    TextView totalNumberText;
    LinearLayout imageLayout;
    Button headerRightButton;
    /**
     * The activity owns this row list and hands the same instance to the adapter on every rebuild,
     * clearing and refilling it in place.
     */
    ArrayList<TreeItem> treeItems = new ArrayList<>();
    /**
     * Nested footprint data that MClickListener passes to updateView when a group is selected or
     * deselected.
     */
    ArrayList<FootPrintBean.DataBean> footprintBeans = new ArrayList<>();
    /**
     * Paging values sent with each request by getData; pageNo is a 1-based page index.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * updataview copies selected onto every date group as its selection flag, and copies lineShow
     * onto every level of the tree.
     */
    boolean selected = false;
    boolean isLoadingMore = false;
    boolean lineShow = true;
    boolean isDeleting = false;
    /**
     * A group's image id is its selection state: showing normalImageId means unselected, showing
     * selectedImageId means selected.
     */
    int normalImageId = R.mipmap.footprint_normal;
    int selectedImageId = R.mipmap.footprint_selected;
    /**
     * Holds one JSON object per selected group, with its startMills and endMills as strings;
     * deleteFootprint sends the whole list as the request body.
     */
    List<JSONObject> selectedTimes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_foot_print);
        // initview must run first, because updataview fills the adapter that initview creates.
        initview();
        getData();
    }

    private void initview() {
        // Registers this activity through static setters, so group taps reach MClickListener and
        // item navigation reaches GetIntent.
        ItemOneParent.setOnClickListener(this);
        CallBackUtils.setmIntentlistener(this);
        imageLayout = (LinearLayout) findViewById(R.id.linearLayout_iamge);
        totalNumberText = (TextView) findViewById(R.id.new_tv_total_number);
        ((TextView) findViewById(R.id.public_header_title)).setText("足迹");
        headerRightButton = (Button) findViewById(R.id.public_header_right);
        headerRightButton.setText("编辑");
        bottomToolbar = (LinearLayout) findViewById(R.id.bottom_toolbar);
        LinearLayout linright = (LinearLayout) findViewById(R.id.linearLayout_foot_right);
        final ImageView imageView = (ImageView) findViewById(R.id.image_edit_foot);
        Button btnclear = (Button) findViewById(R.id.btn_clear);
        // Edit toggle, delete, select area and back each get their own listener class holding this
        // activity; the edit toggle and the select area also get the edit ImageView.
        headerRightButton.setOnClickListener(new FootPrintEditToggleListener(this, imageView));
        btnclear.setOnClickListener(new FootPrintDeleteClickListener(this));
        linright.setOnClickListener(new FootPrintSelectListener(this, imageView));
        findViewById(R.id.public_heder_left).setOnClickListener(new FootPrintBackListener(this));
        recyclerView = (LRecyclerView) findViewById(R.id.new_foot_print_recycler);
        LinearLayoutManager layoutManager = new WrapLinearLayoutManager(NewFootPrintActivity.this, this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TreeRecyclerAdapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh is off, so new data comes only from the load-more listener at the end of
        // the list.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setOnLoadMoreListener(new FootPrintLoadMoreListener(this));
        recyclerView.setFooterViewColor(R.color.category_select_color, R.color.category_select_color, android.R.color.white);
        recyclerView.setFooterViewHint("正在为您加载中...", "对不起，没有更多了...", "对不起，网络不给力...");
        recyclerView.setLoadingMoreProgressStyle(23);
    }

    /**
     * Requests one page using the current pageNo and pageSize; FootPrintHttpCallback handles the
     * reply, not this method.
     */
    public void getData() {
        HttpTask httpTask = new HttpTask(this);
        httpTask.addParam("pageNo", pageNo);
        httpTask.addParam("pageSize", pageSize);
        httpTask.execute(ResourceConstants.API_FOOTPRINT_LOG, "GET", new FootPrintHttpCallback(this));
    }


    /**
     * Rebuilds the whole list from datalist. It sets lineShow on all six bean levels, and on each
     * date group (ItemsBeanX) it also sets the selection flag and sets the image id to state. It
     * then converts the beans to TreeItem rows. A null or empty datalist leaves the current rows
     * as they are.
     */
    public void updataview(List<FootPrintBean.DataBean> datalist, int state) {
        if (null != datalist && datalist.size() > 0) {
            int dataIndex = 0;
            for (FootPrintBean.DataBean dataBean : datalist) {
                dataBean.setLineshow(lineShow);
                datalist.set(dataIndex, dataBean);
                dataIndex++;
                List<FootPrintBean.DataBean.ListBeanX> Xlist = dataBean.getList();
                if (null != Xlist && Xlist.size() > 0) {
                    int xIndex = 0;
                    for (FootPrintBean.DataBean.ListBeanX listBeanX : Xlist) {
                        listBeanX.setLineshow(lineShow);
                        Xlist.set(xIndex, listBeanX);
                        xIndex++;
                        List<FootPrintBean.DataBean.ListBeanX.ListBean> listBeanList = listBeanX.getList();
                        if (null != listBeanList && listBeanList.size() > 0) {
                            int beanIndex = 0;
                            for (FootPrintBean.DataBean.ListBeanX.ListBean listBean : listBeanList) {
                                listBean.setLineshow(lineShow);
                                listBeanList.set(beanIndex, listBean);
                                beanIndex++;
                                List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX> items = listBean.getItems();
                                if (null != items && items.size() > 0) {
                                    for (int i = 0; i < items.size(); i++) {
                                        FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX itemsBeanX = items.get(i);
                                        List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean> itemsBeanslist = itemsBeanX.getItems();
                                        if (null != itemsBeanslist && itemsBeanslist.size() > 0) {
                                            for (int j = 0; j < itemsBeanslist.size(); j++) {
                                                FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean itemsBean = itemsBeanslist.get(j);
                                                List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean.ItemsBeanSon> itemsBeans = itemsBean.getItems();
                                                if (null != itemsBeans && itemsBeans.size() > 0) {
                                                    for (int m = 0; m < itemsBeans.size(); m++) {
                                                        FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean.ItemsBeanSon sonbean = itemsBeans.get(m);
                                                        sonbean.setLineshow(lineShow);
                                                        itemsBeans.set(m, sonbean);
                                                    }
                                                }

                                                itemsBean.setLineshow(lineShow);
                                                itemsBeanslist.set(j, itemsBean);
                                            }
                                        }
                                        // Only date groups get the selection flag and image id, so
                                        // a call with state = selectedImageId marks every group
                                        // selected at once.
                                        itemsBeanX.setIsSelecte(selected);
                                        itemsBeanX.setLineshow(lineShow);
                                        itemsBeanX.setImageId(state);
                                        items.set(i, itemsBeanX);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // createTreeItemList turns the beans into rows, with YearsItemParent as the top-level
            // item class.
            List<TreeItem> treeItemList = ItemHelperFactory.createTreeItemList(datalist,
                    YearsItemParent.class, null);
            // Rows are replaced, not appended, so datalist must hold every bean that should stay
            // visible, including beans from earlier pages.
            treeItems.clear();
            treeItems.addAll(treeItemList);
            adapter.setType(TreeRecyclerType.SHOW_ALL);
            adapter.setDatas(treeItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void MClickListener(int state, long time, long startMills, long endMills) {
        // Both values are stored as strings. The removal below finds a range by comparing this
        // object's toString with the stored ones, so each range must be built the same way every
        // time.
        JSONObject obj = new JSONObject();
        try {
            obj.put("startMills", String.valueOf(startMills));
            obj.put("endMills", String.valueOf(endMills));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A group showing the normal image was unselected, so the tap selects it and records its
        // range; otherwise the tap deselects it. For example, with state == normalImageId and time
        // 1500, every group whose dateTime is 1500 gets selectedImageId and one range is appended.
        if (state == normalImageId) {
            updateView(footprintBeans, selectedImageId, time);
            selectedTimes.add(obj);
        } else {
            if (null != selectedTimes && selectedTimes.size() > 0) {
                // Drops this group's range, whatever the order the groups were selected in.
                for (int i = selectedTimes.size() - 1; i >= 0; i--) {
                    if (selectedTimes.get(i).toString().equals(obj.toString())) {
                        selectedTimes.remove(i);
                        break;
                    }
                }

            }
            // The image is reset to normal even when no matching range was found above.
            updateView(footprintBeans, normalImageId, time);
        }
    }


    /**
     * Sets the image id to state on every date group whose dateTime equals time, in any branch of
     * the tree, then rebuilds all rows. Unlike updataview, it leaves the selection and lineShow
     * flags as they are. A null or empty datalist changes nothing.
     */
    public void updateView(List<FootPrintBean.DataBean> datalist, int state, long time) {
        if (null != datalist && datalist.size() > 0) {
            for (FootPrintBean.DataBean dataBean : datalist) {
                List<FootPrintBean.DataBean.ListBeanX> Xlist = dataBean.getList();
                if (null != Xlist && Xlist.size() > 0) {
                    for (FootPrintBean.DataBean.ListBeanX listBeanX : Xlist) {
                        List<FootPrintBean.DataBean.ListBeanX.ListBean> listBeanList = listBeanX.getList();
                        if (null != listBeanList && listBeanList.size() > 0) {
                            for (FootPrintBean.DataBean.ListBeanX.ListBean listBean : listBeanList) {
                                List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX> items = listBean.getItems();
                                if (null != items && items.size() > 0) {
                                    for (int i = 0; i < items.size(); i++) {
                                        FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX itemsBeanX = items.get(i);
                                        if (itemsBeanX.getDateTime() == time) {
                                            itemsBeanX.setImageId(state);
                                            items.set(i, itemsBeanX);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            List<TreeItem> treeItemList = ItemHelperFactory.createTreeItemList(datalist,
                    YearsItemParent.class, null);
            treeItems.clear();
            treeItems.addAll(treeItemList);
            adapter.setType(TreeRecyclerType.SHOW_ALL);
            adapter.setDatas(treeItems);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Posts the selected ranges as one JSON array text: two selected groups give "[{...}, {...}]"
     * and none gives "[]". ClearAllFootPrintCallBack handles the reply.
     */
    final void deleteFootprint() {
        HttpTask httpTask = new HttpTask(NewFootPrintActivity.this);
        httpTask.setBodyStr(selectedTimes.toString());
        httpTask.execute(ResourceConstants.API_DELETE_FOOTPRINT, "POST", new ClearAllFootPrintCallBack(this));
    }

    /**
     * Posts to the clear endpoint with no body; unlike deleteFootprint, it sends no selected
     * ranges. ClearFootPrintViewCallBack handles the reply.
     */
    final void clearFootprint() {
        HttpTask httpTask = new HttpTask(NewFootPrintActivity.this);
        httpTask.execute(ResourceConstants.API_CLEAR_FOOTPRINT, "POST", new ClearFootPrintViewCallBack(this));
    }


    @Override
    public void GetIntent(int flg, String id, String title, String url, String extra, int collectionflg) {
        if (flg == 0) {
            String is_keyword = id;
            // A non-empty id opens the video detail; an empty id makes title the search keyword.
            if (StringUtil.isNotEmpty(is_keyword)) {
                Intent mIntent = new Intent();
                mIntent.setClass(this, NewVideoDetailActivity.class);
                mIntent.putExtra("VideoId", id);
                mIntent.putExtra("VideoName", title);
                this.startActivity(mIntent);
            } else {
                Bundle b = new Bundle();
                b.putString("KeyWord", title);
                Intent mIntent = new Intent();
                // If the AuditState preference reads true, the search opens SearchResultActivity;
                // otherwise it opens UnAuditSeachActivity.
                boolean readBoolean = SPUtils.readBoolean(NewFootPrintActivity.this, "AuditState");
                if (readBoolean) {
                    mIntent.setClass(this, SearchResultActivity.class);
                } else {
                    mIntent.setClass(this, UnAuditSeachActivity.class);
                }
                mIntent.putExtras(b);
                this.startActivity(mIntent);
            }

        } else if (flg == 1) {
            // Image stays empty when extra cannot be parsed or lacks "photos". The second catch
            // also covers other parse failures, so navigation still goes ahead.
            String Image = "";
            try {
                JSONObject jsonObject = new JSONObject(extra);
                Image = jsonObject.getString("photos");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (collectionflg == 2) {
                // id is passed as both the video id and the series id, and title fills every name
                // and the series number.
                showTipDialog(url, id, title, id, title, "2", title, title, "");
            } else {
                Intent mIntent = new Intent();
                mIntent.setClass(this, VideoAllSeriesChildActivity.class);
                mIntent.putExtra("SourceId", id);
                mIntent.putExtra("VideoName", title);
                mIntent.putExtra("Image", Image);
                this.startActivity(mIntent);
            }
        } else if (flg == 2) {
            showTipDialog(url, id, title, id, title, "2", title, title, "");
        } else if (flg == 3) {
            Intent intent = new Intent();
            intent.putExtra("ID", id);
            intent.putExtra("FLG", "" + 0);
            intent.setClass(this, NewDramaDetailActivity.class);
            this.startActivity(intent);
        } else if (flg == 4) {

            // zhuTi becomes the ThemeId for the web source list; it stays empty when extra is not
            // JSON or lacks the key.
            String zhuTi = "";
            try {
                JSONObject jsonObject = new JSONObject(extra);
                zhuTi = jsonObject.getString("zhuTi");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // With collectionflg 2, the player opens directly with urlType "0", skipping the tip
            // dialog that kinds 1 and 2 show.
            if (collectionflg == 2) {
                Intent mIntent = new Intent();
                mIntent.setClass(this, VideoPlayActivity.class);
                mIntent.putExtra("URL", url);
                mIntent.putExtra("videoId", id);
                mIntent.putExtra("videoName", title);
                mIntent.putExtra("seriesId", id);
                mIntent.putExtra("urlType", "0");
                mIntent.putExtra("seriesNum", title);
                mIntent.putExtra("DomainName", "");
                mIntent.putExtra("fromPage", 1);
                this.startActivity(mIntent);
            } else {
                Intent mIntent = new Intent();
                mIntent.setClass(this, WebSourceChildActivity.class);
                mIntent.putExtra("VideoName", title);
                mIntent.putExtra("Source", "");
                mIntent.putExtra("Tag", "");
                mIntent.putExtra("ThemeId", zhuTi);
                this.startActivity(mIntent);
            }
        } else if (flg == 5) {
            Bundle b = new Bundle();
            b.putString("KeyWord", title);
            Intent mIntent = new Intent();
            boolean readBoolean = SPUtils.readBoolean(NewFootPrintActivity.this, "AuditState");
            if (readBoolean) {
                mIntent.setClass(this, SearchResultActivity.class);
            } else {
                mIntent.setClass(this, UnAuditSeachActivity.class);
            }
            mIntent.putExtras(b);
            this.startActivity(mIntent);
        }
    }


    /**
     * 判断RecyclerView是否滑动到底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // The list counts as at the bottom when the visible extent plus the scroll offset reaches
        // the total range. For example, range 1000, extent 400 and offset 600 give true. A list
        // shorter than the view has offset 0 and extent at least the range, so it also counts as
        // at the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    /**
     * Builds and shows the delete confirmation dialog; its cancel and confirm actions are separate
     * listener classes, each given this activity and the dialog.
     */
    public void showDeleteFpDialog() {
        final DeleteFootPrintDialog deleteFootPrintDialog = new DeleteFootPrintDialog(this);
        deleteFootPrintDialog.setNoOnclickListener(new CancelDeleteClickListener(this, deleteFootPrintDialog));
        deleteFootPrintDialog.setYesOnclickListener(new ConfirmDeleteClickListener(this, deleteFootPrintDialog));
        deleteFootPrintDialog.show();
    }

    /**
     * Only a non-empty domainName, videoSeriesName (as "series") and url go into the fragment's
     * arguments. All parameters are kept in the PlayerCallBackListener attached after show. Any
     * exception while building or showing the dialog is caught with no action.
     */
    public void showTipDialog(String url, String videoId, String videoName, String seriesId, String videoSeriesName, String urlType, String title, String seriesNum, String domainName) {
        try {
            BeforePlayerDialogFragment beforePlayerDialogFragment = new BeforePlayerDialogFragment();
            Bundle bundle = new Bundle();
            String series = videoSeriesName;

            if (!TextUtils.isEmpty(domainName)) {
                bundle.putString("domainName", domainName);
            }
            if (!TextUtils.isEmpty(series)) {
                bundle.putString("series", series);
            }
            if (!TextUtils.isEmpty(url)) {
                bundle.putString("url", url);
            }

            beforePlayerDialogFragment.setArguments(bundle);
            beforePlayerDialogFragment.show(getSupportFragmentManager(), "BeforePlayerDialogFragment");
            beforePlayerDialogFragment.setGotoPlayerCallBack(new PlayerCallBackListener(this, url, videoId, videoName, seriesId, videoSeriesName, urlType, title, seriesNum, domainName));
        } catch (Exception s) {

        }
    }


    /**
     * Opens the player with urlType fixed at "2", title sent as both videoName and seriesNum, and
     * an empty DomainName.
     */
    public void gotoPlayer(String url, String videoId, String videoName, String seriesId, String videoSeriesName, String urlType, String title, String seriesNum, String domainName) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, VideoPlayActivity.class);
        mIntent.putExtra("URL", url);
        mIntent.putExtra("videoId", videoId);
        mIntent.putExtra("videoName", title);
        mIntent.putExtra("seriesId", seriesId);
        mIntent.putExtra("urlType", "2");
        mIntent.putExtra("seriesNum", title);
        mIntent.putExtra("DomainName", "");
        mIntent.putExtra("fromPage", 1);
        this.startActivity(mIntent);
    }
}
