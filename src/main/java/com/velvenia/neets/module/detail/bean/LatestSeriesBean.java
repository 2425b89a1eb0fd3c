/*
 * Reports the episode a user watched last as a more flag plus a RecordBean holding that episode's
 * series id and title, all through direct field accessors.
 */
package com.velvenia.neets.module.detail.bean;

/**
 * The episode the user watched last of a video; more is false while there is none.
 */
public class LatestSeriesBean {
    private boolean more;
    /**
     * Null until setRecord is called, so test it before reading seriesId or seriesTitle.
     */
    private RecordBean record;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean {
        private String seriesId;
        private String seriesTitle;

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesTitle() {
            return seriesTitle;
        }

        public void setSeriesTitle(String seriesTitle) {
            this.seriesTitle = seriesTitle;
        }
    }
}
