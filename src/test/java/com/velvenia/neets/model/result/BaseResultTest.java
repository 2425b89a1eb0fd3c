package com.velvenia.neets.model.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.Video;

import org.junit.Test;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The reply envelope as the app reads it: through its own BaseResult&lt;String&gt; type tokens,
 * then the data text parsed a second time into a page of items.
 */
public class BaseResultTest {

    @Test
    public void numericCodeReadsAsTextAndObjectDataIsKeptForTheSecondParse() throws Exception {
        // Code is a JSON number and data a JSON object, not text.
        String body = "{\"code\":0,\"message\":\"ok\",\"data\":"
                + "{\"total\":2,\"hasNextPage\":true,\"list\":[{\"id\":\"7\",\"title\":\"A\"}]}}";

        // The token asks for BaseResult<String>, so fastjson must yield code as "0" and data as
        // its raw JSON text.
        BaseResult<String> result = JSON.parseObject(body,
                appTypeReference("com.velvenia.neets.adapter.UnsubscribeResultType"));

        // Callers test code.equals("0") and parse data again.
        assertEquals("0", result.getCode());
        assertEquals("ok", result.getMessage());
        // The second parse turns the kept data text into a page of videos.
        VideoSriesResult<Video> page = JSON.parseObject(result.getData(),
                new TypeReference<VideoSriesResult<Video>>() {
                });
        assertEquals(2, page.getTotal());
        assertTrue(page.isHasNextPage());
        assertEquals("A", page.getList().get(0).getTitle());
    }

    /** The app's type tokens are package-private and only hold their owner, so none is given. */
    @SuppressWarnings("unchecked")
    private static <T> TypeReference<T> appTypeReference(String name) throws Exception {
        // Relies on the token class having exactly one constructor.
        Constructor<?> constructor = Class.forName(name).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        // The cast keeps null from being taken as the varargs array itself; it is passed as the
        // single owner argument.
        return (TypeReference<T>) constructor.newInstance((Object) null);
    }
}
