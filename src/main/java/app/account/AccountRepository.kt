package app.account

import app.network.StoreApi

/**
 * The customer account calls on the store's API, as the sign-in screens' account service
 * (ShopifyAccountService.repository) hands it to the one-time-code sign-in.
 */
class AccountRepository(val api: StoreApi)
