/*
 * Subclasses Gson's TypeToken so getType() yields UpdateBean, which VersionCheckCallback passes to
 * fromJson.
 */
package com.velvenia.neets.widget.upgrade;

import com.google.gson.reflect.TypeToken;
import com.velvenia.neets.model.UpdateBean;

class UpdateBeanTypeToken extends TypeToken<UpdateBean> {
        final VersionCheckCallback owner;

        UpdateBeanTypeToken(VersionCheckCallback owner) {
            this.owner = owner;
        }
    }
