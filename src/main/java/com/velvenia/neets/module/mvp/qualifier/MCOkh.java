/*
 * Runtime-retained JSR-330 qualifier; Dagger matches it on both the provider and the injection
 * point.
 */
package com.velvenia.neets.module.mvp.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MCOkh {
}
