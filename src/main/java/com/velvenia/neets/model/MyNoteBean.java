/*
 * Holds one page of a user's notes with the overall count, and makes each note and its images
 * Parcelable so they can pass between Android components. A note is written field by field: first
 * the values reached through its NoteSummary getters, then its own brief texts, topic, images and
 * video. The Parcel constructor reads them back in exactly that order. Images travel as typed
 * Parcelables through ImageListBean.CREATOR, while the video goes through Java serialization.
 */
package com.velvenia.neets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvenia.neets.model.communitybean.NoteSummary;
import com.velvenia.neets.model.communitybean.NoteVideo;

import java.util.List;

/**
 * A page of the notes a user wrote or liked; total counts them all.
 */
public class MyNoteBean {
    /**
     * Counts all matching notes, not just this page, so it can exceed notes.size(); e.g. total 45
     * with 20 notes loaded leaves 25.
     */
    private int total;
    private List<NotesBean> notes;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
    }
    /**
     * A note of the user: noteType 2 is a video note; liked is 1 when the user likes it.
     */
    public static class NotesBean extends NoteSummary implements Parcelable {
        /**
         * Own fields of a note, written after the inherited ones; a new field must be added to
         * writeToParcel and to the Parcel constructor at the same position.
         */
        private String briefTitle;
        private String briefContent;
        private int topicId;
        private String topicName;
        private List<ImageListBean> imageList;
        private NoteVideo noteVideo;

        public NotesBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes: eleven inherited values first, then the
         * six own fields; any mismatch in order or type shifts every later read and corrupts the
         * note.
         */
        protected NotesBean(Parcel in) {
            setId(in.readInt());
            setNoteType(in.readInt());
            setTitle(in.readString());
            setContent(in.readString());
            setNoteTime(in.readString());
            setUpdateUserId(in.readString());
            setUpdateUserName(in.readString());
            setAvter(in.readString());
            setLikeCount(in.readInt());
            setLiked(in.readInt());
            setCommentCount(in.readInt());
            briefTitle = in.readString();
            briefContent = in.readString();
            topicId = in.readInt();
            topicName = in.readString();
            // Builds a new ArrayList of images through ImageListBean.CREATOR; a list written as
            // null comes back as null.
            imageList = in.createTypedArrayList(ImageListBean.CREATOR);
            // The cast holds only while writeToParcel puts noteVideo in this slot; a null
            // noteVideo reads back as null.
            noteVideo = (NoteVideo) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(getId());
            dest.writeInt(getNoteType());
            dest.writeString(getTitle());
            dest.writeString(getContent());
            dest.writeString(getNoteTime());
            dest.writeString(getUpdateUserId());
            dest.writeString(getUpdateUserName());
            dest.writeString(getAvter());
            dest.writeInt(getLikeCount());
            // liked travels as a plain int, so any value, not only 0 or 1, survives the trip
            // unchanged.
            dest.writeInt(getLiked());
            dest.writeInt(getCommentCount());
            dest.writeString(briefTitle);
            dest.writeString(briefContent);
            dest.writeInt(topicId);
            dest.writeString(topicName);
            dest.writeTypedList(imageList);
            // Uses Java serialization rather than Parcelable, so NoteVideo and every object it
            // holds must be Serializable or writing fails.
            dest.writeSerializable(noteVideo);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR when unparceling a NotesBean, so it must
         * stay public static final.
         */
        public static final Creator<NotesBean> CREATOR = new Creator<NotesBean>() {
            @Override
            public NotesBean createFromParcel(Parcel in) {
                return new NotesBean(in);
            }

            @Override
            public NotesBean[] newArray(int size) {
                return new NotesBean[size];
            }
        };

        public String getBriefTitle() {
            return briefTitle;
        }

        public void setBriefTitle(String briefTitle) {
            this.briefTitle = briefTitle;
        }

        public String getBriefContent() {
            return briefContent;
        }

        public void setBriefContent(String briefContent) {
            this.briefContent = briefContent;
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

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public NoteVideo getNoteVideo() {
            return noteVideo;
        }

        public void setNoteVideo(NoteVideo noteVideo) {
            this.noteVideo = noteVideo;
        }
        /**
         * An image of the note and its size in px.
         */
        public static class ImageListBean implements Parcelable {
            private String imageUrl;
            /**
             * Pixel size stays 0 when not set, so a caller computing an aspect ratio must guard
             * against dividing by 0; e.g. 1080 by 720 gives 1.5.
             */
            private int width;
            private int height;

            public ImageListBean() {
            }

            /**
             * Reads imageUrl, width and height in the order writeToParcel writes them; changing
             * one side alone misaligns the rest.
             */
            protected ImageListBean(Parcel in) {
                imageUrl = in.readString();
                width = in.readInt();
                height = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(imageUrl);
                dest.writeInt(width);
                dest.writeInt(height);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by the enclosing note's Parcel constructor to rebuild each element of
             * imageList.
             */
            public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
                @Override
                public ImageListBean createFromParcel(Parcel in) {
                    return new ImageListBean(in);
                }

                @Override
                public ImageListBean[] newArray(int size) {
                    return new ImageListBean[size];
                }
            };

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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
        }

    }

}
