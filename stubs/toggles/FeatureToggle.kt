package toggles

/**
 * Stand-in for MoEngage's remote feature switches (not served): the module status (in-app and
 * co-browsing allowed) and the request gzip switch that the remote config carries.
 */
class FeatureToggle(
    @JvmField val isEnabled: Boolean,
    @JvmField val isSecondaryEnabled: Boolean,
) {
    /** A single switch; [kind] tells which config made it. */
    constructor(isEnabled: Boolean, kind: Int) : this(isEnabled, false) {
        this.kind = kind
    }

    @JvmField
    var kind: Int = 0
}
