/**
 * Stands in for androidx.sqlite's SupportSQLiteDatabase under its R8 name c4.a_2, with [P] its
 * query(sql) as R8 named it.
 */
package c4

import android.database.Cursor

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase

/** Runs the raw query and returns its cursor. */
fun a_2.P(sql: String): Cursor = query(sql)
