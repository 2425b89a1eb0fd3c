// Stand-in for io.realm.RealmList: the list type of the beans' to-many fields. Managed objects
// get an empty list in every RealmList field, as Realm's never-null managed lists.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
