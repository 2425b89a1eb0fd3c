/*
 * Persists one Realm record that pairs a website with a script string and an int scriptType. Each
 * public getter and setter goes through the matching realmGet$/realmSet$ method rather than the
 * field itself. A Realm-managed proxy can then serve values from the database, while an unmanaged
 * instance uses the plain fields.
 */
package com.velvenia.neets.model.white;

import io.realm.RealmObject;
import io.realm.com_velvenia_neets_model_white_AdsScriptRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AdsScript extends RealmObject implements Serializable,
        com_velvenia_neets_model_white_AdsScriptRealmProxyInterface {

    private int scriptType;
    private String website;
    private String script;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public AdsScript() {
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
     * On an unmanaged object these six methods touch the fields directly; a managed proxy supplies
     * its own versions that go to the database.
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
