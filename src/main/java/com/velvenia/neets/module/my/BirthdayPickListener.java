/*
 * Turns a date chosen in the birthday picker into a JSON request sent through the activity's
 * presenter, then shows the chosen date on the activity's birthday label.
 */
package com.velvenia.neets.module.my;

import cn.qqtheme.framework.picker.DatePicker;

import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

class BirthdayPickListener implements DatePicker.OnYearMonthDayPickListener {
    final UserInfoDetailActivity activity;

    BirthdayPickListener(UserInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        String birthday = year + "-" + month + "-" + day;
        String startDay = DateUtil.date2TimeStamp(birthday,"yyyy-MM-dd");
        HashMap<String, Object> temp_map = new HashMap<String,Object>();
        // Three zeros are appended to the timestamp text, e.g. "946656000" becomes "946656000000".
        // The label keeps the plain year-month-day text.
        temp_map.put("birthday", startDay+"000");
        activity.mPresenter.setBirthday(GsonUtil.getInstance().toJson(temp_map));
        activity.birthdayTextView.setText(birthday);
    }
}
