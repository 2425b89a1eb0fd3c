/*
 * Shows a video's episodes in a five-column grid, loaded one page at a time from the server, and
 * lets the user open an episode or mark it watched. onCreate reads the values newInstance put in
 * the arguments, and onCreateView builds an adapter over seriesList and calls lazyLoad, which
 * sends the page request whose response goes to a MoreVideoSeriesCallback built with this
 * fragment. Tapping an item opens a sub-activity for that episode. Its result updates the tapped
 * item's watch state and recently-watched flag and is passed on to the hosting activity, which
 * must implement OnListFragmentInteractionListener.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.module.detail.adapter.MyItemRecyclerViewAdapter;
import com.velvenia.neets.module.detail.bean.Order;
import com.velvenia.neets.module.detail.bean.SeriesBean;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.mvp.base.NewBaseFragment;
import com.velvenia.neets.util.CacheManagerUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A fragment showing a grid of the series of a video.
 */
public class MoreVideoSeriesFragment extends NewBaseFragment implements MyItemRecyclerViewAdapter.ItemClickListener {

    /**
     * newInstance writes these argument keys and onCreate reads them back, so the two must use the
     * same constants.
     */
    private static final String ARG_POSITION = "Position";
    private static final String ARG_VIDEOID = "VideoId";
    private static final String ARG_ISADUIT = "isAudit";
    private static final String ARG_SUBTYPE = "subType";
    /**
     * Chooses the page to load: 0 loads page 1 in descending order, any other value loads that
     * page number in ascending order, e.g. 3 loads ascending page 3.
     */
    private int position = 0;
    /**
     * Keeps lazyLoad from sending a request before onCreateView has run.
     */
    private boolean viewCreated = false;
    // 视频合集
    ArrayList<SeriesBean.ListBean> seriesList = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach, so every call through it first checks for null.
     */
    OnListFragmentInteractionListener listener;

