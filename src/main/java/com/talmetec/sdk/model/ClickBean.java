package com.talmetec.sdk.model;

import org.json.JSONObject;

/**
 * Answer of a download ad's click URL: {"ret":0,"data":{"clickid","dstlink"}}; dstlink is the APK
 * to download and clickid goes into the download reports.
 */
public class ClickBean {
    private int ret = -1;
    private DataBean data;

    public static ClickBean parse(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        ClickBean bean = new ClickBean();
        bean.ret = object.optInt("ret", -1);
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            bean.data = new DataBean();
            bean.data.clickid = data.optString("clickid");
            bean.data.dstlink = data.optString("dstlink");
        }
        return bean;
    }

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String clickid;
        private String dstlink;

        public String getClickid() {
            return clickid;
        }

        public String getDstlink() {
            return dstlink;
        }
    }
}
