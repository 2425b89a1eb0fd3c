/*
 * Dagger module that exposes the Activity of the fragment it was built with.
 */
package com.velvenia.neets.module.mvp.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.velvenia.neets.module.mvp.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        // getActivity() is null while the fragment is detached, and the factory's null check then
        // throws.
        return fragment.getActivity();
    }
}
