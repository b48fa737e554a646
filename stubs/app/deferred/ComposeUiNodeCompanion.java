package app.deferred;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's ComposeUiNode.Companion under the mangled path
 * app.deferred.ComposeUiNodeCompanion: the node factory and the setters the hand-written layouts
 * hand to the Updater, under each name their callers use. Each hands on to the real
 * ComposeUiNode.Companion member. setCompositionContext is the name the product cells give the
 * setter that follows the measure policy, SetResolvedCompositionLocals. Java, as ComposeUiNode is
 * internal to Compose UI for Kotlin code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    /** Constructor */
    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> CONSTRUCTOR = nodeFactory;

    /** SetMeasurePolicy */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;

    /** SetResolvedCompositionLocals */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 localsSetter = setLocalMap;
    public static final Function2 setCompositionContext = setLocalMap;
    public static final Function2 SET_COMPOSITION_LOCALS = setLocalMap;

    /** SetCompositeKeyHash */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 keyHashSetter = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;

    /** SetModifier */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 SET_MODIFIER = setModifier;
}
