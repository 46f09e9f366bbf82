// Stand-in for the database open callback and a shrunk listener interface (flow).
package flow

import android.database.sqlite.SQLiteDatabase

interface FlowCallback {
    val version: Int

    fun onCreate(db: SQLiteDatabase)

    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

interface FlowListener
