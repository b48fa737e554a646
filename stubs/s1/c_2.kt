/**
 * Stands in for Compose text's AndroidParagraphIntrinsics (internal to Compose text) under its R8
 * name s1.c, as the typeface resolver reads it. The library keeps its resolved typefaces private, so
 * this class holds them itself: [e] the font family resolver, [j] the head of the resolved typefaces
 * list (com.google.firebase.auth.e_2_b).
 */
package s1

import com.google.firebase.auth.e_2_b

class c_2(@JvmField val e: Any?) {
    @JvmField
    var j: e_2_b? = null
}
