package app.ui.filter

/**
 * A GraphQL response: the root object of [data] (null when the server sent none) and the
 * [errors] listed beside it.
 */
class GraphResponse(val data: Any?, val errors: List<Any>) {
    val hasErrors: Boolean
        get() = errors.isNotEmpty()
}
