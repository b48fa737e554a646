package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import com.dorravex.model.theme.base.Padding
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VSlidingButtonBar

/**
 * Small helpers of the themed views: a theme's [Padding] laid on a modifier, the null checks
 * of lists that the views read from the config, and the gallery's page indicator.
 */
object Interpolator2 {
    /**
     * The sliding button bar module ([config]'s VSlidingButtonBar): its button titles in a row
     * that scrolls sideways, each in the bar's button theme and its padding apart; a tap opens
     * the link at the same position, if the bar has one there.
     */
    @Composable
    fun renderButtonBar(config: ModuleConfig, onLinkClick: (LinkConfig) -> Unit) {
        val bar = config.newAttributes as VSlidingButtonBar
        val buttonTheme = bar.generateButtonTheme()
        LazyRow(
            contentPadding = PaddingValues(bar.padding.dp),
            horizontalArrangement = Arrangement.spacedBy(bar.padding.dp),
        ) {
            itemsIndexed(bar.buttonTitles) { index, title ->
                LabelText(
                    text = title,
                    labelTheme = buttonTheme,
                    onClick = { bar.links?.getOrNull(index)?.let(onLinkClick) },
                )
            }
        }
    }

    /** [modifier] padded by [padding] in dp on each side; no padding leaves it as it is. */
    fun applyPadding(modifier: Modifier, padding: Padding?): Modifier =
        if (padding == null) {
            modifier
        } else {
            modifier.padding(
                start = padding.left.dp,
                top = padding.top.dp,
                end = padding.right.dp,
                bottom = padding.bottom.dp,
            )
        }

    /** True for a missing or empty list. */
    fun isNullOrEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()

    /** The list, or an empty one when it is missing. */
    @JvmStatic
    fun <T> orEmptyList(list: List<T>?): List<T> = list ?: emptyList()

    /**
     * The gallery's page indicator as a row: one dot of [inactiveColor] a page, [spacing] apart,
     * and a dot of [activeColor] over them that follows the pager as it scrolls.
     */
    @Composable
    fun galleryRow(
        modifier: Modifier, pagerState: PagerState, activeColor: Color, inactiveColor: Color,
        indicatorWidth: Dp, indicatorHeight: Dp, spacing: Dp, indicatorShape: Shape,
    ) = galleryIndicator(modifier, pagerState, activeColor, inactiveColor, indicatorWidth, indicatorHeight, spacing, indicatorShape, vertical = false)

    /** As [galleryRow], the dots in a column. */
    @Composable
    fun galleryColumn(
        pagerState: PagerState, modifier: Modifier, activeColor: Color, inactiveColor: Color,
        indicatorWidth: Dp, indicatorHeight: Dp, spacing: Dp, indicatorShape: Shape,
    ) = galleryIndicator(modifier, pagerState, activeColor, inactiveColor, indicatorWidth, indicatorHeight, spacing, indicatorShape, vertical = true)

    /** The dots of [galleryRow], or of [galleryColumn] when [vertical]. */
    @Composable
    private fun galleryIndicator(
        modifier: Modifier, pagerState: PagerState, activeColor: Color, inactiveColor: Color,
        indicatorWidth: Dp, indicatorHeight: Dp, spacing: Dp, indicatorShape: Shape, vertical: Boolean,
    ) {
        val dots: @Composable () -> Unit = {
            repeat(pagerState.pageCount) {
                Box(Modifier.size(indicatorWidth, indicatorHeight).background(inactiveColor, indicatorShape))
            }
        }
        Box(modifier) {
            if (vertical) Column(verticalArrangement = Arrangement.spacedBy(spacing)) { dots() }
            else Row(horizontalArrangement = Arrangement.spacedBy(spacing)) { dots() }
            Box(
                Modifier
                    .offset {
                        val step = (indicatorPosition(pagerState) * ((if (vertical) indicatorHeight else indicatorWidth) + spacing).toPx()).roundToInt()
                        if (vertical) IntOffset(0, step) else IntOffset(step, 0)
                    }
                    .size(indicatorWidth, indicatorHeight)
                    .background(activeColor, indicatorShape)
            )
        }
    }

    /** The current page plus the scroll's fraction, kept within the pages. */
    private fun indicatorPosition(pagerState: PagerState): Float =
        (pagerState.currentPage + pagerState.currentPageOffsetFraction)
            .coerceIn(0f, (pagerState.pageCount - 1).coerceAtLeast(0).toFloat())

    /** galleryRow called with the composer by hand (colours as packed longs, sizes in dp). */
    @JvmStatic
    @JvmName("galleryRowWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun galleryRow(
        modifier: Modifier, pagerState: PagerState, activeColor: Long, inactiveColor: Long, indicatorWidth: Float,
        indicatorHeight: Float, spacing: Float, indicatorShape: Shape, composer: Composer, changed: Int, changed1: Int,
    ) {
        (galleryRowOf as androidx.compose.runtime.internal.ComposableLambda)(
            modifier, pagerState, activeColor, inactiveColor, indicatorWidth, indicatorHeight, spacing, indicatorShape, composer, changed,
        )
    }

    /** galleryColumn called with the composer by hand (colours as packed longs, sizes in dp). */
    @JvmStatic
    @JvmName("galleryColumnWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun galleryColumn(
        pagerState: PagerState, modifier: Modifier, activeColor: Long, inactiveColor: Long, indicatorWidth: Float,
        indicatorHeight: Float, spacing: Float, indicatorShape: Shape, composer: Composer, changed: Int,
    ) {
        (galleryColumnOf as androidx.compose.runtime.internal.ComposableLambda)(
            pagerState, modifier, activeColor, inactiveColor, indicatorWidth, indicatorHeight, spacing, indicatorShape, composer, changed,
        )
    }

    private val galleryRowOf: @Composable (Modifier, PagerState, Long, Long, Float, Float, Float, Shape) -> Unit =
        { modifier, pagerState, active, inactive, width, height, spacing, shape ->
            galleryRow(modifier, pagerState, Color(active.toULong()), Color(inactive.toULong()), width.dp, height.dp, spacing.dp, shape)
        }

    private val galleryColumnOf: @Composable (PagerState, Modifier, Long, Long, Float, Float, Float, Shape) -> Unit =
        { pagerState, modifier, active, inactive, width, height, spacing, shape ->
            galleryColumn(pagerState, modifier, Color(active.toULong()), Color(inactive.toULong()), width.dp, height.dp, spacing.dp, shape)
        }
}
