package com.velvenia.neets.module.detail.bean;

public class ItemSeriesDataBase extends io.realm.RealmObject {}
