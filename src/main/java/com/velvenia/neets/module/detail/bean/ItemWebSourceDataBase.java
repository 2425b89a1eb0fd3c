package com.velvenia.neets.module.detail.bean;

public class ItemWebSourceDataBase extends io.realm.RealmObject {}
