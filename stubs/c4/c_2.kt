/** Stands in for androidx.sqlite's SupportSQLiteOpenHelper under its R8 name c4.c_2. */
package c4

typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
