package com.velvenia.neets.model;

public class ThemeBean { public static class ThemesBean { public static class SeriesBean {} } }
