// Stand-in for the database open-helper interfaces and their configuration (dbopen).
package dbopen

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import flow.FlowCallback

interface OpenHelper {
    val writableDatabase: SQLiteDatabase
}

class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: FlowCallback,
    val noBackup: Boolean = false,
    val allowDataLoss: Boolean = false,
)

interface OpenHelperFactory {
    fun create(d: OpenHelperConfig): OpenHelper
}
