/*
 * Unlike its fastjson siblings, this is a Gson TypeToken for SearchNoteBean; it stores the
 * NewComprehensiveVideoFragment.BroadReceiver passed in.
 */
package com.velvenia.neets.module.search;

import com.google.gson.reflect.TypeToken;
import com.velvenia.neets.model.communitybean.SearchNoteBean;

class SearchNoteTypeReference extends TypeToken<SearchNoteBean> {

    final NewComprehensiveVideoFragment.BroadReceiver receiver;

    SearchNoteTypeReference(NewComprehensiveVideoFragment.BroadReceiver receiver) {
        super();
        this.receiver = receiver;

    }

}
