package blogpost

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.BlogPostFragment

/**
 * The blog post screen's Compose bar inside the store's theme (app.compose.lambdas.LambdaDispatch
 * kind 4, set on the compose view above the post's title and page), as a composable lambda taking
 * the composer and its changed flags: a back button that leaves the post through the fragment's
 * router. A guess: the bar's layout exists nowhere in the files, and the title and the post itself
 * are the fragment's own views.
 */
class BlogPostContent(private val fragment: BlogPostFragment) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Bar() }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Suppress("DEPRECATION")
    @Composable
    private fun Bar() {
        Row(Modifier.fillMaxWidth()) {
            IconButton(onClick = { fragment.router.goBack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
}
