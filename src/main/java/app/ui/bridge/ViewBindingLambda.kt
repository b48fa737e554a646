/*
 * Implements a family of callbacks in one class, chosen by caseIndex. Each instance keeps up to
 * five untyped references in owner, config, callback, listener and state, and invoke casts them to
 * whatever its case expects, so whoever builds an instance must put each value in the slot that
 * case reads; a wrong type surfaces as a ClassCastException only when invoke runs. Two secondary
 * constructors fix the slot layout for kind 3 and kind 9. Some cases keep state between calls
 * through objects they share with their caller: kind 2 updates the flag in owner and the counter
 * in callback, and kind 4 updates the map in owner.
 */
package app.ui.bridge

import B1.F_2
import B1.K_2
import app.input.c0_2
import app.input.q0_2
import app.deferred.a
import app.deferred.m0
import c0.b
import k1.c
import L0.b
import L0.r
import q1.c
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.R
import cardbindings.BookmarkViewBinding
import app.login.ComposeContent
import app.home.AddressFormLambda
import app.home.ScreenContentLambda
import app.keys.NavigationEvent as ActionDispatcher
import app.lock.LockViewState
import app.navigation.DisplayMetricsUtil
import app.navigation.Router
import app.network.ShoppableInstagramPost
import app.prefs.VennSharedPreferences
import app.skeleton.ProductClickListener
import app.skeleton.ShimmerView
import views.ViewFinder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import g.d
import H.a
import O3.a
import H.b
import O3.f
import O3.b
import P3.c
import app.ui.password.PasswordFieldItem
import app.ui.password.PasswordTitleItem
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import java.util.Locale
import p0.Y_2
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions

/**
 * A single lambda class that dispatches on [caseIndex].
 *
 * Each instance holds the outer-scope references its case needs.
 *
 * **Kind 0** → adds the [F_2] view to its window manager, calls its `f(...)` and returns a `DisposeAction`
 * **Kind 1** → selects a product variation, or hands the product state to [ActionDispatcher] when it can't be selected
 * **Kind 2** → marks [owner] as set and passes the entries up to the given one on to `NavController.a(...)`
 * **Kind 3** → builds the shoppable Instagram tags overlay
 * **Kind 4** → picks the `H.z_2` transform for a change between two entries
 * **Kind 5** → fills the store password lazy column
 * **Kind 6** → fills the lock screen lazy column
 * **Kind 7** → draws the content, then a line at the rect found for the mapped offset
 * **Kind 8** → copies its references into a `c0.z_2`
 * **Other kinds** → stores the result of `ActivityResultRegistry.d(...)` in the `e.a_2` and returns a `DisposeAction`
 */
