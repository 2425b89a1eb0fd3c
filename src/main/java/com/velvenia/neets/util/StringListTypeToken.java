package com.velvenia.neets.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson TypeToken subclass that captures the generic type ArrayList<String> so that lists of
 * strings can be deserialized.
 */
final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
