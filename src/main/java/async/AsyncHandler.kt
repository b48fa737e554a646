package async

import app.logging.Logger
import app.tasks2.AsyncHandlerMessage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work on a pool of background threads. A runnable the pool refuses is logged, not thrown.
 */
class AsyncHandler(private val logger: Logger) {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(runnable: Runnable) {
        try {
            executor.execute(runnable)
        } catch (t: Throwable) {
            logger.log(1, t, message = AsyncHandlerMessage(0, this))
        }
    }

    fun submit(runnable: Runnable) {
        try {
            executor.submit(runnable)
        } catch (t: Throwable) {
            logger.log(1, t, message = AsyncHandlerMessage(1, this))
        }
    }
}
