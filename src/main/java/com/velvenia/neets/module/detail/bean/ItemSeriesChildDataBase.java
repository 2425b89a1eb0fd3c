/*
 * A Realm-persisted child record holding an id and an isRecently flag. Each public getter and
 * setter goes through the realmGet$/realmSet$ methods of its proxy interface, so a managed proxy
 * can override them and read or write the stored row, while an unmanaged instance reads and writes
 * its own two fields.
 */
package com.velvenia.neets.module.detail.bean;

import io.realm.RealmObject;
import io.realm.com_velvenia_neets_module_detail_bean_ItemSeriesChildDataBaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ItemSeriesChildDataBase extends RealmObject
        implements com_velvenia_neets_module_detail_bean_ItemSeriesChildDataBaseRealmProxyInterface {
   public     String  id ;
  private boolean isRecently;

    /**
     * The context is injected only when this object is a RealmObjectProxy; creating it with new
     * leaves it unmanaged, and its fields are used directly.
     */
    public ItemSeriesChildDataBase() {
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
     * Both the getter and the setter of the flag go through the proxy accessors, so on a managed
     * object they reflect the stored value.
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
