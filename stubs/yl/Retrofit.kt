/**
 * Stands in for Retrofit's classes under their R8 names in yl, as the network client (network/
 * CallAdapterFactory, ResponseCallAdapter, LoggingCall) and the suspending callbacks name them:
 * each is the served Retrofit 2.11 class itself. d_2 is Call, g_2 Callback, O_2 Response,
 * n_2 HttpException.
 */
package yl

typealias d_2 = retrofit2.Call<Any?>
typealias g_2 = retrofit2.Callback<Any?>
typealias O_2 = retrofit2.Response<Any?>
typealias n_2 = retrofit2.HttpException
