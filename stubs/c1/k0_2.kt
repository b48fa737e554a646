/**
 * Stands in for Compose UI's platform composition locals (CompositionLocalsKt) under the R8 name
 * c1.k0, in their declaration order (f LocalDensity, g LocalFocusManager, l LocalLayoutDirection
 * are the ones the call sites confirm by their casts).
 */
package c1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

object k0_2 {
    @JvmField val a: ProvidableCompositionLocal<*> = LocalAccessibilityManager
    @JvmField val b: ProvidableCompositionLocal<*> = LocalAutofill
    @JvmField val c: ProvidableCompositionLocal<*> = LocalAutofillTree
    @JvmField val d: ProvidableCompositionLocal<*> = LocalClipboardManager
    @JvmField val e: ProvidableCompositionLocal<*> = LocalGraphicsContext
    @JvmField val f: ProvidableCompositionLocal<*> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<*> = LocalFocusManager
    @JvmField val i: ProvidableCompositionLocal<*> = LocalFontFamilyResolver
    @JvmField val j: ProvidableCompositionLocal<*> = LocalHapticFeedback
    @JvmField val k: ProvidableCompositionLocal<*> = LocalInputModeManager
    @JvmField val l: ProvidableCompositionLocal<*> = LocalLayoutDirection
    @JvmField val m: ProvidableCompositionLocal<*> = LocalTextInputService
    @JvmField val n: ProvidableCompositionLocal<*> = LocalSoftwareKeyboardController
    @JvmField val o: ProvidableCompositionLocal<*> = LocalTextToolbar
    @JvmField val p: ProvidableCompositionLocal<*> = LocalUriHandler
    @JvmField val q: ProvidableCompositionLocal<*> = LocalViewConfiguration
    @JvmField val r: ProvidableCompositionLocal<*> = LocalWindowInfo

    /**
     * ProvideCommonCompositionLocals(owner, uriHandler, content), called with the composer: provides
     * the owner's platform locals around [content] (internal to Compose UI).
     */
    @JvmStatic
    fun a(owner: Any, uriHandler: b0_2, content: x0.a_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val provide: @androidx.compose.runtime.Composable () -> Unit = {
            // The owner (AndroidComposeView) is Compose UI's internal Owner; taken as Any so no internal type shows here.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner as androidx.compose.ui.node.Owner, uriHandler, content)
        }
        @Suppress("UNCHECKED_CAST")
        (provide as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
}
