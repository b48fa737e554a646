package content

import androidx.compose.runtime.Composer

/**
 * The content lambdas ThemedComposable hands to its containers: kind 14 the phone number field's
 * content, kind 25 a navigation bar button's content. No caller builds those ThemedComposable
 * kinds and the contents are not in the tree, so this draws nothing.
 */
class ContentLambda(@Suppress("unused") private val first: Any?, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
