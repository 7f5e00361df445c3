// Stand-in for Realm (realm-java), written for this project from the calls its code makes, not
// from Realm's sources. Realm's native object store cannot load on a desktop JVM, so this keeps
// the same names and stores objects in memory instead.
package io.realm

/** A String-keyed map held by an entity; it keeps the order entries were added in. */
class RealmDictionary<V>() : LinkedHashMap<String, V>() {
    constructor(map: Map<String, V>) : this() {
        putAll(map)
    }
}
