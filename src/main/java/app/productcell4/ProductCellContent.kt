/*
 * Renders either a product cell or the store password screen into a given constraint scope, as a
 * two-argument lambda whose kind is fixed by the secondary constructor used. Both constructors
 * pack their arguments into shared untyped fields, and invoke casts those fields back per kind, so
 * each constructor's mapping and its branch's casts must stay in step. The product branch takes
 * ten scope references, caches some constraint blocks and emits image, brand, name and price, plus
 * the pieces that ProductCellOptions flags enable. The password branch places an optional image
 * and video, then content chosen by mode ordinal.
 */
package app.productcell4

import addtobasket.AddToBasketButton

import C0.n_2

import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

import contentmodel.SecondaryContentModel

import handlers.SecondaryContentHandler

import helpers.HelpersChangedCallback
import helpers.RefConstraint

import app.image2.ImageComposables as ThemedImage

import imageconfig.ImageCellConfig

import kotlin.jvm.internal.Lambda

import app.ui.compose.UiHelpers

import lambdas.ConstraintBlock
import lambdas.ContentCallback

import noteconstraints.NoteConstraint

import p0.Y_2
import p0.l
import p0.m_2
import p0.p_2

import passwordcontent.StorePasswordContent

import passwordstate.StorePasswordState

import passwordview.StorePasswordConstraints
import passwordview.VideoViewFactory

import productimage.ProductCellImage

import app.product.ui.QuantityPicker

import wishlist.WishlistButton

/**
 * Constraint layout content: kind 0 lays out a product cell, any other kind the store password screen.
 */
