package com.velvenia.neets.module.login.model;

import com.velvenia.neets.model.BaseMsgBean;

/**
 * Answer of an account, list or follow update: only a message for the user, the same answer as
 * BaseMsgBean.
 */
public class Result extends BaseMsgBean {
}
