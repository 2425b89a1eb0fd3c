/*
 * Persists one Realm record with a website, a script string and an int scriptType, the same shape
 * as AdsScript but stored as its own type. Public accessors route through realmGet$/realmSet$
 * instead of the fields. A managed proxy can then read and write the database, while an unmanaged
 * copy just holds values in memory.
 */
package com.velvenia.neets.model.white;

import io.realm.RealmObject;
import io.realm.com_velvenia_neets_model_white_PlayScriptRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PlayScript extends RealmObject implements Serializable,
        com_velvenia_neets_model_white_PlayScriptRealmProxyInterface {

    private int scriptType;
    private String website;
    private String script;

    /**
     * Kept as a public no-argument constructor because Realm uses it to build objects.
     */
    public PlayScript() {
        // Realm proxy instances get their object context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getScriptType() {
        return realmGet$scriptType();
    }

    public void setScriptType(int scriptType) {
        realmSet$scriptType(scriptType);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    public String getScript() {
        return realmGet$script();
    }

    public void setScript(String script) {
        realmSet$script(script);
    }

    /**
     * Plain field access applies only while the object is unmanaged; Realm's generated proxy
     * overrides these to use the database.
     */
    @Override
    public String realmGet$script() {
        return script;
    }

    @Override
    public int realmGet$scriptType() {
        return scriptType;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public void realmSet$script(String script) {
        this.script = script;
    }

    @Override
    public void realmSet$scriptType(int scriptType) {
        this.scriptType = scriptType;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }
}
