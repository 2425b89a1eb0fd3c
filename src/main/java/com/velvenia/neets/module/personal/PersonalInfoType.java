/*
 * Subclasses fastjson's TypeReference to keep PersonalInfo as the runtime generic type; the
 * activity is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.PersonalInfo;

class PersonalInfoType extends TypeReference<PersonalInfo> {
    final PersonalHomePageActivity activity;

    PersonalInfoType(PersonalHomePageActivity activity) {
        super();
        this.activity = activity;
    }
}
