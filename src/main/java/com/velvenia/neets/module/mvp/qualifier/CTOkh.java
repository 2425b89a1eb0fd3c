package com.velvenia.neets.module.mvp.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 社区模块
 */


@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CTOkh {
}
