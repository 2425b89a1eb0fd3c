/*
 * Dagger module that hands the Activity given to its constructor to the object graph, bound in
 * activity scope so one component reuses the same instance.
 */
package com.velvenia.neets.module.mvp.module;

import android.app.Activity;

import com.velvenia.neets.module.mvp.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Set once by the constructor and never reassigned.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
