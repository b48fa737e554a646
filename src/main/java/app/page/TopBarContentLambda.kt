package app.page

import R.A0_2
import androidx.compose.runtime.Composer

// Empty content for the top bar slot
object TopBarContentLambda : Function3<A0_2, Composer, Int, Unit> {
    /**
     * Draws nothing. It fills a top bar slot that must be given but should stay empty.
     */
    override fun invoke(
        topBarScope: A0_2,
        composer: Composer,
        changed: Int
    ) {

    }
}
