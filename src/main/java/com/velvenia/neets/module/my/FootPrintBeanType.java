/*
 * Captures FootPrintBean as a fastjson TypeReference for parsing the envelope's data string into
 * the footprint tree.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.FootPrintBean;

class FootPrintBeanType extends TypeReference<FootPrintBean> {
    final FootPrintHttpCallback parent;

    FootPrintBeanType(FootPrintHttpCallback parent) {
        super();
        this.parent = parent;
    }
}
