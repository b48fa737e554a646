/**
 * Stands in for Kotlin's function types under their R8 names in Wi, as the composable lambdas take
 * and implement them untyped: l is Function3 (content with scope, composer and changed flags), m_2
 * Function4, n_2 the Function4 of a composable slot with two typed parameters (RevealSwipe's card:
 * shape and content) whose body the lambdas write as [n_2.m].
 */
package Wi

typealias l = Function3<Any?, Any?, Any?, Any?>

typealias m_2 = Function4<Any?, Any?, Any?, Any?, Any?>

/**
 * A composable slot of two parameters (shape, column content) with the composer and its changed
 * flags, as RevealSwipe's card slot takes it; the runtime's invoke hands on to [m].
 */
interface n_2 : Function4<Any?, Any?, Any?, Any?, Unit> {
    fun m(shape: Z.a_2, content: x0.a_2, composer: p0.p_2, changed: Int): Any

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        m(p1 as Z.a_2, p2 as x0.a_2, p3 as p0.p_2, p4 as Int)
    }
}
