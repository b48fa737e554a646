/*
 * Looks up the stored customer's recharge subscription and passes its portal URL to the callback
 * on success, or false with the response error.
 */
package app.menu2

import account2.AccountActionHandler

internal suspend fun AccountViewModel.fetchPortalUrl(callback: AccountActionHandler) {
    try {
        val id = vennSharedPreferences.getCustomer()?.id
        val response = id?.let {
            vennEndpoint.getRechargeSubscription(it)
        }
        when {
            // With no stored customer id, response stays null, so the else branch reports false
            // with a null message.
            response?.success == true -> callback(true, response.data.portalUrl)
            else -> callback(false, response?.error)
        }
    } catch (e: Exception) {
        callback(false, "Something went wrong")
    }
}
