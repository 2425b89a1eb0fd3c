package com.velvenia.neets.module.detail.bean;

/**
 * Sort order of an episode list, as the server's order parameter takes it.
 */
public class Order {
    /**
     * 正序: first episode first.
     */
    public static final String ASC = "asc";
    /**
     * 逆序: latest episode first.
     */
    public static final String DESC = "desc";
}
