package app.storefront.ui;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stands in for nothing of its own: it hands [T_2.D] on to Compose UI's loadVectorResourceInner,
 * which Kotlin code cannot call (it is internal there, public in the bytecode), and gives back the
 * parsed entry's image vector.
 */
final class VectorResourcesLoader {
    private VectorResourcesLoader() {}

    static ImageVector load(Resources.Theme theme, Resources res, XmlResourceParser parser, int changingConfigurations)
            throws XmlPullParserException {
        return VectorResources_androidKt.loadVectorResourceInner(theme, res, parser, changingConfigurations).getImageVector();
    }
}
