/*
 * Has the same fields and behaviour as DeteleNote, but as a separate class it cannot be used where
 * a DeteleNote is expected.
 */
package com.velvenia.neets.model.communitybean;

public class MyDeteleNote {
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

    public MyDeteleNote(boolean isdetele, int position) {
        this.isdetele = isdetele;
        this.position = position;
    }
}
