package com.velvenia.neets.module.Discovery.model;

/**
 * The hot search words of the discovery page. They have the shape of the search page's
 * com.velvenia.neets.model.HotWordBean (message, list of words), so this one only names that
 * shape in this package.
 */
public class HotWordBean extends com.velvenia.neets.model.HotWordBean {
}
