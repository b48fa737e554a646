/*
 * Stands in for libphonenumber's PhoneNumberUtil under its R8 name Da.c_2, as PhoneNumberView reads
 * a stored number: [c] makes it for a context (the served io.michaelrocks fork loads its metadata
 * through one), [o] parses a number given in international form, [j] tells whether it is valid;
 * a parsed number's [a] is its country calling code and [b] its national number. Hands on to the
 * served PhoneNumberUtil.
 */
package Da

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class c_2 private constructor(private val util: PhoneNumberUtil) {
    /** parse(number, null): the number must carry its calling code (+...). */
    fun o(number: String): Phonenumber.PhoneNumber = util.parse(number, null)

    /** isValidNumber */
    fun j(number: Phonenumber.PhoneNumber): Boolean = util.isValidNumber(number)

    /** The main region of a country calling code, "ZZ" when the code has none. */
    fun getRegionCodeForCountryCode(countryCode: Int): String = util.getRegionCodeForCountryCode(countryCode)

    companion object {
        /** PhoneNumberUtil.createInstance(context) */
        @JvmStatic
        fun c(context: Context): c_2 = c_2(PhoneNumberUtil.createInstance(context))
    }
}

/** getCountryCode() */
val Phonenumber.PhoneNumber.a: Int get() = countryCode

/** getNationalNumber() */
val Phonenumber.PhoneNumber.b: Long get() = nationalNumber
