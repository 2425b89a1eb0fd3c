/*
 * Handles the play dialog's confirm button: adds the current url to the stored watch list, counts
 * today's confirms, and on the second confirm of a day may show a network alert popup with its
 * limit countdown. The dialog is dismissed in every case.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.PlayVideoDialog;
import com.velvenia.neets.widget.PopWindow.NetAlertPopWindow;

import java.util.ArrayList;

class PlayVideoYesListener implements PlayVideoDialog.onYesOnclickListener {
    final VideoPlayActivity activity;
    final PlayVideoDialog dialog;

    PlayVideoYesListener(VideoPlayActivity activity, PlayVideoDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onYesClick() {
        ArrayList<String> watchurllist = (ArrayList<String>) SPUtils.getObject(activity.mContext,"watchUrlList", ArrayList.class);
        // The url is appended only to a list that is already stored; when none exists nothing is
        // saved.
        if(watchurllist != null){

            watchurllist.add(activity.url);
            SPUtils.setObject(activity.mContext,"watchUrlList",watchurllist);
        }
        String date = DateUtil.getDate();
        int clicktimes = (int) SPUtils.get(activity.mContext, date +"clicktimes", 0);

        SPUtils.put(activity.mContext, date +"clicktimes", clicktimes+1);
        int alerttimes = 0;
        // clicktimes holds the count from before this click: the first click of a day reads 0 and
        // stores 1, the second reads 1 and enters this branch.
        if(clicktimes == 1){
            alerttimes = (int) SPUtils.get(activity.mContext,"alertimes",0);
            // The alertimes key has no date prefix and is raised whenever this branch runs, even
            // when the popup is not shown, so this method lets the branch through at most twice.
            if(alerttimes <2)
            {
                SPUtils.put(activity.mContext,"alertimes",alerttimes+1);
                boolean isnetwork = (boolean) SPUtils.get(activity.mContext, "NetSetChanged",false);
                if(!isnetwork)
                {
                    activity.netAlertPopWindow = new NetAlertPopWindow(activity.mContext);
                    int[] location = new int[2];
                    activity.bottmBar.getLocationOnScreen(location);
                    activity.netAlertPopWindow.showAtLocation(activity.bottmBar, 0,location[0], location[1]- DisplayUtils.dp2px(activity.mContext, DimenUtil.getScreenHeight(activity.mContext)));
                    activity.startLimitCountdown();
                }
            }
        }
        dialog.dismiss();
    }
}
