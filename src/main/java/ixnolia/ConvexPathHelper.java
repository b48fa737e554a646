/*
 * Static helper that sets an Outline's shape from the given Path by calling Outline.setConvexPath.
 */
package ixnolia;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class ConvexPathHelper {
    public static void applyConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
