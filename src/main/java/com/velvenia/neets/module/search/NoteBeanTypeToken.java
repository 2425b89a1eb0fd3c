/*
 * Supplies the SearchNoteBean type that NoteListCallback passes to Gson.fromJson through getType.
 */
package com.velvenia.neets.module.search;

import com.google.gson.reflect.TypeToken;
import com.velvenia.neets.model.communitybean.SearchNoteBean;

class NoteBeanTypeToken extends TypeToken<SearchNoteBean> {
    final NoteListCallback outer;

    NoteBeanTypeToken(NoteListCallback outer) {
        this.outer = outer;
    }
}
