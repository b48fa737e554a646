package A0

/**
 * SharedUtilsKt.ProductVariationSelector's remembered select handler: hands the chosen variation
 * state on to [onSelectedVariation]. [kind] tells apart the cases of the class R8 merged it into
 * (this one's is 7).
 */
class c_2(
    private val onSelectedVariation: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(variation: Any?) {
        (onSelectedVariation as Function1<Any?, Any?>).invoke(variation)
    }
}
