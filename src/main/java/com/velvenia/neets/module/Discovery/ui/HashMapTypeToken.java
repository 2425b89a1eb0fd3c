/*
 * Subclasses Gson's TypeToken so the full HashMap<String, String> type is kept at runtime for
 * deserialization.
 */
package com.velvenia.neets.module.Discovery.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    final HomePageFragment2 fragment;

    HashMapTypeToken(HomePageFragment2 homePageFragment2) {
        this.fragment = homePageFragment2;
    }
}
