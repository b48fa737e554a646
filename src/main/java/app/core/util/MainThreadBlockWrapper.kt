/*
 * Wraps a block for logging or running: indexes 0 and 1 describe the block's class, index 7
 * returns the block's Iterable result as a set, and any other index runs the block and returns
 * Unit.
 */
package app.core.util

class MainThreadBlockWrapper(private val block: () -> Any?, private val index: Int) : () -> Any {
    override fun invoke(): Any {

        when (index) {
            0 -> return "Core_Utils postOnMainThread() : ${block.javaClass}"
            1 -> return "Core_Utils postOnMainThread() : executing: ${block.javaClass}"
            7 -> return (block() as Iterable<*>).toSet()
            else -> {
                block()
                return Unit
            }
        }
    }
}
