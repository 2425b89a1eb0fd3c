/*
 * Captures ThemeBean as a fastjson TypeReference, keeping the ThemeListCallBack it was given.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.ThemeBean;

class ThemeTypeReference extends TypeReference<ThemeBean>{



	final ThemeListCallBack owner;

	ThemeTypeReference(ThemeListCallBack owner) {
		this.owner = owner;
	}
}
