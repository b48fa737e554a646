package itemlambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import com.dorravex.model.vlayout.VProductTagCarousel

/**
 * The content of UiHelpers.ProductTagRow's LazyRow: one item per product tag in [tags] (the
 * "key:value" tags whose key the [carousel] configures). [kind] is the lambda number the row passes
 * (25, the tag row; ActionLambda's kind 25 adds the same items).
 */
class TagRowContent(
    private val kind: Int,
    private val tags: ArrayList<*>,
    private val carousel: VProductTagCarousel?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(tags) { tag -> ProductTag(tag as String, carousel) }
    }
}

/**
 * One tag of the carousel: the image of the first carousel tag with the same key above the key and
 * the value, each in the carousel's tag theme. A tag whose key the carousel lacks draws nothing.
 */
@Composable
private fun ProductTag(rawTag: String, carousel: VProductTagCarousel?) {
    // Tags are written as "key:value"; a tag without ':' is its own value.
    val key = rawTag.substringBefore(":")
    val value = rawTag.substringAfter(":", rawTag)
    val dataTag = carousel?.tags?.firstOrNull { it.key == key } ?: return
    val tagTheme = carousel.tagTheme
    Box(Modifier.padding(horizontal = 8.dp)) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.weight(tagTheme?.imageHeightRatio ?: 1.0f, true).padding(8.dp).size(80.dp)) {
                ImageComposables.RemoteImage(
                    modifier = Modifier.fillMaxSize(),
                    url = dataTag.image?.url,
                    contentScale = ContentScale.Fit,
                )
            }
            Column(Modifier.weight(1.0f, true), horizontalAlignment = Alignment.CenterHorizontally) {
                UiHelpers.StyledTextField(text = key, labelTheme = tagTheme?.titleLabel)
                UiHelpers.StyledTextField(text = value, labelTheme = tagTheme?.valueLabel)
            }
        }
    }
}
