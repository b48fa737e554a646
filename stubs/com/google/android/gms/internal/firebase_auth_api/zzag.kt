/*
 * Stands in for Firebase Auth's internal string helper under its shrunk name (Firebase Auth is not
 * served): the message of a failed task, empty when there is none.
 */
package com.google.android.gms.internal.firebase_auth_api

object zzag {
    /** [message], or an empty string for null. */
    @JvmStatic
    fun zzb(message: String?): String = message ?: ""
}
