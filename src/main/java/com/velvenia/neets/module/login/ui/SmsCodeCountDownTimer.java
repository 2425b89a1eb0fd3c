/*
 * Counts down until a new SMS code may be requested, writing into InputSmsCodeActivity's tvReload
 * view and reloadEnabled flag.
 */
package com.velvenia.neets.module.login.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.velvenia.neets.R;

class SmsCodeCountDownTimer extends CountDownTimer {
  final InputSmsCodeActivity activity;

  SmsCodeCountDownTimer(InputSmsCodeActivity activity, long millisInFuture, long countDownInterval){
    super(millisInFuture,countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Whole seconds are truncated, so 59400 ms left shows 59. On each tick the text turns grey and
    // reloading stays disabled.
    String value = String.valueOf((int) (millisUntilFinished / 1000));
    if (activity.tvReload != null) {
      activity.tvReload.setTextColor(activity.getResources().getColor(R.color.tab_unselect_color));
      activity.tvReload.setText(value + "秒后重新获取");
    }
    activity.reloadEnabled  = false;
  }

  @Override
  public void onFinish() {
    // At the end the label is reset to the request text and reloading is enabled, but only when
    // tvReload still exists.
    if( activity.tvReload != null) {
      activity.tvReload.setTextColor(activity.getResources().getColor(R.color.category_item_collect_color));
      activity.tvReload.setText("获取验证码");
      activity.reloadEnabled = true;
    }
  }
}
