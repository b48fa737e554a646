package com.google.android.gms.common.internal

/**
 * Stands in for a class that R8 merged into this name: the checks the files call, handed on to
 * Google Play services' Preconditions.
 */
class L_2 private constructor() {
    companion object {
        /** Throws NullPointerException when value is null (Preconditions.checkNotNull). */
        @JvmStatic
        fun <T> j(value: T?): T = Preconditions.checkNotNull(value)

        /** Throws NullPointerException when text is null (Preconditions.checkNotNull). */
        @JvmStatic
        fun f(text: String?): String = Preconditions.checkNotNull(text)
    }
}
