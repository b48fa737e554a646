package app.insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * [WindowInsetsContent] for the callers written against the composer (consumeInset,
 * animateContentSize, the content as a composable lambda, composer, changed); its own JVM name, as
 * the composable compiles to the same signature.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("WindowInsetsContentWithComposer")
fun WindowInsetsContent(
    consumeInset: Boolean,
    animateContentSize: Boolean,
    content: Any,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        WindowInsetsContent(consumeInset, animateContentSize, content as @Composable () -> Unit)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
