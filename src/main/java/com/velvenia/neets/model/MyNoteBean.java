package com.velvenia.neets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvenia.neets.model.communitybean.NoteVideo;

import java.util.List;

/**
 * A page of the notes a user wrote or liked; total counts them all.
 */
public class MyNoteBean {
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
    public static class NotesBean implements Parcelable {
        private int id;
        private int noteType;
        private String title;
        private String content;
        private String noteTime;
        private String updateUserId;
        private String updateUserName;
        private String avter;
        private int likeCount;
        private int liked;
        private int commentCount;
        private String briefTitle;
        private String briefContent;
        private int topicId;
        private String topicName;
        private List<ImageListBean> imageList;
        private NoteVideo noteVideo;

        public NotesBean() {
        }

        protected NotesBean(Parcel in) {
            id = in.readInt();
            noteType = in.readInt();
            title = in.readString();
            content = in.readString();
            noteTime = in.readString();
            updateUserId = in.readString();
            updateUserName = in.readString();
            avter = in.readString();
            likeCount = in.readInt();
            liked = in.readInt();
            commentCount = in.readInt();
            briefTitle = in.readString();
            briefContent = in.readString();
            topicId = in.readInt();
            topicName = in.readString();
            imageList = in.createTypedArrayList(ImageListBean.CREATOR);
            noteVideo = (NoteVideo) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(noteType);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(noteTime);
            dest.writeString(updateUserId);
            dest.writeString(updateUserName);
            dest.writeString(avter);
            dest.writeInt(likeCount);
            dest.writeInt(liked);
            dest.writeInt(commentCount);
            dest.writeString(briefTitle);
            dest.writeString(briefContent);
            dest.writeInt(topicId);
            dest.writeString(topicName);
            dest.writeTypedList(imageList);
            dest.writeSerializable(noteVideo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNoteType() {
            return noteType;
        }

        public void setNoteType(int noteType) {
            this.noteType = noteType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNoteTime() {
            return noteTime;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        public String getAvter() {
            return avter;
        }

        public void setAvter(String avter) {
            this.avter = avter;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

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
            private int width;
            private int height;

            public ImageListBean() {
            }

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
