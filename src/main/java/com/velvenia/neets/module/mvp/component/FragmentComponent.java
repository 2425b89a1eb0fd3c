/*
 * Declares what a component must supply for a fixed list of fragments: one inject overload per
 * fragment type, plus the current Activity. The annotations make AppComponent a dependency and
 * FragmentModule its module, under FragmentScope. DaggerFragmentComponent implements every method,
 * so a fragment added here also needs an injector and an overload there.
 */
package com.velvenia.neets.module.mvp.component;

import android.app.Activity;

import com.velvenia.neets.module.Discovery.ArticleFragment;
import com.velvenia.neets.module.Discovery.DiscoveryFragment;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment;
import com.velvenia.neets.module.Discovery.ui.HomePageFragment2;
import com.velvenia.neets.module.Discovery.ui.NewDiscoveryFragment;
import com.velvenia.neets.module.community.CommunityMXRFragment;
import com.velvenia.neets.module.community.CommunityRecommendFragment;
import com.velvenia.neets.module.detail.ItemSourceCommentFragment;
import com.velvenia.neets.module.detail.ItemWebSourceFragment;
import com.velvenia.neets.module.detail.NewCategoryFragment;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.inventory.MyInventoryFragment;
import com.velvenia.neets.module.inventory.RecommendInventoryFragment;
import com.velvenia.neets.module.mvp.module.FragmentModule;
import com.velvenia.neets.module.mvp.scope.FragmentScope;
import com.velvenia.neets.module.personal.PersonalListFragment;
import com.velvenia.neets.module.personal.PersonalNoteFragment;
import com.velvenia.neets.module.personal.Personal_AttentionTopicFragment;
import com.velvenia.neets.module.search.TopicFragment;

import dagger.Component;

/**
 * Fragment-scoped component that injects the fragments' models.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
     /**
      * The implementation caches this Activity per component instance, so repeated calls return
      * the same object.
      */
     Activity getActivity();

     /**
      * Overloads are chosen by the argument's static type, so a fragment receives the injection of
      * the listed type it is passed as.
      */
     void inject(NewCategoryFragment newCategoryFragment);

     void inject(CommunityMXRFragment communityMXRFragment);

     void inject(Personal_AttentionTopicFragment personal_attentionTopicFragment);

     void inject(PersonalListFragment personalListFragment);

     void inject(PersonalNoteFragment personalNoteFragment);

     void inject(TopicFragment topicFragment);

     void inject(CommunityRecommendFragment communityRecommendFragment);

     void inject(DiscoveryFragment discoveryFragment);

     void inject(ArticleFragment articleFragment);

     void inject(BeforePlayerDialogFragment beforePlayerDialogFragment);

     void inject(NewDiscoveryFragment newDiscoveryFragment);

     void inject(MyInventoryFragment myInventoryFragment);

     void inject(RecommendInventoryFragment recommendInventoryFragment);

     /**
      * The implementation serves this fragment from the same model provider that it uses for
      * NewDiscoveryFragment.
      */
     void inject(HomePageFragment homePageFragment);

     void inject(HomePageFragment2 homePageFragment2);

     void inject(ItemWebSourceFragment fragment);

     /**
      * The final overload; any fragment type left out of this list has no inject method on the
      * component.
      */
     void inject(ItemSourceCommentFragment fragment);
}
