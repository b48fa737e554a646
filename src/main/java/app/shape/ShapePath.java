/*
 * Records a path as two lists: segments, which applyToPath replays onto an android Path through a
 * Matrix, and operations, which collect a CurveSegment for each line plus ArcOperation turns
 * between headings. lineTo and addArc share currentX, currentY and currentAngle, so calls must
 * come in drawing order after a reset.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {

    public float startY;

    public Object operations;

    public float currentX;

    public float currentY;

    public Object segments;

    public float currentAngle;

    public float endAngle;

    public ShapePath() {
        segments = new ArrayList<>();
        operations = new ArrayList<>();
        reset(0.0f, 270.0f, 0.0f);
    }

    public void applyToPath(Matrix matrix, Path path) {
        ArrayList segments = (ArrayList) this.segments;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            ((Operation) segments.get(i)).applyToPath(matrix, path);
        }
    }

    public void lineTo(float lineX, float lineY) {
        LineSegment operation = new LineSegment();
        operation.x = lineX;
        operation.y = lineY;
        ((ArrayList) this.segments).add(operation);
        CurveSegment curveSegment = new CurveSegment(operation, currentX, currentY);
        float arcAngle = curveSegment.angle() + 270.0f;
        float nextAngle = curveSegment.angle() + 270.0f;
        addArc(arcAngle);
        ((ArrayList) this.operations).add(curveSegment);
        // Set here as well because addArc leaves currentAngle unchanged when it skips a turn of
        // more than 180 degrees.
        currentAngle = nextAngle;
        currentX = lineX;
        currentY = lineY;
    }

    public void reset(float y, float angle, float sweep) {
        this.startY = y;
        this.currentX = 0.0f;
        this.currentY = y;
        this.currentAngle = angle;
        // Wrapped into the range 0 to 360 for non-negative sums: angle 270 with sweep 180 gives
        // 450 % 360 = 90.
        this.endAngle = (angle + sweep) % 360.0f;
        ((ArrayList) this.segments).clear();
        ((ArrayList) this.operations).clear();
    }

    // Adds an arc turning from the current angle to the given one, unless it turns more than 180 degrees.
    public void addArc(float angle) {
        float startAngle = this.currentAngle;
        if (startAngle == angle) {
            return;
        }
        // Adding 360 lifts a negative difference before the modulo: from 270 to 0 gives (-270 +
        // 360) % 360 = 90, so a 90-degree arc is added; from 270 to 100 gives 190, and nothing is
        // added.
        float sweep = ((angle - startAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.currentX;
        float y = this.currentY;
        ArcShape arcShape = new ArcShape(x, y, x, y);
        arcShape.startAngle = this.currentAngle;
        arcShape.sweepAngle = sweep;
        ((ArrayList) this.operations).add(new ArcOperation(arcShape));
        this.currentAngle = angle;
    }

    public ShapePath(int i) {}
}
