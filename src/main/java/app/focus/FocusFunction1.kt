/*
 * Provides shared one-argument focus callbacks: each companion instance fixes a caseIndex, and
 * invoke casts its argument to the type that case expects before disabling focusability, returning
 * FocusRequester.Default or requesting focus through FocusCheck.
 */
package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties as FocusStateObserverHolder
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda

/**
 * One-argument focus function whose behaviour is selected by [caseIndex].
 */
class FocusFunction1(
    arity: Int,
    val caseIndex: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * - 0: turns off focusability on the given holder
     * - 1, 2: returns [FocusRequester.Default] for any direction
     * - 3, 4: requests focus on the given target
     */
    override fun invoke(dispatcher: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (dispatcher as FocusStateObserverHolder).canFocus = false
                return Unit
            }

            1 -> {
                // The cast has no other use but still throws ClassCastException when the argument
                // is not a FocusDirection.
                dispatcher as FocusDirection
                return FocusRequester.Default
            }

            2 -> {
                dispatcher as FocusDirection
                return FocusRequester.Default
            }

            // Cases 3 and 4 behave the same, returning whatever FocusCheck.requestFocus returns.
            3 -> {
                return FocusCheck.requestFocus(dispatcher as Focusable)
            }

            else -> return FocusCheck.requestFocus(dispatcher as Focusable)
        }
    }

    companion object {
        /**
         * Companion instances use indices 0 to 4 in order; FocusFunctionAdapter compares against
         * this exact instance.
         */
        @JvmField
        val disableDispatch = FocusFunction1(1, 0)

        @JvmField
        val noOpFocusAction = FocusFunction1(1, 1)

        @JvmField
        val focusIgnoreAction = FocusFunction1(1, 2)

        @JvmField
        val focusSkipAction = FocusFunction1(1, 3)

        @JvmField
        val focusDefaultAction = FocusFunction1(1, 4)
    }
}
