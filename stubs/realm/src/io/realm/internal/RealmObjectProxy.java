// Stand-in for io.realm.internal.RealmObjectProxy, the interface of Realm's generated proxy
// classes. The in-memory store (io.realm.Realm) keeps plain instances and makes no proxies, so
// the beans' constructors never find one; the interface holds the one member they call.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
