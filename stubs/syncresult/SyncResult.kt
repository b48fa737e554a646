/**
 * Stands in for MoEngage core's report sync result (MoEngage is not served), under the path
 * SyncFailLogMessage imports: whether the sync went through and the server's status code.
 */
package syncresult

data class SyncResult(val isSuccess: Boolean, val statusCode: Int)
