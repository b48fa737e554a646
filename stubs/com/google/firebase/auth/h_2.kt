package com.google.firebase.auth

/**
 * Stand-in for the class that R8 named com.google.firebase.auth.h_2 in the shipped build (Firebase
 * Authentication is not served): a plain holder of the two values it is made with ([a], [b]), or of
 * a kind ([kind]) with slots [b] and [c] for the caller to fill.
 */
open class h_2 {
    @JvmField
    var kind: Int = 0

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor(a: Any?, b: Any?) {
        this.a = a
        this.b = b
    }

    constructor(kind: Int) {
        this.kind = kind
    }
}
