/*
 * Declares the activity-scoped Dagger component that exposes the current Activity and injects the
 * listed screens. It depends on AppComponent, so an implementation can only be built once an
 * AppComponent exists, and it can use whatever that component exposes. In DaggerAppComponent that
 * is the context and the RetrofitHelper. ActivityModule supplies the bindings added at this level.
 * Each inject overload takes one concrete Activity class and fills that activity's injectable
 * members, so an activity that is not listed here cannot be injected through this component.
 */
package com.velvenia.neets.module.mvp.component;

import android.app.Activity;

import com.velvenia.neets.module.Discovery.ArticleCategoryActivity;
import com.velvenia.neets.module.Discovery.ArticleDetailActivity;
import com.velvenia.neets.module.IM.ui.ChatActivity;
import com.velvenia.neets.module.IM.ui.ConversationActivity;
import com.velvenia.neets.module.community.AddTopicVideoActivity;
import com.velvenia.neets.module.community.LikedUsersActivity;
import com.velvenia.neets.module.community.LookMoreTopicActivity;
import com.velvenia.neets.module.community.MoreTopicActivity;
import com.velvenia.neets.module.community.VideoNoteActivity;
import com.velvenia.neets.module.community.VideosModule2Activity;
import com.velvenia.neets.module.community.VideosModuleActivity;
import com.velvenia.neets.module.detail.DramaShareResonActivity;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.detail.ReportActivity;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.inventory.AllInventoryActivity;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.inventory.AllWatchedActivity;
import com.velvenia.neets.module.inventory.CreateNewDramaActivity;
import com.velvenia.neets.module.inventory.EditDramaSheetActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.login.ui.BindAccountActivity;
import com.velvenia.neets.module.login.ui.BindPhoneActivity;
import com.velvenia.neets.module.login.ui.ConfirmPhoneActivity;
import com.velvenia.neets.module.login.ui.InputPasswordActivity;
import com.velvenia.neets.module.login.ui.InputPhoneActivity;
import com.velvenia.neets.module.login.ui.InputSmsCodeActivity;
import com.velvenia.neets.module.login.ui.MergeAccountActivity;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.login.ui.PwdLoginActivity;
import com.velvenia.neets.module.mvp.module.ActivityModule;
import com.velvenia.neets.module.mvp.scope.ActivityScope;
import com.velvenia.neets.module.my.AdvertisementActivity;
import com.velvenia.neets.module.my.AdvertisementCenterActivity;
import com.velvenia.neets.module.my.SettingActivity;
import com.velvenia.neets.module.my.UserInfoDetailActivity;
import com.velvenia.neets.module.my.UserInfoEditActivity;
import com.velvenia.neets.module.personal.AllOthersSubscribeActivity;
import com.velvenia.neets.module.personal.MyFansActivity;
import com.velvenia.neets.module.personal.MyFollowActivity;
import com.velvenia.neets.module.personal.MyImgViewActivity;
import com.velvenia.neets.module.personal.MyZanNoteActivity;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;
import com.velvenia.neets.module.search.SearchCommunityActivity;
import com.velvenia.neets.module.search.SearchCommunityResultActivity;
import com.velvenia.neets.module.search.SearchThemeActivity;
import com.velvenia.neets.module.search.SearchThemeAllActivity;
import com.velvenia.neets.module.search.SearchVideoActivity;

import dagger.Component;

/**
 * ActivityScope means scoped bindings from ActivityModule are shared within one component instance
 * and not across instances.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Exposes the Activity bound by ActivityModule, so code holding the component can reach that
     * activity without being an inject target itself.
     */
    Activity getActivity();

    /**
     * Overloads are chosen by the static type of the argument, so callers must pass the concrete
     * activity class; an argument typed only as Activity matches no overload and does not compile.
     */
    void inject(MoreTopicActivity viewPointActivity);
    void inject(VideoNoteActivity viewPointActivity);
    void inject(AddTopicVideoActivity addNoteActivity);
    void inject(ArticleDetailActivity addNoteActivity);
    void inject(ArticleCategoryActivity addNoteActivity);


    void inject(CreateNewDramaActivity addNoteActivity);
    void inject(AllWatchedActivity addNoteActivity);
    void inject(AllSubscribeActivity addNoteActivity);

    void inject(EditDramaSheetActivity addNoteActivity);
    void inject(NewDramaDetailActivity addNoteActivity);

    //视频页
    void inject(LookMoreTopicActivity addNoteActivity);
    void inject(LikedUsersActivity addNoteActivity);
    void inject(DramaShareResonActivity addNoteActivity);

    void inject(VideoPlayActivity addNoteActivity);
    void inject(ReportActivity addNoteActivity);


    //个人
    void inject(PersonalHomePageActivity viewPointActivity);
    void inject(OthersHomePageActivity viewPointActivity);
    void inject(AllOthersSubscribeActivity viewPointActivity);

    void inject(MyZanNoteActivity viewPointActivity);
    void inject(MyFansActivity viewPointActivity);
    void inject(MyImgViewActivity viewPointActivity);
    void inject(MyFollowActivity viewPointActivity);


    //视频
    void inject(VideosModuleActivity mainActivity);
    /**
     * Each activity class appears once; declaring the same parameter type twice would be a
     * duplicate method and would not compile.
     */
    void inject(VideosModule2Activity mainActivity);

    void inject(SearchVideoActivity mainActivity);
    void inject(SearchCommunityActivity mainActivity);
    void inject(SearchCommunityResultActivity mainActivity);

    void inject(SearchThemeActivity mainActivity);
    void inject(SearchThemeAllActivity mainActivity);
    void inject(AllInventoryActivity mainActivity);

    //设置
    void inject(SettingActivity mainActivity);
    void inject(AdvertisementActivity mainActivity);
    void inject(AdvertisementCenterActivity mainActivity);

    //个人信息页
    void inject(UserInfoDetailActivity mainActivity);
    void inject(UserInfoEditActivity mainActivity);

    /**
     * A new activity needs its own method like this one before it can call inject on this
     * component.
     */
    void inject(NewVideoDetailActivity videoInfoActivity);

    //IM
    void inject(ChatActivity chatActivity);
    void inject(ConversationActivity conversationActivity);

    //登录
    void inject(NewLoginActivity activity);
    void inject(PwdLoginActivity activity);
    void inject(ConfirmPhoneActivity meActivity);
    void inject(InputPasswordActivity meActivity);
    void inject(BindAccountActivity meActivity);
    void inject(BindPhoneActivity meActivity);
    void inject(InputSmsCodeActivity meActivity);
    void inject(InputPhoneActivity meActivity);
    /**
     * The parameter name has no effect on which overload is picked; only the declared activity
     * type counts.
     */
    void inject(MergeAccountActivity meActivity);

}
