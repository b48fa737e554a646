package database

/**
 * The parts of one table query: the columns to read, an optional where clause, grouping, order
 * and a row limit (-1 for no LIMIT clause).
 */
class QueryParams(
    val columns: Array<String>?,
    val selection: WhereClause?,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1,
)

/**
 * A where clause with its bound arguments.
 */
class WhereClause(
    val selection: String,
    val selectionArgs: Array<String>?,
)
