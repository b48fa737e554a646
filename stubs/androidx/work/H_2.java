package androidx.work;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import dagger.hilt.internal.Preconditions;

/**
 * Stands in for a class that R8 merged into this name: here the members that Hilt's generated
 * fragment bases and the font provider call, each handing on to the served library.
 */
public final class H_2 {
    private H_2() {
    }

    /** Throws IllegalStateException with message unless state holds (Hilt's Preconditions.checkState). */
    public static void y(boolean state, String message) {
        Preconditions.checkState(state, message);
    }

    /** The Compose font family of a platform typeface. */
    public static FontFamily e(Typeface typeface) {
        return AndroidTypeface_androidKt.FontFamily(typeface);
    }
}
