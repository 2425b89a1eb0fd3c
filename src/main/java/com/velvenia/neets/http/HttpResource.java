/*
 * An OkHttpClient subclass that adds nothing, so it acts as a default client.
 */
package com.velvenia.neets.http;

import okhttp3.OkHttpClient;

public class HttpResource extends OkHttpClient {

}
