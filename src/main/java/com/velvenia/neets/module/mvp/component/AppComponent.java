package com.velvenia.neets.module.mvp.component;

import android.content.Context;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.module.ApiModule;
import com.velvenia.neets.module.mvp.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component; the activity and fragment components depend on it for the context
 * and the RetrofitHelper.
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    // Dependent components can only receive what is listed here; a binding not exposed here is not
    // visible to them.
    Context getContext();

    RetrofitHelper getRetrofitHelper();
}
