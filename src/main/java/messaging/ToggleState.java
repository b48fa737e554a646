/*
 * Pairs a visibility flag with an AnalyticsDataSerializer; both fields are final and set in the
 * constructor.
 */
package messaging;

public final class ToggleState {
    public final AnalyticsDataSerializer details;
    public final boolean visible;

    public ToggleState(boolean z, AnalyticsDataSerializer analyticsDataSerializer) {
        this.visible = z;
        this.details = analyticsDataSerializer;
    }
}
