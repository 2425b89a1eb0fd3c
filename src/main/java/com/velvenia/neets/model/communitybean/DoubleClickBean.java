/*
 * Holds a type code and a double-click flag; the only constructor overwrites the field defaults of
 * 1 and false.
 */
package com.velvenia.neets.model.communitybean;

public class DoubleClickBean {
    //      判断类型是发现还是用户
    public int type = 1;
    //    是否双击
    public boolean ISDOUBLE = false;

    public DoubleClickBean(int type, boolean isdouble) {
        this.type = type;
        ISDOUBLE = isdouble;
    }
}
