package io.sentry.clientreport;

/**
 * Stands in for Sentry's ClientReportKey (R8 name io.sentry.clientreport.c), which the served
 * Sentry keeps package-private: made from a discard reason and a data category, it hands on to the
 * real key {@link #key}; equal when the real keys are.
 */
public final class c_2 {
    final ClientReportKey key;

    public c_2(String reason, String category) {
        key = new ClientReportKey(reason, category);
    }

    /** ClientReportKey.getReason */
    public String getReason() {
        return key.getReason();
    }

    /** ClientReportKey.getCategory */
    public String getCategory() {
        return key.getCategory();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && key.equals(((c_2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
