/*
 * Persists one Realm rule made of three strings, website, exp and rule, as held in ScriptBean's
 * urlReplaces list. The class only stores the strings. Nothing here matches or applies the rule,
 * and none of the strings is validated or checked for null. Accessors route through
 * realmGet$/realmSet$, so a managed proxy can serve the values from the database.
 */
package com.velvenia.neets.model.white;

import io.realm.RealmObject;
import io.realm.com_velvenia_neets_model_white_UrlReplaceBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UrlReplaceBean extends RealmObject implements Serializable,
        com_velvenia_neets_model_white_UrlReplaceBeanRealmProxyInterface {

    private String website;
    private String exp;
    private String rule;

    /**
     * Public no-argument constructor, which Realm requires to instantiate objects.
     */
    public UrlReplaceBean() {
        // Realm proxy instances get their object context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    public String getExp() {
        return realmGet$exp();
    }

    public void setExp(String exp) {
        realmSet$exp(exp);
    }

    public String getRule() {
        return realmGet$rule();
    }

    public void setRule(String rule) {
        realmSet$rule(rule);
    }

    /**
     * Direct field reads and writes serve unmanaged objects; a managed proxy overrides them to use
     * stored data.
     */
    @Override
    public String realmGet$exp() {
        return exp;
    }

    @Override
    public String realmGet$rule() {
        return rule;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public void realmSet$exp(String exp) {
        this.exp = exp;
    }

    @Override
    public void realmSet$rule(String rule) {
        this.rule = rule;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }
}
