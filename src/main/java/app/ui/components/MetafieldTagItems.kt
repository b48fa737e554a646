package app.ui.components

import androidx.compose.runtime.Composable
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.MetafieldTags

/**
 * The tags of a product cell's tag row, each a label in the [metafieldTags] theme: the values of
 * the product's meta fields that [metafieldTags] lists, then the part after ":" of each product
 * tag that starts with a listed key ("size:XL" gives "XL"; a tag without ":" is dropped).
 */
@Composable
fun MetafieldTagItems(state: ProductState, metafieldTags: MetafieldTags) {
    (
        state.metaFields.filter { it.key in metafieldTags.keys }.map { it.value } +
            state.product
                ?.tagsSeparated
                ?.filter { tag -> metafieldTags.keys.any { tag.startsWith(it) } }
                ?.mapNotNull { tag -> tag.split(":").getOrNull(1) }
                .orEmpty()
        ).forEach {
        StyledTextField(text = it, labelTheme = metafieldTags.theme)
    }
}
