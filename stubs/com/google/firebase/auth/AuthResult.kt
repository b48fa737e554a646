package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's sign-in result (com.google.firebase.auth.AuthResult), which
 * no registry serves: the signed-in user.
 */
class AuthResult(val user: FirebaseUser?)
