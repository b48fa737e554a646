/*
 * Maps CounterSetting ordinals to case numbers, 1 for NotEmpty and 2 for Never, so switches over
 * that enum branch on ints; any other constant reads 0.
 */
package app.basket3;

import com.dorravex.model.theme.basket.CounterSetting;

public abstract class CounterSettingSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$basket$CounterSetting;

    static {
        int[] counterSettings = new int[CounterSetting.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so that slot
        // stays 0.
        try {
            counterSettings[CounterSetting.NotEmpty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            counterSettings[CounterSetting.Never.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$basket$CounterSetting = counterSettings;
    }
}
