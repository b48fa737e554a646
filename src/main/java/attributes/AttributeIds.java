/*
 * Holds a fixed array of thirteen int attribute identifiers in one public static field.
 */
package attributes;

public abstract class AttributeIds {
    public static final int[] attrs = {16843071, 16843072, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130969171, 2130969172, 2130969174, 2130969175, 2130969177};
}
