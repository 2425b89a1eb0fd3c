// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversationType: one-to-one (C2C) or group.
package com.tencent.imsdk;

/**
 * Tencent IM also has a System type; this stub has only these two.
 */
public enum TIMConversationType {
    C2C,
    Group
}
