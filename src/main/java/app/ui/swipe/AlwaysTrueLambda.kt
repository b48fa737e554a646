/*
 * Returns true on every call; the two shared instances differ only in a variant that invoke never
 * reads.
 */
package app.ui.swipe

internal class AlwaysTrueLambda private constructor(
    private val variant: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val alwaysTrueCopy : AlwaysTrueLambda = AlwaysTrueLambda(variant = 0)

        @JvmField
        val alwaysTrue : AlwaysTrueLambda = AlwaysTrueLambda(variant = 1)
    }
}
