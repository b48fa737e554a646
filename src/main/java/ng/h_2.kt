package ng

/**
 * The default quantity handler of SharedUtilsKt.ProductCell (used when the caller leaves its
 * content out): takes the product and the new quantity and does nothing.
 */
object h_2 {
    @JvmField
    val a: Function2<Any?, Any?, Unit> = { _, _ -> }
}
