/*
 * Marker interface that bounds the model type parameter of the MVP activity and fragment
 * injectors.
 */
package com.velvenia.neets.module.mvp.base;

public interface BaseModel {

}
