/*
 * Composable content with no captured state that passes the back-arrow drawable through a_2.I to
 * Divider; one shared INSTANCE serves every use.
 */
package app.storelocations

import androidx.compose.runtime.Composer
import com.dorravex.android.R
import p0.p_2 as ComposerImpl
import app.core2.Divider
import io.sentry.config.a_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IconContent(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the changed bits show no parameter change and the composer
        // allows skipping.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Divider(a_2.I(R.drawable.ic_arrow_back, composer, 6), null, null, 0L, composer, 56, 12)
        }
    }

    companion object {
        /**
         * Arity 2 matches invoke's composer and changed-flag parameters.
         */
        val INSTANCE = IconContent(2)
    }
}
