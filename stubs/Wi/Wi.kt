/**
 * Stands in for Kotlin's function types under their R8 names in Wi, as the composable lambdas take
 * and implement them untyped: l is Function3 (content with scope, composer and changed flags), m_2
 * Function4.
 */
package Wi

typealias l = Function3<Any?, Any?, Any?, Any?>

typealias m_2 = Function4<Any?, Any?, Any?, Any?, Any?>
