// Stand-in for Realm (realm-java), written for this project from the calls its code makes, not
// from Realm's sources. Realm's native object store cannot load on a desktop JVM, so this keeps
// the same names and stores objects in memory instead.
package io.realm

/** Names one database. Configurations with the same name share one store. */
class RealmConfiguration private constructor(val realmFileName: String) {

    class Builder {
        private var name: String = "default.realm"

        fun name(filename: String): Builder = apply { name = filename }

        fun build(): RealmConfiguration = RealmConfiguration(name)
    }
}
