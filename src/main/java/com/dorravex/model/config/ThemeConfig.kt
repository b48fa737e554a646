package com.dorravex.model.config

import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.homepage.HomepageTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.LoginAccountTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.CalendarTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.homepage.ConciergeTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.plp.QuantityPickerCustomTheme
import com.dorravex.model.theme.podcast.PodcastTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.webview.WebViewTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import kotlinx.serialization.Serializable

/**
 * The theme of the remote config document: colours, fonts and the themes of each screen, some of
 * them per style (keyed by the screen's VennStyles). Every key may be absent: flags decode as false, maps as empty, the rest as null,
 * and the colours that the screens read without a fallback as an empty colour.
 */
@Serializable
data class ThemeConfig(
    val backgroundColor: ColorConfig? = null,
    val formBackgroundColor: ColorConfig? = null,
    val loadingIndicatorColor: ColorConfig = ColorConfig(),
    val badgeColor: ColorConfig = ColorConfig(),
    val badgeTextColor: ColorConfig = ColorConfig(),
    val saleColor: ColorConfig? = null,
    val priceColor: ColorConfig? = null,
    val priceOnSaleColor: ColorConfig? = null,
    val ctaBackgroundColor: ColorConfig = ColorConfig(),
    val ctaTitleColor: ColorConfig = ColorConfig(),
    val ctaBorderColor: ColorConfig = ColorConfig(),
    val ctaBorderWidth: Float? = null,
    val ctaCornerRadius: Float? = null,
    val textFieldTextColor: ColorConfig? = null,
    val textFieldBorderColor: ColorConfig? = null,
    val textFieldBorderWidth: Float? = null,
    val textFieldBorderRadius: Float? = null,
    val tabBarFontType: String? = null,
    val tabBarFontSize: Float? = null,
    val tabBarFontColor: ColorConfig = ColorConfig(),
    val tabBarFontTypeSelected: String? = null,
    val tabBarFontSizeSelected: Float? = null,
    val tabBarFontColorSelected: ColorConfig = ColorConfig(),
    val tabBarBackgroundColor: ColorConfig = ColorConfig(),
    val removeTabBarItemsText: Boolean = false,
    val tabBar: TabBarTheme? = null,
    val selectedIconColor: ColorConfig = ColorConfig(),
    val defaultIconColor: ColorConfig = ColorConfig(),
    val notificationsTheme: NotificationsTheme? = null,
    val homepageTheme: HomepageTheme? = null,
    val otpTheme: Map<String, OtpTheme> = emptyMap(),
    val shopNavTabBarSelectedBarColor: ColorConfig? = null,
    /** The shop's brand tab bar text colour (black without one). */
    val shopNavTabBarFontColour: ColorConfig? = null,
    /** The background behind a swiped-away product's delete button (red without one). */
    val deleteTintColor: ColorConfig? = null,
    val searchPlaceholder: String? = null,
    val searchFieldPlaceholder: String? = null,
    val searchFieldShowSearchIcon: Boolean? = null,
    val loginBackgroundImageUrl: String? = null,
    val loyaltyProgramName: String? = null,
    val cornerTagFontType: String? = null,
    val cornerTagFontSize: Float? = null,
    /** The corner tags' backgrounds (legacy ProductCellView): the sale and new tags', and the out-of-stock tag's. */
    val cornerTagBackgroundColor: ColorConfig? = null,
    val cornerTagOutOfStockColor: ColorConfig? = null,
    /** The padding (dp) around a legacy product cell's image and its corner tag image. */
    val productImagePaddingAndroid: Int? = null,
    val displayProductCellBorder: Boolean = false,
    val productCellBorderColor: ColorConfig? = null,
    val productCellBorderWidth: Float? = null,
    val productCellCornerRadius: Float? = null,
    val productCellTitleFontType: String? = null,
    val productCellTitleFontSize: Float? = null,
    val productCellTitleColor: ColorConfig? = null,
    val productCellTitleCapitalised: Boolean? = null,
    val productCellTitleLines: Int? = null,
    val productCellPriceFontSize: Float? = null,
    val productCellSalePriceFontSize: Float? = null,
    /** The legacy product cell's price, sale price and brand fonts, the brand's size and colour. */
    val productCellPriceFontType: String? = null,
    val productCellSalePriceFontType: String? = null,
    val productCellBrandFontType: String? = null,
    val productCellBrandFontSize: Float? = null,
    val productCellBrandColor: ColorConfig? = null,
    val brandSectionTitleFontType: String? = null,
    val brandSectionTitleFontSize: Float? = null,
    val brandSectionTitleColor: ColorConfig? = null,
    val brandSectionTitleCapitalised: Boolean? = null,
    val brandSectionItemFontType: String? = null,
    val brandSectionItemFontSize: Float? = null,
    val brandSectionItemColor: ColorConfig? = null,
    val brandSectionItemCapitalised: Boolean? = null,
    val basketCTAButtonColor: ColorConfig? = null,
    val basketCTAUppercase: Boolean? = null,
    val basketLabelFontSize: Float? = null,
    val basketMessageFontType: String? = null,
    val basketPriceFontType: String? = null,
    val basketDisplayPercentageOff: Boolean = false,
    val basketProductTitleFontType: String? = null,
    val basketProductTitleFontSize: Float? = null,
    val basketProductTitleColor: ColorConfig? = null,
    val basketProductPriceFontSize: Float? = null,
    val basketProductPriceColor: ColorConfig? = null,
    val basketCellCapitalizeProductTitle: Boolean = false,
    val basketCellProductTitleFontType: String? = null,
    val basketCellProductTitleFontSize: Float? = null,
    val basketCellProductTitleFontColor: ColorConfig? = null,
    val basketCellPriceFontType: String? = null,
    val basketCellPriceFontSize: Float? = null,
    val basketCellPriceFontColor: ColorConfig? = null,
    val basketWishlistTheme: BasketWishlistThemeConfig? = null,
    /** Radius in dp of the basket sheet's top corners; null leaves them square. */
    val bottomSheetCornerOverride: Float? = null,
    val basketTheme: Map<VennStyles, BasketTheme> = emptyMap(),
    val wishlistTheme: Map<VennStyles, WishlistTheme> = emptyMap(),
    val profileTheme: Map<VennStyles, AccountTheme> = emptyMap(),
    val accountDetailsTheme: Map<VennStyles, AccountDetailsTheme> = emptyMap(),
    val settingsTheme: Map<VennStyles, SettingsTheme> = emptyMap(),
    /** The start screen's theme per style (StartScreenFragment: its images, labels and buttons). */
    val startScreenTheme: Map<VennStyles, StartScreenTheme> = emptyMap(),
    val addressesTheme: Map<VennStyles, AddressesTheme> = emptyMap(),
    /** The Einstein address list's theme per style (AddressListFragment). */
    val addressListTheme: Map<VennStyles, AddressListTheme> = emptyMap(),
    val loginTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    val signupTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    val forgotPasswordTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    val podcastTheme: Map<VennStyles, PodcastTheme> = emptyMap(),
    val ordersTheme: Map<VennStyles, OrdersTheme> = emptyMap(),
    /** The order details screen's theme per style (OrderFragment). */
    val orderTheme: Map<VennStyles, OrderTheme> = emptyMap(),
    val shopTheme: Map<VennStyles, ShopTheme> = emptyMap(),
    val storeLocationsTheme: Map<VennStyles, StoreLocationsTheme> = emptyMap(),
    /** The store password (lock) screen's theme per style (StorePasswordFragment, LockScreenFragment). */
    val storePasswordTheme: Map<VennStyles, StorePasswordTheme> = emptyMap(),
    val loyaltyTheme: Map<VennStyles, LoyaltyTheme> = emptyMap(),
    val blogTheme: Map<VennStyles, BlogTheme> = emptyMap(),
    /** The concierge screen's theme per style (ConciergeFragment, the home screen's concierge links). */
    val conciergeTheme: Map<VennStyles, ConciergeTheme> = emptyMap(),
    val productCellGridTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    val productCellListTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    val imagesShowcase: Map<VennStyles, ImageShowcaseTheme> = emptyMap(),
    /** The category cells' theme per style (discover.ui.renderCategoryCellByStyle). */
    val categoryCellTheme: Map<VennStyles, ListCellTheme> = emptyMap(),
    val productListTheme: ProductListTheme? = null,
    val productPageTheme: ProductPageThemeConfig? = null,
    val accountTheme: LoginAccountTheme? = null,
    val bookingTheme: BookingTheme? = null,
    val appointmentTheme: AppointmentTheme? = null,
    val calendarTheme: CalendarTheme? = null,
    val brandsTheme: BrandsTheme? = null,
    val filtersTheme: FiltersTheme? = null,
    val webViewTheme: WebViewTheme? = null,
    val splashVideo: SplashVideoTheme? = null,
    val quantityPickerCustomTheme: QuantityPickerCustomTheme? = null,
    // A CTA's gradient stops, left to right; when non-empty it replaces ctaBackgroundColor.
    val ctaGradient: List<ColorConfig>? = null,
    // The tag-style variation buttons (ProductVariationButton), unselected and selected.
    val tagFontType: String? = null,
    val tagTitleColor: ColorConfig? = null,
    val tagBackgroundColor: ColorConfig? = null,
    val tagBorderColor: ColorConfig? = null,
    val tagSelectedTitleColor: ColorConfig? = null,
    val tagSelectedBackgroundColor: ColorConfig? = null,
    val tagSelectedBorderColor: ColorConfig? = null,
    val tagBorderRadius: Int? = null,
    val tagBorderWidth: Float? = null,
    // The tint of the form cards (FormBoxLayout); the account one wins when both are set.
    val formContainerBackgroundColor: ColorConfig? = null,
    val accountContainerBackgroundColor: ColorConfig? = null,
    // The account screen's scroll background (AccountFragment2); unset keeps the layout's own.
    val accountBackgroundColor: ColorConfig? = null,
    // The story screens' theme by style (the product page's story and the occasions' looks).
    val storyTheme: Map<VennStyles, StoryTheme> = emptyMap(),
    // The markets screen's theme by style (SettingsFragment's markets style); none when unset.
    val marketsConfigTheme: Map<VennStyles, MarketsConfigTheme>? = null,
    // The basket's in-app payment settings (off when unset).
    val paymentSettings: com.dorravex.model.theme.basket.PaymentSettings = com.dorravex.model.theme.basket.PaymentSettings(),
)
