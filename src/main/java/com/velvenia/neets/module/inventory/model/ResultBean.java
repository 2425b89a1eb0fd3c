package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.model.BaseMsgBean;

/**
 * Answer of an inventory update: only a message for the user, the same answer as BaseMsgBean.
 */
public class ResultBean extends BaseMsgBean {
}
