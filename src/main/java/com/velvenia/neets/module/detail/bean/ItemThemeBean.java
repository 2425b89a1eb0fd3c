package com.velvenia.neets.module.detail.bean;

public class ItemThemeBean extends io.realm.RealmObject {}