class ViewBindingLambda(
    val owner: Any?,
    val config: Any?,
    val callback: Any?,
    val listener: Any?,
    val state: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 3 instance; each argument keeps its own slot, so the context is read from
     * owner and the post from config.
     */
    constructor(
        owner: Context,
        config: ShoppableInstagramPost?,
        callback: Function1<*, *>?,
        listener: Function1<*, *>?,
        state: Y_2<*>?
    ) : this(owner, config, callback, listener, state, 3)

    /**
     * Builds a kind 9 instance, which falls into the else case: the registry goes into config, the
     * contract into callback and the name into listener, matching the casts made there.
     */
    constructor(
        owner: e.a_2?,
        key: ActivityResultRegistry?,
        name: String?,
        callback: ActivityResultContract<*, *>?,
        state: Y_2<*>?
    ) : this(owner, key, callback, name, state, 9)

    /**
     * What p1 holds depends on the case, and kind 0 and the else case ignore it; the return value
     * is Unit, a view, a transform or a DisposeAction, depending on the case.
     */
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0..8, including the 9 set by the secondary constructor, takes the else
        // case.
        when (this.caseIndex) {
            0 -> {
                val chartView = this.owner as F_2
                val layoutParams = chartView.g
                // The view is attached to its own f with its stored params g before f(...) is
                // called with the four slot values; the DisposeAction returned below holds the
                // same view.
                chartView.f.addView(chartView, layoutParams)
                
                @Suppress("UNCHECKED_CAST")
                chartView.f(
                    config as Function0<Unit>?,
                    callback as K_2,
                    listener as String,
                    state as x1.k
                )
                
                return DisposeAction(chartView, 1)
            }
            1 -> {
                val variationState = p1 as ProductVariationState
                
                // An in-stock variation always reaches listener; an out-of-stock one reaches
                // listener only when the attributes config allows it or, in preview, when the
                // selector options allow it.
                if (variationState.isInStock || (owner as AndroidAttributesConfig).allowSelectingOutOfStock) {
                    @Suppress("UNCHECKED_CAST")
                    (listener as Function1<ProductVariationState, Unit>).invoke(variationState)
                } else {
                    val productState = config as ProductState?
                    
                    if (productState?.isPreview == true) {
                        val options = (callback as VSingleVariationSelector).options
                        
                        if (options?.canSelectInPreview == true) {
                            @Suppress("UNCHECKED_CAST")
                            (listener as Function1<ProductVariationState, Unit>).invoke(variationState)
                        } else {
                            (state as ActionDispatcher)(productState!!)
                        }
                    } else {
                        (state as ActionDispatcher)(productState!!)
                    }
                }
                
                return Unit
            }
            2 -> {
                val cartEntry = p1 as O3.m_2
                val booleanState = owner as kotlin.jvm.internal.E_2
                // Sets the shared flag in owner to true on every call, before the list lookup, so
                // the caller sees it even when the entry is not found.
                booleanState.a = true
                
                @Suppress("UNCHECKED_CAST")
                val repeatableList = config as ArrayList<O3.m_2>
                // indexOf compares with equals and returns the first match, or -1 when the entry
                // is absent.
                val lastIndex = repeatableList.indexOf(cartEntry)
                
                val remainingChildren: List<O3.m_2>
                if (lastIndex != -1) {
                    val groupState = callback as kotlin.jvm.internal.G_2
                    val windowStart = groupState.a
                    val windowEnd = lastIndex + 1
                    
                    // The window runs from the index saved in groupState up to and including the
                    // entry. For example, with groupState.a = 1 and the entry at index 3,
                    // subList(1, 4) yields the entries at 1, 2 and 3, and a becomes 4, so the next
                    // call starts after this entry. If the saved index is larger than the entry
                    // index, subList throws IllegalArgumentException. subList returns a view
                    // backed by repeatableList, not a copy.
                    remainingChildren = repeatableList.subList(windowStart, windowEnd)
                    groupState.a = windowEnd
                } else {
                    // When the entry is not found, groupState.a is left unchanged and no earlier
                    // entries are passed on.
                    remainingChildren = emptyList()
                }

                val entryTitle = cartEntry.b

                (listener as NavController).a(
                    entryTitle,
                    state as Bundle,
                    cartEntry,
                    remainingChildren
                )
                
                return Unit
            }
            3 -> {
                val context = this.owner as Context
                val boundsState = this.state as Y_2<*>
                
                // The packed value keeps one dimension in its low 32 bits and the other in its
                // high 32 bits. For example, 0x0000019000000258 gives frameWidth 600 and
                // frameHeight 400.
                val frameWidth = ((boundsState.value as x1.j_2).a and 0xFFFFFFFF).toInt()
                val frameHeight = (((boundsState.value as x1.j_2).a shr 32) and 0xFFFFFFFF).toInt()
                
                // The overlay is built from scratch on every call; if config or its links are
                // null, it is returned empty.
                val tagsLayout = FrameLayout(context)
                val productConfig = this.config as ShoppableInstagramPost?
                
                if (productConfig != null) {
                    val shoppableLinks = productConfig.links

                    if (shoppableLinks != null) {
                        for (linkItem in shoppableLinks) {
                            val shoppablePostLink = linkItem
                            // Each link gets its own ShimmerView with the nub layout inflated into
                            // it without attaching to the root, then added as its only child.
                            val shimmerView = ShimmerView(context, null, 0, 0)
                            
                            val inflater = LayoutInflater.from(shimmerView.context)
                            val inflatedView = inflater.inflate(R.layout.venn_shoppable_instagram_nub_view, shimmerView, false)
                            shimmerView.addView(inflatedView)
                            
                            // targetId follows the lookup in progress, so the exception below
                            // names whichever view was missing: the image container checked first,
                            // or the tag icon after it.
                            var targetId = R.id.imageContainer
                            
                            if (ViewFinder.findChildViewById(targetId, inflatedView) as ImageView? != null) {
                                targetId = R.id.tagIcon
                                val imageView = ViewFinder.findChildViewById(targetId, inflatedView) as ImageView?
                                
                                if (imageView != null) {
                                    // The binding wraps the inflated root, cast to FrameLayout,
                                    // together with the tag icon found above.
                                    shimmerView.binding = BookmarkViewBinding(
                                        inflatedView as FrameLayout, 
                                        imageView
                                    )
                                    
                                    // Two pulse animators, one on SCALE_X and one on SCALE_Y, are
                                    // started together, so the nub scales on both axes at once.
                                    val scaleXPulse = shimmerView.createPulseAnimator(View.SCALE_X)
                                    val scaleYPulse = shimmerView.createPulseAnimator(View.SCALE_Y)
                                    
                                    scaleXPulse.start()
                                    scaleYPulse.start()
                                    
                                    val xFactor = shoppablePostLink.preCalculatedPercentage
                                    val yFactor = shoppablePostLink.y
                                    val basisFactor = shoppablePostLink.x
                                    
                                    // When preCalculatedPercentage is true, x is a percentage of
                                    // frameHeight: 25 with a height of 400 gives 100. Otherwise
                                    // the division and multiplication cancel and x is
                                    // used as it is, except that a height of 0 gives NaN, which
                                    // toInt() turns into 0.
                                    val calculatedX = if (xFactor) {
                                        (basisFactor / 100.0) * frameHeight
                                    } else {
                                        (basisFactor.toDouble() / frameHeight.toDouble()) * frameHeight
                                    }

                                    // Same rule as for x, using y against frameWidth.
                                    val calculatedY = if (xFactor) {
                                        (yFactor / 100.0) * frameWidth.toDouble()
                                    } else {
                                        (yFactor.toDouble() / frameWidth.toDouble()) * frameWidth.toDouble()
                                    }

                                    // -2 is WRAP_CONTENT in both dimensions; the position comes
                                    // only from the margins set below.
                                    val layoutParams = FrameLayout.LayoutParams(-2, -2)
                                    val marginOffset = 14
                                    
                                    // Pulls the nub back by DisplayMetricsUtil.dpToPxInt(14) from the
                                    // computed point on each axis.
                                    layoutParams.topMargin = calculatedY.toInt() - DisplayMetricsUtil.dpToPxInt(marginOffset)
                                    
                                    // getLayoutDirectionFromLocale returns 1
                                    // (View.LAYOUT_DIRECTION_RTL) for right-to-left locales. Then
                                    // the offset is measured from the right: with frameHeight 400,
                                    // x 100 and 14dp equal to 28px, rightMargin is 272.
                                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                        layoutParams.rightMargin = frameHeight - calculatedX.toInt() - DisplayMetricsUtil.dpToPxInt(marginOffset)
                                    } else {
                                        layoutParams.marginStart = calculatedX.toInt() - DisplayMetricsUtil.dpToPxInt(marginOffset)
                                    }

                                    shimmerView.isClickable = true
                                    
                                    val receivedProductId = shoppablePostLink.productId
                                    if (receivedProductId != null) {
                                        @Suppress("UNCHECKED_CAST")
                                        shimmerView.setOnClickListener(
                                            ProductClickListener(
                                                0,
                                                receivedProductId,
                                                callback as (Any) -> Unit
                                            )
                                        )
                                    }

                                    val receivedProductHandle = shoppablePostLink.productHandle
                                    // When a link has both a productId and a productHandle, this
                                    // call replaces the listener set above, so a click passes the
                                    // handle to listener instead of passing the id to callback.
                                    if (receivedProductHandle != null) {
                                        @Suppress("UNCHECKED_CAST")
                                        shimmerView.setOnClickListener(
                                            ProductClickListener(
                                                1,
                                                receivedProductHandle,
                                                listener as (Any) -> Unit
                                            )
                                        )
                                    }
                                    
                                    tagsLayout.addView(shimmerView, layoutParams)
                                    // continue skips the throw below; it is reached only when both
                                    // required views were found.
                                    continue
                                }
                            }
                            
                            // One link whose layout lacks either view aborts the whole overlay,
                            // including links that were already added.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(inflatedView.resources.getResourceName(targetId))
                            )
                        }
                    }
                }
                
                return tagsLayout
            }
            4 -> {
                val contentScope = p1 as AnimatedContentTransitionScope<*>
                
                @Suppress("UNCHECKED_CAST")
                val activeKeys = (state as p0.T0_2).value as List<Any?>
                val scopeImpl = contentScope as H.p_2
                
                // The transform is built only when b() is in the list held by state; any other
                // change gets the default pair from y4.f_2.T.
                return if (activeKeys.contains(scopeImpl.b())) {
                    val targetState = scopeImpl.b() as O3.m_2
                    
                    @Suppress("UNCHECKED_CAST")
                    val renderCountMap = owner as MutableMap<String, Float>
                    
                    var currentRenderOffset = renderCountMap[targetState.f]
                    // A key seen for the first time is stored with offset 0 before being used.
                    if (currentRenderOffset == null) {
                        val entryTarget = scopeImpl.b() as O3.m_2
                        renderCountMap[entryTarget.f] = 0.0f
                        currentRenderOffset = 0.0f
                    }

                    // When a() and b() have different f keys, the offset moves by one step: down
                    // when the navigator's c.value is true, up otherwise. For example, with an
                    // empty map, b().f = "y", a().f = "x" and c.value false, map["y"] becomes 0
                    // and map["x"] becomes 1.
                    if ((scopeImpl.a() as O3.m_2).f != (scopeImpl.b() as O3.m_2).f) {
                        val toggleStatus = config as ComposeNavigator
                        
                        val checkoutStatus = toggleStatus.c.value
                        
                        currentRenderOffset = if (checkoutStatus) {
                            currentRenderOffset - 1.0f
                        } else {
                            currentRenderOffset + 1.0f
                        }
                    }

                    val adjustedOffset: Float = currentRenderOffset
                    // The adjusted value is stored under a()'s key, not b()'s, so the next change
                    // that starts from that entry reads it.
                    renderCountMap[(scopeImpl.a() as O3.m_2).f] = adjustedOffset
                    
                    @Suppress("UNCHECKED_CAST")
                    val checkAlpha = (callback as Function1<H.p_2, Any?>).invoke(scopeImpl) as H.K_2
                    
                    @Suppress("UNCHECKED_CAST")
                    val checkScale = (listener as Function1<H.p_2, Any?>).invoke(scopeImpl) as H.M_2
                    
                    // callback and listener each receive the scope and produce the two parts of
                    // the transform, combined with the offset and the constant 8.
                    H.z_2(
                        checkAlpha,
                        checkScale,
                        adjustedOffset,
                        8
                    )
                } else {
                    y4.f_2.T(H.K_2.a, H.M_2.a)
                }
            }
            5 -> {
                val listScope = p1 as S.q_2
                val passwordTheme = this.owner as StorePasswordTheme
                
                // Three items are added in this order (title, password field, form), each wrapped
                // in x0.a_2 with its own fixed integer key.
                S.q_2.b(
                    listScope, 
                    x0.a_2(2124173532, PasswordTitleItem(passwordTheme, 0), true)
                )
                
                S.q_2.b(
                    listScope, 
                    x0.a_2(
                        -2039562811, 
                        PasswordFieldItem(config as Y_2<String>, passwordTheme, 0), 
                        true
                    )
                )

                // The same config state object is given to the password field and to the form, so
                // both read and write one value.
                val addressForm = AddressFormLambda(
                    passwordTheme,
                    callback as A1.s_2,
                    config as Y_2<Any?>,
                    listener as VennSharedPreferences,
                    state as Router
                )
                S.q_2.b(listScope, x0.a_2(598296228, addressForm, true))
                
                return Unit
            }
            6 -> {
                val listScope = p1 as S.q_2
                // In this case the theme is in config and owner holds the C0.q_2. callback is cast
                // to LockViewState for the second item and passed uncast to ComposeContent.
                val theme = this.config as StorePasswordTheme

                S.q_2.b(
                    listScope,
                    x0.a_2(-1356432118, ScreenContentLambda(23, this.owner as C0.q_2, theme), true)
                )
                S.q_2.b(
                    listScope,
                    x0.a_2(-1880667853, ScreenContentLambda(24, theme, this.callback as LockViewState), true)
                )

                S.q_2.b(
                    listScope,
                    x0.a_2(
                        -586249006,
                        ComposeContent(
                            this.callback,
                            theme,
                            listener as H0.f_2,
                            state as H0.f_2,
                            7
                        ),
                        true
                    )
                )
                
                return Unit
            }
            7 -> {
                val drawScope = p1 as ContentDrawScope
                // The content is drawn first, so the line below is drawn on top of it.
                drawScope.a()
                
                // Foundation keeps CursorAnimationState internal.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val borderStroke = (this.owner as c0.m_2).b
                val strokeWidth = borderStroke.g()
                
                // A stroke width of exactly 0 skips the extra drawing entirely.
                if (strokeWidth != 0.0f) {
                    val layoutAlignment = (callback as q1.y_2).b
                    val pointF = k1.I_2.c
                    
                    // Only the high 32 bits of the packed value in callback are passed to c(...)
                    // on the layout held in config.
                    val layoutResult = (config as q1.r).c(
                        ((layoutAlignment shr 32) and 0xFFFFFFFF).toInt()
                    )
                    
                    val cornerFlags = (listener as c0_2).d()
                    // When d() returns null, a zero rect is used, so the line is placed from the
                    // origin.
                    val rectCorners: I0.d_2 = if (cornerFlags != null) {
                        cornerFlags.a.c(layoutResult)
                    } else {
                        I0.d_2(0f, 0f, 0f, 0f)
                    }
                    
                    val fixedCornerRadius = drawScope.m0(q0_2.a)
                    
                    val rectStyle = state as J0.q_2
                    
                    // Half of the measured width is added to the rect's left edge and subtracted
                    // from the scope size taken through I0.f_2.d. The point built from these
                    // values is then combined with the rect's b and d to give the two end points.
                    val xOffset = rectCorners.a + (fixedCornerRadius / 2)
                    val yOffset = I0.f_2.d(drawScope.a.b()) - (fixedCornerRadius / 2)
                    
                    val coordinate1 = cj.p_2.b(cj.p_2.e(xOffset, yOffset), fixedCornerRadius / 2)
                    val startPoint = W5.i_2.g(coordinate1, rectCorners.b)
                    val endPoint = W5.i_2.g(coordinate1, rectCorners.d)
                    
                    // The line is drawn with the style from state, the measured width from the
                    // drawing scope and the width read from owner, and the constant 432 is passed
                    // last.
                    DrawScope.r(drawScope, rectStyle, startPoint, endPoint, fixedCornerRadius, strokeWidth, 432)
                }
                
                return Unit
            }
            8 -> {
                val drawStrokeContext = p1 as c0.z_2
                val configWrapper = this.config as c0.f_2
                val borderStroke = configWrapper.a
                
                // The four slots are copied as they are into h, i, c and d; nothing is read back
                // from the target object.
                drawStrokeContext.h = this.owner as q1.y_2
                drawStrokeContext.i = this.callback as ImeOptions
                drawStrokeContext.c = this.listener as app.input.B_2
                drawStrokeContext.d = this.state as app.input.A_2
                
                // e, f and g depend on the border stroke held in config; when it is null, all
                // three are set to null.
                drawStrokeContext.e = borderStroke?.o
                drawStrokeContext.f = borderStroke?.p
                drawStrokeContext.g = if (borderStroke != null) {
                    b1.f_2.i(borderStroke, c1.k0_2.q) as ViewConfiguration?
                } else {
                    null
                }
                
                return Unit
            }
            else -> {
                val selectionBoxBounds = this.state as Y_2<*>
                
                // The b_2 wrapper with kind 18 adapts the state in state into the result callback
                // that d(...) receives.
                val mappedLambda = com.dordavel.channel.plugin.android.activity.chat.viewholder.b_2(selectionBoxBounds, 18)
                val callbackMock = callback as ActivityResultContract<*, *>
                // The registry in config receives the key from listener and the contract from
                // callback.
                val selectionBitmap = (config as ActivityResultRegistry).d(listener as String, callbackMock, mappedLambda)
                
                val selectionBoxState = owner as e.a_2
                // The result of d(...) is stored on owner, which is the same object handed to the
                // returned DisposeAction.
                selectionBoxState.a = selectionBitmap
                
                // Kind 11 is built around the same e.a_2 object that now holds the result of
                // d(...), so disposing can reach it.
                return DisposeAction(selectionBoxState, 11)
            }
        }
    }
}
