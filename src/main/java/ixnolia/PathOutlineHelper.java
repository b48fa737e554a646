/*
 * Static helper that sets an Outline's shape from the given Path by calling Outline.setPath.
 */
package ixnolia;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class PathOutlineHelper {
    public static void applyPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
