package e0;

/**
 * Stands in for the when-mapping class of Compose Foundation's text field selection (R8 name e0.L):
 * the branch index of each {@link app.input.O_2} handle, by ordinal (cursor 1, selection start 2,
 * selection end 3), as the compiler builds such tables.
 */
public final class L_2 {
    public static final int[] $SwitchMap$a0$O_2;

    static {
        int[] map = new int[app.input.O_2.values().length];
        map[app.input.O_2.Cursor.ordinal()] = 1;
        map[app.input.O_2.SelectionStart.ordinal()] = 2;
        map[app.input.O_2.SelectionEnd.ordinal()] = 3;
        $SwitchMap$a0$O_2 = map;
    }

    private L_2() {
    }
}
