/*
 * Draws the blog top bar's slots inside a RowScope. Kind 0 draws a tinted back arrow. Other kinds
 * build a row node by hand holding the basket button, then a filter icon and a sort icon, each
 * only when the theme enables it. Clicks are routed to BlogHeaderActions with kinds 0, 1 and 2, so
 * the back, filter and sort behaviour lives there. Tint colours come from the theme's text
 * colours.
 */
package app.blog2

import com.dorravex.android.R
import image.PainterImages.image as Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import R.y0.b as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import node.ComposeUiNode
import io.sentry.config.a_2.Companion.I as painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.a_2.b as AndroidView
import app.image2.ImageComposables.themedImage
import app.util.parseColorOrDefault as colorOf
import app.util.withClickAction
import com.dorravex.model.theme.blog.BlogTheme

/**
 * Top bar slots of the blog screen: kind 0 is the back button, any other kind the action row.
 */
class BlogTopBarContent(
    val blogTheme: BlogTheme?,
    val fragment: BlogCategoryFragment,
    val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Skips when the masked bits equal 16 and the composer allows skipping; the other
                // branch uses the same test.
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A click runs BlogHeaderActions kind 0, which pops the parent fragment
                    // manager's back stack.
                    val backModifier = withClickAction(
                        androidx.compose.foundation.layout.c_2.m(Modifier, 28f),
                        BlogHeaderActions(fragment, 0)
                    )
                    val painter = painterResource(R.drawable.ic_arrow_back, composer, 6)
                    val navigationBarTitleColor = blogTheme?.navigationBar?.title?.textStyle?.textColor
                    // -16777216 is 0xFF000000, opaque black as ARGB. The SrcIn tint keeps the
                    // arrow's shape and replaces its colours with this one.
                    val titleTextColor = Color(colorOf(-16777216, navigationBarTitleColor))
                    Image(
                        painter,
                        null,
                        backModifier,
                        null,
                        null,
                        0.0f,
                        ColorFilter.tint(titleTextColor, BlendMode.SrcIn),
                        composer,
                        56,
                        56
                    )
                }
            }
            else -> {
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row with 20dp spacing holding the basket button and the optional filter and sort icons
                    val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(20.dp), C0.b_2.k, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = C0.a_2.d(Modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // Starts the row's layout node, which the endNode call after the sort icon
                    // closes; everything emitted in between becomes a child of the row. A new node
                    // is created while inserting, and otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.Z(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    p0.d_2.Z(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs. On a recomposition with an unchanged hash the call below is not
                    // made.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        P0.C_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Z(rowModifier, ComposeUiNode.SetModifier, composer)
                    // BasketToolbarFactory builds a new BasketToolbarButtonView from the given
                    // Context. It is the row's first child and is shown whatever the theme says.
                    AndroidView(BasketToolbarFactory, null, null, composer, 6, 6)

                    // Each optional icon sits in its own replace group with a fixed key, so adding
                    // or removing the icon when the theme flag changes does not shift the sibling
                    // slots.
                    composer.startReplaceGroup(2024317700)
                    // The == true check hides the icon when the theme or its flag is null.
                    if (blogTheme?.isFilteringEnabled == true) {
                        // A click opens the filter sheet through BlogHeaderActions kind 1.
                        val filterModifier = withClickAction(
                            androidx.compose.foundation.layout.c_2.g(Modifier, 0.0f, 26f, 1),
                            BlogHeaderActions(fragment, 1)
                        )
                        val url = blogTheme.filterButton?.image?.url
                        // Passed to themedImage as its third argument; the sort icon passes null
                        // in that position.
                        val icon = fragment.resourceProvider.get(false, composer)
                        val filterTextColor = blogTheme.filterButton?.textStyle?.textColor
                        // Uses the same -16777216 opaque black value as the back arrow for the
                        // filter tint.
                        val tintColor = Color(colorOf(-16777216, filterTextColor))
                        themedImage(
                            filterModifier,
                            url,
                            icon,
                            blogTheme.filterButton?.image,
                            false,
                            false,
                            Z0.i_2.c,
                            ColorFilter.tint(tintColor, BlendMode.SrcIn),
                            false,
                            false,
                            null,
                            null,
                            composer,
                            1576960,
                            0,
                            3888
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(2024359774)
                    if (blogTheme?.isSortingEnabled == true) {
                        // A click runs BlogHeaderActions kind 2, which flips the sort order
                        // between ASC and DESC and reapplies the current category filter.
                        val sortModifier = withClickAction(
                            androidx.compose.foundation.layout.c_2.g(Modifier, 0.0f, 26f, 1),
                            BlogHeaderActions(fragment, 2)
                        )
                        val sortTextColor = blogTheme.sortButton?.textStyle?.textColor
                        val tintColor = Color(colorOf(-16777216, sortTextColor))
                        val colorFilter = ColorFilter.tint(tintColor, BlendMode.SrcIn)
                        // Unlike the filter icon, no extra drawable and no Z0.i_2.c value are
                        // passed, only the theme's image and its URL.
                        val imageTheme = blogTheme.sortButton?.image
                        themedImage(
                            sortModifier,
                            blogTheme.sortButton?.image?.url,
                            null,
                            imageTheme,
                            false,
                            false,
                            null,
                            colorFilter,
                            false,
                            false,
                            null,
                            null,
                            composer,
                            4096,
                            0,
                            3956
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the row node after both replace groups have ended, so the groups nest
                    // inside the node.
                    composer.endNode()
                }
            }
        }
    }
}
