// Stand-in for the preferences key-value store.
package store

class KeyValueStore : HashMap<String, Any?>()
