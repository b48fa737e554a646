/*
 * Stores a modifier, two composable slots and change flags, and on invoke routes them to one of
 * three composables picked by type. The first constructor fixes type to 0, while the second takes
 * type explicitly and lists header first. Every branch receives the same arguments in the same
 * order, so only the target differs.
 */
package app.variation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.TwoSlotContainer
import app.core2.M_2
import m0.k

public class RecomposeBlock : Function2<Composer, Int, Unit> {

    public val type: Int
    public val modifier: Modifier
    public val header: ComposableLambda
    public val footer: ComposableLambda
    /**
     * Passed on with its low bit set each time invoke runs.
     */
    public val changedFlags: Int

    public constructor(
        modifier: Modifier,
        header: ComposableLambda,
        footer: ComposableLambda,
        changedFlags: Int
    ) {
        // This constructor always selects the TwoSlotContainer branch.
        type = 0
        this.modifier = modifier
        this.header = header
        this.footer = footer
        this.changedFlags = changedFlags
    }

    public constructor(
        header: ComposableLambda,
        modifier: Modifier,
        footer: ComposableLambda,
        changedFlags: Int,
        type: Int
    ) {
        this.type = type
        this.header = header
        this.modifier = modifier
        this.footer = footer
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Re-runs the owning composable when its scope is recomposed.
        val flags = updateChangedFlags(changedFlags or 1)
        // 0 calls TwoSlotContainer and 1 calls M_2.b; any other value, such as 2 or -1, falls to
        // k.b.
        when (type) {
            0 -> TwoSlotContainer(
                flags,
                modifier,
                composer,
                header,
                footer
            )

            1 -> M_2.b(
                flags,
                modifier,
                composer,
                header,
                footer
            )

            else -> k.b(
                flags,
                modifier,
                composer,
                header,
                footer
            )
        }
    }
}
