package app.focus

import kotlin.jvm.internal.Lambda

/**
 * Function that returns a fixed value chosen by [caseIndex].
 */
class ConstantResultFunction(
    arity: Int,
    val caseIndex: Int,
) : Lambda<Any>(arity), Function0<Any> {
    /**
     * @return `false` for case index 0, [Unit] for all other indices
     */
    override fun invoke(): Any {
        // Any index other than 0, negatives included, yields Unit.
        return (when (caseIndex) {
            0 -> false
            else -> Unit
        })
    }

    /**
     * Shared instances; arity 0 matches Function0, taking no argument.
     */
    companion object {
        /**
         * Instance that always returns false.
         */
        @JvmField
        val returnFalse = ConstantResultFunction(0, 0)

        /**
         * Instance that always returns Unit.
         */
        @JvmField
        val returnUnit = ConstantResultFunction(0, 1)
    }
}
