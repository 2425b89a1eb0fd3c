// Stand-in for Tencent IM's com.tencent.imsdk.TIMElemType: the kind of a message element.
package com.tencent.imsdk;

/**
 * Tencent IM has more kinds, such as File, Location and Video; this stub has only these.
 */
public enum TIMElemType {
    Text,
    Image,
    Sound,
    Face,
    Custom
}
