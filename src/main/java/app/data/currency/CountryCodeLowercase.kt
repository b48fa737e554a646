package app.data.currency

import java.util.Locale

internal object CountryCodeLowercase : (ProIpResponse) -> String {
    /**
     * Does not depend on the device's default locale, for example "US" becomes "us". An empty code stays
     * empty.
     */
    override fun invoke(it: ProIpResponse): String = it.countryCode.lowercase(Locale.ROOT)
}
