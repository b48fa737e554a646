/**
 * Hands on to androidx.sqlite's SupportSQLiteQuery: [i] its bindTo(program) as R8 named it.
 */
package c4

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** Binds the query's arguments to [program]. */
fun SupportSQLiteQuery.i(program: SupportSQLiteProgram) = bindTo(program)
