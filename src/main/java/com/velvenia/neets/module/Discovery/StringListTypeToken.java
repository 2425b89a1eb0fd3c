/*
 * Gson TypeToken subclass that captures the generic type List<String> so Gson can deserialize a
 * JSON string array.
 */
package com.velvenia.neets.module.Discovery;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
  final ArticleDetailActivity activity;

  StringListTypeToken(ArticleDetailActivity activity) {
    this.activity = activity;
  }
}
