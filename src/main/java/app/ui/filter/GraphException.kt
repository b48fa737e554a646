package app.ui.filter

/** Why a GraphQL call failed. */
open class GraphException(message: String?, cause: Throwable? = null) : Exception(message, cause)
