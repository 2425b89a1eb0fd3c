package com.velvenia.neets.model.result;

/**
 * Reply of the statistics server: code "0" means success; data carries the tracer id handed out
 * at start-up and the page-view id handed out on entering a page.
 */
public class StatisticsResult {

    /**
     * Compared as text: only the string "0" means success.
     */
    private String code;
    /**
     * Stays null when the reply carries no data, so check it before reading either id.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String tracerId;
        private String pvId;

        public String getTracerId() {
            return tracerId;
        }

        public void setTracerId(String tracerId) {
            this.tracerId = tracerId;
        }

        public String getPvId() {
            return pvId;
        }

        public void setPvId(String pvId) {
            this.pvId = pvId;
        }
    }
}
