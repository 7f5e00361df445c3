// Stand-in for Realm (realm-java), written for this project from the calls its code makes, not
// from Realm's sources. Realm's native object store cannot load on a desktop JVM, so this keeps
// the same names and stores objects in memory instead. Written in Java, like Realm's own classes,
// so Kotlin callers see the same platform types.
package io.realm;

import java.util.ArrayList;

/** An ordered list held by an entity; it keeps the order elements were added in. */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
