/*
 * A Realm-persisted record holding an id and an isRecently flag. The public getters and setters
 * never touch the fields directly; they go through the realmGet$/realmSet$ methods of the proxy
 * interface, so a managed proxy can serve the stored row while an unmanaged instance just uses its
 * two fields.
 */
package com.velvenia.neets.module.detail.bean;

import io.realm.RealmObject;
import io.realm.com_velvenia_neets_module_detail_bean_HotSrcDataBaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HotSrcDataBase extends RealmObject
        implements com_velvenia_neets_module_detail_bean_HotSrcDataBaseRealmProxyInterface {
   public     String  id ;
  private boolean isRecently;

    /**
     * Only an instance that is a RealmObjectProxy gets its object context injected; a plain new
     * instance skips this and stays unmanaged.
     */
    public HotSrcDataBase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }
    /**
     * Reports the flag that ItemDataBase copies into setRecentlyWatch when matching ids.
     */
    public boolean isRecently() {
        return realmGet$isRecently();
    }

    public void setRecently(boolean recently) {
        realmSet$isRecently(recently);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isRecently() {
        return this.isRecently;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isRecently(boolean isRecently) {
        this.isRecently = isRecently;
    }
}
