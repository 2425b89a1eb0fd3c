/*
 * Holds two public strings, uploadToken and ossDomain, that getQiniuToken() emits.
 */
package com.velvenia.neets.module.community.model;

public class QiniuToken {
    public String uploadToken;
    public String ossDomain;
}
