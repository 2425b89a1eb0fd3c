/*
 * Shows a vertical list of recommended resources for the current video on the detail screen and
 * keeps their like and watch state in step with the AllFragment tab. initView reads the video
 * series id, video id and sub type from the host NewVideoSeriesSubActivity, then asks the
 * singleton SeriesRecommendPresenter for data. Results come back through dataCallBack or
 * recommendDataCallBack, which refill the shared seriesChildList and mark watched rows from the
 * Realm history stored under videoId. A row click stores its index in dex and opens
 * BeforePlayerDialogFragment. gotoPlayer records the resource as recently watched and starts
 * VideoPlayActivity for a result, and onActivityResult then updates row dex and copies its like
 * count into AllFragment's views through updateZanState.
 */
package com.velvenia.neets.module.detail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.module.detail.NewVideoSeriesSubActivity;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.detail.adapter.SeriesRecommendAdapter;
import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.bean.GrabLinkModel;
import com.velvenia.neets.module.detail.bean.HotSrcDataBase;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.SeriesModel;
import com.velvenia.neets.module.detail.bean.SeriesRecommendResult;
import com.velvenia.neets.module.detail.bean.UserLinkModel;
import com.velvenia.neets.module.detail.presenter.SeriesChildPresenter;
import com.velvenia.neets.module.detail.presenter.SeriesRecommendPresenter;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.mvp.base.BaseFragment;
import com.velvenia.neets.util.SPUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommentFragment extends BaseFragment implements SeriesRecommendPresenter.Presenter, SeriesRecommendAdapter.ItemOnClickListener {
    @BindView(R.id.seriesRecyclerView)
    LRecyclerView recyclerview;
    /**
     * Wraps recommendAdapter so that a footer can be added; the data-change calls in this class go
     * to recommendAdapter directly.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SeriesRecommendAdapter recommendAdapter;
    /**
     * This list is handed to the adapter in initView, and the callbacks clear and refill it in
     * place rather than replacing it; dex and adapter positions index into it.
     */
    private ArrayList<SeriesChildBean> seriesChildList = new ArrayList<>();
    /**
     * Opened in initView and closed in onDestroyView; recommendDataCallBack returns early when it
     * is null or closed, so a reply that arrives after the view is gone is dropped.
     */
    private Realm realm;
    private String seriesId, videoSeriesId, subType;//这是每个资源的seriesId 与父目录的系列id 不同
    public static final int REQUEST_CODE = 10;//请求码（跳到播放页面的请求码）
    public static final int RESULT_ADD = 20;//返回码（从播放页面添加喜欢返回）
    public static final int RESULT_DELETE = 30;//返回码（从播放页面取消喜欢返回）
    /**
     * Position of the last clicked row, set in ItemClickListener; onActivityResult updates this
     * row after returning from the player.
     */
    public int dex = 0;

    String videoId;//视频的itemId
    private eventListener listener;
    /**
     * Taken from the last recommend result and passed to the player as the "markFlg" extra.
     */
    private int markFlag;
    /**
     * Tag icon that updateZanState last highlighted inside AllFragment; the next call resets it to
     * its normal icon before highlighting another row.
     */
    private ImageView tagImageView;
    private int tagType = 0;// 0-资源，1-片源  图标操作
    /**
     * Set true at the end of initView; onResume skips its enter-page event while it is set and
     * then clears it, so the first resume after the view is built sends no enter event from
     * onResume.
     */
    private boolean viewInitialized = false;

    /**
     * Host callbacks: ItemClick runs before leaving for the player, and callBackTitle receives the
     * series title from each recommend result.
     */
    public interface eventListener {
        void ItemClick();
        void callBackTitle(String seriesTitle);
    }

    @BindView(R.id.nodataLayout)
    LinearLayout nodataLayout;

    @Override
    protected int getContentView() {
        return R.layout.fragment_series_recomment;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recommendAdapter = new SeriesRecommendAdapter(seriesChildList, getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(recommendAdapter);
        // The footer starts hidden and is shown only when recommendDataCallBack receives a
        // non-empty list.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_series_recomment, recyclerview, false);
        footerView.setVisibility(View.GONE);
        lRecyclerViewAdapter.addFooterView(footerView);
        recyclerview.setAdapter(lRecyclerViewAdapter);
        // Realm must be open before presenter replies arrive, because recommendDataCallBack and
        // saveData query and write through it.
        realm = Realm.getDefaultInstance();
        // These casts require the host to be NewVideoSeriesSubActivity; any other host throws
        // ClassCastException here.
        videoSeriesId = ((NewVideoSeriesSubActivity) getActivity()).getVideoSeriesId();
        videoId = ((NewVideoSeriesSubActivity) getActivity()).getVideoId();
        subType = ((NewVideoSeriesSubActivity) getActivity()).getSubType();
        SeriesRecommendPresenter.getInstance().getRecommendData(getActivity(), videoSeriesId);
        // Both registrations are class-level static calls, not calls on this adapter instance.
        SeriesRecommendPresenter.setPresenter(this);
        SeriesRecommendAdapter.setItemClickListener(this);
        viewInitialized = true;

    }
    /* 表尾视图 */
    View footerView;

    @Override
    public void dataCallBack(List<SeriesChildBean> list) {
        if (seriesChildList != null && seriesChildList.size() > 0) {
            seriesChildList.clear();
        }

        if (list != null && list.size() > 0) {
            seriesChildList.addAll(list);
        }

        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void recommendDataCallBack(SeriesRecommendResult result) {
        if (realm == null || realm.isClosed()) {
            return;
        }
        seriesId = result.getSeriesId();
        markFlag = result.getMarkFlag();
        ArrayList<SeriesChildBean> list = result.getList();
        if (seriesChildList != null && seriesChildList.size() > 0) {
            seriesChildList.clear();
        }
        if (listener != null) {
            listener.callBackTitle(result.getSeriesTitle());
        }
        if (list != null && list.size() > 0) {
            footerView.setVisibility(View.VISIBLE);
            // Watch history is the HotSrcDataBase list of the ItemDataBase record whose id equals
            // videoId.
            ItemDataBase itemDataBase = realm.where(ItemDataBase.class).equalTo("id", videoId).findFirst();
            if (itemDataBase != null) {
                RealmList<HotSrcDataBase> serieslist = itemDataBase.getHotSrcDataBaseRealmList();
                if (serieslist != null && serieslist.size() > 0) {
                    // The reset to unwatched runs only when history exists; otherwise the items
                    // keep whatever flags the result carried.
                    for (int i = 0; i <list.size (); i++) {
                        SeriesChildBean childBean = list.get(i);
                        childBean.setWatchState(0);
                        childBean.setRecentlyWatch(false);
                        // The inner loop has no break, so if several history entries share an id,
                        // the last one decides recentlyWatch.
                        for (HotSrcDataBase hotSrcDataBase : serieslist) {
                            if (childBean.getId().equals(hotSrcDataBase.getId())) {
                                childBean.setWatchState(1);//已看过
                                //判断是不是最新看的
                                childBean.setRecentlyWatch(hotSrcDataBase.isRecently());
                            }
                        }
                        list.set(i, childBean);
                    }
                    seriesChildList.addAll(list);
                } else {
                    seriesChildList.addAll(list);
                }
            } else {
                seriesChildList.addAll(list);
            }
        } else {
            // With no items, the list is hidden and the empty-state layout is shown instead.
            recyclerview.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void setState(int loadNomal) {

    }

    @Override
    public void MarkSign(boolean liked, int mark, int position) {
        SeriesChildBean item = seriesChildList.get(position);
        if (liked) {
            if (mark - 1 >= 0) {
                item.setLikeCount(mark - 1);
            }
            String linkType = String.valueOf(item.getLinkType());
            // Only link types 0, 1 and 2 are mirrored, because those are the three AllFragment
            // sections that updateZanState handles.
            if (linkType.equals("1") || linkType.equals("2") || linkType.equals("0")) {
                updateZanState(item.getUrl(), String.valueOf(item.getLinkType()), String.valueOf(mark - 1));
            }
        } else {
            item.setLikeCount(mark + 1);
            String linkType = String.valueOf(item.getLinkType());
            if (linkType.equals("1") || linkType.equals("2") || linkType.equals("0")) {
                updateZanState(item.getUrl(), String.valueOf(item.getLinkType()), String.valueOf(mark + 1));
            }
        }
        recommendAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void ItemClickListener(int position) {
        SeriesChildBean item = seriesChildList.get(position);
        //打点
        SeriesChildPresenter.getInstance().markprint(getActivity(),item);
        showTipDialog(item);
        this.dex = position;
    }

    /**
     * Dialog arguments are domainName, series (link name followed by series name) and url. Each
     * key is added only when its value is non-empty, so the dialog finds the key missing
     * otherwise. A null item gives an empty bundle.
     */
    public void showTipDialog(SeriesChildBean item) {
        // Any exception, including one thrown by show, is caught and ignored, so the dialog simply
        // does not appear.
        try {
            BeforePlayerDialogFragment beforePlayerDialogFragment = new BeforePlayerDialogFragment();
            Bundle bundle = new Bundle();
            String domainName = null;
            String seriesName = null;
            String url = null;
            if (item != null) {
                domainName = item.getDomainName();
                seriesName = item.getLinkName() + item.getSeriesName();
                url = item.getUrl();
            }
            if (!TextUtils.isEmpty(domainName)) {
                bundle.putString("domainName", domainName);
            }
            if (!TextUtils.isEmpty(seriesName)) {
                bundle.putString("series", seriesName);
            }
            if (!TextUtils.isEmpty(url)) {
                bundle.putString("url", url);
            }
            beforePlayerDialogFragment.setArguments(bundle);
            beforePlayerDialogFragment.show(getFragmentManager(), "BeforePlayerDialogFragment");
            // The callback is given this fragment and the clicked item.
            beforePlayerDialogFragment.setGotoPlayerCallBack(new RecommentPlayerCallBack(this, item));
        } catch (Exception e) {
        }
    }

    /**
     * Order: notify the listener, write the recently watched entry to Realm, send the tracking
     * event, launch the player, then post ReferRecentlyEvent. An exception at any step is
     * swallowed and skips the rest, so a failed Realm write means the player is not started.
     */
    public void gotoPlayer(SeriesChildBean item) {
        try {
            if (listener != null) {
                listener.ItemClick();
            }
            saveData(item.getId());
            //打点
            SeriesChildPresenter.getInstance().markrecently(getActivity(),item.getUrl(),videoSeriesId);
            Intent intent = new Intent();
            intent.setClass(getActivity(), VideoPlayActivity.class);
            intent.putExtra("URL", item.getUrl()); //url
            // videoId is the parent video's item id, while resourceId below is the clicked
            // resource's own id.
            intent.putExtra("videoId", videoId); // videoId
            intent.putExtra("videoName", item.getItemTitle());
            intent.putExtra("urlType", String.valueOf(item.getLinkType()));
            intent.putExtra("resourceId", item.getId()); // 当前元素的id
            intent.putExtra("seriesNum", item.getSeriesName());
            intent.putExtra("DomainName", item.getDomainName());
            intent.putExtra("weight", item.getWeight());
            intent.putExtra("seriesId", seriesId);//系列id
            intent.putExtra("itemType", subType);//类型
            intent.putExtra("markFlg", markFlag);//是否喜欢
            // Started from the fragment with REQUEST_CODE so that the result returns to this
            // fragment's onActivityResult.
            startActivityForResult(intent, REQUEST_CODE);
            EventBus.getDefault().post(new ReferRecentlyEvent(true));
        } catch (Exception e) {

        }
    }

    /**
     * Runs RecommentRecentlyWatchedTransaction synchronously inside a Realm write transaction;
     * realm must still be open, that is, between initView and onDestroyView.
     */
    public void saveData(final String id) {
        realm.executeTransaction(new RecommentRecentlyWatchedTransaction(this, id));
    }


    /* 从播放页面返回后刷新喜欢数与观看状态 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_ADD and RESULT_DELETE are handled the same way: read "Total" and set it as row
        // dex's like count. For example, Total 7 shows 7 on that row and sends "7" to AllFragment.
        super.onActivityResult(requestCode, resultCode, data);
        int likeCount = 0;
        if (requestCode == REQUEST_CODE && resultCode == RESULT_ADD) {
            if (data != null && data.hasExtra("Total")) {
                likeCount = data.getIntExtra("Total", 0);
                SeriesChildBean bean = seriesChildList.get(dex);
                bean.setLikeCount(likeCount);
                recommendAdapter.notifyItemChanged(dex);

            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_DELETE) {
            if (data != null && data.hasExtra("Total")) {
                likeCount = data.getIntExtra("Total", 0);
                SeriesChildBean bean = seriesChildList.get(dex);
                bean.setLikeCount(likeCount);
                recommendAdapter.notifyItemChanged(dex);
            }
        }
        // The watch-state step below runs for every request and result code. It clears the recent
        // flag on all rows, then marks row dex as watched and most recent.
        for (SeriesChildBean bean : seriesChildList) {
            bean.setRecentlyWatch(false);
        }

        SeriesChildBean bean = seriesChildList.get(dex);
        bean.setWatchState(1);
        bean.setRecentlyWatch(true);
        recommendAdapter.notifyDataSetChanged();

        // likeCount stays 0 when there was no "Total" extra or the result code was another one,
        // and then the row's stored count is sent instead. A real Total of 0 takes this branch as
        // well and sends the stored count.
        if(likeCount==0){
            updateZanState(bean.getUrl(), String.valueOf(bean.getLinkType()), String.valueOf(bean.getLikeCount()));
        }else{
            updateZanState(bean.getUrl(), String.valueOf(bean.getLinkType()), String.valueOf(likeCount));
        }
    }

    /* 点赞 tag 设置 */
    public void setImageTagState(){
        if (tagImageView != null) {
            if (tagType == 0) {
                tagImageView.setImageResource(R.mipmap.icon_source_normal);
            } else {
                tagImageView.setImageResource(R.mipmap.icon_select_normal);
            }
        }
    }

    /**
     * 更新资源喜欢状态
     * @param finalType 链接类型：1-用户添加，2-相关连接，0-加载名
     */
    public void updateZanState(String url, String finalType, String finalLikeCount) {
        // The same reset as setImageTagState, so that after the new row is highlighted only one
        // tag icon set here shows the selected image.
        if (tagImageView != null) {
            if (tagType == 0) {
                tagImageView.setImageResource(R.mipmap.icon_source_normal);
            } else {
                tagImageView.setImageResource(R.mipmap.icon_select_normal);
            }
        }

        // Each branch casts index 1 of the host's fragment list to AllFragment, finds the view
        // whose url matches in the section named by finalType, marks its tag icon as selected and
        // writes finalLikeCount into its count text.
        if (finalType.equals("1")) {
            NewVideoSeriesSubActivity mActivity = (NewVideoSeriesSubActivity) this.getActivity();
            if (mActivity != null) {
                List<Fragment> mFragmentList = mActivity.getFragmentList();
                if (mFragmentList != null && mFragmentList.size() > 0) {
                    AllFragment _AllFragment = (AllFragment) mFragmentList.get(1);
                    _AllFragment.setImageTagState(0);
                    View allFragmentView = _AllFragment.getView();
                    if (allFragmentView != null) {
                        //用户添加
                        LinearLayout seriesLayout = (LinearLayout) allFragmentView.findViewById(R.id.seriesLayout);
                        ArrayList<UserLinkModel> userLinkModelList = _AllFragment.getUserLinkModelList();
                        if (userLinkModelList != null && userLinkModelList.size() > 0) {
                            // The returned index is used as the child index in seriesLayout, so
                            // the layout's children must follow the order of getUserLinkModelList.
                            int itemIndex = searchUserAddItem(userLinkModelList, url);
                            if (itemIndex > -1) {
                                View seriesLayoutItem = seriesLayout.getChildAt(itemIndex);
                                ImageView iv_like = (ImageView) seriesLayoutItem.findViewById(R.id.image_like);
                                TextView tv_number = (TextView) seriesLayoutItem.findViewById(R.id.tv_number);
                                ImageView image_tag = (ImageView) seriesLayoutItem.findViewById(R.id.image_tag);
                                if (image_tag.getVisibility() == View.GONE) {
                                    image_tag.setVisibility(View.VISIBLE);
                                }
                                image_tag.setImageResource(R.mipmap.icon_source_select);
                                // Remembered with tagType 0 so that the next reset restores
                                // icon_source_normal.
                                tagImageView = image_tag;
                                tagType = 0;
                                // The liked flag is read from preferences under url + type +
                                // "like". For example, url "u" with type "1" reads "u1like". True
                                // shows ic_great in the series like colour, and false shows
                                // ic_great_press in the common text colour.
                                boolean iszan = SPUtils.readBoolean(getActivity(), url + finalType + "like");
                                if (!iszan) {
                                    iv_like.setImageResource(R.mipmap.ic_great_press);
                                    tv_number.setTextColor(getActivity().getResources().getColor(R.color.theme_common_text_color));
                                    tv_number.setText(finalLikeCount);
                                } else {
                                    iv_like.setImageResource(R.mipmap.ic_great);
                                    tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_text_color));
                                    tv_number.setText(finalLikeCount);
                                }
                            }
                        }
                    }
                }
            }
        } else if (finalType.equals("2")) {
            NewVideoSeriesSubActivity mActivity = (NewVideoSeriesSubActivity) this.getActivity();
            if (mActivity != null) {
                List<Fragment> mFragmentList = mActivity.getFragmentList();
                if (mFragmentList != null && mFragmentList.size() > 0) {
                    AllFragment _AllFragment = (AllFragment) mFragmentList.get(1);
                    _AllFragment.setImageTagState(0);
                    // Like the type 1 branch, this branch stops when AllFragment has no view.
                    View allFragmentView = _AllFragment.getView();
                    if (allFragmentView == null) {
                        return;
                    }
                    //相关连接
                    LinearLayout linkLayout = (LinearLayout) allFragmentView.findViewById(R.id.linkLayout);
                    ArrayList<ColLinkModel> colLinkModelList = _AllFragment.getColLinkModelList();
                    if (colLinkModelList != null && colLinkModelList.size() > 0) {
                        // As in type 1, the match index selects the child of linkLayout, so the
                        // children must follow getColLinkModelList's order.
                        int itemIndex = searchColItem(colLinkModelList, url);
                        if (itemIndex > -1) {
                            View seriesLayoutItem = linkLayout.getChildAt(itemIndex);
                            ImageView iv_like = (ImageView) seriesLayoutItem.findViewById(R.id.image_like);
                            TextView tv_number = (TextView) seriesLayoutItem.findViewById(R.id.tv_number);
                            ImageView image_tag = (ImageView) seriesLayoutItem.findViewById(R.id.image_tag);
                            if (image_tag.getVisibility() == View.GONE) {
                                image_tag.setVisibility(View.VISIBLE);
                            }
                            image_tag.setImageResource(R.mipmap.icon_source_select);
                            tagImageView = image_tag;
                            tagType = 0;
                            boolean iszan = SPUtils.readBoolean(getActivity(), url + finalType + "like");
                            if (!iszan) {
                                iv_like.setImageResource(R.mipmap.ic_great_press);
                                tv_number.setTextColor(getActivity().getResources().getColor(R.color.theme_common_text_color));
                                tv_number.setText(finalLikeCount);
                            } else {
                                iv_like.setImageResource(R.mipmap.ic_great);
                                tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_text_color));
                                tv_number.setText(finalLikeCount);
                            }
                        }
                    }
                }
            }
        } else if (finalType.equals("0")) {
            NewVideoSeriesSubActivity mActivity = (NewVideoSeriesSubActivity) this.getActivity();
            if (mActivity != null) {
                List<Fragment> mFragmentList = mActivity.getFragmentList();
                if (mFragmentList != null && mFragmentList.size() > 0) {
                    AllFragment _AllFragment = (AllFragment) mFragmentList.get(1);
                    _AllFragment.setImageTagState(1);
                    View allFragmentView = _AllFragment.getView();
                    if (allFragmentView == null) {
                        return;
                    }
                    //加载名
                    LinearLayout grabLayout = (LinearLayout) allFragmentView.findViewById(R.id.grabLayout);
                    ArrayList<GrabLinkModel> grabLinkModelList = _AllFragment.getGrabLinkModelList();
                    if (grabLinkModelList != null && grabLinkModelList.size() > 0) {
                        HashMap<String, String> itemMap = searchGrabItem(grabLinkModelList, url);
                        if (itemMap != null) {
                            // searchGrabItem returns both indexes as strings, and they are parsed
                            // back here: modulePosition picks the child of grabLayout, and
                            // position indexes the untagged children inside its
                            // grabItemContainerLayout. For example, "1" and "2" select the third
                            // untagged view in the second module.
                            int modulePostion = Integer.parseInt(itemMap.get("modulePosition"));
                            int position = Integer.parseInt(itemMap.get("position"));
                            grabLayout.getChildCount();
                            LinearLayout grabItemContainerLayout = (LinearLayout) grabLayout.getChildAt(modulePostion).findViewById(R.id.grabItemContainerLayout);
                            // Views that carry a tag are left out, so that position counts only
                            // untagged rows and matches the series index from searchGrabItem.
                            ArrayList<View> lineViewList =  filterLineView(grabItemContainerLayout);
                            View grabSubItem = lineViewList.get(position);
                            ImageView iv_like = (ImageView) grabSubItem.findViewById(R.id.image_like);
                            TextView tv_number = (TextView) grabSubItem.findViewById(R.id.tv_number);
                            ImageView image_tag = (ImageView) grabSubItem.findViewById(R.id.image_tag);
                            if (image_tag.getVisibility() == View.GONE) {
                                image_tag.setVisibility(View.VISIBLE);
                            }
                            image_tag.setImageResource(R.mipmap.icon_wbrcs_select);
                            tagImageView = image_tag;
                            // tagType 1 makes the next reset use icon_select_normal, the icon for
                            // this section.
                            tagType = 1;
                            boolean iszan = SPUtils.readBoolean(getActivity(), url + finalType + "like");
                            if (!iszan) {
                                iv_like.setImageResource(R.mipmap.ic_great_press);
                                tv_number.setTextColor(getActivity().getResources().getColor(R.color.theme_common_text_color));
                                tv_number.setText(finalLikeCount);
                            } else {
                                iv_like.setImageResource(R.mipmap.ic_great);
                                tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_text_color));
                                tv_number.setText(finalLikeCount);
                            }
                        }
                    }
                }
            }
        }

    }



    /**
     * The other methods read and mutate whatever list is current, so setMlist swaps the list they
     * all work on.
     */
    public ArrayList<SeriesChildBean> getMlist() {
        return seriesChildList;
    }

    public void setMlist(ArrayList<SeriesChildBean> mlist) {
        this.seriesChildList = mlist;
    }

    public SeriesRecommendAdapter getAdapter() {
        return recommendAdapter;
    }

    public void setAdapter(SeriesRecommendAdapter adapter) {
        this.recommendAdapter = adapter;
    }


    /* 搜索业务：用户添加、相关连接、加载名 */
    /**
     * 搜索用户增加
     * @return 下标，找不到时为 -1
     */
    public int searchUserAddItem(ArrayList<UserLinkModel> userLinkModelList, String url) {
        for (int i = 0; i < userLinkModelList.size(); i++) {
            UserLinkModel userLinkModel = userLinkModelList.get(i);
            if (userLinkModel.getUrl().equals(url)) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 在相关连接中找到该连接的下标
     * @return 下标，找不到时为 -1
     */
    public int searchColItem(ArrayList<ColLinkModel> colLinkModelList, String url) {
        for (int i = 0; i < colLinkModelList.size(); i++) {
            ColLinkModel colLinkModel = colLinkModelList.get(i);
            if (colLinkModel.getUrl().equals(url)) {
                return i;
            }
        }
        return -1;
    }


    /***
     *  搜索加载名中指定的元素
     * @return 模块下标与元素下标，找不到时为 null
     */
    public HashMap<String, String> searchGrabItem(ArrayList<GrabLinkModel> grabLinkModelArrayList, String url) {
        for (int i = 0; i < grabLinkModelArrayList.size(); i++) {
            GrabLinkModel grabLinkModel = grabLinkModelArrayList.get(i);
            if (grabLinkModel != null) {
                ArrayList<SeriesModel> seriesModelList = grabLinkModel.getSeries();
                for (int j = 0; j < seriesModelList.size(); j++) {
                    SeriesModel seriesModel = seriesModelList.get(j);
                    if (seriesModel != null) {
                        String seriesUrl = seriesModel.getSeriesUrl();
                        if (!TextUtils.isEmpty(seriesUrl)) {
                            if (seriesUrl.equals(url)) {
                                HashMap<String, String> itemMap = new HashMap<>();
                                itemMap.put("modulePosition", ""+i);
                                itemMap.put("position", ""+j);
                                return itemMap;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * 在指定父元素中过滤掉带 tag 的子视图
     */
    public ArrayList<View> filterLineView(LinearLayout grabItemContainerLayout) {
        ArrayList<View> lineViewList = new ArrayList<View>();
        for (int i = 0; i < grabItemContainerLayout.getChildCount(); i++) {
            View tmpView = grabItemContainerLayout.getChildAt(i);
            String tag = (String) tmpView.getTag();
            if (tag == null) {
                lineViewList.add(tmpView);
            }
        }
        return lineViewList;
    }

    /**
     * The listener may be null; every use checks for it first.
     */
    public void setItemClickListener(eventListener listener) {
        this.listener = listener;
    }

    /* 打点 */
    @Override
    public void onResume() {
        super.onResume();
        if(this.getUserVisibleHint()){
            if(!viewInitialized){
                SendMessageService.EnterPager(RecommentFragment.class.getSimpleName());
            }
        }
        viewInitialized = false;
    }

    @Override
    public void onPause() {
        // The exit-page event is sent only while the fragment is visible, pairing with the enter
        // event from onResume.
        super.onPause();
        if (this.getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SendMessageService.EnterPager(RecommentFragment.class.getSimpleName());
        }else{
            SendMessageService.ExitPager();
        }

    }
}
