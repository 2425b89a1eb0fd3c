// Stand-in for io.realm.RealmObject: the base class of the app's stored beans. An object made by
// Realm.createObject/createObjectFromJson is "managed": it lives in the in-memory store until
// deleteFromRealm removes it.
package io.realm;

public abstract class RealmObject {

    /**
     * Whether the store holds this object. Transient so that Gson and Java serialization of the
     * beans leave it out.
     */
    transient boolean managed;

    /**
     * Removes this object from the store; later queries no longer find it. Must run inside a
     * write transaction, on a managed object.
     */
    public final void deleteFromRealm() {
        if (!managed) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.delete(this);
    }
}
