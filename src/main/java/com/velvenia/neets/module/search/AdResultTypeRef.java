/*
 * Captures the generic type AdResult at runtime so fastjson can deserialize an ad response into
 * that exact class.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

class AdResultTypeRef extends TypeReference<AdResult> {
  private final ComprehensiveAdSuccessListener owner;

  AdResultTypeRef(ComprehensiveAdSuccessListener owner) {
    this.owner = owner;
  }
}
