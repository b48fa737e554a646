package b1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's ComposeUiNode.Companion under its R8 name b1.j: the node factory and
 * the setters that the hand-written layouts hand to the Updater (p0.d_2.Z). Java, as ComposeUiNode
 * is internal to Compose UI for Kotlin code.
 */
@SuppressWarnings("rawtypes")
public final class j_2 {
    private j_2() {}

    /** Constructor */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2 i = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
