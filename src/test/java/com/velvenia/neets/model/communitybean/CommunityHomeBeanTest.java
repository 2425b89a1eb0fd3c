package com.velvenia.neets.model.communitybean;

import android.os.Bundle;
import android.os.Parcel;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The topic screens get a home-page topic as a Parcelable under "topicsBean": it must come back
 * whole after the Bundle is written to a Parcel and read again.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityHomeBeanTest {

    @Test
    public void aParsedTopicCrossesABundleWhole() {
        CommunityHomeBean home = JSON.parseObject("{\"topicModules\":[{\"id\":1,\"topics\":"
                + "[{\"id\":7,\"topicName\":\"Cats\",\"moduleImage\":\"http://img/7\"}]}]}", CommunityHomeBean.class);
        Bundle bundle = new Bundle();
        // The topic screens read it back under this same key.
        bundle.putParcelable("topicsBean", home.getTopicModules().get(0).getTopics().get(0));

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start, otherwise readBundle would begin at the end of what was written.
        parcel.setDataPosition(0);
        // Unparcelling needs a class loader that knows the app's TopicsBean class.
        Bundle read = parcel.readBundle(CommunityHomeBean.TopicModulesBean.TopicsBean.class.getClassLoader());
        parcel.recycle();

        CommunityHomeBean.TopicModulesBean.TopicsBean topic = read.getParcelable("topicsBean");
        // Id, name and image must all survive the round trip; a field missing from writeToParcel
        // or the creator would come back empty.
        assertEquals(7, topic.getId());
        assertEquals("Cats", topic.getTopicName());
        assertEquals("http://img/7", topic.getModuleImage());
    }
}
