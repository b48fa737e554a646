/*
 * Replays one of six composable calls when the Compose runtime invokes it with a Composer: a
 * search top bar, a Button, an OutlinedButton, a Card, the screen body or the full screen. Each
 * public constructor packs its arguments into the same eight untyped slots, plus a flag and a
 * changed mask, and fixes the kind that invoke later switches on. invoke casts each slot back to
 * the type that its kind expects. The slot order written by a constructor and the order read by
 * the matching branch must therefore stay in step.
 */
package app.navbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.focus.FocusRequester as Runnable2
import app.navigation.Router
import app.navigator.ScreenNavigator
import app.navstate.NavigationState
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.config2.InfoConfigRepository
import app.prefs.ThemeRepository
import app.product.search.ChangeCallbackLambda
import app.product.search.OwnerCallback
import app.screens.ScreenContent
import app.screens.ScreenEvents
import app.screens.ScreenUiState
import app.screens.ScreenViewModel
import app.ui.callbacks.ActionHandler2
import app.ui.compose.ScreenComponents

/** Restarts one of several composables with the arguments it was first called with. */
@Suppress("UNCHECKED_CAST")
private class NavigationBarLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val changed: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val callback: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Kind 4, replaying ScreenContent.body. enabled goes to the sixth slot as a nullable Boolean,
     * while flag is kept apart and passed right after the repository.
     */
    constructor(
        paddingValues: PaddingValues,
        navigationState: NavigationState,
        uiState: ScreenUiState,
        activity: FragmentActivity,
        infoConfigRepository: InfoConfigRepository,
        flag: Boolean,
        enabled: Boolean?,
        navigator: ScreenNavigator,
        onBack: () -> Unit,
        changed: Int
    ) : this(4, flag, changed, paddingValues, navigationState, uiState, activity, infoConfigRepository, enabled, navigator, onBack)

    /**
     * Kind 0, replaying ScreenComponents.searchTopBar. The slots hold the arguments in parameter
     * order, and flag is passed between the router and the search bar state.
     */
    constructor(
        searchViewState: SearchViewState,
        themeRepository: ThemeRepository,
        router: Router,
        flag: Boolean,
        searchBarState: SearchCallbacks,
        onTextChanged: ActionHandler2,
        focusRequester: Runnable2,
        onSearchSubmit: ChangeCallbackLambda,
        onSearchChanged: OwnerCallback,
        changed: Int
    ) : this(0, flag, changed, searchViewState, themeRepository, router, searchBarState, onTextChanged, focusRequester, onSearchSubmit, onSearchChanged)

    /**
     * The caller picks the kind: 1 replays Button and 2 replays OutlinedButton. enabled is stored
     * as the flag, so invoke passes it as the third argument.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource?,
        content: (RowScope, Composer, Int) -> Unit,
        changed: Int,
        kind: Int
    ) : this(kind, enabled, changed, onClick, modifier, shape, colors, border, contentPadding, interactionSource, content)

    /**
     * Kind 3, replaying Card. enabled becomes the flag, and the elevation is kept in the fifth
     * slot.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        content: (ColumnScope, Composer, Int) -> Unit,
        changed: Int
    ) : this(3, enabled, changed, onClick, modifier, shape, colors, elevation, border, interactionSource, content)

    /**
     * Kind 5. themeRepository is stored in the second slot, ahead of events, so the else branch of
     * invoke reads the slots as first, third, fourth, fifth, second to restore the parameter order
     * of ScreenContent.screen.
     */
    constructor(
        viewModel: ScreenViewModel,
        events: ScreenEvents,
        infoConfigRepository: InfoConfigRepository,
        activity: FragmentActivity,
        themeRepository: ThemeRepository,
        flag: Boolean,
        enabled: Boolean?,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        changed: Int
    ) : this(5, flag, changed, viewModel, themeRepository, events, infoConfigRepository, activity, enabled, onFirstAction, onSecondAction)

    /**
     * v1 is the composer that the runtime supplies on restart. The flags passed on come from the
     * stored changed mask rather than from v2.
     */
    override fun invoke(v1: Composer, v2: Int) {
        // Sets the lowest bit of the stored mask and passes it through updateChangedFlags, and
        // every branch gets the result as its last argument. For example, a stored mask of 6
        // becomes 7 before the update.
        val flags = updateChangedFlags(this.changed or 1)
        // Any kind other than 0 to 4 falls to the else branch and replays ScreenContent.screen.
        when (this.kind) {
            // A slot holding a value of another type makes its cast throw ClassCastException, so
            // each branch relies on the constructor that set its kind.
            0 -> ScreenComponents.searchTopBar(
                first as SearchViewState,
                second as ThemeRepository,
                third as Router,
                flag,
                fourth as SearchCallbacks,
                fifth as ActionHandler2,
                sixth as Runnable2,
                seventh as ChangeCallbackLambda,
                callback as OwnerCallback,
                v1,
                flags
            )
            // The arguments come back in the order the button constructor stored them, and the
            // elevation position receives null.
            1 -> Button(
                first as () -> Unit,
                second as Modifier,
                flag,
                third as Shape,
                fourth as ButtonColors,
                null,
                fifth as BorderStroke?,
                sixth as PaddingValues,
                seventh as MutableInteractionSource?,
                callback as (RowScope, Composer, Int) -> Unit,
                v1,
                flags
            )
            // Uses the same slot layout as the Button branch, with null in the elevation position.
            2 -> OutlinedButton(
                first as () -> Unit,
                second as Modifier,
                flag,
                third as Shape,
                fourth as ButtonColors,
                null,
                fifth as BorderStroke?,
                sixth as PaddingValues,
                seventh as MutableInteractionSource?,
                callback as ComposableLambda,
                v1,
                flags
            )
            // Card reads its elevation from the fifth slot, so the border and the interaction
            // source sit one slot later than in the button branches.
            3 -> Card(
                first as () -> Unit,
                second as Modifier,
                flag,
                third as Shape,
                fourth as CardColors,
                fifth as CardElevation,
                sixth as BorderStroke?,
                seventh as MutableInteractionSource?,
                callback as (ColumnScope, Composer, Int) -> Unit,
                v1,
                flags
            )
            // enabled comes back from the sixth slot as a Boolean?, and the back callback from the
            // last slot.
            4 -> ScreenContent.body(
                first as PaddingValues,
                second as NavigationState,
                third as ScreenUiState,
                fourth as FragmentActivity,
                fifth as InfoConfigRepository,
                flag,
                sixth as Boolean?,
                seventh as ScreenNavigator,
                callback as () -> Unit,
                v1,
                flags
            )
            else -> ScreenContent.screen(
                first as ScreenViewModel,
                third as ScreenEvents,
                fourth as InfoConfigRepository,
                fifth as FragmentActivity,
                second as ThemeRepository,
                flag,
                sixth as Boolean?,
                seventh as () -> Unit,
                callback as () -> Unit,
                v1,
                flags
            )
        }
    }
}
