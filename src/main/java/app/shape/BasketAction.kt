package app.shape

/**
 * The object MultiAdapter's shared preferences target builds beside the access token preferences
 * ([kind] 5); nothing reads it.
 */
class BasketAction(@Suppress("unused") private val kind: Int)
