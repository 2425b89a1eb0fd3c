/*
 * Dagger module that hands out the application object as the injectable Context.
 */
package com.velvenia.neets.module.mvp.module;

import android.content.Context;

import com.velvenia.neets.module.mvp.base.BaseApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        // The application is returned, not an activity, so an injected Context outlives any single
        // screen.
        return application;
    }
}
