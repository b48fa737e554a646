/*
 * Callback for persisted installation entries and exceptions, with each method returning a boolean
 * to its caller.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface EntryStateHandler
{
    boolean handleEntry(final PersistedInstallationEntry p0);

    boolean handleException(final Exception p0);
}
