package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's error (com.google.firebase.auth.FirebaseAuthException),
 * which no registry serves: an exception with an error code.
 */
open class FirebaseAuthException(val errorCode: String, message: String?) : Exception(message)
