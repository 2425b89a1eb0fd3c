package com.velvenia.neets.model;

public class VideoSourceBean {}
