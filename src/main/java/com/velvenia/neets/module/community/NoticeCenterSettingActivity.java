/*
 * Shows and changes the user's notification settings with two switches. onCreate wires the back
 * view and one toggle listener per switch, then requests the settings list. applySwitchStates
 * copies that list onto the switches once settingsList holds it. openNotice and closeNotice share
 * the OPEN path and differ only in the suffix and the HTTP method.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.McHean;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.widget.SwitchView;

import java.util.HashMap;
import java.util.List;

public class NoticeCenterSettingActivity extends AppCompatActivity {

    private RelativeLayout backLayout;
    SwitchView firstSwitch;
    SwitchView secondSwitch;
    String TAG = "ht---";
    /**
     * Must be filled before applySwitchStates runs, because that method reads it directly.
     */
    List<SettingsBean> settingsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_center_setting);

        StatusBarUtil2.myStatusBar(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        backLayout = findViewById(R.id.img_back);
        backLayout.setOnClickListener(new SettingCloseClickListener(this));

        firstSwitch = findViewById(R.id.switch1);
        secondSwitch = findViewById(R.id.switch2);
        firstSwitch.setOnClickListener(new NoticeToggleClickListener(this));
        secondSwitch.setOnClickListener(new NoticeSecondToggleClickListener(this));


        initData();
    }

    /**
     * 开启指定类型的通知
     */
    final void openNotice(int msgType) {
        // Example: msgType 1 gives OPEN + "1/open", sent as a POST with fresh McHean headers.
        String KAPIURL = ResourceConstants.OPEN + msgType + "/open";
        HashMap headers = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(KAPIURL, headers, NetClient.Mode.POST, new OpenNoticeCallback(this));
    }

    /**
     * 关闭通知
     */
    final void closeNotice(int msgType) {
        // Uses the same path ending in "/close" and is sent as a DELETE, so msgType 0 gives OPEN +
        // "0/close".
        String KAPIURL = ResourceConstants.OPEN + msgType + "/close";
        HashMap headers = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(KAPIURL, headers, NetClient.Mode.DELETE, new CloseNoticeCallback(this));
    }

    /**
     * 获取通知设置列表
     */
    private void initData() {
        String KAPIURL = ResourceConstants.SETTINGS;
        HashMap headers = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(KAPIURL, headers, NetClient.Mode.GET, new NoticeSettingsCallback(this));
    }

    /**
     * 设置列表数据更新UI
     */
   final void applySwitchStates() {
        // Type 0 sets firstSwitch and type 1 sets secondSwitch, and other types are skipped. If a
        // type appears more than once, the last entry wins.
        for (int i = 0; i < settingsList.size(); i++) {
            int msgType =  settingsList.get(i).getMsgType();
            if (msgType == 0) {
                firstSwitch.setOpened(false);
                boolean open  = settingsList.get(i).isOpen();
                firstSwitch.setOpened(open);
            }
            if (msgType == 1) {
                boolean open  = settingsList.get(i).isOpen();
                secondSwitch.setOpened(open);
            }
        }

    }
}
