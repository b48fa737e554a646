package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's ComposeUiNode.Companion under the name the hand-written layouts use
 * (node.NodeSetters, also imported as uinode.NodeSetters): the node factory and the setters they
 * hand to the Updater. Each member hands on to the real ComposeUiNode.Companion; the second names
 * are the same setters under the names some callers use. Java, as ComposeUiNode is internal to
 * Compose UI for Kotlin code.
 */
@SuppressWarnings("rawtypes")
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<Object> constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> factory = constructor;
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocals = setResolvedCompositionLocals;
    public static final Function2 setLocalMap = setResolvedCompositionLocals;
    public static final Function2 localValuesSetter = setResolvedCompositionLocals;
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 keyHashSetter = setCompositeKeyHash;
}
