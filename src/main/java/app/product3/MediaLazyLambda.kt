package app.product3

/**
 * Key of one media item in a lazy list. The index is ignored and the key is the item's hash code,
 * so items must hash distinctly to get unique keys.
 */
class MediaLazyLambda : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        (p1 as Number).toInt()
        return p2.hashCode()
    }

    companion object {
        val keySelector = MediaLazyLambda()
    }
}
