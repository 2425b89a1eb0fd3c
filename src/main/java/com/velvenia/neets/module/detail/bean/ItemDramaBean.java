package com.velvenia.neets.module.detail.bean;

public class ItemDramaBean extends io.realm.RealmObject {}
