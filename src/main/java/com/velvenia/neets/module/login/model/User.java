/*
 * Plain Serializable holder for the signed-in account: ids, nickname, avatar, sign, sex, birthday,
 * phone, unionid, a security level and two flags. Getters return exactly what setters stored, with
 * no checks. Fields never set are null for Strings, 0 for securityLevel and false for both flags.
 * Because instances are Java-serialized when passed between screens, every field must keep a
 * serializable type. Adding one that is not would make writing a User throw
 * NotSerializableException.
 */
package com.velvenia.neets.module.login.model;

import java.io.Serializable;

/**
 * The signed-in account, as users/data returns it. Saved whole under the "user" key (SPUtils), and
 * handed between screens as a Serializable extra. login is set on this side when it is saved.
 */
public class User implements Serializable {
    /**
     * Filled from RegistBean's uid after a login or registration, so it is the key that identifies
     * the account here.
     */
    private String aliasId;
    private String nickName;
    private String avatar;
    private String sign;
    private String sex;
    private String birthday;
    private String phone;
    private String unionid;
    /**
     * 0 while the account has no password yet.
     */
    private int securityLevel;
    private boolean unbindWx;
    /**
     * False by default, so a newly built or decoded User counts as not logged in until
     * setLogin(true) is called.
     */
    private boolean login;

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * Being primitive, a value missing from the data also reads 0, which looks the same as an
     * account with no password.
     */
    public int getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    public boolean isUnbindWx() {
        return unbindWx;
    }

    public void setUnbindWx(boolean unbindWx) {
        this.unbindWx = unbindWx;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
