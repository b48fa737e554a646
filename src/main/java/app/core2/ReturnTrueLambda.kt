package app.core2

/** A predicate that accepts every value ([arity] and [kind] as its call site built it). */
class ReturnTrueLambda(private val arity: Int, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
