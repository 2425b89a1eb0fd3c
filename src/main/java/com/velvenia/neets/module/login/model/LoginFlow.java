package com.velvenia.neets.module.login.model;

/**
 * 登录请求Flow
 */

public enum  LoginFlow {

    /**
     * Names of the login request flows. Their order sets ordinal().
     */
    Pwd_Login,        //密码登陆
    Sms_Login,       //短信登录
    Forget_Pwd,       //短信修改密码
    Wx_Login,        //微信登录
    Register,      //注册
    Bind_Phone,       //绑定手机号

    reset_phone_step1,

    reset_phone_setp2,
}
