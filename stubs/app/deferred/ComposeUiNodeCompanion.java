package app.deferred;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's ComposeUiNode.Companion under the mangled path
 * app.deferred.ComposeUiNodeCompanion: the node factory and the setters the hand-written layouts
 * hand to the Updater, under each name their callers use. Each hands on to the real
 * ComposeUiNode.Companion member. setCompositionContext is the name the product cells give the
 * setter that follows the measure policy, SetResolvedCompositionLocals. Java, as ComposeUiNode is
 * internal to Compose UI for Kotlin code. The setters are typed by the value they set (the node as
 * Object), so that the Updater's set infers its types from them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    /** Constructor */
    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> CONSTRUCTOR = nodeFactory;

    /** SetMeasurePolicy */
    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, MeasurePolicy, Unit> measurePolicySetter = setMeasurePolicy;
    public static final Function2<Object, MeasurePolicy, Unit> SET_MEASURE_POLICY = setMeasurePolicy;

    /** SetResolvedCompositionLocals */
    public static final Function2<Object, CompositionLocalMap, Unit> setLocalMap = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, CompositionLocalMap, Unit> localsSetter = setLocalMap;
    public static final Function2<Object, CompositionLocalMap, Unit> setCompositionContext = setLocalMap;
    public static final Function2<Object, CompositionLocalMap, Unit> SET_COMPOSITION_LOCALS = setLocalMap;

    /** SetCompositeKeyHash */
    public static final Function2<Object, Integer, Unit> setCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Integer, Unit> keyHashSetter = setCompositeKeyHash;
    public static final Function2<Object, Integer, Unit> SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;

    /** SetModifier */
    public static final Function2<Object, Modifier, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Modifier, Unit> modifierSetter = setModifier;
    public static final Function2<Object, Modifier, Unit> SET_MODIFIER = setModifier;
}
