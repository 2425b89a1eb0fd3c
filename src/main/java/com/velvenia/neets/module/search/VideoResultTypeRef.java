/*
 * Type token used by the unaudited search callback to parse the nested data string into
 * VideoResult.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.VideoResult;

class VideoResultTypeRef extends TypeReference<VideoResult> {
  private final UnAuditSearchResultCallback owner;

  VideoResultTypeRef(UnAuditSearchResultCallback owner) {
    this.owner = owner;
  }
}
