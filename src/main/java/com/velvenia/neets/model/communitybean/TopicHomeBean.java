/*
 * Models one topic home page as plain public fields: page title and flags, topic modules, custom
 * modules, note modules and notes. Every list field starts as an empty ArrayList, so a bean made
 * with new can be iterated without null checks. Custom modules and notes, together with everything
 * they contain, implement Serializable. TopicHomeBean itself, TopicModules and NoteModules do not.
 */
package com.velvenia.neets.model.communitybean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicHomeBean {
    public List<TopicModules> topicModules = new ArrayList<>();
    public List<Notes> notes = new ArrayList<>();
    public List<Notes> list = new ArrayList<>();
    public boolean more;
    /**
     * 自定义模块集合
     */
    public List<CustomModules> customModules = new ArrayList<>();
    public String title;
    public String home;
    public List<NoteModules> noteModules = new ArrayList<>();
    public int total;
    public int hasNote;

    /**
     * The nested classes are static, so a note or module handed on in a Bundle serializes on its
     * own, without the enclosing TopicHomeBean.
     */
    public static class CustomModules implements Serializable {
        /**
         * 资源类型
         */
        public int resourceType;
        public int notePosition;
        public String title;
        public int displayOrder;
        /**
         * 模块显示类型
         */
        public int displayType;
        public int id;
        /**
         * Starts empty. Each Customs item is Serializable, so serializing the module also writes
         * this list.
         */
        public List<Customs> customs = new ArrayList<>();

        /**
         * Every field is a String or an int, so serializing a Customs never reaches a
         * non-serializable member.
         */
        public static class Customs implements Serializable {
            public String itemId;
            public String modulesId;
            public String srcUrl;
            /**
             * 笔记媒体类型
             */
            public int noteType;
            public String remark;
            public int resourceId;
            public int moduleType;
            public String imageUrl;
            public String resourceNum;
            public int displayOrder;
        }
    }

    /**
     * Unlike CustomModules and Notes, this class does not implement Serializable, so it cannot be
     * passed where a Serializable is required.
     */
    public static class TopicModules {
        public int resourceType;
        public String subTitle;
        public String title;
        public int notePosition;
        public int displayOrder;
        public int displayType;
        public int id;
        public List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = new ArrayList<>();
    }

    /**
     * Serializing a Notes also writes imageList, topicList and noteVideo. This works because
     * ImageList, SearchKeyWord and NoteVideo are all Serializable; adding a field of a
     * non-serializable type would make serialization throw at runtime.
     */
    public static class Notes implements Serializable {
        public String avter;
        public String topicName;
        public String updateUserId;
        public String briefTitle;
        public int likeCount;
        public String userTag;
        public int liked;
        public String noteTime;
        public String recommand;
        /**
         * 笔记类型
         */
        public int noteType;
        /**
         * Starts as an empty string rather than null, unlike the other String fields here, so
         * calling length or isEmpty on a freshly built note does not throw.
         */
        public String content = "";
        public String recommendTime;
        public int topicId;
        public String commentCount;
        public int isTop;
        public String title;
        public String shareCount;
        public int id;
        public String briefContent;
        public String updateUserName;
        /**
         * 图片列表
         */
        public List<ImageList> imageList = new ArrayList<>();
        public List<SearchKeyWord> topicList = new ArrayList<>();
        /**
         * 笔记视频
         */
        public NoteVideo noteVideo;

        public static class NoteVideo implements Serializable {
            public int height;
            public int length;
            public String reduceUrl;
            public int size;
            public int width;
            /**
             * 视频截图url
             */
            public String snapshotUrl;
            /**
             * 视频url
             */
            public String videoUrl;
        }

        public static class ImageList implements Serializable {
            public int height;
            public int width;
            public String imageUrl;
            public int displayOrder;
        }
    }

    /**
     * Also not Serializable. It holds lists of CommunityHomeBean notes and topics alongside its
     * own display, text and colour strings.
     */
    public static class NoteModules {
        public List<CommunityHomeBean.NoteModulesBean.NotesBean> notes = new ArrayList<>();
        public String columnNo;
        public List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = new ArrayList<>();
        public int resourceType;
        public String title;
        public String imageUrl;
        public int displayOrder;
        public int displayType;
        public int id;
        public String topicName;
        public String backgroundColor;
        public String remark;
        public String fontColor;
        public int notePosition;
    }
}
