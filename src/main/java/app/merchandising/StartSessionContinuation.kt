/*
 * Starts a session by casting the provider's api to MerchandisingApi; any other api type throws.
 */
package app.merchandising

import app.network.result.ApiResult
import com.dorravex.model.api.merchandising.MerchandisingSession
import holders.SessionProvider

suspend fun SessionProvider.startSession(): ApiResult<MerchandisingSession> = (api as MerchandisingApi).startSession()
