/**
 * Stands in for Compose runtime's rememberComposableLambda under the mangled path
 * lambdas.ComposableLambdas (the files also import it as lambda., composable., composition. and
 * runtime.ComposableLambdas, and call it as rememberLambda, remember, create and composableLambda):
 * the composable lambda for a key, remembered in the composition, hands on to x0.b_2.
 */
package lambdas

import androidx.compose.runtime.Composer
import x0.a_2
import x0.b_2

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): a_2 = b_2.c(key, block, composer)

    /** The same, as some files call it. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): a_2 = b_2.c(key, block, composer)

    /** The same, as some files call it. */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): a_2 = b_2.c(key, block, composer)

    /** The same, as some files call it. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): a_2 = b_2.c(key, block, composer)
}
