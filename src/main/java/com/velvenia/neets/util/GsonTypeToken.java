/*
 * Declares a package-private subclass of Gson's TypeToken with a no-argument constructor and no
 * type argument.
 */
package com.velvenia.neets.util;

import com.google.gson.reflect.TypeToken;

 final class GsonTypeToken extends TypeToken {

    GsonTypeToken() {
    }

}
