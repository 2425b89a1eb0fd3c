package com.velvenia.neets.module.detail.bean;

public class ItemWebSourceChildDataBase extends io.realm.RealmObject {}
