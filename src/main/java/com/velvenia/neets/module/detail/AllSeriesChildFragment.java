/*
 * Lists a collection's episodes in a ListView and starts playback of one. listType picks the
 * source: "0" requests page 1, "1" parses episode JSON passed in the arguments, and anything else
 * is a page number to request. SeriesListCallBack fills the shared seriesList. After the tip
 * dialog confirms, gotoPlayer saves the recently watched episode to Realm and opens the player,
 * and onActivityResult marks the row at position as watched.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AllSeriesChildListAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.SeriesListBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.result.SeriesBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.my.MarkFootPrintMethod;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AllSeriesChildFragment extends Fragment {
    private ListView listView;
    private int page;
    private int pageSize = 10;
    private String listType;//0:第一页 1：最后一页 其他：页码
    /**
     * Shared with SeriesListCallBack and onActivityResult; the adapter wraps this same instance,
     * so callers change it in place and then call notifyDataSetChanged.
     */
    ArrayList<SeriesListBean> seriesList = new ArrayList<>();
    AllSeriesChildListAdapter adapter;
    /**
     * Collection id used both in the request URL and as the Realm key of the ItemDataBase record
     * that holds per-episode watch flags.
     */
    String colId;

    /**
     * Row index read by onActivityResult to choose which episode to mark watched; it is ignored
     * when not below seriesList.size().
     */
    int position;

    private String seriesListJson;

    private String photos;

    private String sourceId;
    private String sourceName;
    /**
     * Opened in onCreateView and closed in onDestroyView; saveData and SeriesListCallBack query
     * it, so they need the view to exist.
     */
    Realm realm;

    /**
     * The argument order maps to the fields read in onCreate: param1 listType, param2 episode
     * JSON, param3 colId, param4 photos, param5 sourceId, param6 sourceName.
     */
    public static AllSeriesChildFragment newInstance(String param1, String param2, String param3, String photostr, String sourid,String sourcename) {
        AllSeriesChildFragment fragment = new AllSeriesChildFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", param3);
        args.putString("param4", photostr);
        args.putString("param5", sourid);
        args.putString("param6", sourcename);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getString("param1");
            seriesListJson = getArguments().getString("param2");
            colId = getArguments().getString("param3");
            photos = getArguments().getString("param4");
            sourceId = getArguments().getString("param5");
            sourceName = getArguments().getString("param6");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_series_child, container, false);
        listView = (ListView) view.findViewById(R.id.all_series_child_list);
        adapter = new AllSeriesChildListAdapter(getActivity(), seriesList);
        listView.setAdapter(adapter);
        realm = Realm.getDefaultInstance();
        listView.setOnItemClickListener(new AllSeriesChildItemClickListener(this));
        initSeriesData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    /**
     * Builds a three-entry footprint trail for MarkFootPrintMethod: the collection (urlFlag "0",
     * id is the video id), the source (urlFlag "1", id is sourceId, extra holds the episode id)
     * and the episode (urlFlag "2").
     */
    void recordFootPrint(SeriesListBean videoBean) {
        String resultjson = "";
        JSONArray array = new JSONArray();
        try {
            JSONObject obj0 = new JSONObject();//extra
            obj0.put("videoId", videoBean.getVideoId());
            obj0.put("id", videoBean.getVideoId());
            obj0.put("photos", photos);

            JSONObject obj2 = new JSONObject();//标题
            obj2.put("title", videoBean.getVideoName());
            obj2.put("subTitle", "合集");
            obj2.put("url", videoBean.getUrl());
            obj2.put("id", videoBean.getVideoId());
            obj2.put("urlFlag", "0");
            obj2.put("extra", obj0.toString());

            JSONObject obj0_0 = new JSONObject();//extra
            obj0_0.put("videoId", videoBean.getVideoId());
            obj0_0.put("id", videoBean.getId());
            obj0_0.put("photos", photos);

            JSONObject objtitle = new JSONObject();//标题
            objtitle.put("title", videoBean.getVideoName());
            objtitle.put("subTitle", videoBean.getVideoSeriesName());
            objtitle.put("url", videoBean.getUrl());
            objtitle.put("id", sourceId);
            objtitle.put("urlFlag", "1");
            objtitle.put("extra", obj0_0.toString());

            JSONObject obj2_0 = new JSONObject();
            // The title embeds the episode number, e.g. getNum() 5 gives "第5集".
            obj2_0.put("title", "第" + videoBean.getNum() + "集");
            obj2_0.put("url", videoBean.getUrl());
            obj2_0.put("urlFlag", "2");

            // The array is filled only after every object is built, so an exception above leaves
            // it empty and the footprint is still sent with no entries.
            array.put(obj2);
            array.put(objtitle);
            array.put(obj2_0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        resultjson = MarkFootPrintMethod.getjson(
                "0",
                "2",
                videoBean.getVideoSource(),
                array);

        MarkFootPrintMethod.markFootPrint(getActivity(), resultjson);

    }

    private void initSeriesData() {
        // "0" loads page 1 from the server with direction 1; "1" uses the JSON passed in and
        // replaces the list only if it holds at least one episode.
        if (listType.equals("0")) {//第一页
            page = 1;
            requestSeriesPage(1);
        } else if (listType.equals("1")) {//最后一页
            SeriesBean seriesBean = JSON.parseObject(seriesListJson, new AllSeriesChildSeriesBeanTypeReference(this));
            List<SeriesListBean> list = seriesBean.getList();
            if (list != null && list.size() > 0) {
                seriesList.clear();
                seriesList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {//有页码
            // Any other value is parsed as the page number, e.g. "3" requests page 3 without a
            // direction; a non-numeric value throws NumberFormatException.
            page = Integer.valueOf(listType);
            requestSeriesPage(0);
        }
    }

    private void requestSeriesPage(int direcetion) {
        HttpTask httpTask = new HttpTask(getActivity());
        if (direcetion == 1) {
            httpTask.addParam("direction", 1);
        }
        // The path is collection/page/size with a fixed size of 10, e.g. colId "abc" on page 3
        // gives ".../abc/3/10".
        String url = ResourceConstants.API_VIDEO_SOURCE_VSCOL + "/"
                + colId + "/"
                + page + "/" + 10;
        httpTask.execute(url, "GET", new SeriesListCallBack(AllSeriesChildFragment.this));
    }

    /**
     * A null bean, or an empty domain name or url, leaves those keys out of the bundle; any
     * exception while showing the dialog is swallowed.
     */
    public void showTipDialog(SeriesListBean bean) {
        try {
            BeforePlayerDialogFragment beforePlayerDialogFragment = new BeforePlayerDialogFragment();
            Bundle bundle = new Bundle();
            if (bean != null) {
                String domainName = bean.getDomainName();
                String url = bean.getUrl();
                if (!TextUtils.isEmpty(domainName)) {
                    bundle.putString("domainName", domainName);
                }
                if (!TextUtils.isEmpty(url)) {
                    bundle.putString("url", url);
                }
            }
            beforePlayerDialogFragment.setArguments(bundle);
            beforePlayerDialogFragment.show(getFragmentManager(), "BeforePlayerDialogFragment");
            beforePlayerDialogFragment.setGotoPlayerCallBack(new AllSeriesGotoPlayerCallback(AllSeriesChildFragment.this, bean));
        } catch (Exception e) {

        }
    }

    /**
     * Saves the recently watched episode before launching. Request code 10 is the one
     * onActivityResult checks, and ReferRecentlyEvent is posted to its subscribers.
     */
    public void gotoPlayer(SeriesListBean bean) {
        saveData(bean.getId());
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoPlayActivity.class);
        intent.putExtra("URL", bean.getUrl());
        intent.putExtra("videoId", bean.getVideoId());
        intent.putExtra("videoName", bean.getVideoName());
        intent.putExtra("urlType", "2");
        intent.putExtra("resourceId", bean.getId());
        intent.putExtra("seriesNum", bean.getVideoSeriesName());
        intent.putExtra("DomainName",sourceName);
        startActivityForResult(intent, 10);
        EventBus.getDefault().post(new ReferRecentlyEvent(true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (position < seriesList.size()) {
                // Clears every recent flag first so only one row shows as most recent, then marks
                // the row at position as watched (state 1) and recent.
                for (SeriesListBean seriesChildBean : seriesList) {
                    seriesChildBean.setRecentlyWatch(false);
                }
                SeriesListBean bean = seriesList.get(position);
                bean.setWatchState(1);
                bean.setRecentlyWatch(true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * executeTransaction runs RecentlyWatchTransaction synchronously on this Realm, which must
     * still be open.
     */
    public void saveData(String seriesid) {
        realm.executeTransaction(new RecentlyWatchTransaction(AllSeriesChildFragment.this, seriesid));
    }
}
