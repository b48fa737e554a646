/*
 * A fixed array of four int attribute identifiers, exposed as a public static field.
 */
package messaging;

public abstract class StyleableAttrs {
    public static final int[] attrs = {2130969108, 2130970002, 2130970003, 2130970327};
}
