package com.velvenia.neets.module.detail.bean;

/**
 * Answer of play-links/count-urls; the player reads nothing from it.
 */
public class TotalBean {
}
