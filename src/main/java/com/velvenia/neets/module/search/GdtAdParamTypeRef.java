/*
 * Type token that lets fastjson turn the third-party ad JSON of source 6 into GdtAdParam.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.GdtAdParam;

class GdtAdParamTypeRef extends TypeReference<GdtAdParam> {
  private final ComprehensiveAdSuccessListener owner;

  GdtAdParamTypeRef(ComprehensiveAdSuccessListener owner) {
    this.owner = owner;
  }
}
