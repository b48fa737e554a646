/*
 * Supplies two shared composable content lambdas with three parameters: an empty top bar slot and
 * a button label that draws the fixed text OK, with kind deciding which body runs.
 */
package app.dispatch3

import R.A0_2
import f0.b3_2
import kotlin.jvm.internal.Lambda
import p0.m_2
import p0.p_2

/**
 * Row content lambdas: kind 0 is the empty top bar content, any other kind is
 * the "OK" button label.
 */
class BarAndButtonContent(
    arity: Int,
    val kind: Int,
) : Lambda<Unit>(arity), Function3<A0_2, m_2, Int, Unit> {
    override fun invoke(scope: A0_2, composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 only runs the composer check and emits nothing on either path.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                    }
                }
            }
            else -> {
                // When the masked changed bits equal 16 and B() is true the label is skipped via
                // O(); otherwise the text is emitted.
                if ((changed and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    b3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
    }

    companion object {
        @JvmField
        val topBarContent = BarAndButtonContent(3, 0)

        @JvmField
        val buttonContent = BarAndButtonContent(3, 1)
    }
}
