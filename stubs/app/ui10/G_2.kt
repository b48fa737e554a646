/**
 * Stands in for two library file classes that the decompiled code names G (in app.ui10):
 * kotlinx.serialization's SerializersKt ([X]) and Material 3's ButtonKt ([i], and [a] as the
 * hand-written composables call it with the composer), and lifecycle-viewmodel-compose's
 * viewModel(modelClass, ...) ([c0], with the composer) and its owner lookup ([F]): each hands on to
 * the real one.
 */
package app.ui10

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import x0.a_2

object G_2 {
    /** The serializer of a Java type, looked up in the module; throws where there is none. */
    @JvmStatic
    fun X(module: SerializersModule, type: Type): KSerializer<*> = module.serializer(type)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @Composable
    fun i(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.shape,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
        border: BorderStroke? = null,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) = Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

    /**
     * [i] called with the composer by hand (changed flags, default mask): a parameter whose bit is
     * set in [defaults] takes its default; [content] gets the button's row scope.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: a_2, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val button: @Composable () -> Unit = {
            i(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
            ) { content.invoke(this, currentComposer, 0) }
        }
        (button as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** lifecycle-viewmodel-compose's internal ViewModelStoreOwner.get(modelClass, key, factory, extras) */
    @JvmStatic
    fun F(
        owner: ViewModelStoreOwner, modelClass: KClass<*>, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
    ): ViewModel = ownerViewModel(owner, modelClass, key, factory, extras)

    /**
     * viewModel(modelClass, viewModelStoreOwner, key, factory, extras) called with the composer by
     * hand: the owner's existing view model of that class, or a new one from factory (the owner's
     * default factory when null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c0(
        modelClass: KClass<*>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer,
    ): ViewModel {
        val resolve: @Composable () -> ViewModel = {
            viewModel(modelClass as KClass<ViewModel>, owner, key, factory, extras)
        }
        return (resolve as Any as (Composer, Int) -> ViewModel).invoke(composer, 0)
    }
}
