/*
 * Builds the OrderApi client once from the given Retrofit and exposes it beside both preference
 * stores.
 */
package order

import app.prefs.VennSharedPreferences
import app.repository.AuthPrefs
import retrofit2.Retrofit
import retrofit2.create

class OrderRepository(
    retrofit: Retrofit,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: AuthPrefs
) {
    val api = retrofit.create<OrderApi>()
}
