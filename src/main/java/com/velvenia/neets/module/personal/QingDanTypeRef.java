/*
 * Subclassing TypeReference keeps QingDanBean as a type argument at runtime, so fastjson can parse
 * JSON into that type.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.QingDanBean;

/**
 * {@link TypeReference} of {@link QingDanBean}
 */
class QingDanTypeRef extends TypeReference<QingDanBean> {
    final OthersHomePageActivity activity;

    QingDanTypeRef(OthersHomePageActivity othersHomePageActivity) {
        activity = othersHomePageActivity;
    }
}
