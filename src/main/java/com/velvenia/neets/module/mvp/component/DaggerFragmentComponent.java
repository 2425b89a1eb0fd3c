/*
 * Connects a fixed set of fragments to the model objects they need. A builder takes a
 * FragmentModule and an AppComponent, initialize turns them into one provider per model and one
 * members injector per fragment type, and each inject call passes a fragment to its own injector.
 * Every model provider gets its RetrofitHelper from the AppComponent through GetRetrofitHelper, so
 * the AppComponent is the single upstream source for all of them. The Activity comes from
 * FragmentModule and is held once per component. All providers and injectors are created once, in
 * the constructor, and are reused by every later inject call.
 */
package com.velvenia.neets.module.mvp.component;

import android.app.Activity;

import com.velvenia.neets.module.Discovery.ArticleFragment;
import com.velvenia.neets.module.Discovery.ArticleFragment_MembersInjector;
import com.velvenia.neets.module.Discovery.DiscoveryFragment;
import com.velvenia.neets.module.Discovery.DiscoveryFragment_MembersInjector;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentModel;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentModel_Factory;
import com.velvenia.neets.module.Discovery.model.DiscoveryModel;
import com.velvenia.neets.module.Discovery.model.DiscoveryModel_Factory;
import com.velvenia.neets.module.Discovery.model.HomePageModel2;
import com.velvenia.neets.module.Discovery.model.HomePageModel2_Factory;
import com.velvenia.neets.module.Discovery.model.NewDiscoveryModel;
import com.velvenia.neets.module.Discovery.model.NewDiscoveryModel_Factory;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment2;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment2_MembersInjector;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment_MembersInjector;
import com.velvenia.neets.module.Discovery.ui.NewDiscoveryFragment;
import com.velvenia.neets.module.Discovery.ui.NewDiscoveryFragment_MembersInjector;
import com.velvenia.neets.module.community.CommunityMXRFragment;
import com.velvenia.neets.module.community.CommunityMXRFragment_MembersInjector;
import com.velvenia.neets.module.community.CommunityRecommendFragment;
import com.velvenia.neets.module.community.CommunityRecommendFragment_MembersInjector;
import com.velvenia.neets.module.community.model.TopicHomeModel;
import com.velvenia.neets.module.community.model.TopicHomeModel_Factory;
import com.velvenia.neets.module.detail.ItemSourceCommentFragment;
import com.velvenia.neets.module.detail.ItemSourceCommentFragment_MembersInjector;
import com.velvenia.neets.module.detail.ItemWebSourceFragment;
import com.velvenia.neets.module.detail.ItemWebSourceFragment_MembersInjector;
import com.velvenia.neets.module.detail.NewCategoryFragment;
import com.velvenia.neets.module.detail.NewCategoryFragment_MembersInjector;
import com.velvenia.neets.module.detail.model.CategorySearchModel;
import com.velvenia.neets.module.detail.model.CategorySearchModel_Factory;
import com.velvenia.neets.module.detail.model.ItemCommentModel;
import com.velvenia.neets.module.detail.model.ItemCommentModel_Factory;
import com.velvenia.neets.module.detail.model.SourceModel;
import com.velvenia.neets.module.detail.model.SourceModel_Factory;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment_MembersInjector;
import com.velvenia.neets.module.inventory.MyInventoryFragment;
import com.velvenia.neets.module.inventory.MyInventoryFragment_MembersInjector;
import com.velvenia.neets.module.inventory.RecommendInventoryFragment;
import com.velvenia.neets.module.inventory.RecommendInventoryFragment_MembersInjector;
import com.velvenia.neets.module.inventory.model.MyInventoryModel;
import com.velvenia.neets.module.inventory.model.MyInventoryModel_Factory;
import com.velvenia.neets.module.inventory.model.RecommendInventoryModel;
import com.velvenia.neets.module.inventory.model.RecommendInventoryModel_Factory;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.module.FragmentModule;
import com.velvenia.neets.module.mvp.module.FragmentModule_ProvideActivityFactory;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel_Factory;
import com.velvenia.neets.module.personal.PersonalListFragment;
import com.velvenia.neets.module.personal.PersonalListFragment_MembersInjector;
import com.velvenia.neets.module.personal.PersonalNoteFragment;
import com.velvenia.neets.module.personal.PersonalNoteFragment_MembersInjector;
import com.velvenia.neets.module.personal.Personal_AttentionTopicFragment;
import com.velvenia.neets.module.personal.Personal_AttentionTopicFragment_MembersInjector;
import com.velvenia.neets.module.personal.model.PersonalAttentionTopicModel;
import com.velvenia.neets.module.personal.model.PersonalAttentionTopicModel_Factory;
import com.velvenia.neets.module.personal.model.PersonalListModel;
import com.velvenia.neets.module.personal.model.PersonalListModel_Factory;
import com.velvenia.neets.module.personal.model.PersonalNoteModel;
import com.velvenia.neets.module.personal.model.PersonalNoteModel_Factory;
import com.velvenia.neets.module.search.TopicFragment;
import com.velvenia.neets.module.search.TopicFragment_MembersInjector;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck during initialize, so the FragmentModule method runs at most once per
   * component and every later get() returns that same Activity, even across threads.
   */
  private Provider<Activity> activityProvider;

  /**
   * Each get() asks the AppComponent again rather than storing the result here; every model
   * provider below takes this provider as its only input.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Each model provider is passed to the injector declared just after it; none of the model
   * providers is wrapped in DoubleCheck, so this component adds no caching to them.
   */
  private Provider<CategorySearchModel> categorySearchModelProvider;

  private MembersInjector<NewCategoryFragment> newCategoryFragmentInjector;

  /**
   * Shared by two injectors, the CommunityMXRFragment one and the CommunityRecommendFragment one,
   * so both fragment types draw on this one provider.
   */
  private Provider<TopicHomeModel> topicHomeModelProvider;

  private MembersInjector<CommunityMXRFragment> communityMXRFragmentInjector;

  private Provider<PersonalAttentionTopicModel> personalAttentionTopicModelProvider;

  private MembersInjector<Personal_AttentionTopicFragment> personalAttentionTopicFragmentInjector;

  private Provider<PersonalListModel> personalListModelProvider;

  private MembersInjector<PersonalListFragment> personalListFragmentInjector;

  private Provider<PersonalNoteModel> personalNoteModelProvider;

  private MembersInjector<PersonalNoteFragment> personalNoteFragmentInjector;

  private Provider<SearchCommunityResultModel> searchCommunityResultModelProvider;

  private MembersInjector<TopicFragment> topicFragmentInjector;

  private MembersInjector<CommunityRecommendFragment> communityRecommendFragmentInjector;

  private Provider<DiscoveryModel> discoveryModelProvider;

  private MembersInjector<DiscoveryFragment> discoveryFragmentInjector;

  private Provider<ArticleFragmentModel> articleFragmentModelProvider;

  private MembersInjector<ArticleFragment> articleFragmentInjector;

  private Provider<AdvertisementModel> advertisementModelProvider;

  private MembersInjector<BeforePlayerDialogFragment> beforePlayerDialogFragmentInjector;

  /**
   * Also passed to homePageFragmentInjector, so NewDiscoveryFragment and HomePageFragment use the
   * same provider.
   */
  private Provider<NewDiscoveryModel> newDiscoveryModelProvider;

  private MembersInjector<NewDiscoveryFragment> newDiscoveryFragmentInjector;

  private Provider<MyInventoryModel> myInventoryModelProvider;

  private MembersInjector<MyInventoryFragment> myInventoryFragmentInjector;

  private Provider<RecommendInventoryModel> recommendInventoryModelProvider;

  private MembersInjector<RecommendInventoryFragment> recommendInventoryFragmentInjector;

  /**
   * Has no model provider of its own; initialize builds it from newDiscoveryModelProvider.
   */
  private MembersInjector<HomePageFragment> homePageFragmentInjector;

  private Provider<HomePageModel2> homePageModel2Provider;

  private MembersInjector<HomePageFragment2> homePageFragment2Injector;

  private Provider<SourceModel> sourceModelProvider;

  private MembersInjector<ItemWebSourceFragment> itemWebSourceFragmentInjector;

  private Provider<ItemCommentModel> itemCommentModelProvider;

  private MembersInjector<ItemSourceCommentFragment> itemSourceCommentFragmentInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both the
   * module and the AppComponent were set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers: set both fragmentModule and appComponent on the returned builder,
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the field's value at that moment, so every
   * provider must be assigned before the factory or injector that takes it; moving an injector
   * above its model provider would hand it null.
   */
  private void initialize(final Builder builder) {

    // The module factory is wrapped in DoubleCheck so the Activity is created lazily on first use
    // and then kept for this component's lifetime.
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Assigned first because every model factory below takes it.
    this.retrofitHelperProvider = new GetRetrofitHelper(builder.appComponent);

    this.categorySearchModelProvider =
        CategorySearchModel_Factory.create(retrofitHelperProvider);

    this.newCategoryFragmentInjector =
        NewCategoryFragment_MembersInjector.create(categorySearchModelProvider);

    this.topicHomeModelProvider =
        TopicHomeModel_Factory.create(retrofitHelperProvider);

    this.communityMXRFragmentInjector =
        CommunityMXRFragment_MembersInjector.create(topicHomeModelProvider);

    this.personalAttentionTopicModelProvider =
        PersonalAttentionTopicModel_Factory.create(retrofitHelperProvider);

    this.personalAttentionTopicFragmentInjector =
        Personal_AttentionTopicFragment_MembersInjector.create(
            personalAttentionTopicModelProvider);

    this.personalListModelProvider =
        PersonalListModel_Factory.create(retrofitHelperProvider);

    this.personalListFragmentInjector =
        PersonalListFragment_MembersInjector.create(personalListModelProvider);

    this.personalNoteModelProvider =
        PersonalNoteModel_Factory.create(retrofitHelperProvider);

    this.personalNoteFragmentInjector =
        PersonalNoteFragment_MembersInjector.create(personalNoteModelProvider);

    this.searchCommunityResultModelProvider =
        SearchCommunityResultModel_Factory.create(retrofitHelperProvider);

    this.topicFragmentInjector =
        TopicFragment_MembersInjector.create(searchCommunityResultModelProvider);

    // Reuses the provider built for CommunityMXRFragment instead of creating a second
    // TopicHomeModel provider.
    this.communityRecommendFragmentInjector =
        CommunityRecommendFragment_MembersInjector.create(topicHomeModelProvider);

    this.discoveryModelProvider =
        DiscoveryModel_Factory.create(retrofitHelperProvider);

    this.discoveryFragmentInjector =
        DiscoveryFragment_MembersInjector.create(discoveryModelProvider);

    this.articleFragmentModelProvider =
        ArticleFragmentModel_Factory.create(retrofitHelperProvider);

    this.articleFragmentInjector =
        ArticleFragment_MembersInjector.create(articleFragmentModelProvider);

    this.advertisementModelProvider =
        AdvertisementModel_Factory.create(retrofitHelperProvider);

    this.beforePlayerDialogFragmentInjector =
        BeforePlayerDialogFragment_MembersInjector.create(advertisementModelProvider);

    this.newDiscoveryModelProvider =
        NewDiscoveryModel_Factory.create(retrofitHelperProvider);

    this.newDiscoveryFragmentInjector =
        NewDiscoveryFragment_MembersInjector.create(newDiscoveryModelProvider);

    this.myInventoryModelProvider =
        MyInventoryModel_Factory.create(retrofitHelperProvider);

    this.myInventoryFragmentInjector =
        MyInventoryFragment_MembersInjector.create(myInventoryModelProvider);

    this.recommendInventoryModelProvider =
        RecommendInventoryModel_Factory.create(retrofitHelperProvider);

    this.recommendInventoryFragmentInjector =
        RecommendInventoryFragment_MembersInjector.create(recommendInventoryModelProvider);

    // Deliberately built from newDiscoveryModelProvider, the same provider given to
    // NewDiscoveryFragment a few steps above.
    this.homePageFragmentInjector =
        HomePageFragment_MembersInjector.create(newDiscoveryModelProvider);

    this.homePageModel2Provider =
        HomePageModel2_Factory.create(retrofitHelperProvider);

    this.homePageFragment2Injector =
        HomePageFragment2_MembersInjector.create(homePageModel2Provider);

    this.sourceModelProvider =
        SourceModel_Factory.create(retrofitHelperProvider);

    this.itemWebSourceFragmentInjector =
        ItemWebSourceFragment_MembersInjector.create(sourceModelProvider);

    this.itemCommentModelProvider =
        ItemCommentModel_Factory.create(retrofitHelperProvider);

    this.itemSourceCommentFragmentInjector =
        ItemSourceCommentFragment_MembersInjector.create(itemCommentModelProvider);
  }

  @Override
  public Activity getActivity() {
    // First call runs the FragmentModule method through DoubleCheck; later calls on this component
    // return the cached Activity.
    return activityProvider.get();
  }

  @Override
  public void inject(NewCategoryFragment newCategoryFragment) {
    // Each inject overload only hands the fragment to the injector created for that type in
    // initialize; Java picks the overload by the argument's static type.
    newCategoryFragmentInjector.injectMembers(newCategoryFragment);
  }

  @Override
  public void inject(CommunityMXRFragment communityMXRFragment) {
    communityMXRFragmentInjector.injectMembers(communityMXRFragment);
  }

  @Override
  public void inject(Personal_AttentionTopicFragment personal_attentionTopicFragment) {
    personalAttentionTopicFragmentInjector.injectMembers(personal_attentionTopicFragment);
  }

  @Override
  public void inject(PersonalListFragment personalListFragment) {
    personalListFragmentInjector.injectMembers(personalListFragment);
  }

  @Override
  public void inject(PersonalNoteFragment personalNoteFragment) {
    personalNoteFragmentInjector.injectMembers(personalNoteFragment);
  }

  @Override
  public void inject(TopicFragment topicFragment) {
    topicFragmentInjector.injectMembers(topicFragment);
  }

  @Override
  public void inject(CommunityRecommendFragment communityRecommendFragment) {
    communityRecommendFragmentInjector.injectMembers(communityRecommendFragment);
  }

  @Override
  public void inject(DiscoveryFragment discoveryFragment) {
    discoveryFragmentInjector.injectMembers(discoveryFragment);
  }

  @Override
  public void inject(ArticleFragment articleFragment) {
    articleFragmentInjector.injectMembers(articleFragment);
  }

  @Override
  public void inject(BeforePlayerDialogFragment beforePlayerDialogFragment) {
    beforePlayerDialogFragmentInjector.injectMembers(beforePlayerDialogFragment);
  }

  @Override
  public void inject(NewDiscoveryFragment newDiscoveryFragment) {
    newDiscoveryFragmentInjector.injectMembers(newDiscoveryFragment);
  }

  @Override
  public void inject(MyInventoryFragment myInventoryFragment) {
    myInventoryFragmentInjector.injectMembers(myInventoryFragment);
  }

  @Override
  public void inject(RecommendInventoryFragment recommendInventoryFragment) {
    recommendInventoryFragmentInjector.injectMembers(recommendInventoryFragment);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    homePageFragmentInjector.injectMembers(homePageFragment);
  }

  @Override
  public void inject(HomePageFragment2 homePageFragment2) {
    homePageFragment2Injector.injectMembers(homePageFragment2);
  }

  @Override
  public void inject(ItemWebSourceFragment fragment) {
    itemWebSourceFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ItemSourceCommentFragment fragment) {
    // Last overload; its injector was built from itemCommentModelProvider at the end of
    // initialize.
    itemSourceCommentFragmentInjector.injectMembers(fragment);
  }

  /** Supplies the RetrofitHelper exposed by the AppComponent dependency. */
  private static class GetRetrofitHelper implements Provider<RetrofitHelper> {
    /**
     * Stored by the builder's non-null check, so it is never null here.
     */
    private final AppComponent appComponent;

    GetRetrofitHelper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrofitHelper get() {
      // Asks the AppComponent on each call, so whatever that method returns, fresh or shared,
      // flows straight through.
      RetrofitHelper retrofitHelper = appComponent.getRetrofitHelper();
      // A null from the AppComponent fails here with a NullPointerException that carries this
      // message, instead of reaching a model factory as null.
      Preconditions.checkNotNull(retrofitHelper, "Cannot return null from a non-@Nullable component method");
      return retrofitHelper;
    }
  }

  /**
   * Both inputs are required; a setter given null fails at once, while a setter never called fails
   * only when build() runs.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in field order, so with neither input set the error names FragmentModule first;
     * each successful call builds a new component with its own providers and its own cached
     * Activity.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null immediately with a NullPointerException, so build() can treat a non-null
      // field as meaning "set".
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as fragmentModule; the stored AppComponent later backs
      // GetRetrofitHelper.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
