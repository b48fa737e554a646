package graphics;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables through androidx's DrawableCompat, so the same call works on every API level:
 * a tint list that follows the view's state, or one fixed colour.
 */
public final class DrawableTintUtils {
    private DrawableTintUtils() {
    }

    /** Tints the drawable with a colour per state; a null list clears the tint. */
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    /** Tints the drawable with one colour. */
    public static void setTint(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
