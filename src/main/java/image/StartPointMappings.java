package image;

import com.dorravex.model.theme.base.StartPoint;

/**
 * Maps StartPoint ordinals to the case numbers of the label placement switch (ThemedComposable kind
 * 1): TopLeft 1 (start and top from the multipliers), End 2 (start from a guideline at the end),
 * Center 3 (the label's own constraints). Constants not listed stay 0 and take the default branch.
 */
public abstract class StartPointMappings {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$StartPoint;

    static {
        int[] startPoints = new int[StartPoint.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            startPoints[StartPoint.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startPoints[StartPoint.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            startPoints[StartPoint.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$StartPoint = startPoints;
    }
}
