/*
 * Maps each ChatService ordinal to 1, 2 or 3 for the three listed constants and to 0 otherwise; a
 * constant absent at run time throws NoSuchFieldError, which is caught so its slot stays 0.
 */
package app.home;

import com.dorravex.model.config.ChatService;

public abstract class ChatServiceOrdinalMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$ChatService;

    static {
        int[] iArr = new int[ChatService.values().length];
        try {
            iArr[ChatService.Zendesk.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatService.Freshdesk.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatService.Gorgias.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ChatService = iArr;
    }
}
