/*
 * Passes each request through unchanged and, once the response arrives, forwards its lock status,
 * start, end and cache timestamp headers to the lock repository.
 */
package network

import app.lock.LockHeaderRepository
import okhttp3.Interceptor
import okhttp3.Response

class LockStatusInterceptor(
    private val lockScreenManager: LockHeaderRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        try {
            val status = response.header("X-Venn-Apps-Lock-Status")
            val startDate = response.header("X-Venn-Apps-Lock-Start")
            val endDate = response.header("X-Venn-Apps-Lock-End")
            val timestamp = response.header("X-Venn-Apps-Cache-Timestamp")
            // Only a present timestamp triggers an update; the other three values may be null.
            if (timestamp != null) {
                lockScreenManager.updateFromHeader(status, startDate, endDate, timestamp)
            }


        } catch (e: Exception) {
            // Any exception from reading or updating is printed, and the response is still
            // returned.
            e.printStackTrace()
        }
        return response
    }
}
