// Stand-in for the database open helper backed by the framework's SQLiteOpenHelper (dbframework).
package dbframework

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import dbopen.OpenHelper
import flow.FlowCallback
import java.io.File

class FrameworkOpenHelper(
    val context: Context?,
    val name: String?,
    val callback: FlowCallback?,
    val noBackup: Boolean,
    val allowDataLoss: Boolean,
) : OpenHelper {
    val path = if (noBackup && name != null) File(context!!.noBackupFilesDir, name).path else name

    val delegate = object : SQLiteOpenHelper(context, path, null, callback!!.version) {
        override fun onCreate(db: SQLiteDatabase) = callback!!.onCreate(db)

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback!!.onUpgrade(db, oldVersion, newVersion)
    }

    override val writableDatabase: SQLiteDatabase
        get() = try {
            delegate.writableDatabase
        } catch (e: SQLiteException) {
            // Wipes the file on the first SQLiteException, whereas androidx's helper first retries
            // the open and rethrows errors raised inside onCreate or onUpgrade.
            if (!allowDataLoss || path == null) throw e
            context!!.deleteDatabase(path)
            delegate.writableDatabase
        }
}
