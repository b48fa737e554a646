/**
 * Stands in for Compose UI's Alignment.Companion under the mangled path ui.Alignments: the
 * alignments the hand-written layouts pass to their measure policies and modifiers, each the
 * real one (two-dimensional corners, top centre and centre, horizontal start/centre, vertical
 * top/centre), and the product cell's role alignments.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /** The product cell's role alignments (productcell3 ProductCell), each one of Compose's. */
    @JvmField val cellContent: Alignment = Alignment.TopStart
    @JvmField val cellLayout: Alignment = Alignment.TopCenter
    @JvmField val divider: Alignment = Alignment.BottomCenter
    @JvmField val priceRow: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val priceColumn: Alignment.Horizontal = Alignment.Start
}
