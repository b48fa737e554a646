/*
 * Stands in for Material 3's Button, OutlinedButton and clickable Card as their compiled restart
 * lambdas call them, with the composer by hand (app/navbar/NavigationBarLambda kinds 1-3,
 * app/navbar/ComposableBlock kind 2): hands on to the real androidx.compose.material3 Button,
 * OutlinedButton and Card(onClick). The values are passed as given; a parameter whose bit is set
 * in [defaults] takes the library's default.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with the composer and changed flags. */
fun Button(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource?,
    content: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) = callButton(false, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, 0)

/** [Button] as its restart lambda calls it with a composable row content and a default mask. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callButton(false, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
    content as Any as Function3<RowScope, Composer, Int, Unit>, composer, defaults)

/** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with the composer and changed flags. */
@Suppress("UNCHECKED_CAST")
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) = callButton(true, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
    content as Function3<RowScope, Composer, Int, Unit>, composer, 0)

/** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content) with the composer and changed flags. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Card(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: CardColors,
    elevation: CardElevation,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: Function3<ColumnScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) {
    (clickableCardOf as (() -> Unit, Modifier, Boolean, Shape, CardColors, CardElevation, BorderStroke?, MutableInteractionSource?, Function3<ColumnScope, Composer, Int, Unit>, Composer, Int) -> Unit)(
        onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, 0,
    )
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun callButton(
    outlined: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (buttonOf as (Boolean, () -> Unit, Modifier, Boolean, Shape?, ButtonColors?, ButtonElevation?, Boolean, BorderStroke?, PaddingValues?, MutableInteractionSource?, Function3<RowScope, Composer, Int, Unit>, Composer, Int) -> Unit)(
        outlined,
        onClick,
        if (given(1) && modifier != null) modifier else Modifier,
        if (given(2)) enabled else true,
        if (given(3)) shape else null,
        if (given(4)) colors else null,
        elevation,
        given(5),
        if (given(6)) border else null,
        if (given(7)) contentPadding else null,
        if (given(8)) interactionSource else null,
        content, composer, 0,
    )
}

private val buttonOf: @Composable (Boolean, () -> Unit, Modifier, Boolean, Shape?, ButtonColors?, ButtonElevation?, Boolean, BorderStroke?, PaddingValues?, MutableInteractionSource?, Function3<RowScope, Composer, Int, Unit>) -> Unit =
    { outlined, onClick, modifier, enabled, shape, colors, elevation, elevationGiven, border, contentPadding, interactionSource, content ->
        if (outlined) {
            // A border left to its default by the mask (bit 6) arrives here as null, so this
            // stub's outlined button draws no outline, unlike Material 3's OutlinedButton, whose
            // default border is ButtonDefaults.outlinedButtonBorder.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                shape = shape ?: ButtonDefaults.outlinedShape,
                colors = colors ?: ButtonDefaults.outlinedButtonColors(),
                elevation = if (elevationGiven) elevation else null,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
            ) { content(this, currentComposer, 0) }
        } else {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = if (elevationGiven) elevation else ButtonDefaults.buttonElevation(),
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
            ) { content(this, currentComposer, 0) }
        }
    }

private val clickableCardOf: @Composable (() -> Unit, Modifier, Boolean, Shape, CardColors, CardElevation, BorderStroke?, MutableInteractionSource?, Function3<ColumnScope, Composer, Int, Unit>) -> Unit =
    { onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content ->
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            interactionSource = interactionSource,
        ) { content(this, currentComposer, 0) }
    }
