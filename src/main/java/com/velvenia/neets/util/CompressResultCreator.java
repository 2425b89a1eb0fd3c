/*
 * Parcelable creator that rebuilds LGImgCompressor.CompressResult through its Parcel constructor
 * and makes arrays of the requested size.
 */
package com.velvenia.neets.util;

import android.os.Parcel;
import android.os.Parcelable;

final class CompressResultCreator implements Parcelable.Creator<LGImgCompressor.CompressResult> {

    @Override
    public LGImgCompressor.CompressResult createFromParcel(Parcel in) {
        return new LGImgCompressor.CompressResult(in);
    }

    @Override
    public LGImgCompressor.CompressResult[] newArray(int size) {
        return new LGImgCompressor.CompressResult[size];
    }
}
