/*
 * Persists one Realm record holding an int reviewStatus, a sniffingFlag boolean and a versionNo
 * string, linked from ScriptBean through its sniffing field. Public accessors delegate to
 * realmGet$/realmSet$. A managed proxy can then route them to the database, while an unmanaged
 * instance uses the fields directly.
 */
package com.velvenia.neets.model.white;

import io.realm.RealmObject;
import io.realm.com_velvenia_neets_model_white_SniffingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Sniffing extends RealmObject implements Serializable,
        com_velvenia_neets_model_white_SniffingRealmProxyInterface {

    private int reviewStatus;
    /**
     * Defaults to false, reviewStatus to 0 and versionNo to null until set.
     */
    private boolean sniffingFlag;
    private String versionNo;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Sniffing() {
        // Realm proxy instances get their object context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setReviewStatus(int reviewStatus) {
        realmSet$reviewStatus(reviewStatus);
    }

    public int getReviewStatus() {
        return realmGet$reviewStatus();
    }

    /**
     * The version is kept as text, so any comparison with another version has to parse it; no
     * ordering is defined here.
     */
    public String getVersionNo() {
        return realmGet$versionNo();
    }

    public void setVersionNo(String versionNo) {
        realmSet$versionNo(versionNo);
    }

    /**
     * Uses the JavaBeans is-prefix form for boolean getters.
     */
    public boolean isSniffingFlag() {
        return realmGet$sniffingFlag();
    }

    public void setSniffingFlag(boolean sniffingFlag) {
        realmSet$sniffingFlag(sniffingFlag);
    }

    /**
     * These methods hold values in the plain fields while unmanaged; Realm's proxy overrides them
     * for managed objects.
     */
    @Override
    public int realmGet$reviewStatus() {
        return reviewStatus;
    }

    @Override
    public boolean realmGet$sniffingFlag() {
        return sniffingFlag;
    }

    @Override
    public String realmGet$versionNo() {
        return versionNo;
    }

    @Override
    public void realmSet$reviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    @Override
    public void realmSet$sniffingFlag(boolean sniffingFlag) {
        this.sniffingFlag = sniffingFlag;
    }

    @Override
    public void realmSet$versionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
