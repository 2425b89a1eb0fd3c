/*
 * Screen listing more site-wide search results for one source domain. onCreate reads the search
 * key, source name and video id from the intent, then requests themes from API_GRAB_THEMES;
 * ThemeListCallBack handles the response. Public helpers let that code record a footprint, confirm
 * playback in a dialog, open VideoPlayActivity and save a recently-watched entry. The Realm
 * instance they use is held for the activity's lifetime. On return from the player, the selected
 * source marker moves from lastIcon to currentIcon.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.ThemeBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.my.MarkFootPrintMethod;
import com.velvenia.neets.widget.CustomView.WordWrapView;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description:搜索关键字后,出现的全站搜索的更多列表的界面
 */
public class WebSourceMoreActivity extends AppCompatActivity {

    /**
     * Paging values sent with the theme request, which asks for the first page of five.
     */
    private int pageNo=1;
    private int pageSize=5;

    String videoId;
    String sourceName;
    TextView describeView;
    LinearLayout contentLayout;
    WordWrapView wrapView;
    private TextView sourceNameView;
    private String key;

    /**
     * Opened in initview and closed in onDestroy; saveData needs it open.
     */
    Realm realm;
    /**
     * currentIcon is shown as selected when the player returns, and lastIcon is the marker that is
     * reset to normal at that point.
     */
    ImageView currentIcon;
    ImageView lastIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_source_more);
        // initview must run first because getData sends the key and sourceName that it reads from
        // the intent.
        initview();
        getData();
    }



    private void initview() {
        Intent intent=getIntent();
        // Each extra is optional; a missing one leaves its field null.
        if(intent.hasExtra("Key")){
            key=intent.getStringExtra("Key");
        }
        if(intent.hasExtra("SourceName")){
            sourceName=intent.getStringExtra("SourceName");
        }
        if(intent.hasExtra("VideoId")){
            videoId=intent.getStringExtra("VideoId");
        }
        realm=Realm.getDefaultInstance();
        sourceNameView=findViewById(R.id.tv_web_source_name);
        sourceNameView.setText(sourceName);
        wrapView=findViewById(R.id.tv_web_source_wrapview);
        describeView=findViewById(R.id.tv_web_source_video_describe);
        contentLayout=findViewById(R.id.linear_webitem_contenter);

        ((TextView)findViewById(R.id.detail_title)).setText("全网搜索");
        findViewById(R.id.image_back).setOnClickListener(new WebSourceMoreCloseListener(this));
    }



    private void getData() {
        HttpTask task = new HttpTask(this);
        task.addParam("pageNo",pageNo);
        task.addParam("pageSize",pageSize);
        task.addParam("seriesSize",5);
        task.addParam("key",key);
        task.addParam("domainName",sourceName);

        task.execute(ResourceConstants.API_GRAB_THEMES, "GET", new ThemeListCallBack(this));
    }

    /**
     * 足迹 上报
     * @param seriesbean
     * @param themeId 专题id
     */
    final void recordFootPrint(ThemeBean.ThemesBean.SeriesBean seriesbean, String themeId){
        // Builds three footprint entries in order. The episode entry uses urlFlag "0" and the
        // subtitle "第N话", so seriesNum 3 gives "第3话". The theme entry uses urlFlag "4" with its id
        // set to themeId, and the series entry uses urlFlag "2".
        JSONArray extraJsonArray=new JSONArray();
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("videoId",videoId);
            jsonObject.put("id",videoId);
            jsonObject.put("photos", "");
            JSONObject json2=new JSONObject();
            json2.put("title",seriesbean.getVideoName());
            json2.put("subTitle","第"+seriesbean.getSeriesNum()+"话");
            json2.put("url",seriesbean.getVideoUrl());
            json2.put("id",videoId);
            json2.put("urlFlag","0");

            json2.put("extra",jsonObject.toString());
            JSONObject jsonObject1=new JSONObject();
            jsonObject1.put("videoId",videoId);
            jsonObject1.put("zhuTi",themeId);
            jsonObject1.put("photos", "");
            JSONObject json3=new JSONObject();
            json3.put("title",seriesbean.getVideoName());
            json3.put("subTitle",seriesbean.getSeriesName());
            json3.put("url",seriesbean.getVideoUrl());
            json3.put("id",themeId);// 这里填的是专题id
            json3.put("urlFlag","4");
            json3.put("extra",jsonObject1.toString());
            JSONObject json4=new JSONObject();
            json4.put("title",seriesbean.getSeriesName());
            json4.put("url",seriesbean.getVideoUrl());
            json4.put("urlFlag","2");


            // The entries are appended only after all three objects are built. An exception while
            // building therefore leaves the array empty, and the footprint is still sent with that
            // empty array.
            extraJsonArray.put(json2);
            extraJsonArray.put(json3);
            extraJsonArray.put(json4);
        }catch (Exception e){
            e.printStackTrace();
        }
        String json= MarkFootPrintMethod.getjson("0","2",seriesbean.getVideoName(),extraJsonArray);
        MarkFootPrintMethod.markFootPrint(this, json);
    }


    /**
     * 弹出 之前 播放页面的弹框的方法
     * @param seriesbean
     */
    public void showTipDialog(ThemeBean.ThemesBean.SeriesBean seriesbean) {
        // Any exception while building or showing the dialog is caught and dropped.
        try {
            BeforePlayerDialogFragment playerDialogFragment = new BeforePlayerDialogFragment();
            Bundle args = new Bundle();
            // A null bean yields empty arguments, but the dialog is still shown and its callback
            // gets the null bean.
            if (seriesbean != null) {
                String domainName=seriesbean.getDomainName();
                String name =seriesbean.getSeriesName();
                String url =seriesbean.getSeriesUrl();
                // Empty values are left out of the bundle rather than stored as empty strings.
                if (!TextUtils.isEmpty(domainName)) args.putString("domainName", domainName);
                if (!TextUtils.isEmpty(name)) args.putString("series", name);
                if (!TextUtils.isEmpty(url)) args.putString("url", url);
            }
            playerDialogFragment.setArguments(args);
            playerDialogFragment.show(getSupportFragmentManager(),"BeforePlayerDialogFragment");
            // The confirm callback is attached after show() and carries the chosen bean.
            playerDialogFragment.setGotoPlayerCallBack(new WebSourceGotoPlayerCallback(this, seriesbean));
        }catch (Exception e){

        }
    }
    /**
     * 跳转到 播放页面
     * @param bean
     */
    public void gotoPlayer(ThemeBean.ThemesBean.SeriesBean bean) {
        Intent intent = new Intent();
        intent.setClass(this, VideoPlayActivity.class);
        intent.putExtra("URL", bean.getVideoUrl());
        intent.putExtra("videoId",videoId);
        // The search key is passed as the video name.
        intent.putExtra("videoName",key);
        intent.putExtra("urlType","0");
        intent.putExtra("resourceId",bean.getId());
        intent.putExtra("seriesNum",bean.getSeriesName());
        intent.putExtra("DomainName",bean.getDomainName());
        // Request code 10 is what onActivityResult matches to update the source markers.
        startActivityForResult(intent,10);
        // The refresh event is posted right after the player is launched, not after it returns.
        EventBus.getDefault().post(new ReferRecentlyEvent(true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled, and resultCode is not checked, so the markers update
        // however the player ended.
        switch (requestCode){
            case 10:// 从播放页 回来, 立刻更新 播放源的选中状态
                if(lastIcon!=null){
                    lastIcon.setImageResource(R.mipmap.icon_source_normal);
                }
                if(currentIcon!=null){

                    if(currentIcon.getVisibility()==View.GONE){
                        currentIcon.setVisibility(View.VISIBLE);
                    }
                    currentIcon.setImageResource(R.mipmap.icon_source_select);
                }

                // Keeping currentIcon as lastIcon lets the next return reset this marker to
                // normal.
                lastIcon=currentIcon;

                break;
        }
    }


    public void saveData(String seriesId) {
        // executeTransaction runs RecentlyWatchTransaction2 synchronously on this thread and
        // commits it.
        realm.executeTransaction(new RecentlyWatchTransaction2(this, seriesId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because realm is only set in initview.
        if (realm != null) {
            realm.close();
        }
    }
}
