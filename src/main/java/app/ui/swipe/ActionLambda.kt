/*
 * Wraps an optional action as a no-argument function object whose invoke runs the action and then
 * picks its return value by variant. Variants 0 to 5 and 7 to 9 return Unit, 10 and above or any
 * negative variant return true, and variant 6 returns the action's own result after casting it to
 * MemberScope.
 */
package app.ui.swipe

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class ActionLambda(
    private val action: (() -> Any?)?,
    private val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // Every branch but 7 dereferences with !!, so a null action throws a
                // NullPointerException.
                action!!.invoke()
                return Unit
            }
            1 -> {
                action!!.invoke()
                return Unit
            }
            2 -> {
                action!!.invoke()
                return Unit
            }
            3 -> {
                action!!.invoke()
                return Unit
            }
            4 -> {
                action!!.invoke()
                return Unit
            }
            5 -> {
                action!!.invoke()
                return Unit
            }
            6 -> {
                // Throws unless the result is a MemberScope. A Uj.k result is returned as its h(), and
                // any other result is returned unchanged.
                val result = action!!.invoke() as MemberScope
                return if (result is Uj.k) result.h() else result
            }
            7 -> {
                // Only this branch uses a safe call, so a null action is skipped and Unit still
                // comes back.
                action?.invoke()
                return Unit
            }
            8 -> {
                action!!.invoke()
                return Unit
            }
            9 -> {
                action!!.invoke()
                return Unit
            }
            10 -> {
                action!!.invoke()
                return true
            }
            11 -> {
                action!!.invoke()
                return true
            }
            12 -> {
                action!!.invoke()
                return true
            }
            else -> {
                action!!.invoke()
                return true
            }
        }
    }
}
