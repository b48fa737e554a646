package app.image2

import app.ui.compose.AppHelpers
import com.dorravex.model.theme.base.DropdownTheme
import kotlin.jvm.internal.Lambda
import lambda.ComposableLambda
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerFlags
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier as Modifier2

/**
 * Deferred dropdown call; [kind] picks the helper and what [state] holds.
 */
class DropdownContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val modifier: Modifier2
    @JvmField val theme: DropdownTheme?
    @JvmField val onExpand: (Any?) -> Unit
    @JvmField val items: List<Any?>
    @JvmField val onValueChange: (Any) -> Unit
    @JvmField val index: Int
    @JvmField val state: Any?
    @JvmField val textStyle: Long
    @JvmField val flags: Int

    /**
     * Kind 1 is the only form that takes a String state and an ArrayList of items, and invoke
     * casts back to both.
     */
    constructor(
        modifier: Modifier2,
        theme: DropdownTheme?,
        onExpand: (Any?) -> Unit,
        items: ArrayList<Any?>,
        onValueChange: (Any) -> Unit,
        index: Int,
        state: String,
        textStyle: Long,
        flags: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.theme = theme
        this.onExpand = onExpand
        this.items = items
        this.onValueChange = onValueChange
        this.index = index
        this.state = state
        this.textStyle = textStyle
        this.flags = flags
    }

    /**
     * Kind 2 stores state as a ComposableLambda. Parameter order is what tells this overload apart
     * from kind 0.
     */
    constructor(
        modifier: Modifier2,
        theme: DropdownTheme?,
        onValueChange: (Any) -> Unit,
        items: List<Any?>,
        index: Int,
        textStyle: Long,
        onExpand: (Any?) -> Unit,
        state: ComposableLambda,
        flags: Int,
    ) : super(2) {
        this.kind = 2
        this.modifier = modifier
        this.theme = theme
        this.onValueChange = onValueChange
        this.items = items
        this.index = index
        this.textStyle = textStyle
        this.onExpand = onExpand
        this.state = state
        this.flags = flags
    }

    /**
     * Kind 0 stores state as an AnnotatedString.
     */
    constructor(
        modifier: Modifier2,
        theme: DropdownTheme?,
        onValueChange: (Any) -> Unit,
        items: List<Any?>,
        index: Int,
        onExpand: (Any?) -> Unit,
        state: AnnotatedString,
        textStyle: Long,
        flags: Int,
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.theme = theme
        this.onValueChange = onValueChange
        this.items = items
        this.index = index
        this.onExpand = onExpand
        this.state = state
        this.textStyle = textStyle
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch casts state to the type its constructor stored, so kind and state must
        // always be set together. Each helper also takes its arguments in its own order; kind 1,
        // for instance, passes onExpand before items. The low bit of flags is always set, so 2
        // becomes 3.
        when (kind) {
            0 -> {
                AppHelpers.renderDropdownWithIndex(
                    modifier, theme, onValueChange, items,
                    index, onExpand, state as AnnotatedString, textStyle,
                    composer, ComposerFlags.updateChangedFlags(flags or 1)
                )
            }
            1 -> {
                AppHelpers.renderDropdownWithLabel(
                    modifier, theme, onExpand,
                    items as ArrayList<Any?>, onValueChange, index, state as String,
                    textStyle, composer, ComposerFlags.updateChangedFlags(flags or 1)
                )
            }
            else -> {
                AppHelpers.renderDropdownList(
                    modifier, theme, onValueChange, items, index,
                    textStyle, onExpand, state as ComposableLambda,
                    composer, ComposerFlags.updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
