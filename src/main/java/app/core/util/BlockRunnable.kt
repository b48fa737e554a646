/*
 * Runs a block as a Runnable: index 0 logs the block's class, runs it and logs any Throwable
 * instead of rethrowing it, while any other index runs the block with no logging or catching.
 */
package app.core.util

import app.logging.Logger

class BlockRunnable(private val block: () -> Unit, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                try {
                    Logger.print(
                        message = MainThreadBlockWrapper(
                            block,
                            1
                        )
                    )
                    block()
                } catch (t: Throwable) {
                    Logger.print(1, t, message = CoreLogMessage.postOnMainThreadLog)
                }
            }

            else -> block()
        }
    }
}
