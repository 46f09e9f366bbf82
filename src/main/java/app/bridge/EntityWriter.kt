package app.bridge

import androidx.work.impl.WorkDatabase_Impl

/** Writes Preference rows into the work database with bound SQL parameters; a key already present is replaced. */
class EntityWriter(private val database: WorkDatabase_Impl?, kind: Int) {
    fun insert(entry: PreferenceEntry?) {
        // A new statement is compiled per call and closed in finally, even when binding or the
        // insert throws.
        val statement = database!!.writableDatabase.compileStatement(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
        )
        try {
            statement.bindString(1, entry!!.key)
            val value = entry.value
            // A null value is stored as SQL NULL, not as a number.
            if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
            statement.executeInsert()
        } finally {
            statement.close()
        }
    }
}
