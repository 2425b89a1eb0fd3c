/*
 * Subclassing TypeReference keeps PersonalInfo as a type argument at runtime, so fastjson can
 * parse JSON into that type.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.PersonalInfo;

/**
 * {@link TypeReference} of {@link PersonalInfo}
 */
class PersonalInfoTypeRef extends TypeReference<PersonalInfo> {
    final OthersHomePageActivity activity;

    PersonalInfoTypeRef(OthersHomePageActivity othersHomePageActivity) {
        activity = othersHomePageActivity;
    }
}
