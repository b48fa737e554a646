/*
 * The store calls of PagingEvent's dead type-1 role that no StoreApi member fits (no live path
 * reaches them: nothing builds PagingEvent with a Retrofit): only their shapes as that role calls
 * them, each answering an ApiResult. Guess: the first commit's backend interface for them is not
 * in the tree.
 */
package app.bridge

import app.network.result.ApiResult

interface StoreRoleCalls {
    suspend fun loadByKey(key: String): ApiResult<Any?>

    suspend fun fetchSession(locale: String): ApiResult<Any?>

    suspend fun fetchAll(): ApiResult<Any?>

    suspend fun fetchInfo(controlId: String): ApiResult<Any?>

    suspend fun fetchDetails(key: String): ApiResult<Any?>

    suspend fun fetchControl(controlId: String): ApiResult<Any?>

    suspend fun fetchConfig(): ApiResult<Any?>
}
