/*
 * Looks up the IP location and passes it to onLocationResult. Any exception stores "uk" as the
 * detected country, and loading is always posted true afterwards.
 */
package app.locale

suspend fun PricingLocaleViewModel.detectCountry() {
    try {
       val r =  handler.api.fetchProIp("YOUR_IP_API_KEY")
        onLocationResult(r)
    } catch (ex: Exception) {
        localeSharedPreferences.setCountryDetected("uk")
    } finally {
        loading.postValue(true)
    }
}
