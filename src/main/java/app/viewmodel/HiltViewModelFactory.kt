package app.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.collection.w_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.q0_2
import builders.ModuleLoader
import collect.ArrayBackedMap
import collect.Checks
import components.AppEntryPoint
import components.EntryPointViewModel
import contexts.BitmapDecoder
import androidx.lifecycle.viewmodel.CreationExtras
import app.config2.AppComponent
import di.RetainedComponent
import di.ViewModelComponent
import entry.EntryPointAccessor
import holders.ViewModelBuilder
import inject.Provider
import io.sentry.internal.debugmeta.c_2
import java.io.Closeable

class HiltViewModelFactory(
    @JvmField val owner: Any,
    @JvmField val variant: Int
) : q0_2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Variant 0 builds the view model through the view model component. Any other variant
        // builds an EntryPointViewModel that holds a fresh RetainedComponent.
        when (variant) {
            0 -> {
                // Each created view model gets its own instance. The closeable added below fires
                // dispatchOnCleared on it when the view model is cleared.
                val lifecycle = FlowKey()
                g0_2.d(extras)
                // Variant 0 requires the owner to be a c_2. Any other owner type throws
                // ClassCastException here.
                val builder = owner as c_2
                val retainedComponent = builder.b as RetainedComponent
                val appComponent = builder.a_4 as AppComponent
                val component = ViewModelComponent(appComponent, retainedComponent)
                val entryPoint = (EntryPointAccessor.get(ViewModelEntryPoint::class.java, component)
                        as ViewModelEntryPoint) as ViewModelComponent
                // The expected size matches the 44 entries put below. Keep it in step when a
                // binding is added or removed.
                Checks.checkNonNegative(44, "expectedSize")
                // view model providers keyed by the class name of the view model
                val mapBuilder = ModuleLoader(44)
                mapBuilder.put("account.address.AddressViewModel", entryPoint.firstProvider)
                mapBuilder.put("app.account.AccountDetailsViewModel", entryPoint.secondProvider)
                mapBuilder.put("app.menu2.AccountViewModel", entryPoint.thirdProvider)
                mapBuilder.put("addressedit.AddressViewModel", entryPoint.fourthProvider)
                mapBuilder.put("app.basket2.BasketViewModel", entryPoint.fifthProvider)
                mapBuilder.put("app.basket3.TabsViewModel", entryPoint.sixthProvider)
                mapBuilder.put("app.blog2.BlogViewModel", entryPoint.seventhProvider)
                mapBuilder.put("app.ui3.BlogPostViewModel", entryPoint.eighthProvider)
                mapBuilder.put("app.blog.categories.BlogCategoriesViewModel", entryPoint.ninthProvider)
                mapBuilder.put("login.LoginViewModel", entryPoint.tenthProvider)
                mapBuilder.put("app.brands.BrandsViewModel", entryPoint.eleventhProvider)
                mapBuilder.put("login.RegisterViewModel", entryPoint.twelfthProvider)
                mapBuilder.put("app.ui9.TabBarViewModel", entryPoint.thirteenthProvider)
                mapBuilder.put("bundle.BundleProvider2", entryPoint.fourteenthProvider)
                mapBuilder.put("app.locale.PricingLocaleViewModel", entryPoint.fifteenthProvider)
                mapBuilder.put("filesync.FileSyncService", entryPoint.sixteenthProvider)
                mapBuilder.put("app.filter.FilterViewModel", entryPoint.seventeenthProvider)
                mapBuilder.put("app.blog.form.ForgotPasswordViewModel", entryPoint.eighteenthProvider)
                mapBuilder.put("app.home.HomeViewModel", entryPoint.nineteenthProvider)
                mapBuilder.put("app.fragment.ShopableViewModel", entryPoint.twentiethProvider)
                mapBuilder.put("app.lock.LockScreenViewModel", entryPoint.twentyFirstProvider)
                mapBuilder.put("customer.OrderHistoryViewModel", entryPoint.twentySecondProvider)
                mapBuilder.put("app.login.LoginViewModel", entryPoint.twentyThirdProvider)
                mapBuilder.put("app.loyalty.LoyaltyWalletViewModel", entryPoint.twentyFourthProvider)
                mapBuilder.put("settings.MarketViewModel", entryPoint.twentyFifthProvider)
                mapBuilder.put("app.product.state.ProductPageViewModel", entryPoint.twentySixthProvider)
                mapBuilder.put("app.occasions.RecommendationsViewModel", entryPoint.twentySeventhProvider)
                mapBuilder.put("app.checkout.PagingViewModel", entryPoint.twentyEighthProvider)
                mapBuilder.put("app.login3.LoginViewModel", entryPoint.twentyNinthProvider)
                mapBuilder.put("app.page.PageViewModel", entryPoint.thirtiethProvider)
                mapBuilder.put("app.startfragment.StartFragmentViewModel", entryPoint.thirtyFirstProvider)
                mapBuilder.put("app.category.ProductListViewModel", entryPoint.thirtySecondProvider)
                mapBuilder.put("app.restock.RestockViewModel", entryPoint.thirtyThirdProvider)
                mapBuilder.put("settings.CountrySettingsViewModel", entryPoint.thirtyFourthProvider)
                mapBuilder.put("app.plp.search.PlpViewModel", entryPoint.thirtyFifthProvider)
                mapBuilder.put("app.shop.startup.StartupViewModel", entryPoint.thirtySixthProvider)
                mapBuilder.put("app.storelocations.StoreLocatorViewModel", entryPoint.thirtySeventhProvider)
                mapBuilder.put("app.ui9.CalendarViewModel", entryPoint.thirtyEighthProvider)
                mapBuilder.put("app.ui9.BookingViewModel", entryPoint.thirtyNinthProvider)
                mapBuilder.put("app.gallery.SubscriptionViewModel", entryPoint.fortiethProvider)
                mapBuilder.put("app.ui9.TabBarViewModel", entryPoint.fortyFirstProvider)
                mapBuilder.put("app.productdetail.ProductDetailViewModel", entryPoint.fortySecondProvider)
                mapBuilder.put("app.webview.WebViewModel", entryPoint.fortyThirdProvider)
                mapBuilder.put("app.wishlist.WishlistViewModel", entryPoint.fortyFourthProvider)
                // The lookup uses the fully qualified class name. A class without an entry yields
                // null rather than throwing.
                val provider = mapBuilder.build().get(modelClass.name) as Provider?
                val creationCallback = extras.get(CreationCallbackKey.KEY) as ((Any?) -> Any?)?
                EntryPointAccessor.get(ViewModelEntryPoint::class.java, component) as ViewModelEntryPoint
                val assistedFactory = ArrayBackedMap.EMPTY.get(modelClass)
                val result: ViewModel
                // Exactly one of provider and assisted factory must exist. A creation callback is
                // allowed only together with an assisted factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        // A callback passed for a class without an assisted factory is rejected
                        // rather than silently ignored.
                        throw IllegalStateException(
                            w_2.i(
                                modelClass, StringBuilder("Found creation callback but class "),
                                " does not have an assisted factory specified in @HiltViewModel."
                            )
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            w_2.i(
                                modelClass, StringBuilder("Expected the @HiltViewModel-annotated class "),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                            )
                        )
                    }
                    result = provider.get() as ViewModel
                } else {
                    // A class bound in both maps is a duplicate binding, so AssertionError is
                    // thrown rather than IllegalStateException.
                    if (provider != null) {
                        throw AssertionError(
                            w_2.i(
                                modelClass, StringBuilder("Found the @HiltViewModel-annotated class "),
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            w_2.i(
                                modelClass, StringBuilder("Found @HiltViewModel-annotated class "),
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                            )
                        )
                    }
                    // The callback receives the assisted factory and must return the view model.
                    // Any other return type fails the cast.
                    result = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // ViewModel.addCloseable closes this when the view model is cleared, so the
                // per-view-model instance is released with it.
                result.addCloseable(Closeable { lifecycle.dispatchOnCleared() })
                return result as T
            }

            else -> {
                val holder = ViewModelBuilder()
                holder.extras = extras
                // Other variants require a ComponentActivity owner, and its application context
                // reaches the app component.
                val context: Context = owner as ComponentActivity
                val appComponent = ((EntryPointAccessor.get(
                    AppEntryPoint::class.java,
                    BitmapDecoder.getApplication(context.applicationContext)
                ) as AppEntryPoint) as AppComponent).singletonComponent
                // A new RetainedComponent is built for every created view model, not shared
                // between them.
                val retainedComponent = RetainedComponent(appComponent)
                return EntryPointViewModel(retainedComponent, holder) as T
            }
        }
    }
}
