package com.google.firebase.auth.internal

/**
 * Stand-in for Firebase Authentication's internal log tag holder
 * (com.google.firebase.auth.internal.zza), which no registry serves.
 */
class zza {
    companion object {
        @JvmStatic
        fun zzb(): String = "FirebaseAuth"
    }
}
