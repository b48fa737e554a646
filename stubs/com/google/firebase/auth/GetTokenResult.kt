package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's id token result (com.google.firebase.auth.GetTokenResult),
 * which no registry serves.
 */
class GetTokenResult(val token: String?)
