/*
 * Captures the generic type BaseResult<String> as a fastjson TypeReference, keeping the
 * ThemeListCallBack passed to its constructor.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.BaseResult;

class BaseResultStringReference extends TypeReference<BaseResult<String>>{



	final ThemeListCallBack outer;

	BaseResultStringReference(ThemeListCallBack outer) {
		this.outer = outer;
	}
}
