/*
 * Lets fastjson parse JSON into VideoResult. Subclassing TypeReference gives fastjson the target
 * type at runtime.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.VideoResult;

class ComprehensiveVideoResultTypeReference extends TypeReference<VideoResult> {
    final NewComprehensiveVideoFragment fragment;

    ComprehensiveVideoResultTypeReference(NewComprehensiveVideoFragment newComprehensiveVideoFragment) {
        this.fragment = newComprehensiveVideoFragment;
    }
}
