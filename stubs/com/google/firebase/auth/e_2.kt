package com.google.firebase.auth

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/**
 * Stand-in for the class that R8 named com.google.firebase.auth.e_2 in the shipped build (Firebase
 * Authentication is not served). The callers use it as a value holder ([a], [b], [c]) and as a
 * transport context builder: [q] sets the backend name, [c] the priority and [b] the extras, and
 * [h] builds the served datatransport TransportContext from them.
 */
open class e_2 @JvmOverloads constructor(
    @JvmField var a: Any? = null,
    @JvmField var b: Any? = null
) {
    @JvmField
    var c: Any? = null

    fun q(backendName: String?): e_2 {
        a = backendName
        return this
    }

    fun h(): TransportContext =
        TransportContext.builder()
            .setBackendName(a as String)
            .setPriority((c as Priority?) ?: Priority.DEFAULT)
            .setExtras(b as ByteArray?)
            .build()
}
