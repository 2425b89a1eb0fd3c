/*
 * Supplies Android activities with their data models, presenters and host Activity through an
 * activity-level Dagger component. A Builder collects an ActivityModule and an AppComponent,
 * build() refuses to run unless both are set, and the private constructor then runs initialize()
 * once. initialize() wraps the AppComponent's RetrofitHelper getter as a Provider and passes it to
 * a factory for each model or presenter, then hands each factory to the members injector of the
 * activity that uses it. After that the fields are only read: each inject overload forwards its
 * activity to the matching injector, and getActivity returns the memoised Activity from the
 * module.
 */
package com.velvenia.neets.module.mvp.component;

import android.app.Activity;

import com.velvenia.neets.module.Discovery.ArticleCategoryActivity;
import com.velvenia.neets.module.Discovery.ArticleCategoryActivity_MembersInjector;
import com.velvenia.neets.module.Discovery.ArticleDetailActivity;
import com.velvenia.neets.module.Discovery.ArticleDetailActivity_MembersInjector;
import com.velvenia.neets.module.Discovery.model.ArticleCategoryModel;
import com.velvenia.neets.module.Discovery.model.ArticleCategoryModel_Factory;
import com.velvenia.neets.module.Discovery.model.ArticleDetailModel;
import com.velvenia.neets.module.Discovery.model.ArticleDetailModel_Factory;
import com.velvenia.neets.module.IM.presenter.ChatPresenter;
import com.velvenia.neets.module.IM.presenter.ChatPresenter_Factory;
import com.velvenia.neets.module.IM.presenter.ConversationPresenter;
import com.velvenia.neets.module.IM.presenter.ConversationPresenter_Factory;
import com.velvenia.neets.module.IM.ui.ChatActivity;
import com.velvenia.neets.module.IM.ui.ChatActivity_MembersInjector;
import com.velvenia.neets.module.IM.ui.ConversationActivity;
import com.velvenia.neets.module.IM.ui.ConversationActivity_MembersInjector;
import com.velvenia.neets.module.community.AddTopicVideoActivity;
import com.velvenia.neets.module.community.AddTopicVideoActivity_MembersInjector;
import com.velvenia.neets.module.community.LikedUsersActivity;
import com.velvenia.neets.module.community.LikedUsersActivity_MembersInjector;
import com.velvenia.neets.module.community.LookMoreTopicActivity;
import com.velvenia.neets.module.community.LookMoreTopicActivity_MembersInjector;
import com.velvenia.neets.module.community.MoreTopicActivity;
import com.velvenia.neets.module.community.MoreTopicActivity_MembersInjector;
import com.velvenia.neets.module.community.VideoNoteActivity;
import com.velvenia.neets.module.community.VideoNoteActivity_MembersInjector;
import com.velvenia.neets.module.community.VideosModule2Activity;
import com.velvenia.neets.module.community.VideosModule2Activity_MembersInjector;
import com.velvenia.neets.module.community.VideosModuleActivity;
import com.velvenia.neets.module.community.VideosModuleActivity_MembersInjector;
import com.velvenia.neets.module.community.model.LikedUsersModel;
import com.velvenia.neets.module.community.model.LikedUsersModel_Factory;
import com.velvenia.neets.module.community.model.LookMoreTopicModel;
import com.velvenia.neets.module.community.model.LookMoreTopicModel_Factory;
import com.velvenia.neets.module.community.model.MoreTopicModel;
import com.velvenia.neets.module.community.model.MoreTopicModel_Factory;
import com.velvenia.neets.module.community.model.ReleaseVideoModel;
import com.velvenia.neets.module.community.model.ReleaseVideoModel_Factory;
import com.velvenia.neets.module.community.model.VideoNoteModel;
import com.velvenia.neets.module.community.model.VideoNoteModel_Factory;
import com.velvenia.neets.module.community.model.VideosModuleModel;
import com.velvenia.neets.module.community.model.VideosModuleModel_Factory;
import com.velvenia.neets.module.detail.DramaShareResonActivity;
import com.velvenia.neets.module.detail.DramaShareResonActivity_MembersInjector;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.detail.NewVideoDetailActivity_MembersInjector;
import com.velvenia.neets.module.detail.ReportActivity;
import com.velvenia.neets.module.detail.ReportActivity_MembersInjector;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.detail.VideoPlayActivity_MembersInjector;
import com.velvenia.neets.module.detail.model.ItemDetailModel;
import com.velvenia.neets.module.detail.model.ItemDetailModel_Factory;
import com.velvenia.neets.module.detail.model.ReportModel;
import com.velvenia.neets.module.detail.model.ReportModel_Factory;
import com.velvenia.neets.module.detail.model.ShareInventoryModel;
import com.velvenia.neets.module.detail.model.ShareInventoryModel_Factory;
import com.velvenia.neets.module.detail.model.VideoPlayModel;
import com.velvenia.neets.module.detail.model.VideoPlayModel_Factory;
import com.velvenia.neets.module.inventory.AllInventoryActivity;
import com.velvenia.neets.module.inventory.AllInventoryActivity_MembersInjector;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.inventory.AllSubscribeActivity_MembersInjector;
import com.velvenia.neets.module.inventory.AllWatchedActivity;
import com.velvenia.neets.module.inventory.AllWatchedActivity_MembersInjector;
import com.velvenia.neets.module.inventory.CreateNewDramaActivity;
import com.velvenia.neets.module.inventory.CreateNewDramaActivity_MembersInjector;
import com.velvenia.neets.module.inventory.EditDramaSheetActivity;
import com.velvenia.neets.module.inventory.EditDramaSheetActivity_MembersInjector;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity_MembersInjector;
import com.velvenia.neets.module.inventory.model.AllInventoryModel;
import com.velvenia.neets.module.inventory.model.AllInventoryModel_Factory;
import com.velvenia.neets.module.inventory.model.AllSubscribeModel;
import com.velvenia.neets.module.inventory.model.AllSubscribeModel_Factory;
import com.velvenia.neets.module.inventory.model.AllWatchedModel;
import com.velvenia.neets.module.inventory.model.AllWatchedModel_Factory;
import com.velvenia.neets.module.inventory.model.CreateInventoryModel;
import com.velvenia.neets.module.inventory.model.CreateInventoryModel_Factory;
import com.velvenia.neets.module.inventory.model.EditInventoryModel;
import com.velvenia.neets.module.inventory.model.EditInventoryModel_Factory;
import com.velvenia.neets.module.inventory.model.InventoryModel;
import com.velvenia.neets.module.inventory.model.InventoryModel_Factory;
import com.velvenia.neets.module.login.model.BindAccountModel;
import com.velvenia.neets.module.login.model.BindAccountModel_Factory;
import com.velvenia.neets.module.login.model.MergeAccountModel;
import com.velvenia.neets.module.login.model.MergeAccountModel_Factory;
import com.velvenia.neets.module.login.model.NewLoginModel;
import com.velvenia.neets.module.login.model.NewLoginModel_Factory;
import com.velvenia.neets.module.login.model.PasswordModel;
import com.velvenia.neets.module.login.model.PasswordModel_Factory;
import com.velvenia.neets.module.login.model.PhoneModel;
import com.velvenia.neets.module.login.model.PhoneModel_Factory;
import com.velvenia.neets.module.login.model.PwdLoginModel;
import com.velvenia.neets.module.login.model.PwdLoginModel_Factory;
import com.velvenia.neets.module.login.model.UnitePhoneModel;
import com.velvenia.neets.module.login.model.UnitePhoneModel_Factory;
import com.velvenia.neets.module.login.ui.BindAccountActivity;
import com.velvenia.neets.module.login.ui.BindAccountActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.BindPhoneActivity;
import com.velvenia.neets.module.login.ui.BindPhoneActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.ConfirmPhoneActivity;
import com.velvenia.neets.module.login.ui.ConfirmPhoneActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.InputPasswordActivity;
import com.velvenia.neets.module.login.ui.InputPasswordActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.InputPhoneActivity;
import com.velvenia.neets.module.login.ui.InputPhoneActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.InputSmsCodeActivity;
import com.velvenia.neets.module.login.ui.InputSmsCodeActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.MergeAccountActivity;
import com.velvenia.neets.module.login.ui.MergeAccountActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.login.ui.NewLoginActivity_MembersInjector;
import com.velvenia.neets.module.login.ui.PwdLoginActivity;
import com.velvenia.neets.module.login.ui.PwdLoginActivity_MembersInjector;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.module.ActivityModule;
import com.velvenia.neets.module.mvp.module.ActivityModule_ProvideActivityFactory;
import com.velvenia.neets.module.my.AdvertisementActivity;
import com.velvenia.neets.module.my.AdvertisementActivity_MembersInjector;
import com.velvenia.neets.module.my.AdvertisementCenterActivity;
import com.velvenia.neets.module.my.AdvertisementCenterActivity_MembersInjector;
import com.velvenia.neets.module.my.SettingActivity;
import com.velvenia.neets.module.my.SettingActivity_MembersInjector;
import com.velvenia.neets.module.my.UserInfoDetailActivity;
import com.velvenia.neets.module.my.UserInfoDetailActivity_MembersInjector;
import com.velvenia.neets.module.my.UserInfoEditActivity;
import com.velvenia.neets.module.my.UserInfoEditActivity_MembersInjector;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel_Factory;
import com.velvenia.neets.module.my.model.AdModel;
import com.velvenia.neets.module.my.model.AdModel_Factory;
import com.velvenia.neets.module.my.model.EditUserModel;
import com.velvenia.neets.module.my.model.EditUserModel_Factory;
import com.velvenia.neets.module.my.model.SettingModel;
import com.velvenia.neets.module.my.model.SettingModel_Factory;
import com.velvenia.neets.module.my.model.UserInfoDetailModel;
import com.velvenia.neets.module.my.model.UserInfoDetailModel_Factory;
import com.velvenia.neets.module.personal.AllOthersSubscribeActivity;
import com.velvenia.neets.module.personal.AllOthersSubscribeActivity_MembersInjector;
import com.velvenia.neets.module.personal.MyFansActivity;
import com.velvenia.neets.module.personal.MyFansActivity_MembersInjector;
import com.velvenia.neets.module.personal.MyFollowActivity;
import com.velvenia.neets.module.personal.MyFollowActivity_MembersInjector;
import com.velvenia.neets.module.personal.MyImgViewActivity;
import com.velvenia.neets.module.personal.MyImgViewActivity_MembersInjector;
import com.velvenia.neets.module.personal.MyZanNoteActivity;
import com.velvenia.neets.module.personal.MyZanNoteActivity_MembersInjector;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.OthersHomePageActivity_MembersInjector;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.MyFansModel;
import com.velvenia.neets.module.personal.model.MyFansModel_Factory;
import com.velvenia.neets.module.personal.model.MyFollowModel;
import com.velvenia.neets.module.personal.model.MyFollowModel_Factory;
import com.velvenia.neets.module.personal.model.MyZanNoteModel;
import com.velvenia.neets.module.personal.model.MyZanNoteModel_Factory;
import com.velvenia.neets.module.personal.model.OtherSubscribeModel;
import com.velvenia.neets.module.personal.model.OtherSubscribeModel_Factory;
import com.velvenia.neets.module.personal.model.PersonalHomePageModel;
import com.velvenia.neets.module.personal.model.PersonalHomePageModel_Factory;
import com.velvenia.neets.module.personal.model.UploadImageModel;
import com.velvenia.neets.module.personal.model.UploadImageModel_Factory;
import com.velvenia.neets.module.search.SearchCommunityActivity;
import com.velvenia.neets.module.search.SearchCommunityActivity_MembersInjector;
import com.velvenia.neets.module.search.SearchCommunityResultActivity;
import com.velvenia.neets.module.search.SearchCommunityResultActivity_MembersInjector;
import com.velvenia.neets.module.search.SearchThemeActivity;
import com.velvenia.neets.module.search.SearchThemeActivity_MembersInjector;
import com.velvenia.neets.module.search.SearchThemeAllActivity;
import com.velvenia.neets.module.search.SearchThemeAllActivity_MembersInjector;
import com.velvenia.neets.module.search.SearchVideoActivity;
import com.velvenia.neets.module.search.model.SearchCommunityModel;
import com.velvenia.neets.module.search.model.SearchCommunityModel_Factory;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel_Factory;
import com.velvenia.neets.module.search.presenter.JddSearchUtil;
import com.velvenia.neets.module.search.presenter.JddSearchUtil_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider field per model or presenter and one MembersInjector field per activity type.
 * All of them are assigned inside initialize() and never reassigned, so one component instance can
 * serve any number of inject calls. Several activity types read from the same model provider. The
 * field order here is alphabetical-ish and has no meaning; the order that matters is the
 * assignment order in initialize().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Built from releaseVideoModelProvider, so an AddTopicVideoActivity is filled from the
   * ReleaseVideoModel factory rather than from a model named after the activity.
   */
  private MembersInjector<AddTopicVideoActivity> addTopicVideoActivityInjector;

  private MembersInjector<AdvertisementActivity> advertisementActivityInjector;

  private MembersInjector<AdvertisementCenterActivity> advertisementCenterActivityInjector;

  private MembersInjector<AllInventoryActivity> allInventoryActivityInjector;

  private MembersInjector<AllOthersSubscribeActivity> allOthersSubscribeActivityInjector;

  private MembersInjector<AllSubscribeActivity> allSubscribeActivityInjector;

  private MembersInjector<AllWatchedActivity> allWatchedActivityInjector;

  /**
   * Feeds AdvertisementActivity only. AdvertisementCenterActivity uses the separate
   * advertisementModelProvider below, so the two screens do not share a model type.
   */
  private Provider<AdModel> adModelProvider;

  /**
   * The one provider not built on RetrofitHelper. It is wrapped in DoubleCheck, so within one
   * component it yields a single cached Activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * Feeds AdvertisementCenterActivity; compare adModelProvider, which serves
   * AdvertisementActivity.
   */
  private Provider<AdvertisementModel> advertisementModelProvider;

  private MembersInjector<ArticleCategoryActivity> articleCategoryActivityInjector;

  private Provider<ArticleCategoryModel> articleCategoryModelProvider;

  private MembersInjector<ArticleDetailActivity> articleDetailActivityInjector;

  private Provider<ArticleDetailModel> articleDetailModelProvider;

  private MembersInjector<BindAccountActivity> bindAccountActivityInjector;

  private Provider<BindAccountModel> bindAccountModelProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityInjector;

  private MembersInjector<ChatActivity> chatActivityInjector;

  private Provider<ChatPresenter> chatPresenterProvider;

  private MembersInjector<ConfirmPhoneActivity> confirmPhoneActivityInjector;

  private MembersInjector<ConversationActivity> conversationActivityInjector;

  private Provider<ConversationPresenter> conversationPresenterProvider;

  private MembersInjector<CreateNewDramaActivity> createNewDramaActivityInjector;

  /**
   * Feeds CreateNewDramaActivity; the model name and activity name differ, so search by provider
   * rather than by screen name when tracing this wiring.
   */
  private Provider<CreateInventoryModel> createInventoryModelProvider;

  private MembersInjector<DramaShareResonActivity> dramaShareResonActivityInjector;

  private MembersInjector<EditDramaSheetActivity> editDramaSheetActivityInjector;

  /**
   * Feeds EditDramaSheetActivity through its injector.
   */
  private Provider<EditInventoryModel> editInventoryModelProvider;

  /**
   * Feeds UserInfoEditActivity; UserInfoDetailActivity has its own userInfoDetailModelProvider.
   */
  private Provider<EditUserModel> editUserModelProvider;

  /**
   * Used by NewDramaDetailActivity only, not by the AllInventory screen, which has
   * allInventoryModelProvider.
   */
  private Provider<InventoryModel> inventoryModelProvider;

  private Provider<AllInventoryModel> allInventoryModelProvider;

  private Provider<AllSubscribeModel> allSubscribeModelProvider;

  private Provider<AllWatchedModel> allWatchedModelProvider;

  /**
   * Feeds AllOthersSubscribeActivity, while AllSubscribeActivity takes allSubscribeModelProvider;
   * the two subscription lists are wired to different model types.
   */
  private Provider<OtherSubscribeModel> otherSubscribeModelProvider;

  /**
   * Feeds DramaShareResonActivity.
   */
  private Provider<ShareInventoryModel> shareInventoryModelProvider;

  private MembersInjector<InputPasswordActivity> inputPasswordActivityMembersInjector;

  private MembersInjector<InputPhoneActivity> inputPhoneActivityMembersInjector;

  private MembersInjector<InputSmsCodeActivity> inputSmsCodeActivityMembersInjector;

  private MembersInjector<NewVideoDetailActivity> newVideoDetailActivityInjector;

  /**
   * Feeds NewVideoDetailActivity; it is the last provider assigned in initialize().
   */
  private Provider<ItemDetailModel> itemDetailModelProvider;

  /**
   * Shared by SearchThemeActivity and SearchThemeAllActivity. Both injectors receive this same
   * Provider object.
   */
  private Provider<JddSearchUtil> JddSearchUtilProvider;

  private MembersInjector<LikedUsersActivity> likedUsersActivityInjector;

  private Provider<LikedUsersModel> likedUsersModelProvider;

  private MembersInjector<LookMoreTopicActivity> lookMoreTopicActivityInjector;

  private Provider<LookMoreTopicModel> lookMoreTopicModelProvider;

  private MembersInjector<MergeAccountActivity> mergeAccountActivityInjector;

  private Provider<MergeAccountModel> mergeAccountModelProvider;

  private MembersInjector<MoreTopicActivity> moreTopicActivityInjector;

  private Provider<MoreTopicModel> moreTopicModelProvider;

  private MembersInjector<MyFansActivity> myFansActivityInjector;

  private MembersInjector<MyFollowActivity> myFollowActivityInjector;

  private MembersInjector<MyImgViewActivity> myImgViewActivityInjector;

  private MembersInjector<MyZanNoteActivity> myZanNoteActivityInjector;

  private MembersInjector<NewDramaDetailActivity> newDramaDetailActivityInjector;

  private MembersInjector<NewLoginActivity> newLoginActivityInjector;

  private Provider<MyFansModel> myFansModelProvider;

  private Provider<MyFollowModel> myFollowModelProvider;

  private Provider<MyZanNoteModel> myZanNoteModelProvider;

  private Provider<NewLoginModel> newLoginModelProvider;

  private Provider<PasswordModel> passwordModelProvider;

  private MembersInjector<OthersHomePageActivity> othersHomePageActivityInjector;

  /**
   * Shared by OthersHomePageActivity and PersonalHomePageActivity, so both home-page screens are
   * filled from one PersonalHomePageModel factory.
   */
  private Provider<PersonalHomePageModel> personalHomePageModelProvider;

  private MembersInjector<PersonalHomePageActivity> personalHomePageActivityInjector;

  private MembersInjector<PwdLoginActivity> pwdLoginActivityInjector;

  /**
   * Shared by BindPhoneActivity and InputPhoneActivity.
   */
  private Provider<PhoneModel> phoneModelProvider;

  /**
   * Shared by PwdLoginActivity and InputSmsCodeActivity, so the SMS-code screen uses PwdLoginModel
   * rather than PhoneModel.
   */
  private Provider<PwdLoginModel> pwdLoginModelProvider;

  /**
   * Source for every model and presenter factory in initialize(). It is not wrapped in
   * DoubleCheck, so each get() goes back to the AppComponent.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private MembersInjector<ReportActivity> reportActivityInjector;

  private Provider<ReportModel> reportModelProvider;

  private MembersInjector<SearchCommunityActivity> searchCommunityActivityInjector;

  private MembersInjector<SearchCommunityResultActivity> searchCommunityResultActivityInjector;

  private MembersInjector<SearchThemeActivity> searchThemeActivityInjector;

  private MembersInjector<SearchThemeAllActivity> searchThemeAllActivityInjector;

  private Provider<SearchCommunityModel> searchCommunityModelProvider;

  private Provider<SearchCommunityResultModel> searchCommunityResultModelProvider;

  private MembersInjector<SettingActivity> settingActivityInjector;

  private Provider<SettingModel> settingModelProvider;

  /**
   * Feeds ConfirmPhoneActivity only.
   */
  private Provider<UnitePhoneModel> unitePhoneModelProvider;

  private MembersInjector<UserInfoDetailActivity> userInfoDetailActivityInjector;

  private MembersInjector<UserInfoEditActivity> userInfoEditActivityInjector;

  private MembersInjector<VideoNoteActivity> videoNoteActivityInjector;

  private MembersInjector<VideoPlayActivity> videoPlayActivityInjector;

  private MembersInjector<VideosModule2Activity> videosModule2ActivityInjector;

  private Provider<UserInfoDetailModel> userInfoDetailModelProvider;

  /**
   * Feeds MyImgViewActivity.
   */
  private Provider<UploadImageModel> uploadImageModelProvider;

  private MembersInjector<VideosModuleActivity> videosModuleActivityInjector;

  private Provider<VideoNoteModel> videoNoteModelProvider;

  private Provider<VideoPlayModel> videoPlayModelProvider;

  /**
   * Shared by VideosModuleActivity and VideosModule2Activity. Both injectors are created from this
   * field, so it must be assigned before either of them.
   */
  private Provider<VideosModuleModel> videosModuleModelProvider;

  /**
   * Feeds AddTopicVideoActivity.
   */
  private Provider<ReleaseVideoModel> releaseVideoModelProvider;

  /**
   * Reached only from Builder.build(), after both builder fields have been checked for null.
   * Because of that check, initialize() can read builder.activityModule and builder.appComponent
   * without further guards.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment below captures the current value of the provider fields it reads. A provider
   * field must therefore be assigned before any factory or injector that takes it. If an injector
   * line were moved above its provider's assignment, it would capture null, and the failure would
   * only surface later when an activity is injected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoises the module's provide method. The first get() calls it and later calls
    // return the same Activity, guarded for concurrent first access. A second component built from
    // the same builder gets its own DoubleCheck and so its own cached value.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Must come before every factory line below, since all of them take this field. Nothing caches
    // the result here, so each model factory's get() triggers a fresh
    // appComponent.getRetrofitHelper() call; whether that returns one shared helper is up to the
    // AppComponent.
    this.retrofitHelperProvider =
        new com_velvenia_neets_module_mvp_component_AppComponent_getRetrofitHelper(
            builder.appComponent);

    // Created before both VideosModuleActivity and VideosModule2Activity injectors, because the
    // second one, assigned further down, reuses this same provider field.
    this.videosModuleModelProvider = VideosModuleModel_Factory.create(retrofitHelperProvider);

    this.videosModuleActivityInjector =
        VideosModuleActivity_MembersInjector.create(this.videosModuleModelProvider);

    // The screen that adds topic videos is served by ReleaseVideoModel, so this provider is named
    // after the model rather than after the activity.
    this.releaseVideoModelProvider =
        ReleaseVideoModel_Factory.create(retrofitHelperProvider);

    this.addTopicVideoActivityInjector =
        AddTopicVideoActivity_MembersInjector.create(this.releaseVideoModelProvider);

    this.likedUsersModelProvider = LikedUsersModel_Factory.create(retrofitHelperProvider);

    this.likedUsersActivityInjector =
        LikedUsersActivity_MembersInjector.create(likedUsersModelProvider);

    this.lookMoreTopicModelProvider = LookMoreTopicModel_Factory.create(retrofitHelperProvider);

    this.lookMoreTopicActivityInjector =
        LookMoreTopicActivity_MembersInjector.create(lookMoreTopicModelProvider);

    this.moreTopicModelProvider = MoreTopicModel_Factory.create(retrofitHelperProvider);

    this.moreTopicActivityInjector =
        MoreTopicActivity_MembersInjector.create(moreTopicModelProvider);

    this.videoNoteModelProvider = VideoNoteModel_Factory.create(retrofitHelperProvider);

    this.videoNoteActivityInjector =
        VideoNoteActivity_MembersInjector.create(videoNoteModelProvider);

    // Reuses videosModuleModelProvider from the earlier step, so VideosModule2Activity and
    // VideosModuleActivity get their models from the same factory.
    this.videosModule2ActivityInjector =
        VideosModule2Activity_MembersInjector.create(this.videosModuleModelProvider);

    // Presenters follow the same path as models: a factory over retrofitHelperProvider, then an
    // injector for the chat screen.
    this.chatPresenterProvider = ChatPresenter_Factory.create(retrofitHelperProvider);

    this.chatActivityInjector = ChatActivity_MembersInjector.create(chatPresenterProvider);

    this.conversationPresenterProvider =
        ConversationPresenter_Factory.create(retrofitHelperProvider);

    this.conversationActivityInjector =
        ConversationActivity_MembersInjector.create(conversationPresenterProvider);

    // Only NewDramaDetailActivity takes this provider.
    this.inventoryModelProvider = InventoryModel_Factory.create(retrofitHelperProvider);

    this.newDramaDetailActivityInjector =
        NewDramaDetailActivity_MembersInjector.create(inventoryModelProvider);

    this.mergeAccountModelProvider = MergeAccountModel_Factory.create(retrofitHelperProvider);

    this.mergeAccountActivityInjector =
        MergeAccountActivity_MembersInjector.create(mergeAccountModelProvider);

    this.newLoginModelProvider = NewLoginModel_Factory.create(retrofitHelperProvider);

    this.newLoginActivityInjector =
        NewLoginActivity_MembersInjector.create(newLoginModelProvider);

    this.passwordModelProvider = PasswordModel_Factory.create(retrofitHelperProvider);

    this.inputPasswordActivityMembersInjector =
        InputPasswordActivity_MembersInjector.create(passwordModelProvider);

    // Assigned once and then given to two injectors, BindPhoneActivity and InputPhoneActivity. It
    // must precede both.
    this.phoneModelProvider = PhoneModel_Factory.create(retrofitHelperProvider);

    this.bindPhoneActivityInjector = BindPhoneActivity_MembersInjector.create(phoneModelProvider);

    this.inputPhoneActivityMembersInjector =
        InputPhoneActivity_MembersInjector.create(phoneModelProvider);

    // Given to InputSmsCodeActivity and PwdLoginActivity below. Both lines come after this
    // assignment.
    this.pwdLoginModelProvider = PwdLoginModel_Factory.create(retrofitHelperProvider);

    this.inputSmsCodeActivityMembersInjector =
        InputSmsCodeActivity_MembersInjector.create(pwdLoginModelProvider);

    this.pwdLoginActivityInjector = PwdLoginActivity_MembersInjector.create(pwdLoginModelProvider);

    // UnitePhoneModel serves the confirm-phone screen, not the bind or input phone screens.
    this.unitePhoneModelProvider = UnitePhoneModel_Factory.create(retrofitHelperProvider);

    this.confirmPhoneActivityInjector =
        ConfirmPhoneActivity_MembersInjector.create(unitePhoneModelProvider);

    this.myFansModelProvider = MyFansModel_Factory.create(retrofitHelperProvider);

    this.myFansActivityInjector = MyFansActivity_MembersInjector.create(myFansModelProvider);

    this.myFollowModelProvider = MyFollowModel_Factory.create(retrofitHelperProvider);

    this.myFollowActivityInjector = MyFollowActivity_MembersInjector.create(myFollowModelProvider);

    this.myZanNoteModelProvider = MyZanNoteModel_Factory.create(retrofitHelperProvider);

    this.myZanNoteActivityInjector =
        MyZanNoteActivity_MembersInjector.create(myZanNoteModelProvider);

    // Must come before both the OthersHomePageActivity and PersonalHomePageActivity injectors,
    // which share it.
    this.personalHomePageModelProvider =
        PersonalHomePageModel_Factory.create(retrofitHelperProvider);

    this.othersHomePageActivityInjector =
        OthersHomePageActivity_MembersInjector.create(personalHomePageModelProvider);

    this.personalHomePageActivityInjector =
        PersonalHomePageActivity_MembersInjector.create(personalHomePageModelProvider);

    this.searchCommunityModelProvider = SearchCommunityModel_Factory.create(retrofitHelperProvider);

    this.searchCommunityActivityInjector =
        SearchCommunityActivity_MembersInjector.create(searchCommunityModelProvider);

    this.searchCommunityResultModelProvider =
        SearchCommunityResultModel_Factory.create(retrofitHelperProvider);

    this.searchCommunityResultActivityInjector =
        SearchCommunityResultActivity_MembersInjector.create(searchCommunityResultModelProvider);

    this.bindAccountModelProvider = BindAccountModel_Factory.create(retrofitHelperProvider);

    this.bindAccountActivityInjector =
        BindAccountActivity_MembersInjector.create(bindAccountModelProvider);

    // AdModel goes to AdvertisementActivity; AdvertisementModel, assigned later, goes to
    // AdvertisementCenterActivity.
    this.adModelProvider = AdModel_Factory.create(retrofitHelperProvider);

    this.advertisementActivityInjector =
        AdvertisementActivity_MembersInjector.create(adModelProvider);

    this.articleCategoryModelProvider = ArticleCategoryModel_Factory.create(retrofitHelperProvider);

    this.articleCategoryActivityInjector =
        ArticleCategoryActivity_MembersInjector.create(articleCategoryModelProvider);

    this.articleDetailModelProvider = ArticleDetailModel_Factory.create(retrofitHelperProvider);

    this.articleDetailActivityInjector =
        ArticleDetailActivity_MembersInjector.create(articleDetailModelProvider);

    this.editUserModelProvider = EditUserModel_Factory.create(retrofitHelperProvider);

    this.userInfoEditActivityInjector =
        UserInfoEditActivity_MembersInjector.create(editUserModelProvider);

    this.uploadImageModelProvider = UploadImageModel_Factory.create(retrofitHelperProvider);

    this.myImgViewActivityInjector =
        MyImgViewActivity_MembersInjector.create(uploadImageModelProvider);

    this.userInfoDetailModelProvider = UserInfoDetailModel_Factory.create(retrofitHelperProvider);

    this.userInfoDetailActivityInjector =
        UserInfoDetailActivity_MembersInjector.create(userInfoDetailModelProvider);

    this.createInventoryModelProvider = CreateInventoryModel_Factory.create(retrofitHelperProvider);

    this.createNewDramaActivityInjector =
        CreateNewDramaActivity_MembersInjector.create(createInventoryModelProvider);

    this.editInventoryModelProvider = EditInventoryModel_Factory.create(retrofitHelperProvider);

    this.editDramaSheetActivityInjector =
        EditDramaSheetActivity_MembersInjector.create(editInventoryModelProvider);

    // Separate from adModelProvider: this one is only for the advertisement center screen.
    this.advertisementModelProvider = AdvertisementModel_Factory.create(retrofitHelperProvider);

    this.advertisementCenterActivityInjector =
        AdvertisementCenterActivity_MembersInjector.create(advertisementModelProvider);

    this.allInventoryModelProvider = AllInventoryModel_Factory.create(retrofitHelperProvider);

    this.allInventoryActivityInjector =
        AllInventoryActivity_MembersInjector.create(allInventoryModelProvider);

    this.allSubscribeModelProvider = AllSubscribeModel_Factory.create(retrofitHelperProvider);

    this.allSubscribeActivityInjector =
        AllSubscribeActivity_MembersInjector.create(allSubscribeModelProvider);

    this.allWatchedModelProvider = AllWatchedModel_Factory.create(retrofitHelperProvider);

    this.allWatchedActivityInjector =
        AllWatchedActivity_MembersInjector.create(allWatchedModelProvider);

    this.otherSubscribeModelProvider = OtherSubscribeModel_Factory.create(retrofitHelperProvider);

    this.allOthersSubscribeActivityInjector =
        AllOthersSubscribeActivity_MembersInjector.create(otherSubscribeModelProvider);

    this.shareInventoryModelProvider = ShareInventoryModel_Factory.create(retrofitHelperProvider);

    this.dramaShareResonActivityInjector =
        DramaShareResonActivity_MembersInjector.create(shareInventoryModelProvider);

    this.videoPlayModelProvider = VideoPlayModel_Factory.create(retrofitHelperProvider);

    this.videoPlayActivityInjector =
        VideoPlayActivity_MembersInjector.create(videoPlayModelProvider);

    this.reportModelProvider = ReportModel_Factory.create(retrofitHelperProvider);

    this.reportActivityInjector = ReportActivity_MembersInjector.create(reportModelProvider);

    this.settingModelProvider = SettingModel_Factory.create(retrofitHelperProvider);

    this.settingActivityInjector = SettingActivity_MembersInjector.create(settingModelProvider);

    // One provider backs both theme-search injectors that follow, so it must be assigned first.
    this.JddSearchUtilProvider = JddSearchUtil_Factory.create(retrofitHelperProvider);

    this.searchThemeActivityInjector = SearchThemeActivity_MembersInjector.create(JddSearchUtilProvider);

    this.searchThemeAllActivityInjector = SearchThemeAllActivity_MembersInjector.create(JddSearchUtilProvider);

    // Last pair in the sequence. It still depends on retrofitHelperProvider having been set at the
    // top.
    this.itemDetailModelProvider = ItemDetailModel_Factory.create(retrofitHelperProvider);

    this.newVideoDetailActivityInjector =
        NewVideoDetailActivity_MembersInjector.create(itemDetailModelProvider);

  }

  /**
   * Within one component this returns the same Activity every time, because activityProvider is
   * DoubleCheck-wrapped. The module's provide method runs at most once, on the first call.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Delegates to the injector built from videosModuleModelProvider; the same provider also backs
   * the VideosModule2Activity overload.
   */
  @Override
  public void inject(VideosModuleActivity videosModuleActivity) {
    videosModuleActivityInjector.injectMembers(videosModuleActivity);
  }

  /**
   * The activity is filled from ReleaseVideoModel's factory.
   */
  @Override
  public void inject(AddTopicVideoActivity addTopicVideoActivity) {
    addTopicVideoActivityInjector.injectMembers(addTopicVideoActivity);
  }

  @Override
  public void inject(LikedUsersActivity likedUsersActivity) {
    likedUsersActivityInjector.injectMembers(likedUsersActivity);
  }

  @Override
  public void inject(LookMoreTopicActivity lookMoreTopicActivity) {
    lookMoreTopicActivityInjector.injectMembers(lookMoreTopicActivity);
  }

  @Override
  public void inject(MoreTopicActivity moreTopicActivity) {
    moreTopicActivityInjector.injectMembers(moreTopicActivity);
  }

  @Override
  public void inject(VideoNoteActivity videoNoteActivity) {
    videoNoteActivityInjector.injectMembers(videoNoteActivity);
  }

  /**
   * Uses a separate injector type from VideosModuleActivity, but that injector was created from
   * the same videosModuleModelProvider.
   */
  @Override
  public void inject(VideosModule2Activity videosModule2Activity) {
    videosModule2ActivityInjector.injectMembers(videosModule2Activity);
  }

  /**
   * Injects a ChatPresenter rather than a model; the presenter factory also draws on
   * RetrofitHelper.
   */
  @Override
  public void inject(ChatActivity chatActivity) {
    chatActivityInjector.injectMembers(chatActivity);
  }

  /**
   * Injects a ConversationPresenter built the same way as the chat one.
   */
  @Override
  public void inject(ConversationActivity conversationActivity) {
    conversationActivityInjector.injectMembers(conversationActivity);
  }

  /**
   * Filled from InventoryModel's factory.
   */
  @Override
  public void inject(NewDramaDetailActivity newDramaDetailActivity) {
    newDramaDetailActivityInjector.injectMembers(newDramaDetailActivity);
  }

  @Override
  public void inject(MergeAccountActivity mergeAccountActivity) {
    mergeAccountActivityInjector.injectMembers(mergeAccountActivity);
  }

  @Override
  public void inject(NewLoginActivity newLoginActivity) {
    newLoginActivityInjector.injectMembers(newLoginActivity);
  }

  /**
   * The injector field for this screen carries a MembersInjector suffix, unlike most fields; it is
   * filled from PasswordModel.
   */
  @Override
  public void inject(InputPasswordActivity inputPasswordActivity) {
    inputPasswordActivityMembersInjector.injectMembers(inputPasswordActivity);
  }

  /**
   * Shares phoneModelProvider with the InputPhoneActivity overload.
   */
  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityInjector.injectMembers(bindPhoneActivity);
  }

  /**
   * Same model provider as BindPhoneActivity; only the injector differs.
   */
  @Override
  public void inject(InputPhoneActivity inputPhoneActivity) {
    inputPhoneActivityMembersInjector.injectMembers(inputPhoneActivity);
  }

  /**
   * Filled from PwdLoginModel's factory, the same provider PwdLoginActivity uses.
   */
  @Override
  public void inject(InputSmsCodeActivity inputSmsCodeActivity) {
    inputSmsCodeActivityMembersInjector.injectMembers(inputSmsCodeActivity);
  }

  @Override
  public void inject(PwdLoginActivity pwdLoginActivity) {
    pwdLoginActivityInjector.injectMembers(pwdLoginActivity);
  }

  /**
   * Receives a model from UnitePhoneModel's factory.
   */
  @Override
  public void inject(ConfirmPhoneActivity confirmPhoneActivity) {
    confirmPhoneActivityInjector.injectMembers(confirmPhoneActivity);
  }

  @Override
  public void inject(MyFansActivity myFansActivity) {
    myFansActivityInjector.injectMembers(myFansActivity);
  }

  @Override
  public void inject(MyFollowActivity myFollowActivity) {
    myFollowActivityInjector.injectMembers(myFollowActivity);
  }

  @Override
  public void inject(MyZanNoteActivity myZanNoteActivity) {
    myZanNoteActivityInjector.injectMembers(myZanNoteActivity);
  }

  /**
   * Uses personalHomePageModelProvider, the same provider as the PersonalHomePageActivity
   * overload.
   */
  @Override
  public void inject(OthersHomePageActivity othersHomePageActivity) {
    othersHomePageActivityInjector.injectMembers(othersHomePageActivity);
  }

  /**
   * Shares its model provider with OthersHomePageActivity.
   */
  @Override
  public void inject(PersonalHomePageActivity personalHomePageActivity) {
    personalHomePageActivityInjector.injectMembers(personalHomePageActivity);
  }

  @Override
  public void inject(SearchCommunityActivity searchCommunityActivity) {
    searchCommunityActivityInjector.injectMembers(searchCommunityActivity);
  }

  @Override
  public void inject(SearchCommunityResultActivity searchCommunityResultActivity) {
    searchCommunityResultActivityInjector.injectMembers(searchCommunityResultActivity);
  }

  @Override
  public void inject(BindAccountActivity bindAccountActivity) {
    bindAccountActivityInjector.injectMembers(bindAccountActivity);
  }

  /**
   * Filled from AdModel, not from AdvertisementModel.
   */
  @Override
  public void inject(AdvertisementActivity advertisementActivity) {
    advertisementActivityInjector.injectMembers(advertisementActivity);
  }

  @Override
  public void inject(ArticleCategoryActivity articleCategoryActivity) {
    articleCategoryActivityInjector.injectMembers(articleCategoryActivity);
  }

  @Override
  public void inject(ArticleDetailActivity articleDetailActivity) {
    articleDetailActivityInjector.injectMembers(articleDetailActivity);
  }

  /**
   * No injector field exists for this activity; a no-op injector is fetched on each call, so the
   * activity's members are left exactly as they were.
   */
  @Override
  public void inject(SearchVideoActivity searchVideoActivity) {
    MembersInjectors.<SearchVideoActivity>noOp().injectMembers(searchVideoActivity);
  }

  @Override
  public void inject(UserInfoEditActivity userInfoEditActivity) {
    userInfoEditActivityInjector.injectMembers(userInfoEditActivity);
  }

  /**
   * Filled from UploadImageModel's factory.
   */
  @Override
  public void inject(MyImgViewActivity myImgViewActivity) {
    myImgViewActivityInjector.injectMembers(myImgViewActivity);
  }

  @Override
  public void inject(UserInfoDetailActivity userInfoDetailActivity) {
    userInfoDetailActivityInjector.injectMembers(userInfoDetailActivity);
  }

  /**
   * Filled from CreateInventoryModel.
   */
  @Override
  public void inject(CreateNewDramaActivity createNewDramaActivity) {
    createNewDramaActivityInjector.injectMembers(createNewDramaActivity);
  }

  @Override
  public void inject(EditDramaSheetActivity editDramaSheetActivity) {
    editDramaSheetActivityInjector.injectMembers(editDramaSheetActivity);
  }

  /**
   * Filled from AdvertisementModel, unlike AdvertisementActivity.
   */
  @Override
  public void inject(AdvertisementCenterActivity advertisementCenterActivity) {
    advertisementCenterActivityInjector.injectMembers(advertisementCenterActivity);
  }

  @Override
  public void inject(AllInventoryActivity allInventoryActivity) {
    allInventoryActivityInjector.injectMembers(allInventoryActivity);
  }

  @Override
  public void inject(AllSubscribeActivity allSubscribeActivity) {
    allSubscribeActivityInjector.injectMembers(allSubscribeActivity);
  }

  @Override
  public void inject(AllWatchedActivity allWatchedActivity) {
    allWatchedActivityInjector.injectMembers(allWatchedActivity);
  }

  /**
   * Filled from OtherSubscribeModel, a different model type from the AllSubscribeActivity
   * overload.
   */
  @Override
  public void inject(AllOthersSubscribeActivity allOthersSubscribeActivity) {
    allOthersSubscribeActivityInjector.injectMembers(allOthersSubscribeActivity);
  }

  /**
   * Filled from ShareInventoryModel.
   */
  @Override
  public void inject(DramaShareResonActivity dramaShareResonActivity) {
    dramaShareResonActivityInjector.injectMembers(dramaShareResonActivity);
  }

  @Override
  public void inject(VideoPlayActivity videoPlayActivity) {
    videoPlayActivityInjector.injectMembers(videoPlayActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    reportActivityInjector.injectMembers(reportActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityInjector.injectMembers(settingActivity);
  }

  /**
   * Uses JddSearchUtilProvider, shared with SearchThemeAllActivity.
   */
  @Override
  public void inject(SearchThemeActivity searchThemeActivity) {
    searchThemeActivityInjector.injectMembers(searchThemeActivity);
  }

  /**
   * Same provider as SearchThemeActivity, through a separate injector.
   */
  @Override
  public void inject(SearchThemeAllActivity searchThemeAllActivity) {
    searchThemeAllActivityInjector.injectMembers(searchThemeAllActivity);
  }

  /**
   * Filled from ItemDetailModel's factory.
   */
  @Override
  public void inject(NewVideoDetailActivity activity) {
    newVideoDetailActivityInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated; the last value set wins. build() can be
   * called more than once, and each call creates an independent component with its own providers
   * and its own cached Activity.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder is only obtained through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks activityModule first, so if both values are missing the exception names
     * ActivityModule. This covers setters that were never called; passing null to a setter fails
     * earlier, inside that setter.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws at this call when given null, so a null module never reaches build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection as activityModule; the stored AppComponent is later passed to the
     * RetrofitHelper provider adapter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's getRetrofitHelper() method to the Provider interface, so model
   * factories can take it like any other provider.
   */
  private static class com_velvenia_neets_module_mvp_component_AppComponent_getRetrofitHelper
      implements Provider<RetrofitHelper> {
    private final AppComponent appComponent;

    com_velvenia_neets_module_mvp_component_AppComponent_getRetrofitHelper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on every get(), with no caching. A null result throws with the given
     * message at the moment a model factory first asks for the helper, not when the component is
     * built.
     */
    @Override
    public RetrofitHelper get() {
      return Preconditions.checkNotNull(
          appComponent.getRetrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
