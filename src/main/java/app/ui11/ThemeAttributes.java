/*
 * Holds two constant int arrays, with one and two entries.
 */
package app.ui11;

public abstract class ThemeAttributes {
    public static final int[] ATTRS_PRIMARY = {2130968622};
    public static final int[] ATTRS_SECONDARY = {2130970059, 2130970060};
}
