package app.flags

/**
 * A build switch read by app.compose.lambdas.LambdaDispatcher kind 12 (which nothing builds) before
 * it signals loaded content. Its value exists nowhere in the files: on (a guess), so content that is
 * set is also signalled.
 */
object BuildFlags {
    @JvmField
    val enabled: Boolean = true
}
