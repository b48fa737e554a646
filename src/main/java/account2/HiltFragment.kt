/*
 * Gives a fragment a context, layout inflater and view-model factory that all run through a
 * component built on first use, and shows its screen as Compose content. Either onAttach overload
 * first calls ensureContext, which wraps the base context once, and then injectOnce, which pulls
 * two dependencies from the generated component. generatedComponent creates its ComponentManager
 * under componentLock. getContext returns the wrapper only after ensureContext has run, and
 * returns null when there is no base context and contextAttached is false.
 */
package account2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import componentmanagers.ComponentContext
import componentmanagers.ComponentManager
import components.GeneratedComponentOwner
import loyalty.LoyaltyTierComposables
import app.config2.ScopedComponent as FragmentComponentImpl
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.category2.ComposeContentLambda
import app.collection.CollectionComposables

class HiltFragment : Fragment(), GeneratedComponentOwner {
    @JvmField
    var componentContext: ComponentContext? = null

    /**
     * Set from isGetContextFixDisabled. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    @JvmField
    var contextAttached: Boolean = false

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager set by
     * another thread.
     */
    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    var appNavigator: VennConfig? = null

    @JvmField
    var sessionStore: VennSharedPreferences? = null

    @JvmField
    val componentLock = Any()

    /**
     * Keeps the providers from being queried twice when both onAttach overloads run.
     */
    @JvmField
    var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // A repeat attach passes only if the stored wrapper still resolves to this same activity;
        // otherwise check throws IllegalStateException.
        check(currentContext == null || ComponentManager.findActivity(currentContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureContext()
        injectOnce()
    }

    override fun getContext(): Context? {
        // Before attach there is no wrapper to return, and after detach the same holds unless
        // contextAttached is true.
        if (super.getContext() == null && !contextAttached) {
            return null
        }
        ensureContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = CollectionComposables.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureContext() {
        if (componentContext == null) {
            componentContext = ComponentContext(super.getContext(), this)
            contextAttached = LoyaltyTierComposables.isGetContextFixDisabled(super.getContext())
        }
    }

    fun injectOnce() {
        if (!injected) {
            // The flag is set before the lookups, so a failing cast or provider leaves injected
            // true and the injection is not retried.
            injected = true
            val component = (generatedComponent() as FragmentComponentImpl).appComponent
            appNavigator = component.repositoryProvider.get() as VennConfig
            sessionStore = component.sharedPreferencesProvider.get() as VennSharedPreferences
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent(
            x0.a_2(788932719, ComposeContentLambda(this, 11), true),
        )
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater over the wrapper lets views inflated through it see the component
        // context.
        return inflater.cloneInContext(ComponentContext(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from both building one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
