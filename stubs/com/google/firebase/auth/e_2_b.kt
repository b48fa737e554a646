package com.google.firebase.auth

import androidx.compose.runtime.State

/**
 * Stands in for Compose text's TypefaceDirtyTrackerLinkedList (internal to Compose text), which R8
 * also named com.google.firebase.auth.e (the Firebase stand-in [e_2] keeps that name): one resolved
 * typeface in a paragraph's list, [a] the resolver's result, [b] the rest of the list and [c] the
 * typeface the result held when it was resolved.
 */
class e_2_b(@JvmField val a: State<Any>, @JvmField val b: e_2_b?) {
    @JvmField
    val c: Any = a.value
}
