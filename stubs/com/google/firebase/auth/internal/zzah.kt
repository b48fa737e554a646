package com.google.firebase.auth.internal

/**
 * Stand-in for Firebase Authentication's internal token holder (com.google.firebase.auth.internal.zzah),
 * which no registry serves; [zza] reads the value it holds.
 */
class zzah(@JvmField val value: String?) {
    companion object {
        @JvmStatic
        fun zza(holder: zzah): String? = holder.value
    }
}
