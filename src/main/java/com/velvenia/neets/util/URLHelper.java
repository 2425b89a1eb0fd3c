/*
 * Lazily created singleton of URL string helpers: encoding, lenient decoding, host extraction,
 * CRC32 keys, prefix stripping and splitting a host into suffixes. On empty input or a caught
 * failure they return an empty string, or 0 for the CRC, rather than throwing. spiltUrlHost builds
 * on getDomainName and shares its rule of prepending a scheme.
 */
package com.velvenia.neets.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class URLHelper {

    private URLHelper() {
    }

    /**
     * The holder class loads on the first call, so the instance is built once without explicit
     * locking.
     */
    public static URLHelper instance() {
        return InstanceHolder.instance;
    }

    /**
     * UTF-8 URLEncode
     */
    public String encode(String value) {
        return encode(value, "UTF-8");
    }

    /**
     * UrlEncode encode
     */
    public String encode(String value, String enc) {
        // An empty charset falls back to UTF-8, and an unknown charset or a null value yields an
        // empty string through the catch.
        String myEnc = StringUtil.isEmpty(enc) ? "UTF-8" : enc;
        try {
            return URLEncoder.encode(value, myEnc);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * UrlEncode Decode,empty charset default utf-8
     */
    public String decode(String s) {
        return decode(s, "UTF-8");
    }

    /**
     * UrlEncode Decode
     */
    public String decode(String s, String enc) {
        // Before decoding, a stray % becomes %25 and every + becomes %2B. For example, 50%+off
        // decodes back to 50%+off. s must be non-null, because replaceAll runs outside the try.
        String myEnc = StringUtil.isEmpty(enc) ? "UTF-8" : enc;
        // 替换 % 错误
        String newS = s.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        // 替换 + 错误
        String finalS = newS.replaceAll("\\+", "%2B");
        try {
            return URLDecoder.decode(finalS, myEnc);
        } catch (UnsupportedEncodingException ignored) {
            return "";
        }
    }

    /**
     * 提取URL域名并去掉 www. 前缀，如https://www.baidu.com返回baidu.com
     */
    public String getDomainName(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        String realURL = url;
        if (!url.startsWith("http")) {
            realURL = "http://" + url;
        }

        try {
            URI uri = new URI(realURL);
            String domain = uri.getHost();
            // A null host throws a NullPointerException here, which the catch turns into an empty
            // string.
            return domain.startsWith("www.") ? domain.substring(4) : domain;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取域名
     */
    public String getHost(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }

        String realURL = url;
        if (!url.startsWith("http")) {
            realURL = "http://" + url;
        }

        try {
            URI uri = new URI(realURL);
            return uri.getHost();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 生成urlcc
     *
     * @param url url地址
     * @return url 的 CRC32 值
     */
    public long genUrlcc(String url) {
        if (StringUtil.isEmpty(url)) {
            return 0;
        }

        CRC32 nCRC32 = new CRC32();
        // getBytes uses the default charset.
        nCRC32.update(url.getBytes());
        return nCRC32.getValue();
    }

    /**
     * 去掉开头的协议和 www. 前缀
     *
     * @param oriUrl 原地址
     * @return 去掉前缀后的地址
     */
    public String replaceUrl(String oriUrl) {

        if (!StringUtil.isEmpty(oriUrl)) {
            return oriUrl.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)", "");
        } else {
            return "";
        }
    }

    /**
     * 把URL的域名拆分为逐级后缀
     *
     * @param oriUrl 原URL
     * @return 获取拆分后的key列表
     */
    public List<String> spiltUrlHost(String oriUrl) {
        String mainUrl = getDomainName(oriUrl);
        List<String> urllist = new ArrayList<>();
        // An empty or unparsable host yields the single entry com.
        if (StringUtil.isEmpty(mainUrl)) {
            urllist.add("com");
            return urllist;
        }

        if (mainUrl.contains(".")) {
            String[] domains = mainUrl.split("\\.");
            StringBuilder builder = new StringBuilder();

            int size = domains.length;
            // For a.b.com, i=0 gives a.b.com, then b.com, then com, so the list runs from the full
            // host down to its last label.
            for (int i = 0; i < size; i++) {
                for (int j = i; j < size; j++) {
                    if (j == size - 1) {
                        builder.append(domains[j]);
                    } else {
                        builder.append(domains[j]);
                        builder.append(".");
                    }
                }
                urllist.add(builder.toString());
                builder = builder.delete(0, builder.toString().length());
            }
        } else {
            urllist.add(mainUrl);
        }

        return urllist;
    }

    private static class InstanceHolder {
        private static final URLHelper instance = new URLHelper();
    }

}
