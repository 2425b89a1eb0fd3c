/*
 * Fastjson type token for ArrayList<String>, used when parsing the keyword suggestion list.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;

class KeywordListTypeReference extends TypeReference<ArrayList<String>> {
    KeywordListTypeReference(KeywordsCallBack callback) {
        super();
    }
}
