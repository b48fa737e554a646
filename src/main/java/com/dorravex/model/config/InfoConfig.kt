package com.dorravex.model.config

import java.util.Locale

/**
 * Uppercasing follows the device's default locale, so results differ between locales, such as
 * Turkish.
 */
fun String.setUppercase(isUppercase: Boolean): String {
    return if (isUppercase) this.uppercase(Locale.getDefault()) else this
}
