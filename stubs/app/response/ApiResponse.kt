/**
 * Stands in for MoEngage's interceptor response (Core_RestClient), not served: what an interceptor
 * answers with, the [result] of the request.
 */
package app.response

import app.rest.ApiResult

/** The response an interceptor hands back: the request's [result] (an ApiError on failure). */
class ApiResponse(@JvmField val result: ApiResult)
