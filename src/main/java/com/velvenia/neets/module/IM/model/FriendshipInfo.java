/*
 * Keeps one FriendProfile per account and loads each through the app's retrofit helper on first
 * request. Callers always get a profile object at once; its user is attached later, and
 * ConversationPresenter listens for EVENT_PROFILE to redraw the list.
 */
package com.velvenia.neets.module.IM.model;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.rx.RxBus;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 按账号取聊天对象的资料：第一次问到时向用户中心取昵称和头像，取到后发RxBus事件EVENT_PROFILE（账号），
 * 取不到时下次再问
 */
public class FriendshipInfo {

    /**
     * RxBus事件：一个聊天对象的资料取到了
     */
    public static final String EVENT_PROFILE = "im_profile_loaded";

    private static final FriendshipInfo instance = new FriendshipInfo();
    /**
     * A profile is stored here from the first request onward. A second getProfile for the same
     * account while it is still loading returns the same object and starts no new request.
     */
    private final Map<String, FriendProfile> profiles = new HashMap<>();

    private FriendshipInfo() {
    }

    public static FriendshipInfo getInstance() {
        return instance;
    }

    public FriendProfile getProfile(final String identify) {
        FriendProfile profile = profiles.get(identify);
        // Only the first miss starts a request. The placeholder is stored before the request, so
        // repeated calls during loading reuse it.
        if (profile == null) {
            profile = new FriendProfile(identify);
            profiles.put(identify, profile);
            // A final copy for the anonymous callbacks, so they set user on this exact object.
            final FriendProfile loading = profile;
            BaseApplication.getInstance().getAppComponent().getRetrofitHelper().getProfile(identify)
                    .compose(RxSchedulers.<User>io_main())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            loading.user = user;
                            RxBus.getInstance().post(EVENT_PROFILE, identify);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Dropping the entry makes the next getProfile create a new profile
                            // and retry. Callers that already hold the old profile keep showing
                            // the account as the name.
                            profiles.remove(identify);
                        }
                    });
        }
        return profile;
    }
}
