/*
 * Holds the version check result as plain data with no logic: two independent flags and a nested
 * LatestBean carrying the newer version's name, download link and remark lines. The latest field
 * stays null unless set, so check it before reading the version details.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * Version check reply: updateFlag when a newer version than the installed one exists,
 * forceUpdateFlag when it must be installed, latest describes that version (remarks one line
 * each).
 */
public class UpdateBean {

    /**
     * Both flags default to false, so a bean whose flags were never set reads as no update and no
     * forced update.
     */
    private boolean updateFlag;
    private boolean forceUpdateFlag;
    private LatestBean latest;

    public boolean isUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public boolean isForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public void setForceUpdateFlag(boolean forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
    }

    public LatestBean getLatest() {
        return latest;
    }

    public void setLatest(LatestBean latest) {
        this.latest = latest;
    }

    public static class LatestBean {

        private String versionName;
        private String url;
        /**
         * The getter returns this same list object, not a copy, so a change made through it shows
         * in the bean.
         */
        private List<String> remarks;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<String> getRemarks() {
            return remarks;
        }

        public void setRemarks(List<String> remarks) {
            this.remarks = remarks;
        }
    }
}
