package com.google.firebase.auth.internal

/**
 * Stand-in for Firebase Authentication's internal builder that R8 named
 * com.google.firebase.auth.internal.h_2 (not served): set the tokens, [zza] builds the [zzh].
 */
class h_2 {
    @JvmField
    var a: String? = null

    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    fun zza(): zzh = zzh(a, b, c)
}
