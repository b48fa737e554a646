/*
 * Stands in for Compose foundation's text-field cursor drawing lambda (TextFieldCursor's cursor
 * modifier, drawWithContent): draws the content, then, while the blinking alpha is above 0, a line
 * of the default cursor thickness at the cursor rectangle of the selection start (mapped through
 * [offsetMapping]) in [brush]. [kind] as the call site built it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal class CursorDrawAction(
    private val cursorAnimation: c0.m_2,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: LegacyTextFieldState,
    private val brush: Brush,
    @Suppress("unused") private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursorAnimation.cursorAlpha.coerceIn(0f, 1f)
        if (alpha != 0f) {
            val transformed = offsetMapping.originalToTransformed(value.selection.start)
            val rect = state.layoutResult?.value?.getCursorRect(transformed) ?: Rect(0f, 0f, 0f, 0f)
            val width = DefaultCursorThickness.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2).coerceAtLeast(width / 2)
            drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
    }
}
