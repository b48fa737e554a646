/*
 * A logging contract that writes a leveled entry or checks whether a level is logged.
 */
package app.logging;

import java.util.List;

public interface Logger2 {
    public void log(int level, String tag, String token, List params, Throwable throwable);
    public boolean isLoggable(int level);
}
