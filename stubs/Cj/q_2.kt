/**
 * Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under its R8 name Cj.q_2:
 * the database's [context], its name ([e]) and its open callback ([f]), whether it lives in the
 * no-backup directory and whether data may be lost on recovery. [configuration] is the served
 * library's own.
 */
package Cj

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class q_2(
    @JvmField val context: Context,
    /** The database name. */
    @JvmField val e: String?,
    /** The open callback. */
    @JvmField val f: SupportSQLiteOpenHelper.Callback?,
    @JvmField val useNoBackupDirectory: Boolean = false,
    @JvmField val allowDataLossOnRecovery: Boolean = false,
) {
    /** The served library's Configuration of the same values. */
    fun configuration(): SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(context, e, f!!, useNoBackupDirectory, allowDataLossOnRecovery)
}
