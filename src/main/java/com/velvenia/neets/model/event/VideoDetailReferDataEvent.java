package com.velvenia.neets.model.event;

public class VideoDetailReferDataEvent {}
