/*
 * Stores the signed-in user as one object under the "user" key through SPUtils, using the
 * application context, and reads or edits single fields of it. Each getter loads the stored object
 * afresh and falls back to an empty string, false or null when nothing is stored. Each setter
 * loads the whole object, changes one field and writes it back. Two preference flags, the audit
 * state and a one-shot camera-permission flag, are also read here.
 */
package com.velvenia.neets.util;

import android.content.Context;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;

public class CacheManagerUtil {
    private static CacheManagerUtil instance = null;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static CacheManagerUtil getinstance() {
        if (instance == null) {
            instance = new CacheManagerUtil();
        }
        return instance;
    }

    public void saveUser(User mUser) {
        if (mUser != null) {
            // Marks the user as logged in before storing; isLogin later reads this flag back.
            mUser.setLogin(true);
            SPUtils.setObject(BaseApplication.getContext(), "user", mUser);
        }
    }

    public void changeUserId(String mUserId) {
        // Does nothing for ids that StringUtil.isNotEmpty rejects, or when no user is stored, so
        // an id is only set on an existing saved user.
        if (StringUtil.isNotEmpty(mUserId)) {
            User mUser = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
            if (mUser == null) {
                return;
            }
            mUser.setAliasId(mUserId);
            SPUtils.setObject(BaseApplication.getContext(), "user", mUser);

        }
    }

    public boolean isLogin() {
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {
            // No stored user counts as logged out.
            boolean state = user.isLogin();
            return state;
        } else {
            return false;
        }


    }


    public String getUserId() {

        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        // An empty string is returned only when no user is stored.
        String userId = "";
        if (user != null) {

            userId = user.getAliasId();
        }
        return userId;
    }

    // 获取电话号码
    public String getUserPhone() {

        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        String phone = "";
        if (user != null) {

            phone = user.getPhone();
        }
        return phone;
    }

    public String getUnionid() {

        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        String userId = "";
        if (user != null) {

            userId = user.getUnionid();
        }
        return userId;
    }

    public User getUser() {
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {

        } else {
            user = null;
        }
        return user;
    }

   public boolean isUnbandWx() {
       // Defaults to false when no user is stored.
       boolean unbindWx = false;
       User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
       if (user != null) {
           unbindWx=  user.isUnbindWx();
       }
       return unbindWx;
   }

   public void setBirthday(String birthday) {
        // The whole stored user is read, changed and written back, as in setSex.
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null) {

            user.setBirthday(birthday);
        }
       SPUtils.setObject(BaseApplication.getContext(),"user",user);

   }

   public void setSex(String sex) {
       User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
       if (user != null) {

           user.setSex(sex);
       }
       SPUtils.setObject(BaseApplication.getContext(),"user",user);
   }

    public boolean isAudit(Context context) {//判断客户端审核状态
       // Reads "AuditState" through the caller's context rather than the application context.
       return  SPUtils.readBoolean(context,"AuditState");
    }
    public boolean isShowLog(){
        // True only for flag values 1 or 2.
        return ResourceConstants.flag==1||ResourceConstants.flag==2;
    }

    public boolean isPermissionDialog() {
        boolean cameraPermission=SPUtils.readBoolean(BaseApplication.getContext(), "cameraPermission");
        if (cameraPermission) {
            // The flag is cleared before returning true, so only the first call after it is set
            // returns true.
            SPUtils.saveBoolean(BaseApplication.getContext(), "cameraPermission", false);
            return true;
        } else {
            return false;
        }
    }
}
