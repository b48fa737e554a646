package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step of a {@link ShapePath}, drawn into a path in the path's own coordinates.
 */
public abstract class Operation {

    /** Scratch matrix for the inverse of the transform a step is drawn with. */
    protected final Matrix matrix = new Matrix();

    /** Adds this step to path, transformed by matrix. */
    public abstract void applyToPath(Matrix matrix, Path path);
}
