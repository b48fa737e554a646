/*
 * Chooses a Retrofit call adapter from a service method's declared return type, with the
 * constructor's kind selecting which family of return types is recognised. Kind 0 handles yl.d_2
 * of ApiResult, kind 1 handles CompletableFuture, and every other kind handles RxJava Completable,
 * Observable, Flowable, Single and Maybe. An unsupported outer type yields null so Retrofit can
 * ask its next factory, while a supported but unparameterized type throws IllegalStateException.
 * Type arguments are peeled off from the outside in, and the innermost body type is handed to the
 * adapter.
 */
package network

import app.network.result.ApiResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * kind is fixed per instance, so one factory covers one family; every value other than 0 and 1
 * takes the RxJava path.
 */
internal class CallAdapterFactory(val kind: Int) : CallAdapter.Factory() {
    override fun get(type: Type?, annotations: Array<out Annotation?>?, retrofit: Retrofit?): CallAdapter<Any?, Any>? {
        return if (kind != 0) {
            if (kind != 1) {
                var returnType: CallAdapter<Any?, Any>? = null
                val rawType = getRawType(type)

                // Completable is adapted with a Void response type and no wrapping, since it carries no
                // element type.
                if (rawType == io.reactivex.rxjava3.core.Completable::class.java) {
                    // Completable has no type argument, so no parameter checks run; the arguments
                    // follow the same order as the call at the end of the else branch, with the
                    // final flag set only here.
                    returnType = zl.e_2(Void::class.java, false, true, false, false, false, true)
                } else {
                    //return null if the return object is not observable
                    val isFlowable = rawType == io.reactivex.rxjava3.core.Flowable::class.java
                    val isSingle = rawType == io.reactivex.rxjava3.core.Single::class.java
                    val isMaybe = rawType == io.reactivex.rxjava3.core.Maybe::class.java
                    // Any other raw type, such as a plain List, yields null.
                    if (rawType != io.reactivex.rxjava3.core.Observable::class.java && !isFlowable && !isSingle && !isMaybe) {
                        return null
                    }

                    // A raw Single with no type argument fails here, when Retrofit asks for the
                    // adapter.
                    if (type !is ParameterizedType) {
                        val name = if (isFlowable) "Flowable" else if (isSingle) "Single" else if (isMaybe) "Maybe" else "Observable"
                        throw IllegalStateException(
                                "$name return type must be parameterized as " + name + "<Foo> or " + name + "<? extends Foo>")
                    }

                    //getting the observable type T in Observable<T>
                    val observableType = getParameterUpperBound(0, type)
                    val rawObservableType = getRawType(observableType)

                    //if rawObservableType is Response:
                    //get type R in Response<R>, using that to create call adapter.
                    //create and return call adapter with response as upstream
                    val isResult: Boolean
                    val isBody: Boolean
                    var responseType: Type

                    // Example: Single<Foo> gives observableType Foo, which matches neither branch,
                    // so isBody is true and responseType is Foo; Single<yl.O_2<Foo>> instead
                    // unwraps to Foo with both flags false.
                    when (rawObservableType) {
                        yl.O_2::class.java -> {
                            isResult = false
                            isBody = false

                            if (observableType !is ParameterizedType) {
                                throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>")
                            }

                            responseType = getParameterUpperBound(0, observableType)
                        }
                        // zl.d_2 sets isResult and unwraps its own type argument the same way as
                        // the branch above.
                        zl.d_2::class.java -> {
                            isResult = true
                            isBody = false

                            if (observableType !is ParameterizedType) {
                                throw IllegalStateException("Result must be parameterized as Result<Foo> or Result<? extends Foo>")
                            }

                            responseType = getParameterUpperBound(0, observableType)
                        }
                        else -> {
                            isResult = false
                            isBody = true
                            responseType = observableType
                        }
                    }

                    // For Single<Foo> this is e_2(Foo, false, true, false, true, false, false).
                    returnType = zl.e_2(responseType, isResult, isBody, isFlowable, isSingle, isMaybe, false)
                }

                return returnType
            } else if (getRawType(type) != CompletableFuture::class.java) {
                // Kind 1 accepts only CompletableFuture; anything else goes to the next factory.
                null
            } else {
                if (type !is ParameterizedType) {
                    throw IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>")
                }

                val observableType = getParameterUpperBound(0, type)
                val rawResponseType = getRawType(observableType)
                // CompletableFuture<Foo> returns ResponseCallAdapter(1, Foo), so the response type
                // is Foo itself.
                if (rawResponseType != yl.O_2::class.java) {
                    return ResponseCallAdapter(1, observableType)
                }

                if (observableType !is ParameterizedType) {
                    throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>")
                }

                // CompletableFuture<yl.O_2<Foo>> goes to f2.F_2 with Foo as its type.
                return f2.F_2(getParameterUpperBound(0, observableType))
            }
        } else {
            // Kind 0 needs both levels to match, yl.d_2 outside and ApiResult inside; a mismatch
            // at either level returns null rather than throwing.
            if (getRawType(type) != yl.d_2::class.java) {
                return null
            }

            if (type !is ParameterizedType) {
                throw IllegalStateException("Return type must be parameterized as Call<Result<Foo>> or Call<Result<out Foo>>")
            }

            val observableType = getParameterUpperBound(0, type)
            if (getRawType(observableType) != ApiResult::class.java) {
                return null
            }

            if (observableType !is ParameterizedType) {
                throw IllegalStateException("Response type must be parameterized as Result<Foo> or Result<out Foo>")
            }

            // For yl.d_2<ApiResult<Foo>> the adapter's response type is Foo, with the ApiResult
            // wrapper stripped.
            return ResponseCallAdapter(0, getParameterUpperBound(0, observableType))
        }
    }
}