class ProductCellContent private constructor(
    val kind: Int,
    val state: Y_2<Any?>,
    val scope: D1.h_2,
    val flags: Lambda<*>,
    val item: Any?,
    val options: Any?,
    val theme: Any?,
    val handler: Any?,
    val onClick: Function1<*, *>,
    val changed: Int,
    val onChange: Any?,
    val callbacks: Any?,
    val extra: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 1, the store password screen. The theme goes to item, passwordState to options, model
     * to theme, callback to onClick, firstFocus to onChange, secondFocus to callbacks and
     * fallbackTheme to extra. The else branch of invoke reads them back under exactly these slots.
     */
    constructor(
        state: Y_2<Any?>,
        scope: D1.h_2,
        flags: HelpersChangedCallback,
        theme: StorePasswordTheme,
        passwordState: StorePasswordState,
        model: SecondaryContentModel,
        handler: SecondaryContentHandler,
        callback: ContentCallback,
        changed: Int,
        firstFocus: H0.f_2,
        secondFocus: H0.f_2,
        fallbackTheme: StorePasswordTheme,
    ) : this(1, state, scope, flags, theme, passwordState, model, handler, callback, changed, firstFocus, secondFocus, fallbackTheme)

    /**
     * Kind 0, the product cell. The product goes to item, imageConfig to handler, onWishlist to
     * callbacks and onQuantityChange to extra, while options, theme, onClick, onChange and changed
     * keep their own slots. Branch 0 of invoke casts each slot back to these types, so reordering
     * arguments here ends in a ClassCastException there.
     */
    constructor(
        state: Y_2<Any?>,
        scope: D1.h_2,
        flags: HelpersChangedCallback,
        product: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        imageConfig: ImageCellConfig,
        onClick: Function1<*, *>,
        onChange: Function1<*, *>,
        changed: Int,
        onWishlist: Function1<*, *>,
        onQuantityChange: Function2<*, *, *>,
    ) : this(0, state, scope, flags, product, options, theme, imageConfig, onClick, changed, onChange, onWishlist, onQuantityChange)

    /**
     * Takes the composer and an integer flag as untyped arguments, matching the arity 2 given to
     * Lambda. A composer that is not a p_2, or flags that are not a Number, fail with
     * ClassCastException. Every kind other than 0 runs the password branch, not only kind 1.
     */
    override fun invoke(composer: Any?, flags: Any?) {
        when (this.kind) {
            0 -> {
                val composerInstance = composer as m_2
                // Nothing changed and the composer may skip this group
                if (((flags as Number).toInt() and 0xb) == 2 && (composerInstance as p_2).B()) {
                    (composerInstance as p_2).O()
                } else {
                    this.state.setValue(Unit)
                    val scopeInstance = this.scope
                    // The value of scope.b is captured before anything is emitted. This lets the
                    // check at the end of the branch tell whether laying out the children changed
                    // it.
                    val _restartGroup = scopeInstance.b
                    scopeInstance.k()
                    val p = composerInstance as p_2
                    // Every p.U call in this branch is closed by a p.p(false) on every path,
                    // including when the guarded child is skipped. The last p.p(false) of the
                    // branch closes this outermost one, so any new optional child needs its own
                    // balanced pair.
                    p.U(-1901152084)
                    val columnScope = scopeInstance.i().b as D1.h_2
                    // Ten references are taken in this fixed order from the same scope object. The
                    // constraint blocks below link children through them, such as the brand block
                    // naming wishlistRef and the variation block naming addToBasketRef, even when
                    // those children are not emitted.
                    val imageRef = columnScope.h()
                    val brandRef = columnScope.h()
                    val nameRef = columnScope.h()
                    val variationRef = columnScope.h()
                    val noteRef = columnScope.h()
                    val priceRef = columnScope.h()
                    val originalPriceRef = columnScope.h()
                    val quantityPickerRef = columnScope.h()
                    val addToBasketRef = columnScope.h()
                    val wishlistRef = columnScope.h()
                    // The single value from scope.e(0.3f) is shared by the image, brand, name,
                    // note and price constraints, so all five depend on it.
                    val spacerGuideline = scopeInstance.e(0.3f)
                    val modifierCompanion = n_2.a
                    p.U(1739790326)
                    // Caching pattern used for every remembered block here. A new block is built
                    // and passed to p.e0 only when p.f on the key returns true, or when p.K() gave
                    // back the same object as l.a. Otherwise the object p.K() returned is reused
                    // as is.
                    val changedGuideline = p.f(spacerGuideline)
                    var rememberedImage = p.K()
                    val empty = l.a
                    if (changedGuideline || rememberedImage === empty) {
                        rememberedImage = GuidelineConstraint(spacerGuideline, 0)
                        p.e0(rememberedImage)
                    }
                    val imageConstraints = rememberedImage as Function1<*, *>
                    p.p(false)
                    val imageModifier = D1.h_2.b(modifierCompanion, imageRef, imageConstraints)
                    // The image receives options.copy(false) rather than the options object
                    // itself. The flags tested further down are read from this.options directly.
                    val imageOptions = (this.options as ProductCellOptions).copy(false)
                    val changedBits = this.changed
                    // This shifted value is reused in the quantity picker's last argument. Other
                    // shifts of changed feed the wishlist and add-to-basket calls, so each child's
                    // last argument is rebuilt from the parent's changed value.
                    val shifted = changedBits shr 6
                    val productTheme = this.theme as ProductCellTheme?
                    val imageConfig = this.handler as ImageCellConfig
                    // Worked example: changed = 0x400000 gives shifted = 0x10000, which survives
                    // the 0x70000 mask but not the 0x380000 mask, and the 0xe000 mask gives 0. The
                    // last argument is therefore 0x11240; with changed = 0 it is 0x1240.
                    ProductCellImage.productCellImage(
                        imageModifier,
                        this.item as ProductState,
                        imageOptions,
                        productTheme,
                        imageConfig,
                        this.onClick,
                        this.onChange as Function1<*, *>,
                        p,
                        (changedBits and 0xe000) or 0x1240 or (shifted and 0x70000) or (shifted and 0x380000)
                    )
                    val options_ = this.options as ProductCellOptions
                    // Unlike the cached guideline blocks, the brand constraint is built fresh on
                    // every pass. It names wishlistRef whether or not the wishlist button below is
                    // emitted.
                    val brandModifier = D1.h_2.b(
                        modifierCompanion,
                        brandRef,
                        OptionsConstraint(spacerGuideline, options_, wishlistRef)
                    )
                    val product = this.item as ProductState
                    val brandName = product.brandName
                    UiHelpers.StyledTextField(
                        brandModifier,
                        null,
                        0,
                        0,
                        brandName,
                        productTheme?.title,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        p,
                        262144,
                        6,
                        31694
                    )
                    p.U(1739823508)
                    // The wishlist button is emitted only when isAddToWishlistEnabled is set, but
                    // the surrounding p.U/p.p pair is opened and closed either way.
                    if (options_.isAddToWishlistEnabled) {
                        val wishlistModifier = D1.h_2.b(modifierCompanion, wishlistRef, FixedConstraints.wishlistButton)
                        // The 4f value fills the second and third of the four float arguments to
                        // a_2.n, and the first and fourth are 0.
                        val wishlistPadding = 4f
                        // The wishlist callback is this.callbacks, which the product constructor
                        // fills from onWishlist. Example: changed = 0x100000 gives shr 3 =
                        // 0x20000, kept by the 0x70000 mask, so the last argument is 0x28040.
                        WishlistButton.wishlistButton(
                            androidx.compose.foundation.layout.a_2.n(
                                wishlistModifier,
                                0.0f,
                                wishlistPadding,
                                wishlistPadding,
                                0.0f,
                                9
                            ),
                            product,
                            false,
                            0,
                            productTheme,
                            this.callbacks as Function1<*, *>,
                            p,
                            ((changedBits shr 3) and 0x70000) or 0x8040,
                            12
                        )
                    }
                    p.p(false)
                    p.U(1739843247)
                    // The name block is cached in its own slot with GuidelineConstraint's second
                    // argument set to 1, apart from the image's 0, although both use the same
                    // guideline as key.
                    val changedGuideline2 = p.f(spacerGuideline)
                    var rememberedName = p.K()
                    if (changedGuideline2 || rememberedName === empty) {
                        rememberedName = GuidelineConstraint(spacerGuideline, 1)
                        p.e0(rememberedName)
                    }
                    val nameConstraints = rememberedName as Function1<*, *>
                    p.p(false)
                    val nameModifier = D1.h_2.b(modifierCompanion, nameRef, nameConstraints)
                    val productName = product.productName
                    val subtitle = productTheme?.subtitle
                    // A name theme exists only when both the cell theme and its subtitle are
                    // present. It is the subtitle with padding rebuilt from the subtitle's own top
                    // and left, and the other sides are left at Padding's defaults. Example:
                    // subtitle padding top 6, left 8 gives Padding(top = 6, left = 8); a subtitle
                    // without padding gives 0 and 0.
                    val nameTheme: LabelTheme? = if (productTheme != null && subtitle != null) {
                        val left = productTheme.subtitle?.padding?.left ?: 0
                        val top = productTheme.subtitle?.padding?.top ?: 0
                        subtitle.copy(padding = Padding(top = top, left = left))
                    } else {
                        null
                    }
                    UiHelpers.StyledTextField(
                        nameModifier,
                        null,
                        0,
                        3,
                        productName,
                        nameTheme,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        p,
                        265216,
                        6,
                        31686
                    )
                    p.U(1739858440)
                    // The variation text appears only when isVariationNameVisible is set. Its
                    // constraint block is built fresh each pass from nameRef, options_ and
                    // addToBasketRef.
                    if (options_.isVariationNameVisible) {
                        val variationModifier = D1.h_2.b(
                            modifierCompanion,
                            variationRef,
                            ConstraintBlock(nameRef, options_, addToBasketRef, 16)
                        )
                        // Variation and selling-plan ids come only from a Known basket quantity.
                        // For any other quantity state, getTheVariationName receives null for
                        // both.
                        val variationId = (product.basketQuantity as? ProductQuantityState.Known)?.variationId
                        val sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                        val variationName = product.getTheVariationName(variationId, sellingPlanId)
                        val variation = productTheme?.variation
                        // The variation theme keeps the variation label but takes its left padding
                        // from the subtitle, not from the variation itself. Example: subtitle left
                        // 8 gives Padding(left = 8); a missing subtitle padding gives left 0.
                        val variationTheme: LabelTheme? = if (productTheme != null && variation != null) {
                            val left = productTheme.subtitle?.padding?.left ?: 0
                            variation.copy(padding = Padding(left = left))
                        } else {
                            null
                        }
                        UiHelpers.StyledTextField(
                            variationModifier,
                            null,
                            0,
                            0,
                            variationName,
                            variationTheme,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            p,
                            262144,
                            6,
                            31694
                        )
                    }
                    p.p(false)
                    p.U(1739882727)
                    // Add-to-basket is emitted only when isAddToBasketEnabled is set. Its block is
                    // cached with nameRef as the key, and it reuses this.onChange, the same
                    // callback already handed to the image. Example: changed = 0x2000000 gives shr
                    // 12 = 0x2000, so the last argument is 0x3040.
                    if (options_.isAddToBasketEnabled) {
                        p.U(1739886455)
                        val changedName = p.f(nameRef)
                        var rememberedBasket = p.K()
                        if (changedName || rememberedBasket === empty) {
                            rememberedBasket = RefConstraint(nameRef, 19)
                            p.e0(rememberedBasket)
                        }
                        val basketConstraints = rememberedBasket as Function1<*, *>
                        p.p(false)
                        AddToBasketButton.addToBasketButton(
                            D1.h_2.b(modifierCompanion, addToBasketRef, basketConstraints),
                            product,
                            0,
                            productTheme,
                            this.onChange as Function1<*, *>,
                            p,
                            ((changedBits shr 12) and 0xe000) or 0x1040,
                            4
                        )
                    }
                    p.p(false)
                    val stockNote = product.note
                    p.U(1739897592)
                    // The note line exists only when product.note is non-null. Its block is keyed
                    // on both variationRef and the guideline, and the non-short-circuit or makes
                    // both p.f calls run on every pass.
                    if (stockNote != null) {
                        p.U(-981797281)
                        val changedNote = p.f(variationRef) or p.f(spacerGuideline)
                        var rememberedNote = p.K()
                        if (changedNote || rememberedNote === empty) {
                            rememberedNote = NoteConstraint(variationRef, spacerGuideline, 1)
                            p.e0(rememberedNote)
                        }
                        val noteConstraints = rememberedNote as Function1<*, *>
                        p.p(false)
                        UiHelpers.StyledTextField(
                            D1.h_2.b(modifierCompanion, noteRef, noteConstraints),
                            null,
                            2,
                            1,
                            stockNote,
                            productTheme?.subtitle,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            p,
                            265600,
                            6,
                            31682
                        )
                    }
                    p.p(false)
                    // The price constraint is rebuilt each pass from quantityPickerRef and the
                    // guideline, even when the picker is off. The text shown is
                    // currentPrice.originalPrice, while the struck-through line further down shows
                    // the discount state's originalPrice.
                    val priceModifier = D1.h_2.b(
                        modifierCompanion,
                        priceRef,
                        OptionsConstraint(quantityPickerRef, options_, spacerGuideline)
                    )
                    val originalPrice = product.currentPrice.originalPrice
                    val discounted = product.currentPrice.isDiscounted
                    // priceLeft starts at 10. Only the discounted branch replaces it, and only
                    // when the discounted label has padding.
                    var priceLeft = 10
                    val priceTheme: LabelTheme?
                    if (discounted) {
                        val discountedTheme = productTheme?.currentPrice?.discounted
                        if (productTheme != null && discountedTheme != null) {
                            // With the quantity picker enabled, top and bottom come from the
                            // picker's padding; otherwise they come from the price label's own
                            // padding, and any missing level gives 0. Example: picker padding top
                            // 4, bottom 2 and discounted left 6 give Padding(top = 4, bottom = 2,
                            // left = 6). With no quantityPicker, top and bottom are 0 while left
                            // stays 6.
                            val top = (if (options_.isQuantityPickerEnabled) {
                                productTheme.quantityPicker?.padding?.top
                            } else {
                                productTheme.currentPrice?.discounted?.padding?.top
                            }) ?: 0
                            val bottom = (if (options_.isQuantityPickerEnabled) {
                                productTheme.quantityPicker?.padding?.bottom
                            } else {
                                productTheme.currentPrice?.discounted?.padding?.bottom
                            }) ?: 0
                            val discountedPadding = productTheme.currentPrice?.discounted?.padding
                            if (discountedPadding != null) {
                                priceLeft = discountedPadding.left
                            }
                            priceTheme = discountedTheme.copy(
                                padding = Padding(top = top, bottom = bottom, left = priceLeft)
                            )
                        } else {
                            // Without a cell theme or a discounted label, priceTheme is null and
                            // StyledTextField receives a null theme.
                            priceTheme = null
                        }
                    } else {
                        val notDiscountedTheme = productTheme?.currentPrice?.notDiscounted
                        if (productTheme != null && notDiscountedTheme != null) {
                            val top = (if (options_.isQuantityPickerEnabled) {
                                productTheme.quantityPicker?.padding?.top
                            } else {
                                productTheme.currentPrice?.notDiscounted?.padding?.top
                            }) ?: 0
                            val bottom = (if (options_.isQuantityPickerEnabled) {
                                productTheme.quantityPicker?.padding?.bottom
                            } else {
                                productTheme.currentPrice?.notDiscounted?.padding?.bottom
                            }) ?: 0
                            // Padding here gets top, 0, bottom and 10 by position, so this branch
                            // never uses the notDiscounted padding's left value.
                            priceTheme = notDiscountedTheme.copy(padding = Padding(top, 0, bottom, 10))
                        } else {
                            priceTheme = null
                        }
                    }
                    UiHelpers.StyledTextField(
                        priceModifier,
                        null,
                        0,
                        0,
                        originalPrice,
                        priceTheme,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        p,
                        262144,
                        6,
                        31694
                    )
                    val currentPrice = product.currentPrice
                    val priceState = currentPrice as? PriceState.OriginalPrice
                    p.U(1739984485)
                    // The struck original price appears only when currentPrice is a
                    // PriceState.OriginalPrice whose discountState is Discounted. The groups
                    // opened here still close at both levels when either check fails.
                    if (priceState != null) {
                        p.U(1739985467)
                        if (priceState.discountState is ProductDiscountState.Discounted) {
                            p.U(-981707551)
                            val changedPrice = p.f(priceRef)
                            var rememberedOriginal = p.K()
                            if (changedPrice || rememberedOriginal === empty) {
                                rememberedOriginal = RefConstraint(priceRef, 20)
                                p.e0(rememberedOriginal)
                            }
                            val originalConstraints = rememberedOriginal as Function1<*, *>
                            p.p(false)
                            val originalModifier = D1.h_2.b(modifierCompanion, originalPriceRef, originalConstraints)
                            val struckPrice = (priceState.discountState as ProductDiscountState.Discounted).originalPrice
                            val originalPriceTheme = productTheme?.originalPrice
                            // The struck theme copies originalPrice with textDecoration set to the
                            // string "strikethrough" and a left padding of 4, which replaces the
                            // theme's own padding. Without a cell theme or an originalPrice label
                            // it is null.
                            val struckTheme: LabelTheme? = if (productTheme != null && originalPriceTheme != null) {
                                originalPriceTheme.copy(
                                    textStyle = originalPriceTheme.textStyle.copy(textDecoration = "strikethrough"),
                                    padding = Padding(left = 4)
                                )
                            } else {
                                null
                            }
                            UiHelpers.StyledTextField(
                                originalModifier,
                                null,
                                0,
                                0,
                                struckPrice,
                                struckTheme,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                false,
                                null,
                                p,
                                262144,
                                6,
                                31694
                            )
                        }
                        p.p(false)
                    }
                    p.p(false)
                    p.U(1740013635)
                    // The quantity picker is emitted only when isQuantityPickerEnabled is set. It
                    // uses the fixed FixedConstraints.quantityPicker block and this.extra, which
                    // holds onQuantityChange. Example: changed = 0x40000 gives shifted 0x1000, so
                    // the argument is 0x1240; changed = 0x80000 gives shifted 0x2000, which the
                    // 0x1c00 mask drops, leaving 0x240.
                    if (options_.isQuantityPickerEnabled) {
                        QuantityPicker.quantityPicker(
                            D1.h_2.b(modifierCompanion, quantityPickerRef, FixedConstraints.quantityPicker),
                            product,
                            productTheme,
                            this.extra as Function2<*, *, *>,
                            p,
                            (shifted and 0x1c00) or 0x240,
                            0
                        )
                    }
                    // This p.p(false) closes the quantity picker's group, and the next one closes
                    // the group opened at the start of the branch.
                    p.p(false)
                    p.p(false)
                    // When scope.b differs from the value captured before layout, p0.d_2.j is
                    // called with this.flags. The this@ProductCellContent qualifier is needed
                    // because invoke's own parameter is also named flags.
                    if (scopeInstance.b != _restartGroup) {
                        p0.d_2.j(this@ProductCellContent.flags as HelpersChangedCallback, p)
                    }
                }
            }
            else -> {
                val composerInstance = composer as m_2
                // Nothing changed and the composer may skip this group
                if (((flags as Number).toInt() and 0xb) == 2 && (composerInstance as p_2).B()) {
                    (composerInstance as p_2).O()
                } else {
                    this.state.setValue(Unit)
                    val scopeInstance = this.scope
                    val _restartGroup = scopeInstance.b
                    scopeInstance.k()
                    val p = composerInstance as p_2
                    p.U(-499774633)
                    val columnScope = scopeInstance.i().b as D1.h_2
                    // Four references are taken in order for image, video, primary and secondary
                    // content. All of them use the fixed blocks from StorePasswordConstraints
                    // rather than cached ones.
                    val imageRef = columnScope.h()
                    val videoRef = columnScope.h()
                    val primaryRef = columnScope.h()
                    val secondaryRef = columnScope.h()
                    // this.item holds the constructor's theme and supplies the image and video
                    // data. this.extra, the fallbackTheme, supplies only the image styling
                    // argument below.
                    val themeConfig = this.item as StorePasswordTheme
                    val image = themeConfig.image
                    p.U(-1678688524)
                    val modifierCompanion = n_2.a
                    if (image != null) {
                        val imageModifier = D1.h_2.b(modifierCompanion, imageRef, StorePasswordConstraints.image)
                        val url = image.url
                        // A null image skips the image entirely, but an image with a null url is
                        // still emitted, with an empty string passed as its url.
                        val imageUrl = url ?: ""
                        ThemedImage.themedImage(
                            imageModifier,
                            imageUrl,
                            null,
                            (this.extra as StorePasswordTheme).image,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            p,
                            4096,
                            0,
                            4084
                        )
                    }
                    p.p(false)
                    val video = themeConfig.video
                    p.U(-1678672235)
                    if (video != null) {
                        // For a non-null video, a new VideoViewFactory built from the video and 1
                        // is handed to viewinterop's a_2.b on each pass, together with this
                        // modifier.
                        val videoModifier = D1.h_2.b(modifierCompanion, videoRef, StorePasswordConstraints.video)
                        androidx.compose.ui.viewinterop.a_2.b(VideoViewFactory(video, 1), videoModifier, null, p, 0, 4)
                    }
                    p.p(false)
                    // The mode ordinal picks the content: 0 shows primary content and 1 shows
                    // secondary content. Any other ordinal opens and closes an empty group, which
                    // keeps the pairing balanced.
                    val ordinal = (this.options as StorePasswordState).mode.ordinal
                    val changedBits = this.changed
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            p.U(-497171285)
                            p.p(false)
                        } else {
                            p.U(-498422321)
                            val secondaryModifier = D1.h_2.b(
                                modifierCompanion,
                                secondaryRef,
                                StorePasswordConstraints.secondaryContent
                            )
                            // In this kind, this.onClick holds the ContentCallback and this.theme
                            // holds the SecondaryContentModel. Example: changed = 0x6000 gives
                            // (0xe000 and 0x6000) or 0x1240 = 0x7240.
                            val callback = this.onClick as ContentCallback
                            StorePasswordContent.secondaryContent(
                                secondaryModifier,
                                themeConfig,
                                this.theme as SecondaryContentModel,
                                this.handler as SecondaryContentHandler,
                                callback,
                                p,
                                (0xe000 and changedBits) or 0x1240
                            )
                            p.p(false)
                        }
                    } else {
                        p.U(-497749280)
                        val primaryModifier = D1.h_2.b(
                            modifierCompanion,
                            primaryRef,
                            StorePasswordConstraints.primaryContent
                        )
                        // Primary content receives the two focus values stored in onChange and
                        // callbacks, and its last argument mixes changed shifted left by 6 and
                        // right by 9. Example: changed = 2 gives 0x80 from the left shift and 0
                        // from the right, so 0xC0. Changed = 0x400000 gives shifted 0x2000, which
                        // the 0xe000 mask keeps, so 0x2040.
                        val shifted = changedBits shr 9
                        val firstFocus = this.onChange as H0.f_2
                        val secondFocus = this.callbacks as H0.f_2
                        StorePasswordContent.primaryContent(
                            primaryModifier,
                            themeConfig,
                            this.options as StorePasswordState,
                            firstFocus,
                            secondFocus,
                            p,
                            ((changedBits shl 6) and 0x380) or 0x40 or (shifted and 0x1c00) or (0xe000 and shifted)
                        )
                        p.p(false)
                    }
                    p.p(false)
                    // As in the product branch, a changed scope.b after layout leads to a call to
                    // p0.d_2.j with this.flags.
                    if (scopeInstance.b != _restartGroup) {
                        p0.d_2.j(this@ProductCellContent.flags as HelpersChangedCallback, p)
                    }
                }
            }
        }
    }
}
