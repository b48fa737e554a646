/**
 * Stands in for androidx.sqlite's SupportSQLiteQuery under its R8 name c4.e_2, with [i] its
 * bindTo(program) as R8 named it.
 */
package c4

import androidx.sqlite.db.SupportSQLiteProgram

typealias e_2 = androidx.sqlite.db.SupportSQLiteQuery

/** Binds the query's arguments to [program]. */
fun e_2.i(program: SupportSQLiteProgram) = bindTo(program)
