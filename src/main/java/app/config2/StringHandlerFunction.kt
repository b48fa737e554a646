/*
 * A String callback chosen by fieldId. Id 0 stores the value as the detected country in the
 * owner's locale preferences; any other id ignores the value and refetches the info endpoint,
 * mapped through JsonMapping.
 */
package app.config2

import app.json.JsonMapping
import app.media.MappedObservable
import app.repository.LocalePrefs
import app.currency.CurrencyRepository

class StringHandlerFunction(val owner: CurrencyRepository, val fieldId: Int) : Function1<String, Any>   {
    override fun invoke(value: String): Any {
        when (fieldId) {
            0 -> {
                (owner.localeSharedPreferences as LocalePrefs).setCountryDetected(value)
                return Unit
            }
            else -> {
                val single = owner.vennEndpoint.value.fetchInfo()
                return MappedObservable(single, JsonMapping(2), 0)
            }
        }
    }
}
