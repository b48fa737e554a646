package app.types;

/**
 * Formats and tests values of one type, and exposes a description.
 */
public interface TypeDescriptor {
    String format(xj.f_2 valueVInterface);
    String getDescription();
    boolean matches(xj.f_2 valueVInterface);
}
