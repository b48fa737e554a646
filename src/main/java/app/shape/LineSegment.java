package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight line of a {@link ShapePath} from the current point to (x, y).
 */
public final class LineSegment extends Operation {

    public float x;

    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        // The path is taken back to shape coordinates for the line, then transformed again.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
