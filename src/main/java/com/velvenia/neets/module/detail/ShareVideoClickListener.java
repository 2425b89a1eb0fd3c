/*
 * Handles the share screen's cancel and confirm buttons. Cancel closes the activity. Confirm hides
 * the keyboard and copies the comment, or a fixed default when it is empty, into the off-screen
 * card. It then renders the card to a timestamped JPEG under external storage and opens
 * SharePopWindow at the bottom of the screen with that image.
 */
package com.velvenia.neets.module.detail;

import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.util.CreateBitmapUtils;
import com.velvenia.neets.util.KeybordS;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;

import java.io.File;

class ShareVideoClickListener implements View.OnClickListener {
  final ShareVideoActivity activity;

  ShareVideoClickListener(ShareVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.share_canle://取消
        activity.finish();
        break;
      case R.id.share_confirm://确定
        KeybordS.closeKeybord(activity.shareEdit, activity);
        // The default text fills both the edit box and the card, so the shared image never shows
        // an empty comment.
        if (StringUtil.isEmpty(activity.shareEdit.getText().toString())) {
          activity.shareEdit.setText("吃我一记安利");
        }
        activity.commentText.setText(activity.shareEdit.getText().toString());
        File outputPic = ShareVideoActivity.makeTempFile(activity,
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/neets/",
                "Iamge", ".jpg");
        // Must come after setText so the rendered image includes the comment.
        CreateBitmapUtils.getViewDrawingCacheBitmap(activity.shareLayout, outputPic.getAbsolutePath());
        // Stored on the activity so its result callbacks can reach this popup later.
        activity.sharePopWindow = new SharePopWindow(activity, null, null, null, null, outputPic.getAbsolutePath(), "0");
        activity.sharePopWindow.showAtLocation((View) activity.findViewById(R.id.share_main_view),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        activity.sharePopWindow.setShareSuccessListeenr(new ShareSuccessHandler(this));
        break;
      default:
        break;
    }
  }
}
