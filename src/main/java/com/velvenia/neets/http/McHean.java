/*
 * Builds the header map for mc-realm requests from one eagerly created singleton. initMcHean
 * clears and refills the same public map on every call, so a map returned earlier changes with it.
 * Authorization is added only when the stored user has a non-empty alias id. The content type,
 * realm, version and fixed token headers are set on every call.
 */
package com.velvenia.neets.http;

import android.text.TextUtils;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.SPUtils;

import java.util.HashMap;

public class McHean {
    private static McHean instance = new McHean();

    private McHean() {
    }

    public static McHean newInstance() {
        return instance;
    }

    /**
     * Created on the first initMcHean call and reused afterwards.
     */
    public HashMap<String,String> map;

    public HashMap initMcHean()
    {
        if(map==null)
        {
            map=new HashMap<>();
        }
        map.clear();
        // With no stored user the id is empty, so the Authorization header is left out.
        User user=SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        String userId;
        if(user==null)
        {
            userId="";
        }else
        {
            userId=user.getAliasId();
        }
        if(!TextUtils.isEmpty(userId))
        {
            map.put("Authorization", "userId=" + userId);
        }
        map.put("Content-Type", "application/json;charset=UTF-8");
        map.put("X-NEETS-REALM", "neets-mc");
        map.put("X-NEETS-Version", DeviceUtils.getVersionHeader(BaseApplication.getContext()));
        map.put("X-Neets-Authorization", "mac token='' mac='");
        return map;
    }
}
