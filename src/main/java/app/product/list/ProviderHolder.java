/*
 * Declares a static composition local whose default is DefaultOrdersTheme.INSTANCE when no
 * provider supplies a value.
 */
package app.product.list;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ProviderHolder {

    public static final ProvidableCompositionLocal localOrdersTheme =
            CompositionLocalKt.staticCompositionLocalOf(DefaultOrdersTheme.INSTANCE);
}
