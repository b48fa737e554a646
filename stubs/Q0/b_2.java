package Q0;

import androidx.compose.ui.graphics.vector.compat.XmlVectorParser_androidKt;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stands in for Compose UI's XmlVectorParser_androidKt under the R8 name Q0.b: [a] is
 * seekToStartTag, which moves a vector drawable's parser to its first start tag. Hands on to the
 * real function (written in Java: it is internal to Kotlin callers, public in the bytecode).
 */
public final class b_2 {
    private b_2() {}

    /** seekToStartTag(parser) */
    public static XmlPullParser a(XmlPullParser parser) throws XmlPullParserException {
        return XmlVectorParser_androidKt.seekToStartTag(parser);
    }
}
