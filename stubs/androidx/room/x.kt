/*
 * Stands in for Room's RoomSQLiteQuery under its R8 name androidx.room.x, as generated DAO code
 * uses it: x.x(argCount, sql) = acquire, S = bindNull, G = bindString, z = release. Hands on to
 * [RoomSQLiteQuery].
 */
package androidx.room

/** A pooled Room query, with the R8-named binds the DAO code calls. */
class x(@JvmField val query: RoomSQLiteQuery) {
    fun S(index: Int) = query.bindNull(index)

    fun G(index: Int, value: String) = query.bindString(index, value)

    fun z() = query.release()

    companion object {
        @JvmStatic
        fun x(argCount: Int, sql: String): x = x(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
