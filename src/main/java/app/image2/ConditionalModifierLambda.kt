/*
 * Supplies five shared arity-3 composable lambdas. Kinds 0 to 3 take a receiver, a composer and a
 * changed value, and only decide whether to skip. Any other kind returns what c_2.m gives for the
 * modifier and 28f, inside a replaceable group.
 */
package app.image2

import androidx.compose.foundation.layout.c_2
import R.TopBarScope
import functions.ComposableFunction3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.ui.Modifier as Modifier2

/**
 * Kinds 0 to 3 are empty content in a [TopBarScope]; the last kind sizes a modifier.
 */
class ConditionalModifierLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0, 1, 2, 3 -> {
                p1 as TopBarScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // changed is masked with 0x51 and compared with 16, so 16 or 48 pass, but 17 masks
                // to 17 and never reaches the skip.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            else -> {
                val modifier = p1 as Modifier2
                val impl = p2 as ComposerImpl
                // The group opened here is closed by end(false) after the call, so no return may
                // come between the two.
                impl.startReplaceableGroup(2037315681)
                val result = c_2.m(modifier, 28f)
                impl.end(false)
                return result
            }
        }
    }

    companion object {
        @JvmField val first = ConditionalModifierLambda(3, 0)
        @JvmField val second = ConditionalModifierLambda(3, 1)
        @JvmField val third = ConditionalModifierLambda(3, 2)
        @JvmField val fourth = ConditionalModifierLambda(3, 3)
        @JvmField val fifth = ConditionalModifierLambda(3, 4)
    }
}
