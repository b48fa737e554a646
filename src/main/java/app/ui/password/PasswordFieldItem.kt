/*
 * Renders a password text field as a lazy-list item, as a Compose lambda that takes LazyItemScope,
 * Composer and change flags. On each composition it reads the current string from state and builds
 * fixed padding and six focus actions. It then fetches or creates a remembered callback that
 * writes input back through StateUpdateLambda, and passes all of this to
 * ScreenComponents.OutlinedTextField with theme.passwordTextField as the tag. The two branches
 * differ only in the focus actions, the group key and the code given to StateUpdateLambda.
 */
package app.ui.password

import androidx.compose.foundation.lazy.LazyItemScope
import app.home.StateUpdateLambda
import app.input.FocusActions
import app.input.TextFieldPadding
import app.storepassword.ConstraintSetBuilder
import app.ui.compose.ScreenComponents
import com.dorravex.model.config.StorePasswordTheme
import kotlin.Function3 as ComposableLambda
import app.ui.compose.ComposerEmpty
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

/**
 * Kind 0 gives all six focus actions constrainEndAnchor, which adds no links. Every other kind
 * uses ConstraintSetBuilder.EMPTY_KEYBOARD_ACTIONS.
 */
@Suppress("UNCHECKED_CAST")
public class PasswordFieldItem(
    public val state: MutableState<String>,
    public val theme: StorePasswordTheme,
    public val kind: Int,
) : ComposableLambda<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x0000_0051) != 16 || !(composer as ComposerImpl).skipping) {
                    // state.value is read during composition, so a later change to the state makes
                    // this item recompose with the new text.
                    val ws = state.value
                    val tag = theme.passwordTextField
                    val tpad = TextFieldPadding(0, 0, 7, 119)
                    val anchor = ConstraintLambda.constrainEndAnchor
                    val actions = FocusActions(anchor, anchor, anchor, anchor, anchor, anchor)
                    val impl = composer as ComposerImpl
                    // Each kind opens its own fixed group key and closes it with endReplaceableGroup before
                    // the text field. This keeps the remembered callback in the same slot every
                    // time.
                    impl.startReplaceableGroup(1368326596)
                    val rr = impl.rememberedValue()
                    // On the first composition in this slot, rememberedValue returns the
                    // ComposerEmpty.empty sentinel, compared by identity, and only then is the
                    // callback built and stored; later passes get the same instance back.
                    val desc = if (rr === ComposerEmpty.empty) {
                        val upd = StateUpdateLambda(state as MutableState<Any?>, 11)
                        impl.updateRememberedValue(upd)
                        upd
                    } else {
                        rr
                    }
                    // The cast checks only that the value is a Function1, because the String
                    // parameter type is erased at runtime.
                    val cb = desc as Function1<String, Unit>
                    impl.endReplaceableGroup()
                    ScreenComponents.OutlinedTextField(ModifierCompanion, null, false, false, false, null, null, null, null, ws, tag, tpad, actions, cb, 0, null, null, impl, 6, 3128, 115198)
                } else {
                    // Keeps the previous output of this group without reading state or rebuilding
                    // the field.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // changed = 16 masks with 0x51 to 16, so a skipping composer skips the body;
                // changed = 17 masks to 17 and forces the field to be composed again.
                if ((changed and 0x0000_0051) != 16 || !(composer as ComposerImpl).skipping) {
                    val ws = state.value
                    val tag = theme.passwordTextField
                    val tpad = TextFieldPadding(0, 0, 7, 119)
                    val def = ConstraintSetBuilder.EMPTY_KEYBOARD_ACTIONS
                    val actions = FocusActions(def, def, def, def, def, def)
                    val impl = composer as ComposerImpl
                    // This group key differs from kind 0's, so each branch's remembered callback
                    // sits in its own group.
                    impl.startReplaceableGroup(1013020937)
                    val rr = impl.rememberedValue()
                    val desc = if (rr === ComposerEmpty.empty) {
                        val upd = StateUpdateLambda(state as MutableState<Any?>, 15)
                        impl.updateRememberedValue(upd)
                        upd
                    } else {
                        rr
                    }
                    val cb = desc as Function1<String, Unit>
                    impl.endReplaceableGroup()
                    ScreenComponents.OutlinedTextField(ModifierCompanion, null, false, false, false, null, null, null, null, ws, tag, tpad, actions, cb, 0, null, null, impl, 6, 3128, 115198)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
