package storepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.storepassword.StorePasswordFragment
import app.storepassword.StorePasswordScreenContent
import kotlin.jvm.internal.Lambda

/**
 * The store password screen inside the store's theme (LambdaDispatch's last kind): the themed
 * password screen of [fragment], skipped when nothing changed.
 */
class StorePasswordContent(private val fragment: StorePasswordFragment) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.m_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            (screenContent as androidx.compose.runtime.internal.ComposableLambda)(fragment, composer, 0)
        }
        return Unit
    }

    private companion object {
        val screenContent: @Composable (StorePasswordFragment) -> Unit = { StorePasswordScreenContent(it) }
    }
}
