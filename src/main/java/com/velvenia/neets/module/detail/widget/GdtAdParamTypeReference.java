package com.velvenia.neets.module.detail.widget;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.GdtAdParam;

/**
 * Captures the GdtAdParam type for fastjson parsing of the pre-player ad.
 */
class GdtAdParamTypeReference extends TypeReference<GdtAdParam> {
    final BeforePlayerDialogFragment fragment;

    /**
     * Being a subclass keeps GdtAdParam in the generic signature, which fastjson reads at runtime.
     */
    GdtAdParamTypeReference(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }
}
