package app.shape;

/**
 * The shadow step of a {@link LineSegment}: the line from (startX, startY) to the segment's end,
 * kept to know the direction the path turns to.
 */
public final class CurveSegment {

    public final LineSegment operation;

    public final float startX;

    public final float startY;

    public CurveSegment(LineSegment operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's direction in degrees, from the arc tangent of its slope (-90 to 90). */
    public float angle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
