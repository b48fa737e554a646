package app.shape;

/**
 * Implemented by views whose shape appearance model can be replaced.
 */
public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);

}
