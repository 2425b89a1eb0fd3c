/*
 * Subclasses fastjson's TypeReference to keep QingDanBean as the runtime generic type; the
 * activity is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.QingDanBean;

class QingDanBeanType extends TypeReference<QingDanBean> {
    final PersonalHomePageActivity activity;

    QingDanBeanType(PersonalHomePageActivity activity) {
        super();
        this.activity = activity;
    }
}
