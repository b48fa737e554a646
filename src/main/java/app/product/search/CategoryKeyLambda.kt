package app.product.search

import app.product3.MediaLazyLambda

/**
 * Key of one category row in the shop lists: the item's hash code, as [MediaLazyLambda] keys the
 * items of a lazy list (the index is ignored).
 */
object CategoryKeyLambda {
    val instance = MediaLazyLambda.keySelector
}
