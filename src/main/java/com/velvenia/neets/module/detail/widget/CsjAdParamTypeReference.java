package com.velvenia.neets.module.detail.widget;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

/**
 * Captures the CsjAdParam type for fastjson parsing of the pre-player ad.
 */
class CsjAdParamTypeReference extends TypeReference<CsjAdParam> {
    final BeforePlayerDialogFragment fragment;

    /**
     * Being a subclass keeps CsjAdParam in the generic signature, which fastjson reads at runtime.
     */
    CsjAdParamTypeReference(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }
}
