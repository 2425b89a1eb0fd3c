package com.velvenia.neets.module.detail.bean;

public class UserLinkModel {}
