package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.model.theme.base.DropdownTheme
import ui.ThemedDropdown
import x0.a_2 as ComposableLambda

/**
 * The composer forms of the themed dropdowns, for the callers written against the composer
 * (app.image2.DropdownContentLambda): each hands on to [ThemedDropdown] with its label as a String,
 * an AnnotatedString or a composable. [onItemClicked] gets the picked item, [itemLabel] turns an
 * item into its text (an item it gives no text for is shown as it is), [width] is the field's
 * measured Size in its packed Long form.
 */
@Suppress("UNCHECKED_CAST")
object AppHelpers {

    /** [ThemedDropdown] under a plain [label]. */
    fun renderDropdownWithLabel(
        modifier: Modifier,
        theme: DropdownTheme?,
        onItemClicked: (Any?) -> Unit,
        items: ArrayList<Any?>,
        itemLabel: (Any) -> Unit,
        selectedIndex: Int,
        label: String,
        width: Long,
        composer: Composer,
        changed: Int,
    ) {
        UiHelpers.invokeWith(composer) {
            ThemedDropdown(
                modifier, theme ?: DropdownTheme.empty, onItemClicked, items as List<String>,
                textOf(itemLabel), selectedIndex, label, unpackSize(width),
            )
        }
    }

    /** [ThemedDropdown] under a styled [label], drawn in the theme's label style. */
    fun renderDropdownWithIndex(
        modifier: Modifier,
        theme: DropdownTheme?,
        onItemClicked: (Any) -> Unit,
        items: List<Any?>,
        selectedIndex: Int,
        itemLabel: (Any?) -> Unit,
        label: AnnotatedString,
        width: Long,
        composer: Composer,
        changed: Int,
    ) {
        val dropdownTheme = theme ?: DropdownTheme.empty
        UiHelpers.invokeWith(composer) {
            ThemedDropdown(
                modifier, dropdownTheme, onItemClicked as (String) -> Unit, items as List<String>,
                textOf(itemLabel), selectedIndex, unpackSize(width),
            ) { UiHelpers.StyledText(text = label, theme = dropdownTheme.label) }
        }
    }

    /** [ThemedDropdown] under a [label] the caller draws. */
    fun renderDropdownList(
        modifier: Modifier,
        theme: DropdownTheme?,
        onItemClicked: (Any) -> Unit,
        items: List<Any?>,
        selectedIndex: Int,
        width: Long,
        itemLabel: (Any?) -> Unit,
        label: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        UiHelpers.invokeWith(composer) {
            ThemedDropdown(
                modifier, theme ?: DropdownTheme.empty, onItemClicked as (String) -> Unit, items as List<String>,
                textOf(itemLabel), selectedIndex, unpackSize(width), label,
            )
        }
    }

    /**
     * An item's text: what [itemLabel] gives for it, or the item itself where that is no text, as
     * the callers' label functions are declared as returning nothing.
     */
    private fun textOf(itemLabel: (Nothing) -> Unit): (String) -> String =
        { item -> (itemLabel as (String) -> Any?)(item) as? String ?: item }

    /** A Size from its packed form: the width's float bits high, the height's low. */
    private fun unpackSize(packed: Long): Size =
        Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
