/*
 * Stands in for the Ometria SDK's success callback of one API request (Ometria is not served):
 * built by app/init/BackgroundTask's network kind (6) from the caller's [callback], the
 * dispatcher, the request and R8's kind (19). The API client here never succeeds, so nothing
 * calls it.
 */
package handlers

import jobs.RequestDispatcher
import network.ApiRequest

class ApiSuccessHandler(
    @JvmField val callback: () -> Unit,
    @JvmField val dispatcher: RequestDispatcher,
    @JvmField val request: ApiRequest,
    @JvmField val kind: Int,
)
