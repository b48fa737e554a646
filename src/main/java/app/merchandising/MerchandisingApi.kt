/*
 * Declares one Retrofit POST that starts a merchandising session, returning it wrapped in
 * ApiResult.
 */
package app.merchandising

import app.network.result.ApiResult
import com.dorravex.model.api.merchandising.MerchandisingSession
import retrofit2.http.POST

interface MerchandisingApi {
    @POST("/merchandising/start-session")
    suspend fun startSession(): ApiResult<MerchandisingSession>
}
