package textutil;

/**
 * Stands in for the string check of Zendesk's SDK (relocated under textutil.TextChecks in the
 * files), which no registry serves.
 */
public final class TextChecks {
    private TextChecks() {}

    /** True when text is not null and holds a character other than whitespace. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
