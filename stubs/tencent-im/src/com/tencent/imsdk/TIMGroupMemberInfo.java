// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupMemberInfo. The in-process IM keeps no
// group member cards, so TIMMessage.getSenderGroupMemberProfile returns null.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {

    private String nameCard = "";

    public String getNameCard() {
        return nameCard;
    }
}
