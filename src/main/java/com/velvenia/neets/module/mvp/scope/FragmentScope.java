/*
 * Runtime-retained scope annotation; Dagger keeps one instance per component declaring this scope.
 */
package com.velvenia.neets.module.mvp.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
