/**
 * Stands in for RxJava 2's Schedulers under the relocated path app.reactive.schedulers, read as
 * properties: hands on to io.reactivex.schedulers.Schedulers.
 */
package app.reactive.schedulers

import io.reactivex.Scheduler

object Schedulers {
    /** The shared scheduler for computation work. */
    val computation: Scheduler
        get() = io.reactivex.schedulers.Schedulers.computation()
}
