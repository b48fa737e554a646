/*
 * Logs in with the ID token, then clears cached data, in that order.
 */
package app.menu2

internal suspend fun AccountViewModel.loadData() {
    customerService.loginWithIdToken()
    cachedDataClearer.clear()
}
