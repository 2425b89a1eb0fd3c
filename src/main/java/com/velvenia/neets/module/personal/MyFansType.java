/*
 * Subclasses fastjson's TypeReference to keep FansBean as the runtime generic type; the activity
 * is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.FansBean;

class MyFansType extends TypeReference<FansBean> {
    final MyFansActivity activity;

    MyFansType(MyFansActivity activity) {
        super();
        this.activity = activity;
    }
}
