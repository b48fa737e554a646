package executors

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the Ometria repository's work off the main thread, one task after another. */
class BackgroundExecutor : Executor {
    private val service: ExecutorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        service.execute(command)
    }
}
