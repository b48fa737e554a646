/**
 * Stands in for Retrofit's classes under their R8 names in yl, as the network client (network/
 * CallAdapterFactory, ResponseCallAdapter, LoggingCall) and the suspending callbacks name them:
 * each is the served Retrofit 2.11 class itself. d_2 is Call, e_2 CallAdapter.Factory, f_2
 * CallAdapter, g_2 Callback, O_2 Response, S_2 Retrofit, n_2 HttpException; x is the OkHttpCall that
 * Retrofit hands to an adapter (package-private in Retrofit), seen here as the Call it is.
 */
package yl

typealias d_2 = retrofit2.Call<Any?>
typealias e_2 = retrofit2.CallAdapter.Factory
typealias f_2 = retrofit2.CallAdapter<Any?, Any>
typealias g_2 = retrofit2.Callback<Any?>
typealias O_2 = retrofit2.Response<Any?>
typealias S_2 = retrofit2.Retrofit
typealias n_2 = retrofit2.HttpException
typealias x = retrofit2.Call<Any?>
