/*
 * Defines two q_2 preset lists, compact and wide, each built from five G_2 entries made by
 * dj.G_2.d from an id, a y_2 value and a flag.
 */
package app.layout;

import p1.G_2;
import p1.q_2;
import p1.y_2;

public abstract class LayoutPresets {

    /**
     * Entries use y_2.j, g, f, h and g in that order, and only the second entry passes 1 as its
     * last argument.
     */
    public static final q_2 compactPresets = new q_2(kotlin.collections.y_2.b(new G_2[] {
        dj.G_2.d(2131296256, y_2.j, 0),
        dj.G_2.d(2131296257, y_2.g, 1),
        dj.G_2.d(2131296258, y_2.f, 0),
        dj.G_2.d(2131296259, y_2.h, 0),
        dj.G_2.d(2131296260, y_2.g, 0)
        })
    );

    /**
     * Mirrors compactPresets entry for entry, with the same y_2 values and flags, but its ids run
     * from 2131296262 to 2131296266.
     */
    public static final q_2 widePresets = new q_2(kotlin.collections.y_2.b(new G_2[] {
        dj.G_2.d(2131296262, y_2.j, 0),
        dj.G_2.d(2131296263, y_2.g, 1),
        dj.G_2.d(2131296264, y_2.f, 0),
        dj.G_2.d(2131296265, y_2.h, 0),
        dj.G_2.d(2131296266, y_2.g, 0)
        })
    );
}
