package app.bridge

/** One row of the Preference table: a key and its nullable long value. */
data class PreferenceEntry(@JvmField val key: String, @JvmField val value: Long?)
