/*
 * Fastjson type token capturing ShortVideoBean for parsing, which also keeps the
 * ShortVideoSearchCallback that created it.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.ShortVideoBean;

class ShortVideoTypeReference extends TypeReference<ShortVideoBean> {
  final ShortVideoSearchCallback owner;

  ShortVideoTypeReference(ShortVideoSearchCallback callback) {
    owner = callback;
  }
}
