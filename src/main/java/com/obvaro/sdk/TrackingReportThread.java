/*
 * Fires one GET to a tracking URL in a worker thread and ignores the response. When the service's
 * adJson is set, it first appends request ids from it.
 */
package com.obvaro.sdk;

import java.net.HttpURLConnection;
import java.net.URL;

class TrackingReportThread extends Thread {
    final BayesAdService adService;
    final String url;

    TrackingReportThread(BayesAdService adService,String url) {
        super();
        this.adService = adService;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            String newTrackUrl = url;
            // Ids are appended with '&', so the url should already carry a query: "…?e=1" becomes
            // "…?e=1&reqid=…&adspotid=…&timestamp=…&appid=…". Keys that are absent become empty
            // strings.
            if (adService.adJson != null) {
                String adspotId = adService.adJson.optString("adspotid");
                String appId = adService.adJson.optString("appid");
                String reqid = adService.adJson.optString("reqid");
                String timestamp = "" + System.currentTimeMillis();
                newTrackUrl = newTrackUrl + "&reqid=" + reqid + "&adspotid=" + adspotId + "&timestamp=" + timestamp + "&appid=" + appId;
            }
            // Without adJson, the URL is sent unchanged. Redirects follow HttpURLConnection's
            // default handling, and the status is read only so the request completes.
            URL url = new URL(newTrackUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("User-Agent",adService.userAgent);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            urlConnection.getResponseCode();
            // Any failure, including a malformed URL, is dropped without a report.
            urlConnection.disconnect();
        }
        catch (Exception e) {
        }
    }
}
