package com.google.firebase.auth.internal

/**
 * Stand-in for Firebase Authentication's internal app-verification result
 * (com.google.firebase.auth.internal.zzh), which no registry serves: the verification token ([a])
 * and the reCAPTCHA token ([c]) it carries, either of which may be absent.
 */
class zzh(val a: String?, val b: String?, val c: String?)
