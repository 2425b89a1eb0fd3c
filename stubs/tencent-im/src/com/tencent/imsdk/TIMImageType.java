// Stand-in for Tencent IM's com.tencent.imsdk.TIMImageType: the sizes an image is kept in once
// it is sent.
package com.tencent.imsdk;

/**
 * Tencent IM also has Original; in this stub a sent image gets only Thumb and Large.
 */
public enum TIMImageType {
    Thumb,
    Large
}
