/*
 * Stands in for the Ometria SDK's error callback of one API request (Ometria is not served):
 * built by app/init/BackgroundTask's network kind (6) from the caller's [callback], the
 * dispatcher, the request and R8's kind (17). The API client fails before any answer, so the
 * caller runs its error callback itself.
 */
package handlers

import jobs.RequestDispatcher
import network.ApiRequest

class ApiErrorHandler(
    @JvmField val callback: () -> Unit,
    @JvmField val dispatcher: RequestDispatcher,
    @JvmField val request: ApiRequest,
    @JvmField val kind: Int,
)
