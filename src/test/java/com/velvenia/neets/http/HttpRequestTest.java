/*
 * Robolectric tests of the app's HTTP helpers, HttpRequest, HttpTask and NetClient, against the
 * local backend and a closed port. Recorder implements both callback interfaces and keeps what
 * each call passed in, in order. Each test starts a request, polls with waitFor until a callback
 * has fired, then checks the message, the code or the written file. The tests cover success,
 * server errors, connection failures, empty bodies, parameter reuse, query encoding and file
 * downloads.
 */
package com.velvenia.neets.http;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.model.result.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /** What reached an HttpRequestCallback, in order. */
    static class Recorder implements HttpRequestCallback, HttpDownloadCallBack {
        final List<String> calls = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();
        /**
         * Set only by a successful download; tests poll until it is not null.
         */
        File file;

        @Override
        public void onSuccess(String msg, int code) {
            calls.add("success " + code + " " + msg);
        }

        @Override
        public void onFiled(int code) {
            calls.add("failed");
        }

        @Override
        public void Error(String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void onProgress(int p) {
            progress.add(p);
        }

        @Override
        public void onSuccess(File f) {
            file = f;
        }

        @Override
        public void onFiled(Request mRequest, Exception e) {
            calls.add("download failed " + mRequest.url().encodedPath());
        }

        @Override
        public void onError(Exception e) {
            calls.add("download error");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void resultErrorAndFailureReachTheCallback() {
        backend();
        Recorder ok = new Recorder();
        HttpRequest.Instance(app).Url(ResourceConstants.API_UPDATE).HttpGet(ok);
        waitFor("the answer", () -> !ok.calls.isEmpty());
        // The recorded text is also the assertion message, so a failure shows what arrived.
        assertTrue(ok.calls.get(0), ok.calls.get(0).startsWith("success 200 {\"updateFlag\""));

        Recorder error = new Recorder();
        HttpRequest.Instance(app).Url(ResourceConstants.BASE + "/no/such/path").HttpPost("{}", error);
        waitFor("the error", () -> !error.calls.isEmpty());
        // An unknown route reaches Error with the server's reply text.
        assertEquals("error no route for POST /no/such/path", error.calls.get(0));

        Recorder failed = new Recorder();
        // Nothing listens on port 1, so the connection fails and onFiled is called.
        HttpRequest.Instance(app).Url("http://localhost:1/closed").HttpDelete(failed);
        waitFor("the failure", () -> !failed.calls.isEmpty());
        assertEquals("failed", failed.calls.get(0));
    }

    @Test
    public void anAnswerWithoutABodyStillReachesTheCallback() {
        // The route answers with the status from its path and an empty body.
        backend().post("/empty/{status}", r -> new backend.Response(Integer.parseInt(r.param("status")), "text/plain", new byte[0]));
        Recorder done = new Recorder();
        HttpRequest.Instance(app).Url(ResourceConstants.BASE + "/empty/204").HttpPost("{}", done);
        waitFor("the answer", () -> !done.calls.isEmpty());
        // A 204 with no body still reaches onSuccess with an empty message; a 500 with no body
        // reaches Error with an empty message.
        assertEquals("success 204 ", done.calls.get(0));

        Recorder refused = new Recorder();
        HttpRequest.Instance(app).Url(ResourceConstants.BASE + "/empty/500").HttpPost("{}", refused);
        waitFor("the error", () -> !refused.calls.isEmpty());
        assertEquals("error ", refused.calls.get(0));
    }

    @Test
    public void aRequestCarriesNoParametersOfTheOneBefore() {
        backend();
        Recorder page = new Recorder();
        // Page 2 with pageSize 1; the next request must not keep these parameters.
        HttpRequest.Instance(app).Url(ResourceConstants.ITEM_SERIES_LIST + "v1").addParam("pageNo", 2).addParam("pageSize", 1).HttpGet(page);
        waitFor("page 2", () -> !page.calls.isEmpty());

        Recorder all = new Recorder();
        HttpRequest.Instance(app).Url(ResourceConstants.ITEM_SERIES_LIST + "v1").addParam("order", "asc").HttpGet(all);
        waitFor("the episodes", () -> !all.calls.isEmpty());
        // Strips "success 200 " to get the JSON body; a full list means pageNo and pageSize were
        // not reused.
        JsonObject answer = JsonParser.parseString(all.calls.get(0).substring("success 200 ".length())).getAsJsonObject();
        assertEquals(answer.get("total").getAsInt(), answer.getAsJsonArray("list").size());
    }

    @Test
    public void aSearchKeywordReachesTheServerWhole() {
        List<HttpResult> results = new ArrayList<>();
        HttpTask task = new HttpTask(app);
        // The '&', '#' and spaces must be encoded so the server reads the whole keyword as one
        // value.
        task.addParam("key", "Love & War #2");
        task.execute(ResourceConstants.API_ASEARCH_URL, "GET", (HttpTaskCallBack) results::add);
        waitFor("the answer", () -> !results.isEmpty());
        List<backend.Request> asked = backend().store.requests("/main/search/videos");
        assertEquals("Love & War #2", asked.get(asked.size() - 1).query.get("key"));
    }

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        // Sets versionName so the download of 9.9.9 serves the stored package.
        backend().store.object("app_version").addProperty("versionName", "9.9.9");
        Recorder download = new Recorder();
        File target = new File(app.getCacheDir(), "dl/9.9.9.apk");
        HttpRequest.Instance(app).Url(ResourceConstants.NEW_SERVER_URL_BASE + "/app/download/9.9.9").HttpDownload(target.getPath(), download);
        waitFor("the file", () -> download.file != null);
        assertEquals(backend().store.object("app_version").get("package").getAsString(),
                new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // The last progress value must be 100.
        assertEquals(Integer.valueOf(100), download.progress.get(download.progress.size() - 1));

        Recorder missing = new Recorder();
        HttpRequest.Instance(app).Url(ResourceConstants.NEW_SERVER_URL_BASE + "/app/download/0.0.1").HttpDownload(target.getPath(), missing);
        waitFor("the failure", () -> !missing.calls.isEmpty());
        // An unknown version reaches the download onFiled with the request's path.
        assertEquals("download failed /main/app/download/0.0.1", missing.calls.get(0));
    }

    @Test
    public void netClientAndHttpTaskReportResultsAndFailures() {
        backend();
        List<String> calls = new ArrayList<>();
        NetClient.MyCallBack callBack = new NetClient.MyCallBack() {
            @Override
            public void onFailure(int fail) {
                calls.add("failure " + fail);
            }

            @Override
            public void onResponse(String response) {
                calls.add("response " + response.startsWith("{\"updateFlag\""));
            }
        };
        // Both calls are asynchronous and may answer in either order, so only membership is
        // checked.
        NetClient.getNetClient().callNet(ResourceConstants.API_UPDATE, callBack);
        NetClient.getNetClient().callNet(ResourceConstants.BASE + "/no/such/path", callBack);
        waitFor("both answers", () -> calls.size() == 2);
        assertTrue(calls.toString(), calls.contains("response true") && calls.contains("failure 404"));

        List<HttpResult> results = new ArrayList<>();
        new HttpTask(app).execute(ResourceConstants.API_UPDATE, "GET", (HttpTaskCallBack) results::add);
        new HttpTask(app).execute("http://localhost:1/closed", "GET", (HttpTaskCallBack) results::add);
        waitFor("both tasks", () -> results.size() == 2);
        // HttpTask reports code 0 for an answer and -1 for a failed connection.
        assertEquals(0, results.get(0).code);
        assertTrue(results.get(0).result.startsWith("{\"updateFlag\""));
        assertEquals(-1, results.get(1).code);
    }
}
