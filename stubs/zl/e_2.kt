package zl

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.CallAdapter

/**
 * Stands in for Retrofit's RxJava 3 call adapter (R8 name zl.e_2; the adapter is not served): each
 * subscription enqueues a clone of the call, and disposing cancels it. The response is handed on
 * as a [d_2] result when [isResult], as its body when [isBody] (a status other than 2xx is an
 * HttpException), else as the response itself; then shaped as a Flowable, Single, Maybe or
 * Completable, or left an Observable.
 */
class e_2(
    private val responseType: Type,
    private val isResult: Boolean,
    private val isBody: Boolean,
    private val isFlowable: Boolean,
    private val isSingle: Boolean,
    private val isMaybe: Boolean,
    private val isCompletable: Boolean
) : CallAdapter<Any?, Any> {
    override fun responseType(): Type = responseType

    override fun adapt(call: yl.d_2): Any {
        val responses: Observable<Response<Any?>> = Observable.create { emitter ->
            val clone = call.clone()
            emitter.setCancellable { clone.cancel() }
            clone.enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    if (emitter.isDisposed) return
                    emitter.onNext(response)
                    emitter.onComplete()
                }

                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    emitter.tryOnError(t)
                }
            })
        }
        val values: Observable<Any> = when {
            isResult -> responses.map<Any> { d_2.response(it) }.onErrorReturn { d_2.error<Any?>(it) }
            isBody -> responses.map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                response.body() ?: throw NullPointerException("Null is not a valid element")
            }
            else -> responses.map { it }
        }
        return when {
            isFlowable -> values.toFlowable(BackpressureStrategy.LATEST)
            isSingle -> values.singleOrError()
            isMaybe -> values.singleElement()
            isCompletable -> values.ignoreElements()
            else -> values
        }
    }
}
