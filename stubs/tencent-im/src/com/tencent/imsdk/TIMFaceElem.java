// Stand-in for Tencent IM's com.tencent.imsdk.TIMFaceElem: an emoticon, by its index.
package com.tencent.imsdk;

public class TIMFaceElem extends TIMElem {

    private int index;

    public TIMFaceElem() {
        super(TIMElemType.Face);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    String summary() {
        return "[face]";
    }
}
