package com.velvenia.neets.model.communitybean;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/**
 * A note and a custom item of the topic feed are handed to other screens in a Bundle, so each
 * must serialize on its own after fastjson has parsed the feed.
 */
public class TopicHomeBeanTest {

    @Test
    public void parsedNoteAndCustomItemSerialize() throws Exception {
        TopicHomeBean bean = JSON.parseObject("{\"notes\":[{\"id\":3,\"title\":\"t\","
                + "\"noteVideo\":{\"videoUrl\":\"v\"},\"imageList\":[{\"imageUrl\":\"i\"}]}],"
                + "\"customModules\":[{\"id\":1,\"customs\":[{\"itemId\":\"9\"}]}]}", TopicHomeBean.class);

        // The bytes are discarded. The test passes as long as writeObject throws no
        // NotSerializableException for either object or anything it holds, such as noteVideo and
        // imageList.
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        out.writeObject(bean.notes.get(0));
        out.writeObject(bean.customModules.get(0).customs.get(0));
    }
}
