/*
 * Holds one list of HomeModel entries under home. The list is stored and returned as given, and is
 * null until set.
 */
package com.velvenia.neets.module.my.model;

import java.util.ArrayList;

public class MenuStateModel {

    private ArrayList<HomeModel> home;

    public ArrayList<HomeModel> getHome() {
        return home;
    }

    public void setHome(ArrayList<HomeModel> home) {
        this.home = home;
    }
}
