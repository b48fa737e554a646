/*
 * Creates x0.a_2 objects once, at class load, each from an integer and one of the
 * ConditionalModifierLambda values. Three are exposed as shared static fields.
 */
package app.image2;

public abstract class ShapeStyles {
    public static final x0.a_2 borderStyle = new x0.a_2(1245563779,
                    ConditionalModifierLambda.first, false);
    public static final x0.a_2 cornerStyle = new x0.a_2(-1596832367,
                    ConditionalModifierLambda.second, false);

    // Built but not kept in a field.
    static {
        // Static initializers run in text order, so this is built after cornerStyle and before
        // shadowStyle.
        new x0.a_2(616097752,
                ConditionalModifierLambda.third, false);
    }

    public static final x0.a_2 shadowStyle = new x0.a_2(813125606,
                    ConditionalModifierLambda.fourth, false);
}
