/*
 * Serializable page of keyword results holding a total, a more flag and a keyword list that starts
 * empty rather than null.
 */
package com.velvenia.neets.model;

import com.velvenia.neets.model.communitybean.SearchKeyWord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多热词或搜索成功后  关键字 集合
 */

public class SearchKeyWordAllBean implements Serializable {
    public int total;
    public boolean more;
    public List<SearchKeyWord> list = new ArrayList<>();
}
