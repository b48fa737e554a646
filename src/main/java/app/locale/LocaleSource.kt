package app.locale

import java.util.Locale

/**
 * What gives the account details form its locale (app.home.AddressFormLambda's kind 5 upper-cases
 * its labels with it). No caller builds that kind, so no live path reaches it.
 */
interface LocaleSource {
    fun locale(): Locale
}
