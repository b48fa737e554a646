package app.shape;

/**
 * An arc of a {@link ShapePath}: its bounding oval (left, top, right, bottom), where it starts and
 * how far it sweeps, in degrees.
 */
public final class ArcShape {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public float startAngle;

    public float sweepAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
