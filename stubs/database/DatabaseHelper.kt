/*
 * Stands in for AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper (private to the library) as
 * androidx.lifecycle.h0 kind 24 builds it: a SQLiteOpenHelper that hands the database's life-cycle
 * calls to the Room/SQLite [callback], on the database wrapped as FrameworkSQLiteDatabase. [dbRef] is
 * the holder the library keeps the wrapped database in (h0 passes its own holder).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

class DatabaseHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: Any?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version, { db -> callback.onCorruption(FrameworkSQLiteDatabase(db)) }) {
    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(FrameworkSQLiteDatabase(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(FrameworkSQLiteDatabase(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(FrameworkSQLiteDatabase(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(FrameworkSQLiteDatabase(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(FrameworkSQLiteDatabase(db))
}
