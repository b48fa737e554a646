package app.content

/**
 * The log message of a [ContentViewModel] when its content is set (app.compose.lambdas.
 * LambdaDispatcher kind 12, which nothing builds); [kind] is R8's lambda selector. The message
 * text exists nowhere in the files: a guess naming what happens.
 */
class ContentCallback(private val viewModel: ContentViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "ContentViewModel content set"
}
