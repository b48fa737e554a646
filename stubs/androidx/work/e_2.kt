package androidx.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stands in for the thread factory of WorkManager's default executors (an anonymous class in
 * ConfigurationKt.createDefaultExecutor) under its R8 name: threads are named "WM.task-N" for the
 * task executor and "androidx.work-N" otherwise, N counting from 1.
 */
class e_2(private val isTaskExecutor: Boolean) : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (isTaskExecutor) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
