package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stand-in for a Firebase Authentication user (com.google.firebase.auth.FirebaseUser), which no
 * registry serves. Its id token is a local opaque string, made anew when a refresh is asked for.
 */
class FirebaseUser(val uid: String, val isAnonymous: Boolean) {
    private var token: String? = null

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val current = token
        val fresh = if (forceRefresh || current == null) UUID.randomUUID().toString().also { token = it } else current
        return Tasks.forResult(GetTokenResult(fresh))
    }
}
