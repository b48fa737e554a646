/**
 * Stands in for the Klaviyo SDK's verbose log call (R8 name app.storefront.ui.T; Klaviyo is not
 * served): writes [message] to [log]. Under the same R8 name it also stands in for Compose UI's
 * loadVectorResourceInner: [D] parses a vector drawable into an entry whose [VectorEntry.a] is the
 * image vector, handing on to the real function (through VectorResourcesLoader); and for Compose
 * text's TextRange(start, end) factory: [h] packs the range (start in the high 32 bits, end in the low);
 * and for Compose runtime-livedata's observeAsState (not served): [G] observes a LiveData while the
 * composition's lifecycle owner is started and gives its value as a State, called with the composer by hand.
 */
package app.storefront.ui

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import registry.SdkLog

object T_2 {
    @JvmStatic
    fun C(log: SdkLog, message: String) {
        log.v(message)
    }

    /** loadVectorResourceInner(theme, res, parser, changingConfigurations) */
    @JvmStatic
    fun D(theme: Resources.Theme?, res: Resources, parser: XmlResourceParser, changingConfigurations: Int): VectorEntry =
        VectorEntry(VectorResourcesLoader.load(theme, res, parser, changingConfigurations))

    /** ImageVectorCache.ImageVectorEntry as the callers read it: [a] is the image vector. */
    class VectorEntry(@JvmField val a: ImageVector)

    /** TextRange(start, end), packed; both ends must not be negative. */
    @JvmStatic
    fun h(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }

    /** liveData.observeAsState(): the LiveData's value, null until it has one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun G(liveData: LiveData<*>, composer: Composer): State<Any?> =
        (observeAsState as (LiveData<Any?>, Composer, Int) -> State<Any?>)(liveData as LiveData<Any?>, composer, 0)

    private val observeAsState: @Composable (LiveData<Any?>) -> State<Any?> = { liveData ->
        val lifecycleOwner = LocalLifecycleOwner.current
        val state = remember(liveData) { mutableStateOf(liveData.value) }
        DisposableEffect(liveData, lifecycleOwner) {
            val observer = Observer<Any?> { state.value = it }
            liveData.observe(lifecycleOwner, observer)
            onDispose { liveData.removeObserver(observer) }
        }
        state
    }
}
