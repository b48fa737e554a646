package app.content

/**
 * Reloads a screen's content; app.dispatch.DispatchingLambda kind 4 runs [refresh] in a coroutine
 * scope. Nothing builds that kind, so no live path reaches it.
 */
fun interface ContentRefresher {
    suspend fun refresh()
}
