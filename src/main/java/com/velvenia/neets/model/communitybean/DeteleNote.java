/*
 * Pairs a deletion flag with an int position. Both must be given to the only constructor, since
 * there is no no-argument one, and can be changed later through setters.
 */
package com.velvenia.neets.model.communitybean;

public class DeteleNote {
    private boolean isdetele;
    private int position;

    public boolean isIsdetele() {
        return isdetele;
    }

    public void setIsdetele(boolean isdetele) {
        this.isdetele = isdetele;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public DeteleNote(boolean isdetele, int position) {
        this.isdetele = isdetele;
        this.position = position;
    }
}
