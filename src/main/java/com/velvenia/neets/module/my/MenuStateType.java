/*
 * Captures MenuStateModel as a fastjson TypeReference for MenuStateCallback to parse the
 * menu-state response body.
 */
package com.velvenia.neets.module.my;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.my.model.MenuStateModel;

class MenuStateType extends TypeReference<MenuStateModel> {
    final MenuStateCallback parent;

    MenuStateType(MenuStateCallback parent) {
        super();
        this.parent = parent;
    }
}
