/*
 * Stands in for the scheduling helpers the files import (rx): results on the main thread, work on
 * RxJava's io scheduler.
 */
package rx

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Runs its work on the main thread's looper. */
private val mainThread: Scheduler by lazy {
    val handler = Handler(Looper.getMainLooper())
    Schedulers.from { handler.post(it) }
}

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(mainThread)

fun <T> Single<T>.observeOnMainScheduler(): Single<T> = observeOn(mainThread)

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = subscribeOn(Schedulers.io()).observeOn(mainThread)

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(mainThread)

/**
 * The same for RxJava 3's Observable, which the backend interfaces (StoreApi) return: hands on to
 * VennUiUtils' helper of the same name.
 */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.applySchedulers(): io.reactivex.rxjava3.core.Observable<T> =
    app.venn.ui.VennUiUtils.applySchedulers(this)

/** Delivers RxJava 3's Observable on the main thread: hands on to VennUiUtils.observeOnMainScheduler. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.observeOnMainThread(): io.reactivex.rxjava3.core.Observable<T> =
    app.venn.ui.VennUiUtils.observeOnMainScheduler(this)
