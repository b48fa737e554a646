/*
 * Renders one of twenty-one Compose contents chosen by an integer kind, using four untyped
 * captured values as that content's inputs. A caller holding only a three-argument function passes
 * the receiver, composer and changed bits to the Function3 invoke. That invoke forwards to the
 * composable invoke, which casts the receiver to the scope its kind expects and calls one private
 * composable. Each private composable casts the four slots back to its own types. The secondary
 * constructors fix the slot order for six of the kinds, and the readers must match that order.
 * Only kind 8 returns a value, a Modifier; every other kind returns Unit.
 */
package app.login

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.fragment.app.FragmentManager
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import a0.b
import app.menu2.ProfileViewState as AccountUiState
import app.image2.ImageComposables.themedImage
import app.account.ProfileHeaderOverlay
import app.account.AccountDetailsState as AccountDetailsUiState
import app.account.AccountDetailsViewModel
import app.account.details.ResetPasswordAction
import app.account.details.SaveDetailsAction
import app.actions.CursorDrawAction
import app.actions.StorePasswordSubmitAction
import app.address.AddressListItems
import account.address.AddressViewModel as AddressListViewModel
import app.address.ItemRemovalAction
import app.basket2.BasketViewState
import app.basket2.BasketViewModel
import app.basket.DeleteIcon
import app.basket.SwipeDeleteAction
import app.booking.BookingDateAction
import app.booking.BookingDoneAction
import app.ui9.BookingViewModel
import app.brands.BrandsFragment
import app.brands.BrandsViewState as BrandsUiState
import app.brands.SelectedTabIndicator
import app.brands.ui.BrandTabClickAction
import app.brands.ui.BrandsList
import app.brands.ui.BrandsPage
import app.brands.BrandsViewModel
import app.blog.categories.BrandItemCallback
import app.search.ui.BrandActionHandler
import com.dorravex.android.R
import com.dorravex.model.api.brands.BrandItem
import dorravex.brands.ui.FavouriteBrandsContent
import conditions.thenIf as conditional
import app.compose.lambdas.LambdaDispatcher
import app.home.StateUpdateLambda
import app.common.StateReader
import app.prefs.ButtonLinker
import app.prefs.ConfigRepository
import app.config2.InfoConfigRepository
import app.config2.StoreLocaleManager
import app.locals.LocalVennConfig as LocalConfigProvider
import app.theme.LocalThemeConfig
import app.dialogs.DeleteAddressAction
import app.ui.util.UiHelpers.Companion.NavigationBarItem
import app.navigation.Router
import app.product.list.ViewOrderAction
import app.product.list.OrdersFragment
import app.checkout.OrdersScreenState
import app.productdetail.ProductDetailViewModel
import app.product.SellingPlanOption
import app.product.SellingPlanSelectAction
import app.screens.BookingSelector
import app.screens.HypatiaOrdersList
import app.settings.SettingsAction
import app.settings.SettingsSelector
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import app.shared.AccountItemClickHandler
import app.shared.ContentVisibilityEffect
import app.storelocations.StoreLocationsSuccess
import app.storelocations.StoreLocatorViewModel
import app.storelocations.storeCard
import app.lock.LockViewState
import app.storepassword.LockAction
import app.ui.components.AccountSection
import app.ui.components.DeleteAddressDialog
import app.ui.components.EinsteinOrdersList
import emptystate.EmptyStateViews.EmptyState as EmptyStateView
import app.ui.components.Label
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.ui.components.OverlayLabelsBox
import app.ui.components.PlainLabel
import app.ui.components.RecommendedProductItem
import app.modifier.applyPadding as withPadding
import app.theming.backgroundWithShape as backgroundHex
import app.util.clickableWithoutRipple as clickableNoRipple
import app.video.VideoConstraints
import app.video.VideoPlayer
import app.media.Media3Cache as VideoPlayerManager
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VVideoPlayer
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Holds the captured values of one of several composable contents; [kind] selects which one
 * [invoke] renders.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContent(
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds kind 4. It stores the state, scope, fragment and theme in that slot order, which
     * differs from the parameter order. brandsContent reads the slots by that layout, so changing
     * one side alone makes a cast fail at composition time.
     */
    constructor(
        fragment: BrandsFragment,
        uiState: MutableState<BrandsUiState>,
        theme: BrandsTheme?,
        scope: CoroutineScope,
    ) : this(uiState, scope, fragment, theme, 4)

    /**
     * Builds kind 16 with the addresses state in the first slot and the theme in the second, the
     * layout addressListContent expects.
     */
    constructor(
        theme: AddressListTheme?,
        addresses: MutableState<*>,
        viewModel: AddressListViewModel,
        dialogState: MutableState<*>,
    ) : this(addresses, theme, viewModel, dialogState, 16)

    /**
     * Builds kind 2. menuExpanded goes in the first slot and the variation state in the second,
     * matching the casts in subscriptionPlanItems.
     */
    constructor(
        state: ProductVariationState,
        viewModel: ProductDetailViewModel,
        menuExpanded: MutableState<*>,
        theme: SubscriptionSelectorTheme?,
    ) : this(menuExpanded, state, viewModel, theme, 2)

    /**
     * Builds kind 19 with the arguments in their declared order, the same order
     * deleteSwipeBackground casts them in.
     */
    constructor(
        style: BorderStyle,
        configRepository: ConfigRepository,
        onDelete: Function2<*, *, *>,
        product: ProductState,
    ) : this(style, configRepository, onDelete, product, 19)

    /**
     * Builds kind 9. The scope moves ahead of the view model, so bookingSheetContent finds the
     * theme, scope, view model and sheet state in slots one to four.
     */
    constructor(
        theme: BookingTheme?,
        viewModel: BookingViewModel,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
    ) : this(theme, scope, viewModel, sheetState, 9)

    /**
     * Builds kind 3, keeping the declared order that videoPlayerContent reads.
     */
    constructor(
        player: VVideoPlayer,
        url: String,
        playerManager: VideoPlayerManager,
        onLinkClick: Function1<*, *>,
    ) : this(player, url, playerManager, onLinkClick, 3)

    /**
     * The content as the composable lambda holders call it (x0.a_2, ComposableLambdaHolder): the
     * receiver, then the composer and the changed bits, handed to [invoke].
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // Because the lambda is @Composable, the Compose compiler gives it extra composer and
        // changed parameters. The cast on the next line relies on that shape to call it with the
        // composer and bits received here. A composer that is not a Composer, or changed bits that
        // are not an Int, throws ClassCastException.
        val content: @Composable (Any?) -> Any? = { invoke(it) }
        return (content as (Any?, androidx.compose.runtime.Composer, Int) -> Any?)(receiver, composer as androidx.compose.runtime.Composer, changed as Int)
    }

    @Composable
    operator fun invoke(receiver: Any?): Any? {
        // Any kind outside 0 to 19 falls to the else branch and renders basketRecommendation. The
        // receiver cast must match the kind's scope, or it throws ClassCastException. Kinds that
        // have no secondary constructor here can only be built through the primary constructor
        // with the slots in the reader's order.
        when (kind) {
            0 -> loginContent(receiver as PaddingValues)
            1 -> animatedContentItem(receiver as AnimatedVisibilityScope)
            2 -> subscriptionPlanItems(receiver as ColumnScope)
            3 -> videoPlayerContent(receiver as ConstraintLayoutScope)
            4 -> brandsContent(receiver as PaddingValues)
            5 -> favouriteBrandsItem(receiver as LazyItemScope)
            6 -> settingsItem(receiver as AnimatedVisibilityScope)
            7 -> storePasswordButton(receiver as LazyItemScope)
            // Kind 8 is the only branch that returns early. It hands back the modifier that
            // cursorModifier builds, so a caller using kind 8 must use the result rather than
            // ignore it.
            8 -> return cursorModifier(receiver as Modifier)
            9 -> bookingSheetContent(receiver as ColumnScope)
            10 -> topBarActions(receiver as RowScope)
            11 -> accountHeader(receiver as LazyItemScope)
            12 -> accountSectionItem(receiver as LazyItemScope)
            13 -> ordersContent(receiver as PaddingValues)
            14 -> accountDetailsButtons(receiver as LazyItemScope)
            15 -> accountDetailsEmail(receiver as LazyItemScope)
            16 -> addressListContent(receiver as PaddingValues)
            17 -> fadeInFadeOutItem(receiver as @Composable () -> Unit)
            18 -> storeLocationDetails(receiver as AnimatedVisibilityScope)
            19 -> deleteSwipeBackground(receiver as BoxScope)
            else -> basketRecommendation(receiver as LazyItemScope)
        }
        // All other kinds emit UI as a side effect and return Unit.
        return Unit
    }

    @Composable
    private fun loginContent(paddingValues: PaddingValues) {
        // The slots here are the login state, a coroutine scope, the fragment and a ComposeView,
        // in that order. The screen has three outcomes: loading shows a spinner, a login with no
        // outcome shows the web view, and a finished login runs a success or failure task.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val uiState = firstValue as State<EmailLoginState>
            if (uiState.value.isLoading) {
                LoadingIndicator(Modifier.align(Alignment.Center))
            } else {
                val fragment = thirdValue as EmailLoginFragment
                // A null isLoginSuccess means the login has no outcome yet, so the login page's
                // web view is shown. true and false each launch their own task.
                if (uiState.value.isLoginSuccess == null) {
                    // Keyed on uiState, so a new updater is built only when a different state
                    // object is passed, not on every recomposition.
                    val updater = remember(uiState) { StateUpdateLambda(uiState as MutableState<Any?>, 4) }
                    // AndroidView calls the factory once, when it first creates the view. It calls
                    // update after creation and again whenever the state read inside it changes.
                    AndroidView(
                        factory = LambdaDispatcher(fragment, 18) as (Context) -> android.view.View,
                        modifier = Modifier.fillMaxSize(),
                        update = { view -> updater(view) },
                    )
                } else {
                    val scope = secondValue as CoroutineScope
                    val composeView = fourthValue as ComposeView
                    if (uiState.value.isLoginSuccess == true) {
                        // Keyed on Unit, the block runs once while this branch stays in
                        // composition. Recomposing with a true outcome does not pop or navigate
                        // again, but the block does run again if the branch leaves and then
                        // re-enters composition.
                        LaunchedEffect(Unit) {
                            pk.J_2.B(scope, null, null, ToastMessageShowerAlt(composeView, fragment, null), 3)
                            // loginHandler must be set by the time login succeeds. The !! throws a
                            // NullPointerException before any back-stack change if it is null.
                            val router = fragment.loginHandler!!
                            // POP_BACK_STACK_INCLUSIVE removes the "EmailLoginFragment" entry as well
                            // as everything above it; the login then ends on discover, as the back
                            // button's path does.
                            router.activity.supportFragmentManager.popBackStack(
                                "EmailLoginFragment",
                                FragmentManager.POP_BACK_STACK_INCLUSIVE,
                            )
                            // This runs after the pop, so the navigation starts from the trimmed
                            // back stack rather than from on top of the login entry.
                            router.navigateToDiscover()
                        }
                    } else {
                        // A failed login starts the non-Alt shower in the same scope and stays on
                        // this screen, with no back-stack change.
                        pk.J_2.B(scope, null, null, ToastMessageShower(composeView, fragment, null), 3)
                    }
                }
            }
        }
    }

    /**
     * The suppression gives access to AnimatedVisibilityScopeImpl.targetSize, which is read below.
     * The slots hold the visibility value, the state this content draws, the root scope and the
     * content lambda, which takes a scope and the state.
     */
    @Composable
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun animatedContentItem(scope: AnimatedVisibilityScope) {
        val currentlyVisible = firstValue as A0.x<Any?>
        val stateForContent = secondValue
        val rootScope = thirdValue as H.p_2
        // Keyed on the AnimatedVisibilityScope, the effect restarts when a new scope arrives. The
        // effect object is remembered on the other three values, so it is rebuilt only when one of
        // them changes.
        DisposableEffect(
            scope,
            effect = remember(currentlyVisible, stateForContent, rootScope) {
                ContentVisibilityEffect(currentlyVisible, stateForContent, rootScope, 7)
            },
        )
        (rootScope.targetSizeMap as androidx.collection.MutableScatterMap<Any?, State<androidx.compose.ui.unit.IntSize>>)[stateForContent] =
            (scope as androidx.compose.animation.AnimatedVisibilityScopeImpl).targetSize
        // With no keys, the content scope is created on the first composition and kept afterwards,
        // even if a later recomposition passes a different scope.
        val contentScope = remember { H.j_2(scope) }
        (fourthValue as @Composable (Any, Any?) -> Unit)(contentScope, stateForContent)
    }

    @Composable
    private fun subscriptionPlanItems(scope: ColumnScope) {
        // Emits one DropdownMenuItem per selling plan, in list order. An empty sellingPlans list
        // leaves the menu with no items.
        for (plan: SellingPlan in (secondValue as ProductVariationState).sellingPlans) {
            val menuExpanded = firstValue as MutableState<*>
            val viewModel = thirdValue as ProductDetailViewModel
            // A click action is built per plan, so each item captures its own plan along with the
            // shared view model and menuExpanded state.
            val onClick = SellingPlanSelectAction(viewModel, plan, menuExpanded, 7)
            val theme = fourthValue as SubscriptionSelectorTheme?
            DropdownMenuItem(onClick = onClick) {
                SellingPlanOption(plan, theme)
            }
        }
    }

    @Composable
    private fun videoPlayerContent(scope: ConstraintLayoutScope) {
        // createRefs and constrainAs are members of ConstraintLayoutScope, so they are only
        // reachable inside this with block.
        with(scope) {
            // Destructuring takes only the first reference, so the player is the only constrained
            // child.
            val (video) = createRefs()
            val modifier = Modifier.constrainAs(video, VideoConstraints.playerBounds)
            val player = firstValue as VVideoPlayer
            // A null autoplay defaults to true and a null pausable defaults to false. shouldLoop,
            // mute and link are passed as they are.
            VideoPlayer(
                modifier = modifier,
                url = secondValue as String,
                shouldLoop = player.shouldLoop,
                mute = player.mute,
                autoplay = player.autoplay ?: true,
                playerManager = thirdValue as VideoPlayerManager,
                pausable = player.pausable ?: false,
                link = player.link,
                onLinkClick = fourthValue as Function1<*, *>,
            )
        }
    }

    @Composable
    private fun brandsContent(paddingValues: PaddingValues) {
        // The slot layout comes from the BrandsFragment constructor: state, scope, fragment,
        // theme.
        val uiState = firstValue as MutableState<BrandsUiState>
        if (uiState.value.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else {
            val fragment = thirdValue as BrandsFragment
            // The feature flag chooses between two layouts: a tab row over a horizontal pager of
            // parent categories, or a single brands list. The vennConfig cast throws if the view
            // model holds another config type.
            if ((fragment.getViewModel().vennConfig as ConfigRepository).featureConfig().brandParentTabs) {
                // rememberPagerState takes the page count as a function. The reader is remembered
                // on uiState, so the pager asks the current state for its count each time instead
                // of holding a fixed number.
                val pagerState = rememberPagerState(pageCount = remember(uiState) { StateReader(uiState, 5) })
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    val categories = uiState.value.parents
                    // One tab is drawn per parent, in list order. Each tab's index goes to its
                    // click action together with the shared pager state and scope, the same index
                    // HorizontalPager uses for that page.
                    for (index in categories.indices) {
                        val item = categories[index]
                        Box {
                            val scope = secondValue as CoroutineScope
                            val clickable = Modifier.clickableNoRipple(BrandTabClickAction(scope, pagerState, index, 7))
                            val themeConfig = LocalThemeConfig.current
                            val tabModifier = clickable
                                .conditional(
                                    themeConfig.shopNavTabBarSelectedBarColor != null,
                                    null,
                                    SelectedTabIndicator.modifier,
                                )
                                .align(Alignment.Center)
                            // With no tab font colour in the theme, the text falls back to black,
                            // set in the light font at size 16.
                            val color = LocalThemeConfig.current.shopNavTabBarFontColour?.color ?: "#000000"
                            val style = TextStyle("light", 16, color)
                            PlainLabel(
                                modifier = tabModifier,
                                text = item.title,
                                theme = LabelTheme(null, LabelAlignment.Center, style),
                            )
                        }
                    }
                }
                val theme = fourthValue as BrandsTheme?
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                    BrandsPage(page, uiState, paddingValues, fragment, theme)
                }
            } else {
                // first() requires displayBrandsList to hold at least one entry once loading ends.
                // An empty list throws NoSuchElementException.
                BrandsList(
                    paddingValues,
                    uiState.value,
                    uiState.value.displayBrandsList.first(),
                    fragment.router,
                    fourthValue as BrandsTheme?,
                    // The brands fragment was rewritten without the older screen's search state.
                    fragment.getViewModel().brandsRepository,
                )
            }
        }
    }

    @Composable
    private fun favouriteBrandsItem(scope: LazyItemScope) {
        // Unlike brandsContent, this reads a plain BrandsUiState, not a MutableState. The slots
        // are the state, the theme, the router and the view model, in that order. A null theme
        // passes a null favouriteBrands.
        val brands = (firstValue as BrandsUiState).favorites
        val theme = (secondValue as BrandsTheme?)?.favouriteBrands
        // login3.ScreenContentLambda kind 1 passes the router and the brands view model: a brand
        // opens through the router, its favourite icon toggles it in the view model.
        val viewModel = fourthValue as BrandsViewModel
        // The favourite callback casts its argument to BrandItem before toggling it, so it must
        // only receive brands.
        FavouriteBrandsContent(
            Modifier,
            theme,
            BrandActionHandler(thirdValue as Router, 0),
            BrandItemCallback({ brand: Any? -> viewModel.toggleFavourite(brand as BrandItem) }, 0),
            brands,
        )
    }

    @Composable
    private fun settingsItem(scope: AnimatedVisibilityScope) {
        // The slots are the settings item, its option strings, the settings state and the view
        // model.
        val item = firstValue as SettingsThemeItem
        // A label with no text renders as an empty string rather than failing.
        val text = item.label.text ?: ""
        // first() requires at least one selected value, and that value must be a String. An empty
        // selection throws NoSuchElementException.
        val selectedValue = (thirdValue as SettingsUiState).settings.selectedValues.first() as String
        val viewModel = fourthValue as SettingsViewModel
        // Both callbacks come from the same view model. SettingsAction kind 0 and kind 1 fill the
        // selector's two handler positions.
        SettingsSelector(
            Modifier.fillMaxWidth(),
            item,
            text,
            secondValue as ArrayList<String>,
            selectedValue,
            SettingsAction(viewModel, 0),
            SettingsAction(viewModel, 1),
        )
    }

    @Composable
    private fun storePasswordButton(scope: LazyItemScope) {
        // The when needs no else branch, so NotifyMe and Enter cover every storeAccess value. Each
        // picks its own themed label.
        val uiState = firstValue as LockViewState
        val theme = secondValue as StorePasswordTheme
        val label = when (uiState.storeAccess) {
            LockAction.NotifyMe -> theme.notifyMe
            LockAction.Enter -> theme.enter
        }
        val context = LocalContext.current
        val firstFocus = thirdValue as H0.f_2
        val secondFocus = fourthValue as H0.f_2
        // A missing label gives empty text and a null theme. The click action gets the state, both
        // focus slots and the current context.
        Label(
            modifier = Modifier.clickableNoRipple(StorePasswordSubmitAction(uiState, firstFocus, context, secondFocus, 9)),
            text = label?.text ?: "",
            theme = label,
        )
    }

    @Composable
    // Foundation keeps CursorAnimationState and LegacyTextFieldState internal.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun cursorModifier(modifier: Modifier): Modifier {
        // With no keys, the cursor animation object lives as long as this call site stays in
        // composition.
        val cursorAnimation = remember { c0.m_2() }
        val cursorBrush = firstValue as Brush
        // The cursor counts as specified unless it is a SolidColor holding Color.Unspecified. For
        // example, SolidColor(Color.Unspecified) hides the cursor, while any gradient brush or a
        // real colour keeps it.
        val isBrushSpecified = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
        // The cursor is drawn only when all four conditions hold: the window has focus, the state
        // check returns true, the selection is collapsed (a caret with no selected range), and the
        // brush is specified. If any one fails, a bare Modifier is returned.
        return if (LocalWindowInfo.current.isWindowFocused &&
            (secondValue as a0.c0_2).b() &&
            (thirdValue as TextFieldValue).selection.collapsed &&
            isBrushSpecified
        ) {
            // These reuse the casts made in the condition through smart casts. The casts hold
            // because the slots are vals of this class.
            val state = secondValue
            val value = thirdValue
            // Keyed on the text and the selection, the effect restarts whenever either changes,
            // for example on each typed character or caret move.
            LaunchedEffect(value.annotatedString, value.selection, block = a0.p0_2(cursorAnimation, null))
            val offsetMapping = fourthValue as OffsetMapping
            modifier.drawWithContent(
                remember(cursorAnimation, offsetMapping, value, state, cursorBrush) {
                    CursorDrawAction(cursorAnimation, offsetMapping, value, state, cursorBrush, 7)
                },
            )
        } else {
            Modifier
        }
    }

    @Composable
    private fun bookingSheetContent(scope: ColumnScope) {
        // The sheet has a white rectangle background, 8 dp side and 24 dp vertical padding, and 16
        // dp between children. It sizes its height to its content.
        Column(
            Modifier
                .background(Color.White, RectangleShape)
                .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 24.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val viewModel = thirdValue as BookingViewModel
            // The date selector is always shown and sends picks to the view model. The DONE button
            // appears only when the theme defines a bookButton.
            BookingSelector(Modifier.fillMaxWidth(), true, BookingDateAction(viewModel, 0))
            val bookButton: LabelTheme? = (firstValue as BookingTheme?)?.bookButton
            if (bookButton != null) {
                val scope = secondValue as CoroutineScope
                val sheetState = fourthValue as ModalBottomSheetState
                // The button text is the literal DONE, not a string resource. The action receives
                // the scope and the sheet state.
                Label(
                    modifier = Modifier.clickableNoRipple(BookingDoneAction(scope, sheetState, 0)),
                    text = "DONE",
                    theme = bookButton,
                )
            }
        }
    }

    @Composable
    private fun topBarActions(scope: RowScope) {
        // The slots are the row modifier, the nav options list, the trailing content and the
        // ButtonLinker. A null options list draws no items.
        Row(
            firstValue as Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (secondValue as List<NavigationBarOptionsItem>?)?.map { item ->
                // Padding and onClick left out (default bits 2 and 8).
                NavigationBarItem(item, null, fourthValue as ButtonLinker, null, currentComposer, 0, 10)
            }
            (thirdValue as @Composable RowScope.() -> Unit)(this)
        }
    }

    /**
     * The header image, the overlay and the membership block all depend on whether a customer is
     * present.
     */
    @Composable
    private fun accountHeader(scope: LazyItemScope) {
        // Picks the first configured header image whose tag appears in the customer's tags, or
        // else the first configured image. For example, with images tagged vip then staff and a
        // customer tagged staff, the second URL is chosen. A customer with neither tag gets the
        // vip image. An empty list gives null.
        val profileHeaderImages = (LocalConfigProvider.current as ConfigRepository).featureConfig().profileHeaderImages
        val customer = firstValue as Customer?
        val matchingImage = profileHeaderImages.firstOrNull { image ->
            customer != null && customer.tags?.contains(image.tag) == true
        }
        var url = matchingImage?.url ?: profileHeaderImages.firstOrNull()?.url
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            val headerTheme = secondValue as AccountThemeHeader
            val accountTheme = thirdValue as AccountTheme
            val uiState = fourthValue as AccountUiState
            // Nothing image-related is drawn unless either the config or the header theme supplies
            // a URL.
            if (url != null || headerTheme.image?.url != null) {
                // The image is hidden only when hideImageOnSignup is true and there is no
                // customer. A null flag leaves the image visible.
                val showImage = !(accountTheme.hideImageOnSignup == true && customer == null)
                // With no customer, the theme image always replaces the config choice. With a
                // customer, the theme image is used only when no config URL was found.
                if (customer == null) {
                    url = headerTheme.image?.url
                } else if (url == null) {
                    url = headerTheme.image?.url
                }
                // A val copy is used because the image lambda captures it, and the var url cannot
                // be smart-cast inside a lambda.
                val imageUrl = url
                if (showImage && imageUrl != null) {
                    OverlayLabelsBox(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        headerTheme.overlayLabels,
                        { themedImage(url = imageUrl, imageTheme = headerTheme.image, fillMaxWidth = true) },
                        { ProfileHeaderOverlay(customer, uiState) },
                    )
                }
            }
            // A guest profile that is logged in skips the name, membership number and member-since
            // block entirely.
            if (!uiState.isGuestProfileAndLoggedIn) {
                // Membership details are hidden when both title and value text have a zero font size
                if (accountTheme.header?.titles?.textStyle?.fontSize != 0 ||
                    accountTheme.header?.values?.textStyle?.fontSize != 0
                ) {
                    Column(
                        Modifier.padding(horizontal = 16.dp, vertical = 16.dp).align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Label(text = customer?.formatFullName() ?: "", theme = accountTheme.header?.values)
                        Column {
                            Label(text = "MEMBERSHIP \u2116", theme = accountTheme.header?.titles)
                            Label(text = customer?.id ?: "", theme = accountTheme.header?.values, maxLines = 4)
                        }
                        Column {
                            Label(text = "MEMBER SINCE", theme = accountTheme.header?.titles)
                            // createdAt is parsed as an ISO zoned date-time and shown as a short
                            // month name and two-digit year, in the default locale. A parse
                            // failure is caught and shows an empty value, as do a null createdAt
                            // and a null customer.
                            val memberSince = if (customer != null) {
                                try {
                                    customer.createdAt?.let { createdAt ->
                                        ZonedDateTime.parse(createdAt).format(DateTimeFormatter.ofPattern("MMM yy"))
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            Label(text = memberSince ?: "", theme = accountTheme.header?.values, maxLines = 4)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun accountSectionItem(scope: LazyItemScope) {
        // The slots are the account state, one section entry, the theme and the click handler. The
        // entry's key becomes the section title and its value the section's items.
        val isGuest = (firstValue as AccountUiState).isGuestProfileAndLoggedIn
        val entry = secondValue as Map.Entry<String, List<*>>
        AccountSection(
            Modifier,
            thirdValue as AccountTheme,
            entry.key,
            isGuest,
            entry.value,
            fourthValue as AccountItemClickHandler,
        )
    }

    @Composable
    private fun ordersContent(paddingValues: PaddingValues) {
        Box(Modifier.fillMaxSize()) {
            // The slots are the orders state, the style, the theme and the fragment. The paging
            // flow is collected only when it is present, so a null ordersPagingState leaves orders
            // null.
            val uiState = firstValue as State<OrdersScreenState>
            val orders = (uiState.value.ordersPagingState as Flow<PagingData<Any>>?)?.collectAsLazyPagingItems()
            val theme = thirdValue as OrdersTheme
            val fragment = fourthValue as OrdersFragment
            if (orders != null) {
                // The empty state needs all four conditions: appending has finished, the end of
                // pagination was reached, there are zero items, and the screen is not loading.
                // This keeps it from flashing before the first page arrives.
                if (orders.loadState.append is LoadState.NotLoading &&
                    orders.loadState.append.endOfPaginationReached &&
                    orders.itemCount == 0 &&
                    !uiState.value.isLoading
                ) {
                    val buttonLinker = fragment.buttonLinker
                    val emptyStateTheme = theme.emptyStateTheme
                    // The theme's message takes precedence. Without one, the message falls back to
                    // the orders_empty_message string resource.
                    val message = theme.emptyStateTheme.message?.text
                    EmptyStateView(
                        Modifier.align(Alignment.Center).then(Modifier.fillMaxSize()),
                        emptyStateTheme,
                        message ?: stringResource(R.string.orders_empty_message),
                        buttonLinker,
                    )
                }
                // While a refresh is loading, the indicator is drawn centred in the Box, on top of
                // anything else there.
                if (orders.loadState.refresh is LoadState.Loading) {
                    LoadingIndicator(
                        Modifier.align(Alignment.Center),
                        (fragment.vennConfig as InfoConfigRepository).themeConfig().loadingIndicatorColor.color,
                    )
                }
            }
            // The list is composed when orders is null or has items. Styles other than Hypatia and
            // Einstein draw no list. The two styles pass ViewOrderAction kinds 0 and 1
            // respectively.
            if (orders == null || orders.itemCount != 0) {
                when (secondValue as VennStyles) {
                    VennStyles.Hypatia -> HypatiaOrdersList(orders, theme, ViewOrderAction(fragment, 0))
                    VennStyles.Einstein -> EinsteinOrdersList(orders, theme, ViewOrderAction(fragment, 1))
                    else -> {}
                }
            }
        }
    }

    @Composable
    private fun accountDetailsButtons(scope: LazyItemScope) {
        // The slots are the theme, the details state, the view model and the PhoneNumberView. Both
        // buttons take half the width, with a 12 dp gap between them.
        Row {
            val detailsTheme = firstValue as AccountDetailsTheme?
            val viewModel = thirdValue as AccountDetailsViewModel
            Label(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.reset_password),
                theme = detailsTheme?.resetPassword,
                onClick = ResetPasswordAction(viewModel, 0),
            )
            // Fixed gap between the two half-width buttons.
            Spacer(Modifier.width(12.dp))
            // While submitting, Save is replaced by an indicator inside a row of the same weight,
            // so the reset button keeps its width.
            if ((secondValue as AccountDetailsUiState).isSubmitting) {
                Row(Modifier.weight(0.5f), horizontalArrangement = Arrangement.Center) {
                    LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
                }
            } else {
                // The save action is given the phone number view along with the view model.
                Label(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(2131953389),
                    theme = detailsTheme?.save,
                    onClick = SaveDetailsAction(fourthValue as PhoneNumberView, viewModel, 0),
                )
            }
        }
    }

    @Composable
    private fun accountDetailsEmail(scope: LazyItemScope) {
        // The slots are the locale manager, the theme, the details state and the view model. The
        // column has a white background and 24 dp side padding.
        Column(
            Modifier
                .fillMaxSize()
                .backgroundHex("#FFFFFF", RectangleShape)
                .padding(start = 24.dp, end = 24.dp),
        ) {
            Spacer(Modifier.height(24.dp))
            val languageManager = firstValue as StoreLocaleManager
            // Uppercasing uses the store's locale rather than the device default, so case rules
            // such as dotted and dotless i follow that locale.
            val sectionTitle = stringResource(R.string.email).uppercase(languageManager.getLocale())
            val detailsTheme = secondValue as AccountDetailsTheme?
            Label(text = sectionTitle, theme = detailsTheme?.sectionTitle)
            Label(text = detailsTheme?.emailDescription?.text ?: "", theme = detailsTheme?.emailDescription)
            Spacer(Modifier.height(24.dp))
            val emailTitle = stringResource(R.string.email).uppercase(languageManager.getLocale())
            Label(text = emailTitle, theme = detailsTheme?.sectionTitle)
            val uiState = thirdValue as AccountDetailsUiState
            Label(text = uiState.email, theme = detailsTheme?.emailDescription)
            Spacer(Modifier.height(30.dp))
            Row {
                // The same reset action as in accountDetailsButtons, but built with kind 1 instead
                // of 0.
                Label(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.reset_password),
                    theme = detailsTheme?.resetPassword,
                    onClick = ResetPasswordAction(fourthValue as AccountDetailsViewModel, 1),
                )
            }
            Spacer(Modifier.height(30.dp))
        }
    }

    @Composable
    private fun addressListContent(paddingValues: PaddingValues) {
        // The slot layout comes from the AddressListTheme constructor: addresses, theme, view
        // model, dialog state.
        val theme = secondValue as AddressListTheme?
        val viewModel = thirdValue as AddressListViewModel
        val dialogState = fourthValue as MutableState<Pair<Boolean, Any?>>
        // The background is applied before the padding, so it fills the area under the scaffold
        // padding and the theme margin. The items come from AddressListItems, which gets the same
        // dialog state the dialog reads.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .backgroundHex(theme?.backgroundColor?.color, RectangleShape)
                .padding(paddingValues)
                .withPadding(theme?.margin),
            content = AddressListItems(theme, firstValue as MutableState<*>, viewModel, dialogState, 20),
        )
        // The dialog's visibility is the first member of the pair. The delete action gets the same
        // state and the view model.
        val isDialogVisible = dialogState.value.first
        DeleteAddressDialog(
            isDialogVisible,
            remember { StateReader(dialogState, 22) },
            DeleteAddressAction(28, dialogState, viewModel),
        )
    }

    @Composable
    private fun fadeInFadeOutItem(children: @Composable () -> Unit) {
        // An item counts as visible when its key equals the current key. A visible item uses a 150
        // ms animation, and a hidden one uses 75 ms.
        val key = firstValue as m0.U0_2?
        val current = secondValue as m0.U0_2?
        val isVisible = key == current
        val duration = if (isVisible) 150 else 75
        // A visible item waits 75 ms unless the list holds exactly one non-null entry. For
        // example, with two non-null keys the incoming item waits 75 ms and then runs for 150 ms.
        // With one key it starts at once. A hidden item never waits.
        val animationDelay = if (isVisible && (thirdValue as ArrayList<m0.U0_2?>).filterNotNull().size != 1) 75 else 0
        val opacityAnimation = TweenSpec<Float>(duration, animationDelay, LinearEasing)
        val state = fourthValue as m0.N_2
        // Rebuilt only when the key or the state changes. It is handed to the opacity effect only.
        val onAnimationFinish = remember(key, state) { ItemRemovalAction(9, key, state) }
        // The start values are remembered without keys, so they come from the first composition
        // only. Opacity starts at 0 for a visible item and at 1 for a hidden one.
        val opacity = remember { Animatable(if (!isVisible) 1f else 0f) }
        // Both effects are keyed on isVisible, so each restarts when the item's visibility flips.
        LaunchedEffect(isVisible, block = m0.Y0(opacity, isVisible, opacityAnimation, onAnimationFinish, null))
        val scaleAnimation = TweenSpec<Float>(duration, animationDelay, FastOutSlowInEasing)
        // Scale starts at 0.8 for a visible item and at 1 for a hidden one.
        val scale = remember { Animatable(if (isVisible) 0.8f else 1f) }
        LaunchedEffect(isVisible, block = m0.Z0_2(scale, isVisible, scaleAnimation, null))
        // graphicsLayer applies scale and alpha when drawing, so animating them does not remeasure
        // the children. The semantics properties are remembered per key.
        Box(
            Modifier
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = opacity.value)
                .semantics(properties = remember(key) { m0.W0_2(key, 0) }),
        ) {
            children()
        }
    }

    @Composable
    private fun storeLocationDetails(scope: AnimatedVisibilityScope) {
        // Nothing is drawn unless the state has a single location to display.
        val uiState = firstValue as StoreLocationsSuccess
        val store = uiState.displaySingleLocation
        if (store != null) {
            storeCard(
                theme = secondValue as StoreLocationsTheme,
                data = store,
                router = thirdValue as Router,
                viewModel = fourthValue as StoreLocatorViewModel,
                state = uiState,
            )
        }
    }

    @Composable
    private fun deleteSwipeBackground(scope: BoxScope) {
        val borderStyle = firstValue as BorderStyle
        // With no delete tint in the theme, the background falls back to red. It uses the same
        // corner radius as the clip.
        val deleteColor = (secondValue as ConfigRepository).themeConfig().deleteTintColor?.color ?: "#FF0000"
        val onDelete = thirdValue as Function2<*, *, *>
        val product = fourthValue as ProductState
        // The whole column and the icon button both trigger SwipeDeleteAction with the same lambda
        // and product, using kinds 0 and 1. A tap anywhere in the revealed area therefore reaches
        // the delete handling.
        Column(
            Modifier
                .clip(RoundedCornerShape(borderStyle.cornerRadius))
                .backgroundHex(deleteColor, RoundedCornerShape(borderStyle.cornerRadius))
                .wrapContentWidth()
                .fillMaxHeight()
                .padding(start = 24.dp, end = 24.dp)
                .clickableNoRipple(SwipeDeleteAction(onDelete, product, 0)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(
                onClick = SwipeDeleteAction(onDelete, product, 1),
                modifier = Modifier.padding(2.dp),
            ) {
                DeleteIcon()
            }
        }
    }

    @Composable
    private fun basketRecommendation(scope: LazyItemScope) {
        // The slots are the recommendation, the product list, the basket view model and the basket
        // state.
        val recommended = firstValue as BasketRecommendedProduct
        // Looks up the recommended product by id. A null list or no match passes a null product.
        val product = (secondValue as List<ProductState>?)?.firstOrNull { it.id == recommended.productId }
        val basketProducts = (fourthValue as BasketViewState).basketItems as Iterable<ProductState>
        // Hidden only when the product is already in the basket and hideOnProductInBasket is true.
        // For example, if the product is in the basket but the flag is null or false, the
        // recommendation still shows.
        val hideRecommended = basketProducts.any { it.id == recommended.productId } &&
            recommended.hideOnProductInBasket == true
        RecommendedProductItem(recommended, product, thirdValue as BasketViewModel, hideRecommended)
    }
}
