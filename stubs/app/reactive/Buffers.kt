/**
 * Stands in for RxJava 2's Flowable/Observable.bufferSize() under the relocated path app.reactive,
 * read as a property: hands on to io.reactivex.Observable.bufferSize().
 */
package app.reactive

object Buffers {
    /** The default buffer size of the operators (rx2.buffer-size, 128 unless set). */
    val bufferSize: Int
        get() = io.reactivex.Observable.bufferSize()
}
