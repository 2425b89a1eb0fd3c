package com.velvenia.neets.module.detail.bean;

public enum Order { ASC, DESC }
