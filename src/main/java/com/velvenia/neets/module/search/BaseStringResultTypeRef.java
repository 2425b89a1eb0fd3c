/*
 * Subclassing TypeReference keeps the generic BaseResult<String> type at runtime so fastjson can
 * parse search responses into it.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class BaseStringResultTypeRef extends TypeReference<BaseResult<String>> {
  private final UnAuditSearchResultCallback owner;

  BaseStringResultTypeRef(UnAuditSearchResultCallback owner) {
    this.owner = owner;
  }
}
