/**
 * Hands on to androidx.sqlite's SupportSQLiteDatabase: [P] its query(sql) as R8 named it.
 */
package c4

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

/** Runs the raw query and returns its cursor. */
fun SupportSQLiteDatabase.P(sql: String): Cursor = query(sql)
