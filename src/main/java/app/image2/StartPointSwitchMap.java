/*
 * Builds a lookup array that turns StartPoint ordinals into case numbers 1 to 3 for switch
 * statements. A constant missing at runtime, or one not listed, keeps 0.
 */
package app.image2;

import com.dorravex.model.theme.base.StartPoint;

public abstract class StartPointSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$StartPoint;

    // Maps each StartPoint ordinal to its switch case.
    static {
        // TopLeft gets 1, BottomRight 2 and Center 3; each sits in its own try block so one
        // failure does not skip the rest.
        int[] map = new int[StartPoint.values().length];
        try {
            map[StartPoint.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[StartPoint.BottomRight.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[StartPoint.Center.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$base$StartPoint = map;
    }
}
