/*
 * Subclasses fastjson's TypeReference to keep FollowBean as the runtime generic type; the activity
 * is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.FollowBean;

class MyFollowType extends TypeReference<FollowBean> {
    final MyFollowActivity activity;

    MyFollowType(MyFollowActivity activity) {
        super();
        this.activity = activity;
    }
}
