/*
 * Base for BusinessDetailsFragment that supplies its dependencies from a lazily created component
 * as soon as it is attached. Both onAttach overloads first wrap the host context in a
 * ComponentContext and then run injectMembers, which copies providers from the component into the
 * fragment's fields. getContext, the layout inflater and the view model factory all hand out that
 * component-aware context or factory in place of the plain one. generatedComponent builds the
 * ComponentManager on first use and returns the same one after that.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.work.H_2
import app.collection.CollectionComposables
import app.config2.ScopedComponent as FragmentComponentImpl
import app.config2.ShopifyClientProvider
import app.analytics.AnalyticsRepository
import app.hilt.GeneratedComponentOwner
import app.hilt.managers.ComponentContext
import app.hilt.managers.ComponentManager
import app.login.CustomerRepository
import loyalty.LoyaltyTierComposables
import app.navigation.BaseFragment
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences

abstract class Hilt_BusinessDetailsFragment : BaseFragment(), GeneratedComponentOwner {
    /**
     * Created once, on the first attach, around super.getContext() and kept afterwards, so a later
     * attach to a different activity fails the check in onAttach(Activity).
     */
    var componentContext: ComponentContext? = null

    /**
     * Set from LoyaltyTierComposables when the context is wrapped; when true, getContext keeps
     * returning the wrapped context even after super.getContext() has become null.
     */
    var disableGetContext: Boolean = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has already published.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    val componentManagerLock = Any()

    /**
     * Both onAttach overloads call injectMembers, and this flag limits injection to the first
     * call.
     */
    var injected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectMembers()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A fragment that is attached again must keep the activity it was first attached to
        H_2.y(context == null || ComponentManager.unwrap(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        injectMembers()
    }

    /**
     * While detached this returns null unless disableGetContext is set; otherwise it returns the
     * wrapped context, creating it first if needed.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContext) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = CollectionComposables.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContext(context, this)
            disableGetContext = LoyaltyTierComposables.isDisableGetContext(super.getContext())
        }
    }

    fun injectMembers() {
        if (!injected) {
            injected = true
            // The same component object is cast to the injector type and to ScopedComponent; its
            // appComponent supplies the singleton providers and its componentFactory builds the
            // router.
            val injector = generatedComponent() as BusinessDetailsFragment_GeneratedInjector
            val fragment = this as BusinessDetailsFragment
            val component = injector as FragmentComponentImpl
            val singletonComponent = component.appComponent
            fragment.vennConfig = singletonComponent.vennConfigProvider.get() as VennConfig
            fragment.router = component.componentFactory.router()
            fragment.eventTracker = singletonComponent.analyticsRepositoryProvider.get() as AnalyticsRepository
            fragment.vennSharedPreferences = singletonComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
            // These are resolved from their providers but not kept
            singletonComponent.shopifyClientProviderProvider.get() as ShopifyClientProvider
            singletonComponent.customerRepositoryProvider.get() as CustomerRepository
            singletonComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
            fragment.locationPickedService = singletonComponent.locationPickedServiceProvider.get() as LocationPickedService
            fragment.vennEndpoint = singletonComponent.vennEndpoint()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a ComponentContext, so they reach the same
        // component as the fragment.
        return layoutInflater.cloneInContext(ComponentContext(layoutInflater, this))
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
