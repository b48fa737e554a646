/*
 * Stands in for Room's SharedSQLiteStatement under its R8 name androidx.room.z, as
 * androidx.lifecycle.h0 kind 1 (the statement's lazy compiled statement) uses it. The library keeps
 * the database and createNewStatement private, so this class holds the database itself and
 * compiles its query on it.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

/** A statement compiled once from [createQuery] on [database]. */
abstract class z_2(private val database: RoomDatabase) {
    /** The SQL of this statement. */
    protected abstract fun createQuery(): String

    companion object {
        /** Compiles [statement]'s query on its database (createNewStatement). */
        @JvmStatic
        fun `_access$createNewStatement`(statement: z_2): SupportSQLiteStatement =
            statement.database.compileStatement(statement.createQuery())
    }
}
