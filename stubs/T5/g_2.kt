/**
 * Stands in for an unidentified type under the R8 name T5.g: the style that
 * app.product2.ScreenContentLambda kind 0 provides to its content. No caller builds that kind and
 * nothing reads its members, so it has none.
 */
package T5

interface g_2
