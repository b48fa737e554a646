/*
 * Hands Compose Material's LocalColors and LocalShapes (internal in Kotlin, public on the JVM) to
 * the app.core2 stand-ins T_2 and c2_2 (MaterialLocals.kt).
 */
package app.core2;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

final class MaterialThemeLocals {
    private MaterialThemeLocals() {}

    static ProvidableCompositionLocal<Colors> colors() {
        return ColorsKt.getLocalColors();
    }

    static ProvidableCompositionLocal<Shapes> shapes() {
        return ShapesKt.getLocalShapes();
    }
}
