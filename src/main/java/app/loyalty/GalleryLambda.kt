/*
 * Provides one shared gallery listener that accepts a string, an int, an optional media list and
 * an optional focus style, and ignores them all.
 */
package app.loyalty

import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

class GalleryLambda private constructor() : (String, Int, GalleryMediaList?, GalleryFocusStyle?) -> Unit {
    // Shared no-op gallery listener.
    companion object {
        val instance = GalleryLambda()
    }

    override fun invoke(p1: String, p2: Int, p3: GalleryMediaList?, p4: GalleryFocusStyle?) = Unit
}
