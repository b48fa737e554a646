/*
 * Completes a TaskCompletionSource with the installation id once an entry is unregistered,
 * registered or errored, and ignores exceptions.
 */
package installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TaskEntryHandler implements EntryStateHandler {
    public final TaskCompletionSource<String> taskSource;

    public TaskEntryHandler(final TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean handleException(final Exception ex) {
        // Leaves the task untouched on any exception and returns false.
        return false;
    }

    @Override
    public final boolean handleEntry(final PersistedInstallationEntry persistedInstallationEntry) {
        // completes the task once the entry has reached a settled state
        if (persistedInstallationEntry.isUnregistered() || persistedInstallationEntry.isRegistered() || persistedInstallationEntry.isErrored()) {
            // trySetResult does nothing if the task is already complete, so repeated settled
            // entries keep the first id; true is returned either way.
            this.taskSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
            return true;
        }
        // Any other state leaves the task pending and returns false.
        return false;
    }
}