    /**
     * All four values go into the arguments Bundle, which Android restores when it re-creates the
     * fragment, so onCreate can read them back.
     */
    public static MoreVideoSeriesFragment newInstance(int position,String videoId,boolean isAudit,String subType) {
        MoreVideoSeriesFragment fragment = new MoreVideoSeriesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_VIDEOID, videoId);
        args.putBoolean(ARG_ISADUIT, isAudit);
        args.putString(ARG_SUBTYPE,subType);
        fragment.setArguments(args);
        return fragment;
    }

    public MoreVideoSeriesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
            videoId = getArguments().getString(ARG_VIDEOID);
            isAudit = getArguments().getBoolean(ARG_ISADUIT);
            subType = getArguments().getString(ARG_SUBTYPE);
        }
    }

    MyItemRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept across view destruction and reused, so it is inflated only once
        // per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_item_more_list, container, false);
        }
        viewCreated = true;
        // Set the adapter
        if (rootView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            // A new adapter is built each time the view is created, but it always wraps the same
            // seriesList.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
            adapter = new MyItemRecyclerViewAdapter(getActivity(),seriesList);
            adapter.setItemCLickListener(this);
            recyclerView.setAdapter(adapter);
        }
        lazyLoad();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        } else {
            // Attaching to a host that does not implement the listener fails at once, not later
            // when a result arrives.
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnListFragmentInteractionListener {
         /**
          * The first argument receives the State extra from the sub-activity's result, and the
          * second receives its WatchState flag.
          */
         void onListFragmentInteraction(int  seriesNum,boolean isDarma);
    }

    @Override
    protected void lazyLoad() {
        if (viewCreated) {
            if (position == 0) {
                getVideoSeriesList(Order.DESC, 1);
            } else {
                getVideoSeriesList(Order.ASC, position);
            }
        }
    }

    @Override
    public void itemChangeState(int state,SeriesBean.ListBean danmakuListBean,int postion) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            // Sends the item's current watch state along with its position, which
            // WatchStateCallback is given.
            setItemState(danmakuListBean.getSeriesId(), danmakuListBean.getWatchState(),postion);
        } else {
            Intent opeenPlayDetailActivitiesIntent = new Intent(getActivity(), NewLoginActivity.class);
            startActivity(opeenPlayDetailActivitiesIntent);
        }

    }

    @Override
    public void ItemClick(SeriesBean.ListBean data, int position) {
        // In audit mode a tap does nothing.
        if (!isAudit) {
            Intent intent = new Intent();
            intent.putExtra("videoSeriesId", data.getSeriesId());
            intent.putExtra("videoId", data.getItemId());
            intent.putExtra("subType",subType);
            intent.setClass(getActivity(), NewVideoSeriesSubActivity.class);
            // Request code 1 is matched in onActivityResult, and selectedPosition records which
            // item the returned result applies to.
            startActivityForResult(intent,1);
            selectedPosition = position;
            dramaEvent("分集列表", data.getSeriesNumTxt(), data.getItemTitle(), data.getItemId(), data.getItemTitle());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing State extra is treated as 0 and a missing WatchState extra as false.
        int state = 0;
        if (data != null && data.hasExtra("State")) {
            state = data.getIntExtra("State", 0);
        }
        boolean isDarma=false;
        if (data != null && data.hasExtra("WatchState")) {
            isDarma = data.getBooleanExtra("WatchState", false);
        }
        // Only result code 2 for request 1 is handled, and the returned state is written to the
        // item at selectedPosition.
        if (requestCode == 1 && resultCode == 2){
            if (seriesList.size() > 0) {
                SeriesBean.ListBean dataBase = seriesList.get(selectedPosition);
                dataBase.setWatchState(state);
                adapter.notifyDataSetChanged();
            }
            if (listener!=null) {
                listener.onListFragmentInteraction(state, isDarma);
            }
            // When the flag is true, every item's recently-watched flag is cleared and then set
            // again on the tapped item alone, so exactly one item ends up flagged; the listener is
            // then called again with the same values.
            if (isDarma){
                if (seriesList != null && seriesList.size() > 0) {
                    for (SeriesBean.ListBean dao : seriesList) {
                        dao.setRecentlyWatch(false);
                    }
                    SeriesBean.ListBean dao = seriesList.get(selectedPosition);
                    dao.setRecentlyWatch(true);
                    adapter.notifyDataSetChanged();
                }
                if (listener!=null) {
                    listener.onListFragmentInteraction(state, isDarma);
                }
            }
        }
    }

    /**
     * 拉取视频合集
     */
    public void getVideoSeriesList(String direction, int position) {
        // The URL is the series-list endpoint followed by the video id, and every request asks for
        // pageSize items.
        String url = ResourceConstants.ITEM_SERIES_LSIT + videoId;
        HttpRequest.Instance(getActivity()).Url(url).addParam("pageNo", position).addParam("pageSize", pageSize)
                .addParam("order", direction).HttpGet(new MoreVideoSeriesCallback(MoreVideoSeriesFragment.this));
    }
    /**
     * 设置子集看过状态
     */
    public void setItemState(String seriesId,int state,int postion) {
        // The path is the endpoint followed by /seriesId/state, e.g. /abc/1 for series "abc" and
        // state 1.
        String url = ResourceConstants.API_REACH_SERIES + "/" + seriesId+"/"+state;
        HttpRequest.Instance(getActivity()).Url(url).HttpGet(new WatchStateCallback(MoreVideoSeriesFragment.this,state,postion));
    }
    private int selectedPosition;
    private boolean isAudit;
    private String subType;
    public void dramaEvent(String src, String sort, String name, String id, String videoSrc) {
        // If a put throws, the event is still sent with whatever fields were already added to the
        // object.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("tab", src);
            jsonObject.put("sort", sort);
            jsonObject.put("name", name);
            jsonObject.put("itemId", id);
            jsonObject.put("videoSrc", videoSrc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("更多分集", "MoreVideoSeriesActivity", "Entry", "count", "条目资源点击", jsonObject);
    }
    private   int pageNo = 1;
    /**
     * Page size sent with each list request.
     */
    private int pageSize=25;
    private View rootView;
    private String videoId;
}
