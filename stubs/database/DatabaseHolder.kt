/*
 * Stands in for AndroidX SQLite's FrameworkSQLiteOpenHelper as androidx.lifecycle.h0 kind 24 (its
 * lazy open helper) reads it. The library keeps these settings private, so this class holds them
 * itself: the database [name] (null for an in-memory database), whether it lives in the no-backup
 * directory, the open [callback], whether data loss is allowed on recovery, and write-ahead logging.
 */
package database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The settings the open helper is built from. */
class DatabaseHolder(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
) {
    /** Whether write-ahead logging is to be enabled on the helper. */
    @JvmField
    var writeAheadLogging: Boolean = false
}
