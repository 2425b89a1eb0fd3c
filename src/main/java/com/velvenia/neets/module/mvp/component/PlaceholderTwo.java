package com.velvenia.neets.module.mvp.component;

/** Empty placeholder class. */
class PlaceholderTwo {
}
