/*
 * Subclasses fastjson's TypeReference to keep QingDanBean as the runtime generic type; the
 * fragment is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.QingDanBean;

class PersonalListQingDanType extends TypeReference<QingDanBean> {
    final PersonalListFragment fragment;

    PersonalListQingDanType(PersonalListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
