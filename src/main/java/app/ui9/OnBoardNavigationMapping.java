/*
 * Fills at class load a table from OnBoardNavigation ordinals to case numbers: NOTIFICATIONS 1,
 * START 2, HOME 3.
 */
package app.ui9;

import com.dorravex.model.config.OnBoardNavigation;

// Switch table from OnBoardNavigation ordinals to case indices.
public abstract class OnBoardNavigationMapping {
    public static final int[] $SwitchMap$com$dorravex$model$config$OnBoardNavigation;

    static {
        int[] ordinals = new int[OnBoardNavigation.values().length];
        // Separate try blocks let a constant missing at run time leave its slot at 0 without
        // skipping the others.
        try {
            ordinals[OnBoardNavigation.NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OnBoardNavigation.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OnBoardNavigation.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$OnBoardNavigation = ordinals;
    }
}
