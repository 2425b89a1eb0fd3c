package com.velvenia.neets.module.mvp.service;

/**
 * @Description:主工程 Api
 */

public interface MainApiService {

}
