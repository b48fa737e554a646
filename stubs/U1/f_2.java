package U1;

import android.content.Context;
import android.util.TypedValue;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.util.MathHelpersKt;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Stands in for the R8-merged helper class U1.f, as far as its call sites make the purpose out:
 * lerp (ui-util), rememberScrollState, verticalScroll and horizontalScroll (foundation), IntSize(width, height)
 * packed in a long (ui-unit), and IntSize.toSize() on the packed values. Also kotlin-reflect's
 * Check.invoke (the app carried kotlin-reflect renamed), which app.types.TypeDescriptorBase calls:
 * null when the function passes the check, otherwise the check's description. And Material's
 * MaterialAttributes.resolve ({@link #H}), which the same merge took in.
 */
public final class f_2 {
    private f_2() {}

    /** lerp(start, stop, fraction) */
    public static float z(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** rememberScrollState(initial) */
    public static ScrollState F(int initial, Composer composer, int changed, int mask) {
        return ScrollKt.rememberScrollState(initial, composer, changed, mask);
    }

    /** verticalScroll(state, enabled), bit 1 of mask leaving enabled at true */
    public static Modifier R(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    /** horizontalScroll(state), enabled and not reversed */
    public static Modifier v(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** IntSize(width, height), packed as its long: width in the high 32 bits, height in the low. */
    public static long d(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** IntSize.toSize(): the packed IntSize's ints as the packed Size's float bits. */
    public static long Q(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Check.invoke(functionDescriptor): null when the check passes, else its description. */
    public static String w(app.types.TypeDescriptor check, kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor functionDescriptor) {
        return check.matches(functionDescriptor) ? null : check.getDescription();
    }

    /** MaterialAttributes.resolve(context, attributeResId): the theme's value of the attribute, or null. */
    public static TypedValue H(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }
}
