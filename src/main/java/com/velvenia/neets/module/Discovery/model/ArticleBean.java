package com.velvenia.neets.module.Discovery.model;

import java.util.List;

/**
 * Article cards of the discovery page: each category with its first articles.
 */
public class ArticleBean {
    /**
     * Null until set. Each entry is one category with its first page of articles.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX {
        private String title;
        /**
         * The category's full article count, which can be larger than the number of articles in
         * the page below.
         */
        private int articleCount;
        /**
         * Has the same shape as a page of ArticleFragmentBean, so the same list code can read
         * both.
         */
        private ArticlesBean articles;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getArticleCount() {
            return articleCount;
        }

        public void setArticleCount(int articleCount) {
            this.articleCount = articleCount;
        }

        public ArticlesBean getArticles() {
            return articles;
        }

        public void setArticles(ArticlesBean articles) {
            this.articles = articles;
        }

        /** The category's first articles: a page of them, as a category's article list answers it. */
        public static class ArticlesBean extends ArticleFragmentBean {
        }
    }
}
