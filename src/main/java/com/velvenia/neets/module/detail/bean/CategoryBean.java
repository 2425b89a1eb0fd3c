package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * One category row of the filter: param is the query name, each entry a name and the value sent.
 */
public class CategoryBean {
    /**
     * Every entry of lists is sent under this one name.
     */
    private String param;
    private List<ListsBean> lists;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * name is what the user sees; value goes out as the value of the row's param.
     */
    public static class ListsBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
