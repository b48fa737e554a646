/*
 * Bundles three unrelated callbacks behind one Function1<Any?, Any?>, picked by a kind code that
 * the chosen constructor sets. Kind 0 is a keyboard action that submits a non-empty query, kind 1
 * draws content and then an optional image overlay, and kind 2 builds a ModalBottomSheetState from
 * an initial value. The slots subject, function and extra hold different types for each kind.
 * flipped means mirroring for kind 1 but is forwarded as a plain flag for kinds 0 and 2. invoke
 * must therefore be called with the argument type its kind expects.
 */
package app.navbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.navigation.Router
import app.navigation2.AppNavigator
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ColorFilter
import L0.E
import androidx.compose.ui.graphics.drawscope.DrawScope

class SearchBarAction private constructor(
    val kind: Int,
    val subject: Any?,
    val flipped: Boolean,
    val function: Any?,
    val extra: Any?
) : Function1<Any?, Any?>  {
    constructor(query: TextFieldValue, function: Function0<Unit>, router: Router, flipped: Boolean) : this(0, query, flipped, function, router)
    constructor(function: Function0<Boolean>, flipped: Boolean, graphic: ImageBitmap, colorFilter: ColorFilter) : this(1, function, flipped, graphic, colorFilter)
    constructor(
        density: Density,
        confirmValueChange: Function1<ModalBottomSheetValue, Boolean>,
        animationSpec: AnimationSpec<Float>,
        flipped: Boolean
    ) : this(2, density, flipped, confirmValueChange, animationSpec)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?
    ): Any? {
        when (kind) {
            0 -> {
                p1 as KeyboardActionScope
                val query = subject as TextFieldValue
                // An empty query does nothing; otherwise the function runs before navigation, and
                // the flag is passed on to openSearchResults.
                if (query.text.isNotEmpty()) {
                    (function as Function0<*>).invoke()
                    (extra as AppNavigator).openSearchResults(query.text, flipped)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first so that the image lands on top of it; the predicate is
                // checked again on every draw.
                scope.drawContent()
                if ((subject as Function0<Boolean>).invoke()) {
                    if (flipped) {
                        // Mirror horizontally around the centre
                        scope.scale(-1f, 1f) {
                            DrawScope.E(this, function as ImageBitmap, extra as ColorFilter)
                        }
                    } else {
                        DrawScope.E(scope, function as ImageBitmap, extra as ColorFilter)
                    }
                }
                return Unit
            }
            else -> {
                // Each call creates a new sheet state from the given initial value, and the flag
                // becomes its final constructor argument.
                return ModalBottomSheetState(
                    p1 as ModalBottomSheetValue,
                    subject as Density,
                    function as (ModalBottomSheetValue) -> Boolean,
                    extra as AnimationSpec<Float>,
                    flipped
                )
            }
        }
    }
}
