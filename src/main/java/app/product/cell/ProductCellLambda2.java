/*
 * Stores the arguments of one product cell composable call and, when invoked with a Composer,
 * calls that same composable again with them. The variant field, fixed by whichever constructor
 * ran, picks the target: 0 for ProductItemsCell.render, 1 for TypedProductCell.render, 2 for
 * b_2.b. The fields are shared slots whose types differ by variant, so invoke casts each slot back
 * to the type its constructor stored there.
 */
package app.product.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import celltype.ProductCellType;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;
import itemscell.ProductItemsCell;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import typedcell.TypedProductCell;

// Restart callback that re-invokes one of three product cell composables with the captured arguments.
public final class ProductCellLambda2 extends Lambda implements Function2 {
    /**
     * Set once per constructor (2, 0 or 1) and read only by the switch in invoke.
     */
    public final int variant;
    public final Modifier modifier;
    public final ProductState state;
    /**
     * Holds a ProductCardOrientation for variants 0 and 2, and a ProductCellType for variant 1.
     */
    public final Enum layout;
    public final ProductCellOptions options;
    public final ProductCellTheme theme;
    public final boolean selected;
    /**
     * Holds a ProductCellType in variant 2, a List in variant 0 and a Function1 listener in
     * variant 1.
     */
    public final Object extra;
    public final Function1 primaryListener;
    public final Function1 secondaryListener;
    /**
     * A Function1 in variant 2 and a Function2 in variants 0 and 1.
     */
    public final Function action;
    /**
     * Change flags from the first call, reused on every re-invocation.
     */
    public final int changed;

    public ProductCellLambda2(Modifier modifier, ProductState state, ProductCardOrientation orientation,
            ProductCellOptions options, ProductCellTheme theme, boolean selected, ProductCellType cellType,
            Function1 primaryListener, Function1 secondaryListener, Function1 action, int changed) {
        // Arity 2 matches invoke's two arguments, the Composer and the change flags.
        super(2);
        this.variant = 2;
        this.modifier = modifier;
        this.state = state;
        this.layout = orientation;
        this.options = options;
        this.theme = theme;
        this.selected = selected;
        this.extra = cellType;
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Here the Function2 goes into action and the Function1 after it into secondaryListener, so
     * the parameter order differs from the first constructor.
     */
    public ProductCellLambda2(Modifier modifier, ProductState state, ProductCardOrientation orientation,
            ProductCellOptions options, ProductCellTheme theme, boolean selected, List list,
            Function1 primaryListener, Function2 action, Function1 secondaryListener, int changed) {
        super(2);
        this.variant = 0;
        this.modifier = modifier;
        this.state = state;
        this.layout = orientation;
        this.options = options;
        this.theme = theme;
        this.selected = selected;
        this.extra = list;
        this.primaryListener = primaryListener;
        this.action = action;
        this.secondaryListener = secondaryListener;
        this.changed = changed;
    }

    /**
     * This constructor takes no orientation, so its ProductCellType is stored in layout rather
     * than extra.
     */
    public ProductCellLambda2(Modifier modifier, ProductState state, ProductCellOptions options,
            ProductCellTheme theme, boolean selected, ProductCellType cellType, Function2 action,
            Function1 primaryListener, Function1 secondaryListener, Function1 extraListener, int changed) {
        super(2);
        this.variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.theme = theme;
        this.selected = selected;
        this.layout = cellType;
        this.action = action;
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.extra = extraListener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR with 1 sets the lowest flag bit before updateChangedFlags; for example
                // changed 6 becomes 7, and 7 stays 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                List list = (List) this.extra;
                Function1 primaryListener = this.primaryListener;
                // In this call action, cast to Function2, comes before secondaryListener, matching
                // the second constructor's order.
                ProductItemsCell.render(this.modifier, state, (ProductCardOrientation) layout, options, theme,
                        selected, list, primaryListener, (Function2) action, secondaryListener, composer,
                        updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                Function2 quantityAction = (Function2) action;
                Function1 primaryListener = this.primaryListener;
                // ProductCellType is read from layout, and the last listener, cast to Function1,
                // from extra.
                TypedProductCell.render(modifier, state, options, theme, selected, (ProductCellType) layout,
                        quantityAction, primaryListener, secondaryListener, (Function1) this.extra, composer,
                        updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProductCellType cellType = (ProductCellType) this.extra;
                Function1 primaryListener = this.primaryListener;
                // action is cast to Function1 here, which matches what the first constructor
                // stores.
                android.support.v4.media.session.b_2.b(this.modifier, state, (ProductCardOrientation) layout,
                        options, theme, selected, cellType, primaryListener, secondaryListener, (Function1) action,
                        composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
