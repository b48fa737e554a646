package app.ui.bridge

import B1.C_2
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 returns a kind-0 DisposeAction, which dismisses the owner and disposes its composition;
 * other kinds return Unit.
 */
class DialogLambda(
    val owner: C_2,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return if (kind == 0) {
            // Shows the dialog; the returned action dismisses it again
            owner.show()
            DisposeAction(owner, 0)
        } else {
            // Back press: call the dismiss callback if the owner's flag allows it
            if (owner.b.a) {
                val onDismiss = owner.a
                onDismiss.invoke()
            }
            Unit
        }
    }
}
