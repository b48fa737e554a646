package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for Compose runtime's snapshot mutation policies under the mangled path
 * runtime.StatePolicies: the structural-equality policy that mutableStateOf uses by default.
 */
@SuppressWarnings("rawtypes")
public final class StatePolicies {
    private StatePolicies() {}

    /** structuralEqualityPolicy() */
    public static final SnapshotMutationPolicy stateMutationPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
