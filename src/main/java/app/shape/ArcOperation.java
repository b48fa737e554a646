package app.shape;

/**
 * The shadow step of a {@link ShapePath}'s turn: the arc that joins two of its lines.
 */
public final class ArcOperation {

    public final ArcShape arc;

    public ArcOperation(ArcShape arc) {
        this.arc = arc;
    }
}
