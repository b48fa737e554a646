/*
 * Builds two lookup tables that turn enum ordinals into small case numbers, one for label
 * alignment and one for selector module types, so a switch can branch on an int. Constants that
 * are not listed keep the value 0.
 */
package app.gallery;

import com.dorravex.model.config.ModuleType;
import com.dorravex.model.theme.base.LabelAlignment;

public abstract class AlignmentModuleSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;
    public static final int[] $SwitchMap$com$dorravex$model$config$ModuleType;

    static {
        int[] labelAlignmentMap = new int[LabelAlignment.values().length];
        // Each assignment is guarded, so a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            labelAlignmentMap[LabelAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            labelAlignmentMap[LabelAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = labelAlignmentMap;
        int[] moduleTypeMap = new int[ModuleType.values().length];
        try {
            moduleTypeMap[ModuleType.VSingleVariationSelector.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            moduleTypeMap[ModuleType.VOptionsSelector.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            moduleTypeMap[ModuleType.VDropdownVariationSelector.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$config$ModuleType = moduleTypeMap;
    }
}
