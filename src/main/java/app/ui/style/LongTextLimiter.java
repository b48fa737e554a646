/*
 * Provides a shared LONG_LIMIT instance that passes 20 as maxTextLength to ScreenComponents.
 */
package app.ui.style;

import app.ui.compose.ScreenComponents;

public final class LongTextLimiter extends ScreenComponents  {

    public static final LongTextLimiter LONG_LIMIT = new LongTextLimiter(20);

    public LongTextLimiter(int maxTextLength) {
        super(maxTextLength);
    }
}
