package com.velvenia.neets.model;

public class WebSeriesBean { public static class SeriesBean {} }
