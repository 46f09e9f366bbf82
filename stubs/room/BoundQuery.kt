// Stand-in for the database library's pooled query with bound arguments.
package room

import android.database.sqlite.SQLiteProgram

class BoundQuery(@JvmField val sql: String, argCount: Int) {
    private val args = arrayOfNulls<String>(argCount)

    fun bindString(index: Int, value: String?) {
        args[index - 1] = value
    }

    fun bindTo(program: SQLiteProgram) {
        args.forEachIndexed { i, v -> if (v == null) program.bindNull(i + 1) else program.bindString(i + 1, v) }
    }

    fun release() = args.fill(null)

    companion object {
        // Room reuses a pooled query with enough argument slots, whereas this stub always builds a
        // new one.
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = BoundQuery(sql, argCount)
    }
}
