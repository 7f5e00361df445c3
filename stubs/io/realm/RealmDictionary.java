// Stand-in for Realm (realm-java), written for this project from the calls its code makes, not
// from Realm's sources. Realm's native object store cannot load on a desktop JVM, so this keeps
// the same names and stores objects in memory instead. Written in Java, like Realm's own classes,
// so Kotlin callers see the same platform types.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** A String-keyed map held by an entity; it keeps the order entries were added in. */
public class RealmDictionary<V> extends LinkedHashMap<String, V> {
    public RealmDictionary() {
        super();
    }

    public RealmDictionary(Map<String, V> map) {
        super(map);
    }
}
