/*
 * Creates ViewModel instances for a ViewModelProvider in one of two ways chosen by variant.
 * Variant 0 builds a component from the owner's stored parts and maps fully qualified view model
 * class names to injected providers. It then returns either the provider's instance or one made by
 * a creation callback from CreationExtras, and requires that exactly one of those two sources
 * applies. The result gets a closeable that clears a retained lifecycle when the model is cleared.
 * Any other variant treats owner as an activity, gets the application's component through an entry
 * point, and returns an EntryPointViewModel holding the extras, whatever class was requested.
 */
package app.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.collection.w_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import collect.Checks
import entry.AppEntryPoint
import components.EntryPointViewModel
import dagger.hilt.android.internal.Contexts
import androidx.lifecycle.viewmodel.CreationExtras
import app.config2.AppComponent
import app.config2.FactoryRegistry
import app.config2.PagingSourceFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.EntryPoints
import holders.ViewModelBuilder
import javax.inject.Provider
import io.sentry.internal.debugmeta.c_2
import java.io.Closeable

/**
 * The type owner must have depends on variant: c_2 for 0 and ComponentActivity otherwise. A
 * mismatch only fails, with ClassCastException, once create runs.
 */
class HiltViewModelFactory(
    @JvmField val owner: Any,
    @JvmField val variant: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (variant) {
            0 -> {
                // A new retained lifecycle is made for each created model and tied to that model
                // alone by the closeable added before returning.
                val lifecycle = RetainedLifecycleImpl()
                g0_2.d(extras)
                val builder = owner as c_2
                val retainedComponent = builder.b as PagingSourceFactory
                val appComponent = builder.a_4 as AppComponent
                val component = FactoryRegistry(appComponent, retainedComponent)
                // The lookup result is cast to FactoryRegistry to reach its numbered provider
                // fields, so a lookup returning another type throws ClassCastException.
                val entryPoint = EntryPoints.get(component, ViewModelFactoriesEntryPoint::class.java) as FactoryRegistry
                // Only a capacity hint, and it matches the 44 entries put below.
                Checks.checkNonNegative(44, "expectedSize")
                // view model providers keyed by the class name of the view model
                val mapBuilder = ImmutableMap.builderWithExpectedSize<String, Any>(44)
                // Keys must be unique, because ImmutableMap.build throws on a duplicate key, which
                // would make every creation on this path fail.
                mapBuilder.put("account.address.AddressViewModel", entryPoint.provider0)
                mapBuilder.put("app.account.AccountDetailsViewModel", entryPoint.provider1)
                mapBuilder.put("app.menu2.AccountViewModel", entryPoint.provider2)
                mapBuilder.put("addressedit.AddressViewModel", entryPoint.provider4)
                mapBuilder.put("app.basket2.BasketViewModel", entryPoint.provider5)
                mapBuilder.put("app.basket3.TabsViewModel", entryPoint.provider7)
                mapBuilder.put("app.blog2.BlogViewModel", entryPoint.provider8)
                mapBuilder.put("app.ui3.BlogPostViewModel", entryPoint.provider9)
                mapBuilder.put("app.blog.categories.BlogCategoriesViewModel", entryPoint.provider10)
                mapBuilder.put("app.ui9.BookingViewModel", entryPoint.provider11)
                mapBuilder.put("app.brands.BrandsViewModel", entryPoint.provider12)
                mapBuilder.put("app.ui9.CalendarViewModel", entryPoint.provider13)
                mapBuilder.put("app.menu.MenuViewModel", entryPoint.provider14)
                mapBuilder.put("bundle.BundleProvider2", entryPoint.provider15)
                mapBuilder.put("app.locale.PricingLocaleViewModel", entryPoint.provider16)
                mapBuilder.put("filesync.FileSyncService", entryPoint.provider17)
                mapBuilder.put("app.filter.FilterViewModel", entryPoint.provider18)
                mapBuilder.put("app.blog.form.ForgotPasswordViewModel", entryPoint.provider20)
                mapBuilder.put("app.home.HomeViewModel", entryPoint.provider21)
                mapBuilder.put("app.fragment.ShopableViewModel", entryPoint.provider22)
                mapBuilder.put("app.lock.LockScreenViewModel", entryPoint.provider23)
                mapBuilder.put("app.login.LoginViewModel2", entryPoint.provider24)
                mapBuilder.put("app.login.LoginViewModel", entryPoint.provider25)
                mapBuilder.put("app.loyalty.LoyaltyWalletViewModel", entryPoint.provider26)
                mapBuilder.put("settings.MarketViewModel", entryPoint.provider27)
                mapBuilder.put("app.product.state.ProductPageViewModel", entryPoint.provider28)
                mapBuilder.put("app.occasions.RecommendationsViewModel", entryPoint.provider29)
                mapBuilder.put("app.checkout.PagingViewModel", entryPoint.provider30)
                mapBuilder.put("app.login3.LoginViewModel", entryPoint.provider31)
                mapBuilder.put("app.page.PageViewModel", entryPoint.provider32)
                mapBuilder.put("app.startfragment.StartFragmentViewModel", entryPoint.provider33)
                mapBuilder.put("app.category.ProductListViewModel", entryPoint.provider34)
                mapBuilder.put("app.restock.RestockViewModel", entryPoint.provider35)
                mapBuilder.put("settings.CountrySettingsViewModel", entryPoint.provider36)
                mapBuilder.put("app.plp.search.PlpViewModel", entryPoint.provider37)
                mapBuilder.put("app.shop.startup.StartupViewModel", entryPoint.provider38)
                mapBuilder.put("app.storelocations.StoreLocatorViewModel", entryPoint.provider39)
                mapBuilder.put("app.storepassword.StorePasswordViewModel", entryPoint.provider40)
                mapBuilder.put("app.product3.StoryCollectionMetaReader", entryPoint.provider41)
                mapBuilder.put("app.gallery.SubscriptionViewModel", entryPoint.provider42)
                mapBuilder.put("app.ui9.TabBarViewModel", entryPoint.provider43)
                mapBuilder.put("app.productdetail.ProductDetailViewModel", entryPoint.provider44)
                mapBuilder.put("app.webview.WebViewModel", entryPoint.provider45)
                mapBuilder.put("app.wishlist.WishlistViewModel", entryPoint.provider46)
                // The lookup uses Class.getName, so keys must be binary names, with a $ before
                // nested class names. A class with no entry yields null, which is handled below.
                val provider = mapBuilder.build().get(modelClass.name) as Provider<*>?
                val creationCallback = extras.get(dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY) as ((Any?) -> Any?)?
                EntryPoints.get(component, ViewModelFactoriesEntryPoint::class.java)
                val assistedFactory = ImmutableMap.of<Any, Any>().get(modelClass)
                val result: ViewModel
                // If there is no assisted factory and no callback, the provider is used. No
                // assisted factory with a callback, or with no provider either, throws
                // IllegalStateException. An assisted factory that also has a provider raises
                // AssertionError. An assisted factory needs the callback, which receives the
                // factory and returns the model.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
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
                    result = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // Added on every successful path before returning; ViewModel closes its added
                // closeables when cleared, so clearing the model dispatches onCleared to this
                // model's lifecycle.
                result.addCloseable(Closeable { lifecycle.dispatchOnCleared() })
                // Unchecked cast: the instance is not checked against modelClass, so a map entry
                // pointing at the wrong type fails only where the caller uses the result.
                return result as T
            }

            else -> {
                // The extras are stored on the holder so the model built below can reach them;
                // modelClass is never read on this path.
                val holder = ViewModelBuilder()
                holder.extras = extras
                // Requires owner to be a ComponentActivity. The application context is passed on,
                // so the component comes from the application and not the activity.
                val context: Context = owner as ComponentActivity
                val appComponent = (EntryPoints.get(
                    Contexts.getApplication(context.applicationContext),
                    AppEntryPoint::class.java
                ) as AppComponent)
                // Built on each call, so every model created here gets its own retained component.
                val retainedComponent = PagingSourceFactory(appComponent, holder.holder)
                return EntryPointViewModel(retainedComponent, holder) as T
            }
        }
    }
}
