package com.velvenia.neets.broadcastReceiver;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.PushMessageBean;

class PushMessageTypeRef extends TypeReference<PushMessageBean> {
	final MyReceiver receiver;

	PushMessageTypeRef(MyReceiver receiver) {
		this.receiver = receiver;
	}
}
