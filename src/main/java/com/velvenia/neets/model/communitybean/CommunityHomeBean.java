/*
 * Describes the community home page as two lists of modules, each with an id, a title, three int
 * codes and its content. Topic entries are Parcelable so they can travel in an Intent, while note
 * entries are Serializable. A NoteModulesBean can carry either notes or topics, so a reader of one
 * must check which list is non-null before using it.
 */
package com.velvenia.neets.model.communitybean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The community home page: its topic modules and its note modules.
 */
public class CommunityHomeBean {
    /**
     * Both lists stay null until set; the note list may also hold topic modules wrapped as
     * NoteModulesBean, so its size is not just the count of note modules.
     */
    private List<TopicModulesBean> topicModules;
    private List<NoteModulesBean> noteModules;

    public List<TopicModulesBean> getTopicModules() {
        return topicModules;
    }

    public void setTopicModules(List<TopicModulesBean> topicModules) {
        this.topicModules = topicModules;
    }

    public List<NoteModulesBean> getNoteModules() {
        return noteModules;
    }

    public void setNoteModules(List<NoteModulesBean> noteModules) {
        this.noteModules = noteModules;
    }

    /**
     * A module of topics.
     */
    public static class TopicModulesBean {
        private int id;
        private String title;
        /**
         * The three int codes default to 0 when unset, so a module without them reads as type 0 at
         * order 0.
         */
        private int resourceType;
        private int displayType;
        private int displayOrder;
        private List<TopicsBean> topics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        /**
         * A topic. Parcelable: the topic screens get it under "topicsBean".
         */
        public static class TopicsBean implements Parcelable {
            private int id;
            private String topicName;
            private String moduleImage;

            /**
             * Rebuilds a TopicsBean through the Parcel constructor; Android looks for a public
             * static field named CREATOR on a Parcelable class, so this name must not change.
             */
            public static final Creator<TopicsBean> CREATOR = new Creator<TopicsBean>() {
                @Override
                public TopicsBean createFromParcel(Parcel in) {
                    return new TopicsBean(in);
                }

                @Override
                public TopicsBean[] newArray(int size) {
                    // Only sizes the array; its slots stay null.
                    return new TopicsBean[size];
                }
            };

            /**
             * No-argument constructor beside the Parcel one, so the bean can still be built empty
             * and filled by setters.
             */
            public TopicsBean() {
            }

            /**
             * Reads the three fields in the order writeToParcel writes them: id, then topicName,
             * then moduleImage. Changing one side without the other shifts every later value, e.g.
             * reading a string where the int was written.
             */
            protected TopicsBean(Parcel in) {
                id = in.readInt();
                topicName = in.readString();
                moduleImage = in.readString();
            }

            @Override
            public int describeContents() {
                // Returns 0 since no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must match the Parcel constructor; a field added to the class is
                // lost between screens unless both sides handle it at the same position.
                dest.writeInt(id);
                dest.writeString(topicName);
                dest.writeString(moduleImage);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getModuleImage() {
                return moduleImage;
            }

            public void setModuleImage(String moduleImage) {
                this.moduleImage = moduleImage;
            }
        }
    }

    /**
     * A module of notes (resourceType 0 topic notes, 1 clips). The home page also wraps a topic
     * module in one: then topics is set and notes stays null.
     */
    public static class NoteModulesBean {
        private int id;
        private String title;
        private int resourceType;
        private int displayType;
        private int displayOrder;
        /**
         * Null when this module wraps topics instead of notes; test it before iterating.
         */
        private List<NotesBean> notes;
        /**
         * Uses the topic type from TopicModulesBean, so a wrapped topic module carries the same
         * Parcelable entries as a real one.
         */
        private List<TopicModulesBean.TopicsBean> topics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public List<NotesBean> getNotes() {
            return notes;
        }

        public void setNotes(List<NotesBean> notes) {
            this.notes = notes;
        }

        public List<TopicModulesBean.TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicModulesBean.TopicsBean> topics) {
            this.topics = topics;
        }

        /**
         * A note of a module. Serializable: the note screens get it under "notesBean".
         */
        public static class NotesBean implements Serializable {
            private int id;
            private String title;
            /**
             * Ties the note to its topic by id and name, the same pair a TopicsBean carries as id
             * and topicName.
             */
            private int topicId;
            private String topicName;
            private String moduleImage;
            private String moduleRemark;
            /**
             * The video of a video note, its size and length in seconds.
             */
            private String videoUrl;
            /**
             * Width and height give the video's aspect ratio, e.g. 1080 by 1920 is 9:16; both stay
             * 0 when unset, so guard any division by height.
             */
            private int width;
            private int height;
            /**
             * Length in seconds, e.g. 125 shows as 2:05 once split into minutes and seconds.
             */
            private int length;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getModuleImage() {
                return moduleImage;
            }

            public void setModuleImage(String moduleImage) {
                this.moduleImage = moduleImage;
            }

            public String getModuleRemark() {
                return moduleRemark;
            }

            public void setModuleRemark(String moduleRemark) {
                this.moduleRemark = moduleRemark;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }
        }
    }
}
