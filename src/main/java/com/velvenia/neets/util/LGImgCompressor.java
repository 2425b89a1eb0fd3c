/*
 * Holds the result of one compression so it can be sent in a Parcel. writeToParcel and the Parcel
 * constructor use the same field order.
 */
package com.velvenia.neets.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片压缩。CompressResult 为一次压缩的结果：状态、原图路径与输出路径，可经 Parcel 传递。
 */
public class LGImgCompressor {

    public static class CompressResult implements Parcelable {
        /**
         * Android finds the creator of a Parcelable through a static field named CREATOR.
         */
        public static final Parcelable.Creator<CompressResult> CREATOR = new CompressResultCreator();
        int status;
        String srcPath;
        String outPath;

        /**
         * Fields are read in the order writeToParcel writes them: status, srcPath, outPath.
         * Changing one order without the other would mix up the fields.
         */
        CompressResult(Parcel in) {
            status = in.readInt();
            srcPath = in.readString();
            outPath = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeString(srcPath);
            dest.writeString(outPath);
        }
    }
}
