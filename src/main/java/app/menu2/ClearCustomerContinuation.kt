/*
 * Deletes the stored customer, then reloads; does nothing when no customer id is stored.
 */
package app.menu2

internal suspend fun AccountViewModel.clearCustomer(onDone: () -> Unit) {
    vennSharedPreferences.getCustomer()?.id?.let { id ->
        vennEndpoint.value.deleteCustomer(id)
        load(onDone)
    }
}
