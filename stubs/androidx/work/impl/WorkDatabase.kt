// Stand-in for the WorkManager runtime's work database (androidx.work.impl), on real SQLite.
package androidx.work.impl

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import room.BoundQuery

abstract class WorkDatabase(context: Context?, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    fun b() {
        writableDatabase
    }

    fun beginTransaction() = writableDatabase.beginTransaction()

    fun setTransactionSuccessful() = writableDatabase.setTransactionSuccessful()

    fun endTransaction() = writableDatabase.endTransaction()

    fun query(query: BoundQuery): Cursor = writableDatabase.rawQueryWithFactory(
        { _, driver, table, program -> query.bindTo(program); SQLiteCursor(driver, table, program) },
        query.sql, null, ""
    )
}

open class WorkDatabase_Impl(context: Context?, name: String?) : WorkDatabase(context, name) {
    override fun onCreate(db: SQLiteDatabase) {
        // Creates only the Preference table at version 1; WorkManager's Room database also holds
        // work specs and other tables, and runs migrations on upgrade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
