/**
 * Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under its R8 name F7.k: what a
 * database is created, upgraded and opened with.
 */
package F7

typealias k = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
