/*
 * Type token that lets fastjson parse the third-party ad JSON of source 4 into CsjAdParam.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.adplatform.CsjAdParam;

class CsjAdParamTypeRef extends TypeReference<CsjAdParam> {
  private final ComprehensiveAdSuccessListener owner;

  CsjAdParamTypeRef(ComprehensiveAdSuccessListener owner) {
    this.owner = owner;
  }
}
