package com.dorravex.model.config

/**
 * Matching is exact and case-sensitive. Any unlisted or misspelled name, including the empty
 * string, yields Regular instead of failing.
 */
fun String.toFontType(): FontType =
    when (this) {
        "regular" -> FontType.Regular
        "bold" -> FontType.Bold
        "italic" -> FontType.Italic
        "medium" -> FontType.Medium
        "light" -> FontType.Light
        "secondaryRegular" -> FontType.SecondaryRegular
        "secondaryBold" -> FontType.SecondaryBold
        "secondaryItalic" -> FontType.SecondaryItalic
        "secondaryMedium" -> FontType.SecondaryMedium
        "secondaryLight" -> FontType.SecondaryLight
        else -> FontType.Regular
    }

/**
 * These strings must stay identical to those in toFontType, or a value will not survive a round
 * trip.
 */
fun FontType.toStringValue(): String =
    when (this) {
        FontType.Regular -> "regular"
        FontType.Bold -> "bold"
        FontType.Italic -> "italic"
        FontType.Medium -> "medium"
        FontType.Light -> "light"
        FontType.SecondaryRegular -> "secondaryRegular"
        FontType.SecondaryBold -> "secondaryBold"
        FontType.SecondaryItalic -> "secondaryItalic"
        FontType.SecondaryMedium -> "secondaryMedium"
        FontType.SecondaryLight -> "secondaryLight"
    }
