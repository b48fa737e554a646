package com.google.firebase.auth.internal

/**
 * Stand-in for Firebase Authentication's internal pair of an id token and the value it came with
 * (com.google.firebase.auth.internal.zzao), which no registry serves; [zza] makes one.
 */
class zzao(val token: String?, val value: String?) {
    companion object {
        @JvmStatic
        fun zza(token: String?, value: String?): zzao = zzao(token, value)
    }
}
