package com.velvenia.neets.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Second Gson type token for ArrayList<String>, identical in type.
 */
final class StringListTypeTokenAlt extends TypeToken<ArrayList<String>> {

}
