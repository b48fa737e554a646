/**
 * Stands in for Compose Material 3's FadeInFadeOutState under its R8 name m0.N: the snackbar host's
 * fade state, the snackbar shown now ([current]), the items still animating ([items], each a key
 * and its transition) and the recompose scope to invalidate when one is removed ([scope]). The
 * library keeps the class private to SnackbarHost.kt, so this one holds the state itself.
 */
package m0

import androidx.compose.runtime.RecomposeScope

class N_2 {
    @JvmField var current: Any? = Any()
    @JvmField var items: MutableList<Item> = mutableListOf()
    @JvmField var scope: RecomposeScope? = null

    /** One animating snackbar: its key and its transition content. */
    class Item(@JvmField val key: Any?, @JvmField val transition: Any?)
}
