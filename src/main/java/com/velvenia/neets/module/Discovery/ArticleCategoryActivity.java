/*
 * Shows article categories as swipeable tabs, one fragment page per category. Once injection is
 * done, the presenter is asked for the categories. Its answer comes back through
 * returnArticleCategory, which builds the titles and fragments, attaches them to the pager and tab
 * strip, and then jumps to the tab index passed in by the caller.
 */
package com.velvenia.neets.module.Discovery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.adapter.ViewPagerAdapter;
import com.velvenia.neets.module.Discovery.contract.ArticleCategoryContract;
import com.velvenia.neets.module.Discovery.model.ArticleCategoryBean;
import com.velvenia.neets.module.Discovery.model.ArticleCategoryModel;
import com.velvenia.neets.module.Discovery.presenter.ArticleCategoryPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ArticleCategoryActivity extends BaseMvpActivity<ArticleCategoryPresenter, ArticleCategoryModel> implements ArticleCategoryContract.View {


    @BindView(R.id.iamge_back)
    ImageView iamgeBack;
    @BindView(R.id.stl_tabs)
    SlidingTabLayout stlTabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int selectedPosition;


    @Override
    protected int getContentView() {
        return R.layout.activity_article_category;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        // Without a "position" extra the field stays 0, so the first tab is selected.
        if (getIntent().hasExtra("position"))
            selectedPosition = getIntent().getIntExtra("position",0);
        // The request is sent here rather than in initView. The result arrives asynchronously in
        // returnArticleCategory or returnFail.
        mPresenter.getArticleCategory(1, 30);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void returnFail(String message) {

    }

    @Override
    public void returnArticleCategory(ArticleCategoryBean bean) {
        // A null or empty answer leaves the pager without an adapter, so the screen shows no tabs.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            return;
        }
        List<ArticleCategoryBean.ListBean> list = bean.getList();
        // titles and fragments are filled in the same order, so index i of each list describes the
        // same category page.
        for (ArticleCategoryBean.ListBean listBean : list) {
            titles.add(listBean.getTitle());
            fragments.add(ArticleFragment.newInstance(listBean.getId(), listBean.getTitle()));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // The limit equals the page count, so every category fragment stays alive instead of being
        // rebuilt when swiped away from.
        viewpager.setOffscreenPageLimit(titles.size());
        stlTabs.setViewPager(viewpager);
        // This runs last, after the adapter and tab strip are attached, so the stored index refers
        // to real pages. An index of 2 selects the third category.
        viewpager.setCurrentItem(selectedPosition);
    }

    @OnClick(R.id.iamge_back)
    public void onViewClicked() {
        finish();
    }
}
