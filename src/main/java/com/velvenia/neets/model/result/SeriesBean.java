package com.velvenia.neets.model.result;

public class SeriesBean { public static class ListBean {} }
